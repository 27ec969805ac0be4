/*
 * Callbacks the presenter uses to deliver the loaded request list and to report the deleted item's
 * position.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface PlaylistAskToAddView : BaseMvpView {
    fun setContentAskToAdd(responseList: BaseResponseList)
    fun onDeleteContentSuccess(position: Int)
}
