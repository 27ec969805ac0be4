/*
 * Presenter that sends playlist create, duplicate and update requests and fetches paged account
 * and template lists through DataManager, reporting results to the attached CreatePlaylistView.
 * Each call shows a loading indicator, builds a Single that runs on the io scheduler and is
 * observed on the Android main thread, and registers the subscription with addDisposable. It then
 * hides the indicator and routes by status code to a success callback or showRequestNotSuccess, or
 * calls showError on a thrown error. Only the three write calls send the CSRF token.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.CreatePlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.DuplicatePlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.UpdatePlaylistRequest
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * mvpView and addDisposable come from BaseContract; this class keeps only mDataManager.
 */
class CreatePlaylistPresenter(val mDataManager: DataManager) : BaseContract<CreatePlaylistView>() {

    /**
     * Creates a new playlist; a success code hands the returned Playlist to
     * onCreatePlaylistSuccess.
     */
    fun callCreateLearningPlaylist(createPlaylistRequest: CreatePlaylistRequest) {
        mvpView?.showLoading()
        checkViewAttached()
        // The CSRF token is read at call time and sent with the request, as in the other two write
        // calls.
        val single = mDataManager.callCreateLearningPlaylist(mDataManager.getCSRFToken(), createPlaylistRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The subscription goes to addDisposable so BaseContract holds it with the presenter's
        // other requests.
        addDisposable(single.subscribe({ response ->
            mvpView?.hideLoading()

            // There is no else branch: a code in neither ServiceResult.success nor
            // ServiceResult.error only hides the indicator.
            when (response.code()) {
                in ServiceResult.success -> {
                    val playlist = response.body()!!
                    mvpView?.onCreatePlaylistSuccess(playlist)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideLoading()

            mvpView?.showError(throwable)
        }))
    }

    /**
     * Same flow as callCreateLearningPlaylist, but sends a DuplicatePlaylistRequest; success
     * reuses onCreatePlaylistSuccess, so the view gets the same callback for both.
     */
    fun callCreateLearningPlaylistByDuplicate(duplicatePlaylistRequest: DuplicatePlaylistRequest) {
        mvpView?.showLoading()
        checkViewAttached()
        val single = mDataManager.callCreateLearningPlaylistByDuplicate(mDataManager.getCSRFToken(), duplicatePlaylistRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(single.subscribe({ response ->
            mvpView?.hideLoading()

            when (response.code()) {
                in ServiceResult.success -> {
                    val playlist = response.body()!!
                    mvpView?.onCreatePlaylistSuccess(playlist)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideLoading()

            mvpView?.showError(throwable)
        }))
    }

    /**
     * Loads one page of shareable accounts filtered by keyword, which may be null; it sends no
     * CSRF token and uses the account list's own indicator rather than showLoading.
     */
    fun callGetPlaylistAccountList(page_index: Int, keyword: String?) {
        mvpView?.playlistAccountListShowLoading()
        checkViewAttached()
        val single = mDataManager.callPlaylistAccountList(page_index, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(single.subscribe({ response ->
            mvpView?.playlistAccountListHideLoading()

            when (response.code()) {
                in ServiceResult.success -> {
                    mvpView?.setPlaylistAccountResult(response.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.playlistAccountListHideLoading()

            mvpView?.showError(throwable)
        }))
    }

    /**
     * Same as callGetPlaylistAccountList but for templates, using the template list's indicators
     * and setPlaylistTemplateResult.
     */
    fun callGetTemplateList(page_index: Int, keyword: String?) {
        mvpView?.playlistTemplateListShowLoading()
        checkViewAttached()
        val single = mDataManager.callPlaylistTemplateList(page_index, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(single.subscribe({ response ->
            mvpView?.playlistTemplateListHideLoading()

            when (response.code()) {
                in ServiceResult.success -> {
                    mvpView?.setPlaylistTemplateResult(response.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.playlistTemplateListHideLoading()

            mvpView?.showError(throwable)
        }))
    }

    /**
     * Updates the playlist with id playlist_id, sending the CSRF token; success goes to
     * onUpdatePlaylistSuccess rather than the create callback.
     */
    fun callUpdateLearningPlayList(playlist_id: Int, updatePlaylistRequest: UpdatePlaylistRequest) {
        mvpView?.showLoading()
        checkViewAttached()
        val single = mDataManager.callUpdateLearningPlayList(mDataManager.getCSRFToken(), playlist_id, updatePlaylistRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(single.subscribe({ response ->
            mvpView?.hideLoading()

            when (response.code()) {
                in ServiceResult.success -> {
                    mvpView?.onUpdatePlaylistSuccess(response.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideLoading()

            // Only thrown errors reach here; HTTP error codes arrive as responses in the first
            // lambda above.
            mvpView?.showError(throwable)
        }))
    }
}
