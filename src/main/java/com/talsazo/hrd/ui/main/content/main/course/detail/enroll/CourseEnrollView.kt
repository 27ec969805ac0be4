/*
 * Defines what the course enrollment view offers its presenter: applying colours from DataManager,
 * preparing the bottom layout, and receiving the loaded course data. setCourseEnroll takes the
 * course, certificate, survey list, request, criteria and related list with the same nullability
 * that CourseEnrollAdapter.setAdapter expects.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.enroll

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList

import java.util.ArrayList

interface CourseEnrollView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setBottomLayout()
    fun setCourseEnroll(mCourse: Course,
                        mEcertificate: Ecertificate?,
                        mSurveyList: SurveyList,
                        mPublicRequest: PublicRequest?,
                        mCourseCriteria: Criteria?,
                        mRelatedItemList: ArrayList<Any>?)
}
