/*
 * Callbacks driven by the summary presenter: setup hooks, a dialog progress pair separate from the
 * base loading indicator, and delivery of the loaded summary or the finished state.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.Summary

interface FormSummaryView : BaseMvpView {

    fun setClickedListener()

    fun setDict()

    fun hideDialogProgress()

    fun setFinish()

    fun setFormSummary(mSummary: Summary)

    fun setProgressDialog()

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun showDialogProgress()

}
