/*
 * Callbacks used by LiveDetailPresenter on the main thread: polled live and rerun message chunks
 * with their comment type, older rerun messages as BaseResponseList, the id of a deleted message,
 * and view colouring from DataManager.
 */
package com.talsazo.hrd.ui.main.content.minor.live.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.live.Messenger

interface LiveDetailView : BaseMvpView {
    fun setLiveMessenger(liveMessengerList: ArrayList<Messenger>, typeComment: Int)
    fun setRerunMessenger(liveMessengerList: ArrayList<Messenger>, typeComment: Int)
    fun setRerunMessenger(mBaseResponseList: BaseResponseList)
    fun setViewColor(mDataManager: DataManager)
    fun setMessengerDeleteSuccess(messengerId: Int)
}
