/*
 * Hands the injected DataManager to the attached view and asks it to build its toolbar; with no
 * view attached, both calls do nothing.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import javax.inject.Inject

@ConfigPersistent
class NotificationMessagePresenter @Inject constructor(
    val mDataManager: DataManager
) : BaseContract<NotificationMessageView>() {

    override fun attachView(mvpView: NotificationMessageView) {
        super.attachView(mvpView)

    }

    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }
}
