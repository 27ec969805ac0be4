/*
 * Contract the presenter uses to hand breadcrumbs back to the tab bar, on top of the base MVP
 * callbacks.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.tabbar

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistBreadcrumbs

interface PlaylistTabBarView : BaseMvpView {
    fun setPlaylistBottomLayout(playlistBreadcrumbs: PlaylistBreadcrumbs)
}
