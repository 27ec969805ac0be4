/*
 * Runs the playlist screen's server requests through DataManager and turns each response into one
 * view callback. Every request is subscribed on the IO scheduler, observed on the Android main
 * thread, and its subscription is handed to addDisposable; write requests also send the token from
 * getCSRFToken. Responses are sorted by whether their HTTP code falls in ServiceResult.success or
 * ServiceResult.error, and thrown errors go to showError. Loading the detail chains into the
 * group-list request so the view receives the playlist and its groups together.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistGroup
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistType
import com.talsazo.hrd.data.remote.ServiceResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LearningPlaylistPresenter(val mDataManager: DataManager) : BaseContract<LearningPlaylistView>() {

    /**
     * Changes the playlist's public type; on success the view is only told to refresh, since no
     * body is read.
     */
    fun callChangePlaylistPublicType(playlistId: Int, postPlaylistType: PostPlaylistType) {
        mvpView?.showLoading()

        checkViewAttached()

        addDisposable(
            mDataManager.callChangePlaylistPublicType(
                mDataManager.getCSRFToken(),
                playlistId,
                postPlaylistType
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    mvpView?.hideLoading()

                    // There is no else branch: a code in neither range produces no callback beyond
                    // hideLoading.
                    when {
                        response.code() in ServiceResult.success -> {
                            mvpView?.setRefreshPlaylist()
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Deletes the playlist; unlike the other requests it does not call showLoading itself, but it
     * still hides loading on every outcome.
     */
    fun callDeleteLearningPlayList(playlistId: Int) {
        checkViewAttached()

        addDisposable(
            mDataManager.callDeleteLearningPlayList(
                mDataManager.getCSRFToken(),
                playlistId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    mvpView?.hideLoading()

                    when {
                        response.code() in ServiceResult.success -> {
                            mvpView?.setViewAfterDeletePlaylist()
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Fetches the playlist, then its groups, and reports to the view only once both have answered;
     * isTeamDashboard only affects how an empty group list is judged.
     */
    fun callLearningPlaylistDetail(playlistId: Int, isTeamDashboard: Boolean) {
        mvpView?.showLoading()

        checkViewAttached()

        addDisposable(
            mDataManager.callLearningPlaylistDetail(playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    when {
                        response.code() in ServiceResult.success -> {
                            val playlist = response.body() as Playlist

                            // The outer success path does not hide loading: the group-list call
                            // shows it again and hides it before running this lambda. If the group
                            // request fails, the lambda never runs and the view gets that
                            // request's code instead of the playlist.
                            callLearningPlaylistGroupList(playlistId = playlistId) {
                                // Example: a playlistType of 0 with no groups gives a 404 off the
                                // team dashboard, but a normal detail with an empty list on it.
                                when {
                                    // Outside the team dashboard, a type 0 playlist without groups is treated as not found
                                    (!isTeamDashboard && playlist.playlistType == 0 && it.isEmpty()) -> {
                                        mvpView?.showRequestNotSuccess(ServiceResult.Error_404)
                                    }
                                    else -> {
                                        mvpView?.hideLoading()
                                        mvpView?.setPlaylistDetail(playlist, it)
                                    }
                                }
                            }
                        }
                        // A failed detail request skips the group request entirely.
                        response.code() in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Shared helper: callSuccess runs on the main thread only for codes in the success range and
     * receives the response body, which the !! assertion requires to be non-null.
     */
    fun callLearningPlaylistGroupList(
        playlistId: Int,
        callSuccess: (
            playlistGroupList: ArrayList<PlaylistGroup>
        ) -> Unit
    ) {
        mvpView?.showLoading()

        checkViewAttached()

        addDisposable(
            mDataManager.callLearningPlaylistGroupList(playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    mvpView?.hideLoading()

                    when {
                        response.code() in ServiceResult.success -> {
                            callSuccess(response.body()!!)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Saves playlist settings and pushes the returned playlist straight to the view without
     * fetching it again.
     */
    fun callUpdatePlaylistSetting(playlistId: Int, postPlaylistSetting: PostPlaylistSetting) {
        mvpView?.showLoading()

        checkViewAttached()

        addDisposable(
            mDataManager.callUpdatePlaylistSetting(
                mDataManager.getCSRFToken(),
                playlistId,
                postPlaylistSetting
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()

                    if (response.code() in ServiceResult.success) {
                        // groupList is null here because only the playlist came back, so the view
                        // has to cope with a missing group list.
                        mvpView?.setPlaylistDetail(
                            playlist = response.body() as Playlist,
                            groupList = null
                        )
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }

                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

}
