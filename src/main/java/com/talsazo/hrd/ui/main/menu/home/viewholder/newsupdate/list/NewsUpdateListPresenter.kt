/*
 * Loads one page of news updates for a NewsUpdateListView and passes toolbar and color setup on to
 * it. callNewsUpdateList fetches on the IO scheduler and delivers on the main thread. It hides
 * loading on both success and failure, then hands the view either the body or the failing status
 * code.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class NewsUpdateListPresenter(private val mDataManager: DataManager) :
    BaseContract<NewsUpdateListView>() {

    override fun attachView(mvpView: NewsUpdateListView) {
        super.attachView(mvpView)
    }

    fun callNewsUpdateList(page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable =
            mDataManager.callNewsUpdateList(page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // A code in neither range only hides the loading indicator.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // Throws NullPointerException if a success response has no body.
                            mvpView?.setNewsUpdateList(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })

        // Hands the subscription to BaseContract's addDisposable.
        addDisposable(disposable)
    }

    fun getMDataManager(): DataManager {
        return mDataManager
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
