/*
 * Callbacks the schedule detail presenter invokes to open the enroll or unenroll fragment, the
 * enrollment form or the conflict screen, to continue enrolling, and to set up the toolbar,
 * progress dialog and colors.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse

interface LearningPathScheduleDetailView : BaseMvpView {

    fun startLearningPathScheduleEnrollFragment(learningPath: LearningPath)

    /**
     * Receives the path id together with the form id taken from the path's transaction.
     */
    fun startEnrollFormActivityRequire(learningPathId:Int,formId:Int)

    fun startScheduleConflictActivity(contentConflictResponse: ContentConflictResponse)

    fun startLearningPathScheduleUnEnrollFragment(learningPath: LearningPath)

    fun setToolBar()

    fun continueEnroll()

    fun setProgressDialog()

    fun showDialogProgress()

    fun hideDialogProgress()

    fun setViewColor(mDataManager: DataManager)
}
