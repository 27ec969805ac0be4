/*
 * Presenter that loads a paged, searchable list of content providers, either for the current
 * account or for a given team dashboard account, and passes the outcome to an attached view. Both
 * loaders follow the same path: show loading, run the request on the IO scheduler, deliver on the
 * main thread, then branch on the HTTP status code. Every subscription is passed to addDisposable.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class ContentProviderSummaryListPresenter(val mDataManager: DataManager) :
    BaseContract<ContentProviderSummaryListView>(){

    /**
     * Only delegates to the base contract. Override it here if the view needs setup on attach.
     */
    override fun attachView(mvpView: ContentProviderSummaryListView) {
        super.attachView(mvpView)
    }

    /**
     * showLoading runs before checkViewAttached, so it is a no-op when no view is attached,
     * because mvpView is null-safe.
     */
    fun callAccountContentProvider(page_index: Int, search: String?) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callAccountContentProvider(page_index, search)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A status code that falls in neither ServiceResult range matches no branch,
                    // so hideLoading is not called.
                    when (it.code()) {
                        in ServiceResult.success -> {
                            this.mvpView?.hideLoading()
                            // The body is force-unwrapped, so a success response with a null body
                            // throws here.
                            this.mvpView?.setContentProviderList(it.body()!!)
                        }
                        in ServiceResult.error -> {
                            this.mvpView?.hideLoading()
                            this.mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                },
                {
                    // Transport or parsing failures end up here rather than in the status-code
                    // branches.
                    this.mvpView?.hideLoading()
                    this.mvpView?.showError(it)
                }
            )
        // Registers the subscription with the base contract alongside earlier ones.
        addDisposable(disposable)
    }

    /**
     * This follows the same flow as callAccountContentProvider, but the query is scoped by
     * accountId.
     */
    fun callTeamDashBoardAccountContentProvider(accountId: Int,page_index: Int, search: String?) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callTeamDashBoardAccountContentProvider(accountId, page_index, search)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it.code()) {
                        in ServiceResult.success -> {
                            this.mvpView?.hideLoading()
                            this.mvpView?.setContentProviderList(it.body()!!)
                        }
                        in ServiceResult.error -> {
                            this.mvpView?.hideLoading()
                            this.mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                },
                {
                    this.mvpView?.hideLoading()
                    this.mvpView?.showError(it)
                }
            )
        addDisposable(disposable)
    }

}
