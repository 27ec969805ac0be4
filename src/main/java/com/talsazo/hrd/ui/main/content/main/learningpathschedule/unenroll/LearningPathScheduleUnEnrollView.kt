/*
 * Screen operations the presenter drives: layout, colour and progress setup, and delivery of the
 * finished result. setLearningPathEnroll receives the path, its sections that have slots, the
 * flattened rows, and the criteria, which are null when gamification is disabled.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath

interface LearningPathScheduleUnEnrollView : BaseMvpView {
    fun setBottomLayout()
    fun setProgressDialog()

    fun setViewColor(mDataManager: DataManager)
    fun showDialogProgress()
    fun hideDialogProgress()

    fun setLearningPathEnroll(
        mLearningPath: LearningPath,
        mSection: ArrayList<Material>,
        mSchedulePathList: ArrayList<SchedulePath>,
        mCriteria: Criteria?
    )
}
