/*
 * Callbacks LivePresenter drives: status polls arrive via setLiveStatus, session detail via the
 * setLive overload chosen by type, and comment or reaction posts via parameterless confirmations.
 */
package com.talsazo.hrd.ui.main.content.minor.live

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Live
import com.talsazo.hrd.data.model.response.success.classes.Session

interface LiveView : BaseMvpView {

    fun setLiveStatus(mLive: Live)
    fun setLive(mSession: Session, mLive: Live, type: Int)
    fun setLive(mLive: Live)
    fun setLiveMessengerComment()
    fun setLiveReaction()
    fun setDict()
    fun setViewColor(mDataManager: DataManager)
}
