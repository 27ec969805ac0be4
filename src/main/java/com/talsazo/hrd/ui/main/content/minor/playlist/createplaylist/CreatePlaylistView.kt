/*
 * Callbacks the playlist presenter uses to deliver list pages, per-list loading state and created
 * or updated playlists to the screen.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist

interface CreatePlaylistView : BaseMvpView {
    fun setPlaylistAccountResult(baseResponseList: BaseResponseList)
    fun setPlaylistTemplateResult(baseResponseList: BaseResponseList)
    /**
     * Each list has its own indicator pair, separate from the showLoading and hideLoading that the
     * write calls use.
     */
    fun playlistAccountListShowLoading()
    fun playlistAccountListHideLoading()
    fun playlistTemplateListShowLoading()
    fun playlistTemplateListHideLoading()
    fun onCreatePlaylistSuccess(playlist: Playlist)
    fun onUpdatePlaylistSuccess(playlist: Playlist)
}
