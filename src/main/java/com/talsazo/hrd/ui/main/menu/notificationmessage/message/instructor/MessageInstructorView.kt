/*
 * Callbacks the presenter drives: results of both requests, dialog progress, and setup of the
 * progress dialog, colors and toolbar.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.messenger.Messenger

interface MessageInstructorView : BaseMvpView {

    fun setInstructorList(mInstructorList: ArrayList<Instructor>)

    /**
     * Receives the body of a successful member-message request.
     */
    fun setMessageMember(mMesenger: Messenger)

    fun showDialogProgress()

    fun hideDialogProgress()

    fun setProgressDialog()

    fun setViewColor(mDataManager: DataManager)

    fun setToolBar()

}
