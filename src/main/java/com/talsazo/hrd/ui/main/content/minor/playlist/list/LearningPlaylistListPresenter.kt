/*
 * Loads pages of playlists for LearningPlaylistListView through DataManager. Each call shows
 * loading, runs the request on the io scheduler and switches to the main thread. It then hides
 * loading and routes the response by status code: a code in the success range hands the body to
 * the view, and a code in the error range is reported by its number. A thrown error goes to
 * showError. Each subscription is registered with addDisposable.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class LearningPlaylistListPresenter
constructor(val mDataManager: DataManager) : BaseContract<LearningPlaylistListView>() {

    override fun attachView(mvpView: LearningPlaylistListView) {
        super.attachView(mvpView)
    }

    fun callLearningPlaylistExploreList(
        page_index: Int,
        filter: HashMap<String, Any>
    ) {

        // Sets ordering to latest only when the key is absent, so an ordering chosen by the caller
        // wins. The change is written into the caller's map and stays there for later calls.
        if (!filter.containsKey("ordering")) {
            filter["ordering"] = "latest"
        }

        mvpView?.showLoading()
        checkViewAttached()
        mDataManager
            .callLearningPlaylistExploreList(page_index, filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mResponse ->
                mvpView?.hideLoading()

                // A code outside both ranges only hides loading and sends nothing else to the
                // view.
                when (mResponse.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> {
                        mvpView?.setLearningPlaylistExploreList(mResponse.body()!!)
                    }
                    in ServiceResult.error.first..ServiceResult.error.last -> {
                        mvpView?.showRequestNotSuccess(mResponse.code())
                    }
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

    fun callLearningPlaylistList(
        isPlaylistForOther : Boolean,
        page_index: Int,
        keyword: String?,
        filter: HashMap<String, Any>
    ) {

        // The key is either set or removed, never left over. Without the remove, a map reused
        // after a call with true would keep sending playlist_for_others.
        if (isPlaylistForOther) {
            filter["playlist_for_others"] = true
        } else {
            filter.remove("playlist_for_others")
        }

        mvpView?.showLoading()
        checkViewAttached()
        mDataManager
            .callLearningPlaylistList(page_index, keyword, filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mResponse ->
                mvpView?.hideLoading()

                when (mResponse.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> {
                        mvpView?.setLearningPlaylistList(mResponse.body()!!)
                    }
                    in ServiceResult.error.first..ServiceResult.error.last -> {
                        mvpView?.showRequestNotSuccess(mResponse.code())
                    }
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

    // Selects by owner id instead of a filter map. It delivers results through
    // setLearningPlaylistList, the same callback callLearningPlaylistList uses.
    fun callTeamDashboardLearningPlaylistList(
        playlistOwnerId: Int,
        page_index: Int
    ) {

        mvpView?.showLoading()
        checkViewAttached()
        mDataManager
            .callTeamDashboardLearningPlaylistList(playlistOwnerId, page_index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mResponse ->
                mvpView?.hideLoading()

                // Only the success range is handled here. Any other status hides loading and tells
                // the view nothing.
                when (mResponse.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> {
                        mvpView?.setLearningPlaylistList(mResponse.body()!!)
                    }
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

}
