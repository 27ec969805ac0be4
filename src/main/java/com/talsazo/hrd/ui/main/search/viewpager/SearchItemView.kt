/*
 * Declares the callbacks a search result view implements on top of BaseMvpView. Through them it
 * receives the DataManager for colouring, query results as a BaseResponseList, and the
 * PlaylistContentSetting once an add-to-playlist succeeds.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting

interface SearchItemView: BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setQuerySearch(mBaseResponseList: BaseResponseList)
    fun setNotificationAddToPlaylistSuccess(playlistContentSetting: PlaylistContentSetting)
}
