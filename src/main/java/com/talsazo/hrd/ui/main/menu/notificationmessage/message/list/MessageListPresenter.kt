/*
 * Forwards its injected DataManager to the attached MessageListView. Each call reads mvpView with
 * a safe call, so it does nothing when no view is attached.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import javax.inject.Inject

@ConfigPersistent
class MessageListPresenter @Inject constructor(val mDataManager: DataManager) :
    BaseContract<MessageListView>() {

    override fun attachView(mvpView: MessageListView) = super.attachView(mvpView)

    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }
}
