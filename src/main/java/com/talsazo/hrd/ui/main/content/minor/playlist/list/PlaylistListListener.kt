/*
 * Lets a playlist list report tab changes and create-playlist layout visibility to its host.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.list

interface PlaylistListListener {
    fun onPlaylistTabSelectedChanged(currentTab: String)
    fun setIsShowCreateNewPlaylistBottomLayout(isShow: Boolean)
}
