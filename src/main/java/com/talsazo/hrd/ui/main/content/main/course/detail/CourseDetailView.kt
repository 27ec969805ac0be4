/*
 * Declares the callbacks a course detail screen offers. They apply colors and the toolbar, report
 * enroll or unpublished errors, and open the enroll form. They also switch to the enrolled or
 * unenrolled course fragment, open a messenger room and start progress sync. The rest drive a
 * progress dialog, which is set up, then shown and hidden, and handle identification registration
 * and checkpoint photos.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress

interface CourseDetailView : BaseMvpView {
    fun setErrorEnrollSkillLane(detail: String)
    fun setViewColor(mDataManager: DataManager)
    fun setToolBar()
    fun showErrorUnPublish(detail: String)
    /**
     * Both form starters take the same course and form ids; the pair differs only in whether the
     * form is required.
     */
    fun startEnrollFormActivityNotRequire(courseId: Int, formId: Int)
    fun startEnrollFormActivityRequire(courseId: Int, formId: Int)
    fun startCourseEnrollFragment(mCourse: Course)
    fun startCourseUnEnrollFragment(mCourse: Course)
    fun setMessengerRoom(mMessenger: Messenger)
    fun startSyncProgressActivity(mSyncProgress: SyncProgress)
    fun setProgressDialog()
    fun showDialogProgress()
    fun hideDialogProgress()
    fun registerIdentification()
    fun setIdentificationPhoto(checkpoint: Checkpoint)
}
