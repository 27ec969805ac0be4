/*
 * Runs the network calls of the playlist share screen: loading collaborators, saving collaborator
 * changes and paging account suggestions. Each call runs on the io scheduler, delivers on the main
 * thread and is registered with addDisposable. Success codes go to a data callback, error codes to
 * showRequestNotSuccess, and throwables to showError. Saving chains a post and then a delete.
 * hideLoading runs only when the chain ends, so one spinner covers both requests.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Collaborate
import com.talsazo.hrd.data.model.response.success.learningplaylist.DeleteCollaborateAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostAccount
import com.talsazo.hrd.data.remote.ServiceResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LearningPlaylistSharePresenter @Inject constructor(val dataManager: DataManager) :
    BaseContract<LearningPlaylistShareView>() {

    fun callCollaborateList(playlistId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(dataManager.callCollaborateList(playlistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                // A code that is in neither the ServiceResult.success range nor the error range
                // only hides the loader, with no other callback.
                when (it.code()) {
                    in ServiceResult.success -> mvpView?.setDataAccountCollaborate(it.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }))
    }

    /**
     * Posts the selected collaborators, then removes the deleted ones; with nothing to post only
     * the removal runs.
     */
    fun callPostAccount(playlistId: Int, postAccount: PostAccount, deleteAccount: DeleteCollaborateAccount) {
        mvpView?.showLoading()
        checkViewAttached()
        if (postAccount.collaborateList.isNullOrEmpty()) {
            // With isDeleteAll true, the view gets afterDeleteAllAccount instead of
            // showAfterPostAccount.
            callDeleteAccount(playlistId, deleteAccount, true)
            return
        }
        addDisposable(dataManager.callPostAccount(dataManager.getCSRFToken(), playlistId, postAccount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success with deletions pending, the loader stays visible here;
                // callDeleteAccount hides it when the chain ends.
                when (it.code()) {
                    in ServiceResult.success -> {
                        if (deleteAccount.collaborateList.isNullOrEmpty()) {
                            mvpView?.hideLoading()
                            mvpView?.showAfterPostAccount()
                        } else {
                            // Passing false makes the chain finish with showAfterPostAccount, the
                            // same ending as a post with nothing to delete.
                            callDeleteAccount(playlistId, deleteAccount, false)
                        }
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }))
    }

    /**
     * Does not show a loader itself; it relies on callPostAccount having shown one before the
     * chain began.
     */
    private fun callDeleteAccount(playlistId: Int, deleteAccount: DeleteCollaborateAccount, isDeleteAll: Boolean) {
        addDisposable(dataManager.callDeleteAccount(dataManager.getCSRFToken(), playlistId, deleteAccount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success -> {
                        if (isDeleteAll) mvpView?.afterDeleteAllAccount() else mvpView?.showAfterPostAccount()
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }))
    }

    /**
     * Accounts already selected or being selected are left out of the suggestions.
     */
    fun callAccountSuggestionList(
        playlistId: Int,
        accountSelectedList: List<Collaborate>,
        accountSelectingList: List<Collaborate>,
        pageIndex: Int,
        keyword: String?
    ) {
        // Uses the suggestion-specific loader, so paging suggestions does not toggle the
        // screen-wide loading state.
        mvpView?.playlistAccountSuggestionShowLoading()
        checkViewAttached()
        addDisposable(dataManager.callAccountSuggestionList(playlistId, pageIndex, keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.playlistAccountSuggestionHideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        val data = response.body()!!
                        // The untyped page results are converted to PlaylistAccount through a Gson
                        // JSON round trip.
                        val accounts: ArrayList<PlaylistAccount> = Gson().fromJson(
                            Gson().toJson(data.results),
                            object : TypeToken<ArrayList<PlaylistAccount>>() {}.type
                        )
                        // Matching is by account id. For example, a page with ids 1, 2 and 3,
                        // where 2 is already selected and 3 is being selected, suggests only 1,
                        // wrapped in a new Collaborate.
                        val suggestions = accounts
                            .filter { account ->
                                accountSelectedList.none { it.account.id == account.id } &&
                                    accountSelectingList.none { it.account.id == account.id }
                            }
                            .map { Collaborate(account = it) }
                        // data.next is passed on so the view can ask for the following page; null
                        // means this was the last page.
                        mvpView?.setAccountSuggestionList(suggestions, data.next)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, {
                mvpView?.playlistAccountSuggestionHideLoading()
                mvpView?.showError(it)
            }))
    }
}
