/*
 * Loads a playlist's curriculum progress page and follows or unfollows a playlist, each as one
 * DataManager request that runs on the io scheduler and reports back on the Android main thread.
 * Each method shows an indicator first, then routes the response by HTTP code. Codes in
 * ServiceResult.success update the view, codes in ServiceResult.error go to showRequestNotSuccess,
 * and thrown errors go to showError. Every subscription is passed to addDisposable.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum

import android.os.Handler
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.BasePlaylistProgressContent
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PlaylistProgressCurriculumPresenter(val mDataManager: DataManager) : BaseContract<PlaylistProgressCurriculumView>()  {

    /**
     * Fetches one page of progress for playlistId, passing user_id through unchanged even when it
     * is null. It uses the full-screen showLoading/hideLoading indicator, not the dialog used by
     * the follow calls.
     */
    fun callLearningPlaylistProgress(playlistId: Int, user_id: Int?, page_index: Int) {
        if (mvpView != null) {
            mvpView?.showLoading()
        }

        checkViewAttached()

        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) is
        // needed because both callbacks touch the view.
        val disposable :Disposable = mDataManager.callLearningPlaylistProgress(playlistId, user_id, page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (mvpView != null) {
                        // Loading is hidden before the code is checked, so it ends for success and
                        // error codes alike.
                        mvpView?.hideLoading()
                    }

                    when(response.code()){
                        in ServiceResult.success -> {
                            // The body is cast to BasePlaylistProgressContent and handed to the
                            // view whole.
                            val content : BasePlaylistProgressContent = response.body() as BasePlaylistProgressContent
                            if (mvpView != null) {
                                mvpView?.setContentProgress(content)
                            }
                        }
                        in ServiceResult.error -> {
                            if (mvpView != null) {
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    }
                }, { error ->
                    if (mvpView != null) {
                        // A thrown error, such as a failed connection, also ends loading before
                        // showError receives the Throwable.
                        mvpView?.hideLoading()
                    }
                    if (mvpView != null) {
                        mvpView?.showError(error)
                    }
                })

        addDisposable(disposable)
    }

    /**
     * Follows playlistId using the CSRF token held by DataManager. On success the view is told to
     * refresh rather than given new data.
     */
    fun callFollowPlaylist(playlistId: Int) {
        if (mvpView != null) {
            mvpView?.showDialogProgress()
        }

        checkViewAttached()

        val disposable :Disposable = mDataManager.callFollowPlaylist(mDataManager.getCSRFToken(), playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when(response.code()){
                        in ServiceResult.success -> {
                            // Handler() binds to the current thread's Looper, which is the main
                            // thread here because of observeOn. The block therefore runs on the
                            // main thread 500 ms later, and the dialog stays shown until then.
                            Handler().postDelayed({
                                // mvpView is read when the delayed block runs, so if it has become
                                // null during the 500 ms, no call is made.
                                if (mvpView != null) {
                                    mvpView?.hideDialogProgress()
                                }

                                if (mvpView != null) {
                                    mvpView?.setRefreshPlaylist()
                                }
                            }, 500)
                        }
                        in ServiceResult.error -> {
                            // On an error code the dialog closes at once, with no delay.
                            if (mvpView != null) {
                                mvpView?.hideDialogProgress()
                            }

                            if (mvpView != null) {
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    }
                }, { error ->
                    if (mvpView != null) {
                        mvpView?.hideDialogProgress()
                    }
                    if (mvpView != null) {
                        mvpView?.showError(error)
                    }
                })

        addDisposable(disposable)
    }

    /**
     * Mirrors callFollowPlaylist but sends the unfollow request, with the same token, the same 500
     * ms delay and the same refresh on success.
     */
    fun callUnFollowPlaylist(playlistId: Int) {
        if (mvpView != null) {
            mvpView?.showDialogProgress()
        }

        checkViewAttached()

        val disposable :Disposable = mDataManager.callUnFollowPlaylist(mDataManager.getCSRFToken(), playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when(response.code()){
                        in ServiceResult.success -> {
                            Handler().postDelayed({
                                if (mvpView != null) {
                                    mvpView?.hideDialogProgress()
                                }
                                if (mvpView != null) {
                                    mvpView?.setRefreshPlaylist()
                                }
                            }, 500)
                        }
                        in ServiceResult.error -> {
                            if (mvpView != null) {
                                mvpView?.hideDialogProgress()
                            }
                            if (mvpView != null) {
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    }
                }, { error ->
                    if (mvpView != null) {
                        mvpView?.hideDialogProgress()
                    }
                    if (mvpView != null) {
                        mvpView?.showError(error)
                    }
                })

        addDisposable(disposable)
    }

}
