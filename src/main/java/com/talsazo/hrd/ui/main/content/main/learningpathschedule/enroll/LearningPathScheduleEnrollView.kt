/*
 * Declares the callbacks a presenter uses to theme the enroll screen, drive its progress dialog
 * and hand it one learning path.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath

interface LearningPathScheduleEnrollView : BaseMvpView {

    fun setViewColor(mDataManager: DataManager)
    fun setProgressDialog()
    fun showDialogProgress()
    fun hideDialogProgress()
    fun setLearningPathEnroll(mLearningPath: LearningPath)
}
