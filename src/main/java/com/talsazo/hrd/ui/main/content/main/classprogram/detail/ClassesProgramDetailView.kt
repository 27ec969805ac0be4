/*
 * Declares what the class detail screen must do for its presenter: toggle dialog progress, receive
 * the loaded Classes, and set up its progress dialog, toolbar and colors.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes

interface ClassesProgramDetailView : BaseMvpView {
    fun hideDialogProgress()

    fun setClassesProgramDetail(mClasses: Classes)

    fun setProgressDialog()

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun showDialogProgress()
}
