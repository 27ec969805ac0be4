/*
 * Fetches breadcrumbs for one playlist content on the IO scheduler and delivers the result to the
 * attached view on the main thread.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.tabbar

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlaylistTabBarPresenter(val mDataManager: DataManager)
    : BaseContract<PlaylistTabBarView>() {

    fun callPlaylistBreadcrumbs(playlistId : Int, playlistContentId: Int) {
        checkViewAttached()

        // Codes in ServiceResult.success pass the body to the view, and codes in
        // ServiceResult.error report the code. Any other code is dropped with no callback, and a
        // thrown error hides loading before showing it.
        val disposable = mDataManager.callPlaylistBreadcrumbs(playlistId, playlistContentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({ response ->
                when {
                    response.code() in ServiceResult.success -> {
                        mvpView?.setPlaylistBottomLayout(response.body()!!)
                    }
                    response.code() in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            }
            )
        // The subscription is handed to addDisposable from BaseContract rather than kept here.
        addDisposable(disposable)
    }

}
