/*
 * Declares the callbacks the presenter uses to show progress content, request a playlist refresh
 * after a follow change, and toggle a progress dialog.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.learningplaylist.BasePlaylistProgressContent

interface PlaylistProgressCurriculumView : BaseMvpView {
    fun setContentProgress(content: BasePlaylistProgressContent)

    fun setRefreshPlaylist()

    fun showDialogProgress()

    fun hideDialogProgress()
}
