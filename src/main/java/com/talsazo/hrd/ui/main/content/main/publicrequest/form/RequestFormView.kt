/*
 * Declares the screen operations RequestFormPresenter calls: loading and dialog indicators, button
 * state, form section rendering, the summary and page navigation.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form

import android.widget.Button
import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.form.FormList

interface RequestFormView: BaseMvpView {

    fun setEnableButton(button: Button)
    fun setDisableButton(button: Button)

    fun setProgressDialog()
    fun setDialog()
    fun setViewColor(mDataManager: DataManager)
    fun setBottomLayout()

    fun showDialogProgress()
    fun hideDialogProgress()

    /**
     * type is the value the presenter received with the section request, passed through unchanged.
     */
    fun setFormList(mFormList: FormList, type: Int)
    fun setFormSummary()

    fun showNextPage()
    fun showPreviousPage()

    fun setDict()


}
