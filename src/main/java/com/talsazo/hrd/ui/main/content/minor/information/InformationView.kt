/*
 * MVP view contract for the information screen: choosing which bottom action layout to show,
 * setting up the toolbar and colours, and receiving course review data.
 */
package com.talsazo.hrd.ui.main.content.minor.information

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore

import java.util.ArrayList

interface InformationView : BaseMvpView {
    fun setCourseStartLearningBottomLayout()
    fun setLearningPathStartLearningBottomLayout()
    fun setActivityStartLearningBottomLayout()
    fun setActivityEnrollBottomLayout()
    fun setCheckInBottomLayout()
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    /**
     * The score and the message list may each be null; only the course is required.
     */
    fun setReviewsList(mCourse: Course, mReviewScore: ReviewScore?, mReviewMessageList: ArrayList<ReviewMessage>?)
}
