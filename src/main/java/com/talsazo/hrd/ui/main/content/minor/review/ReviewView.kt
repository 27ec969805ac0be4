/*
 * Lists the callbacks ReviewPresenter uses to show a course with its reviews and to switch the
 * bottom layout, toolbar and colours.
 */
package com.talsazo.hrd.ui.main.content.minor.review

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.course.Course

interface ReviewView : BaseMvpView {

    fun setEnrollBottomLayout()

    /**
     * Receives the course and its review page together, only after both requests have succeeded.
     */
    fun setReviewsList(mCourse: Course, mBaseResponseList: BaseResponseList)

    fun setStartLearningBottomLayout()

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    //---------------------------function(shutdown/startup)---------------------------

    fun startLoginActivity()
}
