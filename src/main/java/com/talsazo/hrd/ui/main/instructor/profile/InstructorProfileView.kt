/*
 * Declares the callbacks the instructor profile presenter drives on top of BaseMvpView: styling,
 * toolbar and dictionary setup, showing a fetched profile, and opening login.
 */
package com.talsazo.hrd.ui.main.instructor.profile

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.InstructorProfile

interface InstructorProfileView : BaseMvpView {

    fun setViewColor(mDataManager: DataManager)

    fun setToolBar()

    fun setDict()

    fun setInstructorProfile(mInstructorProfile: InstructorProfile)

    fun startLoginActivity()
}
