/*
 * Declares the screen callbacks that the chat presenter invokes on the main thread.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.messenger.Message

interface MessageChatView : BaseMvpView {

    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    fun setDict()
    /**
     * Receives a message page, the stored instructor list and the presenter's type value.
     */
    fun setMessenger(mMessageList: ArrayList<Message>, mInstructorList: ArrayList<Instructor>, type: Int)

}
