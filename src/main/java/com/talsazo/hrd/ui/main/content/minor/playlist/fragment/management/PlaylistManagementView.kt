/*
 * Callbacks through which the playlist management screen receives results. They carry the playlist
 * detail, the main and second content lists, a new cover URL, and the outcome of an update or
 * delete together with the affected item's position.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting

interface PlaylistManagementView: BaseMvpView {

    fun setPlaylistDetail(playlist: Playlist)

    fun setContentPlaylist(contentResult: BaseResponseList)

    fun setSecondContentList(secondListResult: BaseResponseList)

    fun onUpdateContentSuccess(itemPosition: Int, playlistContentSetting: PlaylistContentSetting)

    fun onUpdateCoverSuccess(imageUrl: String)

    fun onDeleteContentSuccess(itemPosition: Int, isSecondList: Boolean)
}
