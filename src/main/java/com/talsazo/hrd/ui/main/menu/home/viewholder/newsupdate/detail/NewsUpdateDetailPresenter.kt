/*
 * Connects the detail view to DataManager. setViewColor and setToolBar only pass the call on to
 * the attached view. callNewsUpdateDetail fetches the item on the io scheduler and delivers the
 * result on the main thread. It then sorts the response by its HTTP code into success and error
 * ranges. The subscription is registered with addDisposable. Every view call uses mvpView?, so it
 * is skipped while no view is attached.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class NewsUpdateDetailPresenter(val mDataManager: DataManager) : BaseContract<NewsUpdateDetailView>() {


    override fun attachView(mvpView: NewsUpdateDetailView) {
        super.attachView(mvpView)
    }


    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun callNewsUpdateDetail(newsUpdateId: Int) {
        // showLoading is called before checkViewAttached. The safe call skips it if no view is
        // attached.
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callNewsUpdateDetail(newsUpdateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    mvpView?.hideLoading()

                    val code = it.code()
                    // A code in the success range passes the body to the view. A code in the error
                    // range reports the code. A code in neither range only hides the loading view.
                    if (code in ServiceResult.success.first..ServiceResult.success.last){
                        mvpView?.setNewsUpdateDetail(it.body()!!)
                    }else if (code in ServiceResult.error.first..ServiceResult.error.last){
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    // On a thrown error, loading is hidden first, so the content view shows under
                    // the error message.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })

        addDisposable(disposable)

    }



}
