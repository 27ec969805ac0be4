/*
 * Fetches suggestions through DataManager, either site-wide or within a playlist, and routes each
 * response to the attached SearchSuggestionView. Both methods share one pipeline: the request runs
 * on the io scheduler and results return on the main thread. The HTTP code then picks between
 * setSuggestionList and showRequestNotSuccess, while a thrown error hides loading and shows the
 * error. Each subscription is handed to addDisposable.
 */
package com.talsazo.hrd.ui.main.search.newsearch

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class SearchSuggestionPresenter(val mDataManager: DataManager) : BaseContract<SearchSuggestionView>() {

    fun callSuggestionList(keyword: String) {
        checkViewAttached()
        val subscribe: Disposable = mDataManager.callNewSearchSuggestions(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    requestData ->
                    val requestResult = requestData.code()

                    // A code in neither the ServiceResult.success range nor the error range
                    // matches no branch, so the view gets no callback; the success branch expects
                    // a non-null body.
                    when (requestResult) {
                        in (ServiceResult.success.first..ServiceResult.success.last) -> mvpView?.setSuggestionList(requestData.body()!!)

                        in (ServiceResult.error.first..ServiceResult.error.last) -> mvpView?.showRequestNotSuccess(requestData.code())
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        addDisposable(subscribe)
    }

    /**
     * Follows the same flow as callSuggestionList, but the request is scoped to playlistId.
     */
    fun callPlaylistExploreContentSuggestionList(playlistId: Int, keyword: String) {
        checkViewAttached()
        val subscribe: Disposable =
                mDataManager.callPlaylistSearchSuggestions(playlistId, keyword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe ({
                    requestData ->
                    val requestResult = requestData.code()

                    when (requestResult) {
                        in (ServiceResult.success.first..ServiceResult.success.last) -> mvpView?.setSuggestionList(requestData.body()!!)

                        in (ServiceResult.error.first..ServiceResult.error.last) -> mvpView?.showRequestNotSuccess(requestData.code())
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        addDisposable(subscribe)
    }
}
