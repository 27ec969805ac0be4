/*
 * Loads one page of public-learning content sources from DataManager and passes the result to the
 * attached view. Page 1 shows the full-screen loader, and later pages show the dialog progress
 * instead. Both are hidden on any reply or error. The request runs on the IO scheduler and reports
 * on the main thread, and addDisposable keeps the subscription. The other methods only forward to
 * the view, and setViewColor also hands over the DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class PublicLearningSourcePresenter constructor(val mDataManager: DataManager) :
    BaseContract<PublicLearningSourceView>() {

    override fun attachView(mvpView: PublicLearningSourceView) {
        super.attachView(mvpView)
    }

    fun callPublicLearningSourceList(page_index: Int) {
        if (page_index == 1) {
            mvpView?.showLoading()
        } else {
            mvpView?.showDialogProgress()
        }
        checkViewAttached()
        addDisposable(mDataManager.callPublicLearningContentSourceList(page_index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                mvpView?.hideDialogProgress()
                // A status code in neither ServiceResult.success nor ServiceResult.error only
                // hides the loaders, and nothing else is shown.
                when (response.code()) {
                    in ServiceResult.success -> {
                        mvpView?.setPublicLearningSourceList(response.body()!!)
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.hideDialogProgress()
                mvpView?.showError(e)
            }))
    }

    fun setProgressDialog(){
        mvpView?.setProgressDialog()
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }

}
