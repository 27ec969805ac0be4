/*
 * Drives the add-to-playlist screen. One method loads a page of playlists for a content item, and
 * the other posts that item to several chosen playlists. Each call signals the view first, runs
 * its request on the IO scheduler and reports back on the Android main thread. The subscription is
 * then handed to addDisposable.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learningplaylist.AddContentToPlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/*
    Presenter
 */
class SelectPlaylistPresenter(val mDataManager: DataManager) : BaseContract<SelectPlaylistView>() {

    /**
     * The load call opens and closes showLoading/hideLoading, while the add call uses the dialog
     * progress pair. Each method closes the indicator it opened in both the success and the
     * failure branch.
     */
    fun callPlaylistListToAddContent(playlist_type: Int, contentTypeId: Int, contentId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callPlaylistListToAddContent(playlist_type, contentTypeId, contentId, page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()

                    // A code in neither ServiceResult set matches no branch, so the view gets only
                    // hideLoading, with no result and no error.
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setPlaylistList(it.body() as BaseResponseList)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }).let { addDisposable(it) }
    }

    // เพิ่มคอนเทนเดียวไปยังหลายเพลย์ลิสต์
    fun addContentToMultiPlaylist(playlistSelectedList: ArrayList<Playlist>, contentTypeId: Int, contentId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        // Only playlist ids go into the request. For example, selected playlists with ids 4, 9 and
        // 12 become the list [4, 9, 12].
        val playlistIdGroup = ArrayList<Int>()
        for (playlist in playlistSelectedList.filterNotNull()) {
            playlistIdGroup.add(playlist.id)
        }
        // The CSRF token is read from the data manager at call time and sent alongside the request
        // body.
        mDataManager.callAddSingleContentToMultiplePlaylist(mDataManager.getCSRFToken(), AddContentToPlaylistRequest(contentTypeId, contentId, playlistIdGroup))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideDialogProgress()

                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setNotificationAddToPlaylistSuccess(it.body() as PlaylistContentSetting)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }).let { addDisposable(it) }
    }
}
