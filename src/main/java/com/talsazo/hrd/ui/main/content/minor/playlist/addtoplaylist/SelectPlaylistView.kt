/*
 * Callbacks the select-playlist presenter uses: a dialog progress pair for the add request, and
 * delivery of the loaded playlist page and of the add result.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting

/*
    Mvp View Interface
 */
interface SelectPlaylistView: BaseMvpView {
    fun showDialogProgress()
    fun hideDialogProgress()
    fun setPlaylistList(response: BaseResponseList)
    fun setNotificationAddToPlaylistSuccess(playlistContentSetting: PlaylistContentSetting)
}
