/*
 * Contract MainPresenter drives: it gets the fetched profile for home, the notification count,
 * DataManager for colours, and a bottom-menu setup call.
 */
package com.talsazo.hrd.ui.main

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.notification.NotificationCount

interface MainView : BaseMvpView {
    fun setHomeFragment(profile: Profile)
    fun setNotificationCount(notificationCount: NotificationCount)
    fun setViewColor(dataManager: DataManager)
    fun setBottomMenu()
}
