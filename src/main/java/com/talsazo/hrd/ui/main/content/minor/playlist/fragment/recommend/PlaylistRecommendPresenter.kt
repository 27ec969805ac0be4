/*
 * Runs three playlist-request network calls through DataManager on an IO thread and delivers the
 * results to the attached PlaylistRecommendView on the main thread. Each method shows loading,
 * builds a Single, subscribes, and hides loading whether the call returns or throws. A returned
 * response is routed by HTTP code: codes in ServiceResult.success go to a method-specific view
 * callback, codes in ServiceResult.error go to showRequestNotSuccess, and a thrown exception goes
 * to showError. Every subscription is registered with addDisposable.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.RequestTypeRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.StatusRequest
import com.talsazo.hrd.data.remote.ServiceResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlaylistRecommendPresenter(val mDataManager: DataManager) :
    BaseContract<PlaylistRecommendView>() {

    /**
     * Fetches one page of requests for the playlist, in recommend mode or request mode, and hands
     * the whole response to the view.
     */
    fun callPlaylistRequestList(
        playlistId: Int,
        page_index: Int,
        isRecommend: Boolean
    ) {
        mvpView?.showLoading()
        checkViewAttached()

        // request type: 2 = recommend, 1 = request
        val single =
            mDataManager.callPlaylistRequestList(
                playlistId,
                page_index,
                if (isRecommend) 2 else 1,
                0
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = single.subscribe({
            mvpView?.hideLoading()

            // A code that is in neither range gets no callback, so the view only sees the loading
            // indicator disappear.
            when (it.code()) {
                in ServiceResult.success -> {
                    // Success responses are expected to carry a body, because the non-null
                    // assertion throws on an empty one.
                    mvpView?.setRecommendData(it.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }
        }, { exception ->
            mvpView?.hideLoading()
            mvpView?.showError(exception)
        })
        // Registering the subscription lets BaseContract keep hold of the in-flight call after
        // this method returns.
        addDisposable(disposable)
    }

    fun callPlaylistApproveAllRequest(
        playlistId: Int,
        isRecommend: Boolean
    ) {
        mvpView?.showLoading()
        checkViewAttached()

        // Both approve calls are mutating, so they send the CSRF token from DataManager, and they
        // encode the mode with the same 2/1 values as the listing call.
        val single =
            mDataManager.callPlaylistApproveAllRequest(
                mDataManager.getCSRFToken(),
                playlistId,
                RequestTypeRequest(if (isRecommend) 2 else 1)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = single.subscribe({
            mvpView?.hideLoading()

            when (it.code()) {
                in ServiceResult.success -> {
                    mvpView?.onApproveAllSuccess()
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }
        }, { exception ->
            mvpView?.hideLoading()
            mvpView?.showError(exception)
        })
        addDisposable(disposable)
    }

    /**
     * The status is sent unchanged inside StatusRequest, and itemPosition is never sent to the
     * server: it is only handed back to the view on success so the view can update that row.
     */
    fun callPlaylistApproveRejectRequestContent(
        playlistId: Int,
        playlistRequestContentId: Int,
        status: Int,
        itemPosition: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()

        val single =
            mDataManager.callPlaylistApproveRejectRequestContent(
                mDataManager.getCSRFToken(),
                playlistId,
                playlistRequestContentId,
                StatusRequest(status)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = single.subscribe({
            mvpView?.hideLoading()

            when (it.code()) {
                in ServiceResult.success -> {
                    mvpView?.onApproveRejectRequestContentSuccess(itemPosition)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }
        }, { exception ->
            mvpView?.hideLoading()
            mvpView?.showError(exception)
        })
        addDisposable(disposable)
    }
}
