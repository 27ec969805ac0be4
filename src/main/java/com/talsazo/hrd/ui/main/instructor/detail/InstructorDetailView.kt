/*
 * Screen contract driven by InstructorDetailPresenter. setInstructorDetail receives the profile
 * together with its content types, and only after both requests have succeeded.
 */
package com.talsazo.hrd.ui.main.instructor.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.instructor.InstructorProfile

interface InstructorDetailView : BaseMvpView {
    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun setInstructorDetail(
        mInstructorProfile: InstructorProfile,
        mBaseContentTypeList: List<BaseContentType>
    )
}
