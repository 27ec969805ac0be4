/*
 * Callbacks the playlist presenter makes after successful requests.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistGroup

interface LearningPlaylistView : BaseMvpView {
    fun setViewAfterDeletePlaylist()
    /**
     * groupList is null when only the playlist was reloaded, as after a settings update.
     */
    fun setPlaylistDetail(playlist: Playlist, groupList: ArrayList<PlaylistGroup>?)
    fun setRefreshPlaylist()
}
