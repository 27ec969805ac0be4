/*
 * Fetches a playlist's ask-to-add request list and deletes single request entries, passing results
 * to the attached PlaylistAskToAddView. Both methods show loading, run the DataManager call on the
 * io scheduler and observe on the main thread. They hide loading on any reply or error. Codes in
 * ServiceResult.success reach a view callback, and codes in ServiceResult.error go to
 * showRequestNotSuccess; each subscription is handed to addDisposable.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlaylistAskToAddPresenter(val dataManager: DataManager) : BaseContract<PlaylistAskToAddView>() {
    fun callPlaylistAskToAddList(playlistId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        dataManager.callPlaylistRequestList(playlistId, page_index, 1, null).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                mvpView?.hideLoading()

                // A code in neither range only hides loading and triggers no other view callback.
                when (response.code()) {
                    in ServiceResult.success -> {
                        // This branch assumes a successful response carries a body.
                        mvpView?.setContentAskToAdd(response.body()!!)
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }

            }, { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            }).let { addDisposable(it) }
    }

    /**
     * itemPosition is never sent to the server; it is only passed back so the view knows which
     * item was removed.
     */
    fun callPlaylistDeleteRequestContent(playlistId: Int, playlistRequestContentId: Int, itemPosition: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        dataManager.callPlaylistDeleteRequestContent(
            dataManager.getCSRFToken(),
            playlistId,
            playlistRequestContentId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                mvpView?.hideLoading()

                when (response.code()) {
                    in ServiceResult.success -> {
                        mvpView?.onDeleteContentSuccess(itemPosition)
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }

            }, { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            }).let { addDisposable(it) }
    }
}
