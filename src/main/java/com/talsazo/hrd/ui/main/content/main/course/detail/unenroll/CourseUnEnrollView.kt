/*
 * Declares the view side of an MVP pair through BaseMvpView. setCourseUnEnroll hands over a course
 * whose score, review list, criteria and related items may each be null, matching the inputs of
 * CourseUnEnrollAdapter.setAdapter.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.unenroll

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.criteria.Criteria

interface CourseUnEnrollView : BaseMvpView {
    fun setViewColor(mDataManager : DataManager)
    fun setBottomLayout()
    fun setCourseUnEnroll(mCourse : Course, mReviewScore: ReviewScore?, mReviewMessageList: ArrayList<ReviewMessage>?,
                          mCourseCriteria: Criteria?, mRelatedItemList: ArrayList<Any>?)
}
