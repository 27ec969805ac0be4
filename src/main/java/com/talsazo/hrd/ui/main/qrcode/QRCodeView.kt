/*
 * Screen callbacks that the QR check-in presenter drives for result dialogs, progress and screen
 * setup.
 */
package com.talsazo.hrd.ui.main.qrcode

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckIn

interface QRCodeView : BaseMvpView {

    /**
     * type receives the response popup text, or an empty string if it is absent. Only
     * callCheckIn(code) fills the list.
     */
    fun showDialogSuccess(mCheckInList: List<CheckIn.CheckInList>, type: String, datetimeCheckin: String?)

    fun showDialogFail(message: String)

    fun showDialogProgress()

    fun hideDialogProgress()

    fun setProgressDialog()

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)


}
