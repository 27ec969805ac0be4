/*
 * Declares the screen contract a presenter drives for an activity's detail page: theming, toolbar
 * and progress dialog control, and moving to the enroll, unenroll or required enroll-form screens.
 */
package com.talsazo.hrd.ui.main.content.main.activity

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity

interface ActivityDetailView : BaseMvpView {

    fun setViewColor(mDataManager: DataManager)
    fun setToolBar()
    fun setProgressDialog()
    fun hideDialogProgress()
    fun startActivityEnrollFragment(mActivity: Activity)
    fun startActivityUnEnrollFragment(mActivity: Activity)
    fun startEnrollFormActivityRequire(activityId: Int, formId: Int)
    fun showDialogProgress()
}
