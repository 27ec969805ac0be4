/*
 * Callbacks that ShareToLearnPresenter drives for the sharing screen: publish status, update
 * success, paged account suggestions with their own loading state, and the combined viewer and
 * team data.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistPublishStatus

interface ShareToLearnView :BaseMvpView {
    fun setPlaylistPublishStatus(playlistPublishStatus: PlaylistPublishStatus)
    fun onUpdatePublishStatusSuccess()
    fun setAccountSuggestionList(
        baseResponseListNext: Int?,
        suggestionList: ArrayList<PlaylistAccount>
    )
    fun accountSuggestionListShowLoading()
    fun accountSuggestionListHideLoading()
    /**
     * The second list holds the accounts already published to, and the first holds team accounts.
     */
    fun onCallDataInAddViewerPageSuccess(
            teamAccountList: ArrayList<PlaylistAccount>,
            selectedAccountList: ArrayList<PlaylistAccount>
        )
}
