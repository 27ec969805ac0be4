/*
 * Callbacks the share presenter reports to: collaborators loaded, a save that ended after posting
 * or after a delete-only change, and a suggestion page with its own loader.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.learningplaylist.Collaborate
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist

interface LearningPlaylistShareView : BaseMvpView {

    fun setDataAccountCollaborate(playlistDetail: Playlist)

    fun showAfterPostAccount()

    fun afterDeleteAllAccount()

    fun setAccountSuggestionList(accountSuggestionList: List<Collaborate>, baseResponseNext: Int?)

    fun playlistAccountSuggestionShowLoading()

    fun playlistAccountSuggestionHideLoading()
}
