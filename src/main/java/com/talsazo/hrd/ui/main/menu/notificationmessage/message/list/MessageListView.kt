/*
 * Callbacks the presenter uses to hand over the DataManager and to build the toolbar.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface MessageListView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setToolBar()
}
