/*
 * Screen contract for the enroll form: it styles itself from a DataManager, toggles given buttons,
 * binds a FormList and pages through it, and shows progress while work runs.
 */
package com.talsazo.hrd.ui.main.content.minor.form.enroll

import android.widget.Button

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.form.FormList

interface EnrollFormView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setBottomLayout()
    fun setEnableButton(button: Button)
    fun setDisableButton(button: Button)
    fun setProgressDialog()
    fun setDict()
    fun setFormList(mFormList: FormList)
    fun showNextPage()
    fun showPreviousPage()
    fun showDialogProgress()
    /**
     * The timer tasks in this package call this first and then call one of the start methods
     * below, so the dialog closes before the next screen opens.
     */
    fun hideDialogProgress()
    fun startLeaningMaterialActivty()
    fun startActivityDetailActivity()
    fun startCourseDetailActivity()
    fun startLearningPathDetailActivity()
    fun startClassesDetailActivity()
}
