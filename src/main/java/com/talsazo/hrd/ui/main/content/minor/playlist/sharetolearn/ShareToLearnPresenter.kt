/*
 * Presenter for a playlist's sharing screen: it reads and updates the playlist's publish status,
 * pages through accounts that can be added as viewers, and loads the current viewers together with
 * team accounts. Each method follows the same pattern. It shows a loading state on the view, runs
 * a DataManager request on the io scheduler, and handles the response on the Android main thread.
 * Status codes in ServiceResult.success lead to a view callback, and codes in ServiceResult.error
 * lead to showRequestNotSuccess. Every subscription is handed to addDisposable.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistPublishStatus
import com.talsazo.hrd.data.remote.ServiceResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

class ShareToLearnPresenter(
    private val mDataManager: DataManager,
) : BaseContract<ShareToLearnView>() {

    fun getMDataManager(): DataManager {
        return mDataManager
    }

    fun callPlaylistPublishStatus(playlistId: Int) {
        // The view is reached through null-safe calls, so nothing is shown when no view is set.
        mvpView?.showLoading()
        checkViewAttached()
        val disposable =
            mDataManager.callPlaylistPublishStatus(playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        mvpView?.hideLoading()
                        // A code that falls in neither range only hides the loading indicator and
                        // gives the view nothing else.
                        if (response.code() in ServiceResult.success) {
                            // On success the body must be non-null, because the !! operator throws
                            // otherwise.
                            mvpView?.setPlaylistPublishStatus(response.body()!!)
                        } else if (response.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    },

                    { error ->
                        mvpView?.hideLoading()
                        mvpView?.showError(error)
                    }
                )
        addDisposable(disposable)
    }

    fun updatePlaylistPublishStatus(
        playlistId: Int,
        postPlaylistPublishStatus: PostPlaylistPublishStatus
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        // The CSRF token is read from the data manager at call time and sent with the update.
        val disposable = mDataManager.updatePlaylistPublishStatus(
            mDataManager.getCSRFToken(),
            playlistId
            ,
            postPlaylistPublishStatus
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    (mvpView?.hideLoading())
                    if (response.code() in ServiceResult.success) {
                        mvpView?.onUpdatePublishStatusSuccess()
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },
                { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            )
        addDisposable(disposable)
    }

    fun callPlaylistPublishAccountList(
        playlistId: Int,
        selectedAccountList: ArrayList<PlaylistAccount>,
        page_index: Int,
        keyword: String?
    ) {
        // The ids of accounts already chosen are sent to the server as exclusions, and the same
        // list filters the response again below.
        val excludeList: List<Int?> =
            selectedAccountList.map(PlaylistAccount::id)
        val excludeIds: ArrayList<Int?> = ArrayList(excludeList)

        // This uses the suggestion list's own loading indicator, not the screen-wide one.
        mvpView?.accountSuggestionListShowLoading()
        checkViewAttached()
        val disposable = mDataManager.callPlaylistPublishAccountList(
            playlistId,
            page_index,
            keyword,
            excludeIds as ArrayList<Int>,
            null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->

                    mvpView?.accountSuggestionListHideLoading()
                    if (response.code() in ServiceResult.success) {
                        val data = response.body()!!
                        // The results are turned back into a JSON array string so that Gson can
                        // parse them into a typed PlaylistAccount list.
                        val newData: ArrayList<PlaylistAccount> =
                            Gson().fromJson(
                                JSONArray(data.results).toString(),
                                object : TypeToken<ArrayList<PlaylistAccount>>() {}.type
                            )
                        // Leave out accounts that are already selected
                        val newList = newData.filter { account ->
                            (selectedAccountList.isEmpty() || selectedAccountList.none { it.id == account.id })
                        }
                        // data.next is passed through unchanged so the view can ask for the
                        // following page.
                        mvpView?.setAccountSuggestionList(data.next, ArrayList(newList))
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },
                { error ->
                    mvpView?.accountSuggestionListHideLoading()
                    mvpView?.showError(error)

                }
            )
        addDisposable(disposable)
    }


    fun callPublishAccountResultAndTeamList(playlistId: Int) {
        // Both lists are captured by the lambdas below: result is filled by the first request and
        // teams by the second.
        var result: ArrayList<PlaylistAccount> = arrayListOf()
        var teams: ArrayList<PlaylistAccount> = arrayListOf()
        mvpView?.showLoading()
        checkViewAttached()
        val disposable =
        mDataManager.callPlaylistPublishAccountListResult(playlistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                if (response.code() in ServiceResult.success) {
                    result.addAll(response.body()!!)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                    // An error code hides loading, reports the code and calls clearDisposable on
                    // the base contract.
                    clearDisposable()
                }
                // The inner request gets its own io scheduler, because flatMap subscribes to it on
                // the main thread set above.
                return@flatMap mDataManager.callPlaylistTeamAccountList(playlistId)
                    .subscribeOn(Schedulers.io())

            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideLoading()
                    if (response.code() in ServiceResult.success) {
                        response.body()?.let { teams.addAll(it) }
                        mvpView?.onCallDataInAddViewerPageSuccess(teams, result)
                    } else if (response.code() in ServiceResult.error) {
                        // An error code on the team request still gives the same callback, with
                        // teams left empty.
                        mvpView?.onCallDataInAddViewerPageSuccess(teams, result)
                    }
                },
                { error ->
                    mvpView?.hideLoading()
                    // A thrown error from either chained request ends here.
                    mvpView?.showError(error)
                }


            )
        addDisposable(disposable)

    }
}
