/*
 * Callbacks NotificationPresenter invokes on the notification screen; the loading and error calls
 * it also makes come from BaseMvpView.
 */
package com.talsazo.hrd.ui.main.menu.notification

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface NotificationView:BaseMvpView{
    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun setClearNotificationCount()

    fun setNotification(mBaseResponseList: BaseResponseList)


}
