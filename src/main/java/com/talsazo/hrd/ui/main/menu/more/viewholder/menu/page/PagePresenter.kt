/*
 * Loads one informative page by id through DataManager on the io scheduler and hands the result
 * back to PageView on the main thread: setWebView with the body for a success code,
 * showRequestNotSuccess for an error code, or showError for a thrown error. Loading is shown
 * before the request and hidden in both callbacks, and each view call uses ?., so it is skipped
 * while mvpView is null.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class PagePresenter @Inject
constructor(val mDataManager: DataManager) : BaseContract<PageView>() {

    override fun attachView(mvpView: PageView) {
        super.attachView(mvpView)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun callInformativeDetail(informativeId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callHomeInformativeDetail(informativeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.hideLoading()
                            // Codes outside both ServiceResult ranges only hide loading, so
                            // setWebView is not called and the page stays unloaded.
                            when (response.code()) {
                                in ServiceResult.success.first..ServiceResult.success.last -> {
                                    mvpView?.setWebView(response.body()!!)
                                }
                                in ServiceResult.error.first..ServiceResult.error.last -> {
                                    mvpView?.showRequestNotSuccess(response.code())
                                }
                            }
                        },
                        { error ->
                            mvpView?.hideLoading()
                            mvpView?.showError(error)
                        }
                ).let { addDisposable(it) }
    }
}
