/*
 * Presenter for a playlist management screen. Each public method checks that a view is attached,
 * starts one DataManager request on an IO thread and delivers the result to mvpView on the Android
 * main thread. Responses are sorted by status code into the ServiceResult.success or
 * ServiceResult.error range. A thrown error hides the loader and goes to showError. Every
 * subscription is passed to addDisposable so the base contract can dispose it. Requests that
 * change data send the CSRF token taken from DataManager at call time.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.RemoveableRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.SortDataRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.UpdatePlaylistRequestImage
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlaylistManagementPresenter(val dataManager: DataManager) :
    BaseContract<PlaylistManagementView>() {

    /**
     * callSecondList is nullable and defaults to null, so only an explicit true chains the second
     * list. requestType is used only by that chained call. page_index is forwarded as given, while
     * the chained list always starts at page 1.
     */
    fun callPlaylistContentList(playlistId: Int, page_index: Int, callSecondList: Boolean? = null, requestType: Int = 0) {
        checkViewAttached()

        dataManager.callLearningPlaylistContentList(
            playlist_id = playlistId,
            page_index = page_index
        )

            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

            .subscribe({
                // A status code in neither range matches no branch, so the view gets no callback
                // and the loader state is left unchanged.
                when (it.code()) {
                    in ServiceResult.success -> {
                        if (callSecondList == true) {
                            // The second request starts before setContentPlaylist runs. Both
                            // requests then run independently, so the view may receive
                            // setSecondContentList before or after the first list, depending on
                            // which response arrives first.
                            callSecondContentList(playlistId, 1, requestType)
                        }
                        mvpView?.setContentPlaylist(it.body()!!)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                // The error path hides the loader even though this method never shows it, so a
                // loader shown by the caller is cleared on failure.
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }).also { disposable -> addDisposable(disposable) }
    }

    fun callSecondContentList(playlistId: Int, page_index: Int, requestType: Int) {
        checkViewAttached()

        // requestType and the trailing 0 are passed through unchanged. This method only reads the
        // data and sends no CSRF token.
        dataManager.callPlaylistRequestList(playlistId, page_index, requestType, 0)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.code()) {
                    in ServiceResult.success -> {
                        mvpView?.setSecondContentList(it.body()!!)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }).also { disposable -> addDisposable(disposable) }
    }

    fun callPlaylistDeleteRequestContent(playlistId: Int, playlistRequestContentId: Int, itemPosition: Int) {
        // showLoading runs before checkViewAttached, so the loader appears before the attachment
        // check.
        mvpView?.showLoading()
        checkViewAttached()

        dataManager.callPlaylistDeleteRequestContent(
            csrftoken = dataManager.getCSRFToken(),
            playlist_id = playlistId,
            playlist_request_content_id = playlistRequestContentId
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The loader is hidden before the status code is checked, so it is cleared for
                // success and error codes alike.
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success -> {
                        // The true flag separates this request-content delete from the
                        // playlist-content delete below, which reports false for the same
                        // callback.
                        mvpView?.onDeleteContentSuccess(itemPosition, true)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }).also { disposable -> addDisposable(disposable) }
    }

    /**
     * This method never calls showLoading, and on a response it never calls hideLoading either.
     * The loader is touched only on a thrown error.
     */
    fun callLearningPlayListContentDelete(playlistId: Int, playlistContentId: Int, position: Int) {
        checkViewAttached()

        dataManager.callLearningPlayListContentDelete(
            csrftoken = dataManager.getCSRFToken(),
            playlistId = playlistId,
            playlistContentId = playlistContentId
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.code()) {
                    in ServiceResult.success -> {
                        mvpView?.onDeleteContentSuccess(position, false)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }).also { disposable -> addDisposable(disposable) }
    }

    fun callLearningPlayListContentUpdate(playlistId: Int, playlistContentId: Int,
                                          position: Int, isRemovable: Boolean) {
        checkViewAttached()

        // The boolean is wrapped in a RemoveableRequest object to form the request body.
        dataManager.callLearningPlayListContentUpdate(
            csrftoken = dataManager.getCSRFToken(),
            playlistId = playlistId,
            playlistContentId = playlistContentId,
            isRemoveable = RemoveableRequest(isRemovable)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.code()) {
                    in ServiceResult.success -> {
                        // The position is sent back together with the server's returned body, so
                        // the view can update that row.
                        mvpView?.onUpdateContentSuccess(position, it.body()!!)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }).also { disposable -> addDisposable(disposable) }
    }

    fun callLearningPlaylistDetail(playlistId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        dataManager.callLearningPlaylistDetail(
            playlist_id = playlistId
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success -> {
                        mvpView?.setPlaylistDetail(it.body()!!)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }).also { disposable -> addDisposable(disposable) }
    }

    fun callUpdateImageLearningPlayList(playlist_id: Int, updatePlaylistRequestImage: UpdatePlaylistRequestImage) {
        mvpView?.showLoading()
        checkViewAttached()

        dataManager.callUpdateImageLearningPlayList(
            csrftoken = dataManager.getCSRFToken(),
            playlist_id = playlist_id,
            updatePlaylistRequestImage = updatePlaylistRequestImage
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success -> {
                        // A missing image in the response becomes an empty string, so
                        // onUpdateCoverSuccess always receives a non-null value.
                        mvpView?.onUpdateCoverSuccess(it.body()!!.image ?: "")
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }).also { disposable -> addDisposable(disposable) }
    }

    fun callLearningPlaylistContentSort(playlistId: Int, contentId: Int, position: Int) {
        checkViewAttached()

        // SortDataRequest pairs the moved content with its new position. For example, moving
        // content 42 to position 3 sends SortDataRequest(42, 3).
        dataManager.callLearningPlaylistContentSort(
            csrftoken = dataManager.getCSRFToken(),
            playlist_id = playlistId,
            sortDataRequest = SortDataRequest(contentId, position)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A successful sort sends no callback to the view, so its current order is left as
                // it is. Only error codes and thrown errors reach the view.
                when (it.code()) {
                    in ServiceResult.success -> {
                        // Nothing to update on a successful sort.
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }).also { disposable -> addDisposable(disposable) }
    }
}
