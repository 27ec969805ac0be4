/*
 * Declares the view side of the content provider detail home screen's MVP contract. Besides the
 * BaseMvpView members, an implementer receives theming through setViewColor and all of the detail
 * sections through one setContentProviderDetail call.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.highlight.Highlight
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.survey.Survey
import java.util.ArrayList

interface HomeView : BaseMvpView {
    /**
     * The whole DataManager is passed, so the view reads colour settings such as primaryColor
     * itself.
     */
    fun setViewColor(mDataManager: DataManager)
    /**
     * Every section arrives in a single call, so the view can render them together. Only
     * mInstructorList is typed as a mutable ArrayList; the other sections come as read-only List
     * types, and mContentProvider is non-null.
     */
    fun setContentProviderDetail(mContentProvider: ContentProvider, mHighlight: List<Highlight>, mInstructorList: ArrayList<Instructor>, mCourse: List<Course>, mClass: List<Classes>, mSurvey: List<Survey>, mExam: List<Exam>, mLearningPath: List<LearningPath>, mActivity: List<Activity>, mLive: List<Live>, mLearningMaterial: List<LearningMaterial>, mPublicLearning: List<PublicLearning>, mCategory: List<Category>)
}
