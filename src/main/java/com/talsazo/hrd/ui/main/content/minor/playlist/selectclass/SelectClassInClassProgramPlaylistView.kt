/*
 * Callbacks the presenter drives: a playlist detail, a page of class-program classes, and
 * confirmation that a class was selected or changed.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.selectclass

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist

interface SelectClassInClassProgramPlaylistView : BaseMvpView {
    fun setPlaylistDetail(playlist: Playlist)
    fun setClassProgramClassList(baseResponseList: BaseResponseList)
    fun onSelectClassSuccess()
}
