/*
 * Callbacks the presenter uses to pass DataManager colors and trigger toolbar setup.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface NotificationMessageView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setToolBar()
}
