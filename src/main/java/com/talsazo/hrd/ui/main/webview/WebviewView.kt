/*
 * Declares what a web view screen offers as a BaseMvpView: setting up the toolbar and web view,
 * colouring from a DataManager, showing a PDPA dialog by type, and starting the main activity with
 * account login data.
 */
package com.talsazo.hrd.ui.main.webview

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse

interface WebviewView: BaseMvpView {
    fun setToolBar()
    fun setWebView()
    fun setViewColor(mDataManager: DataManager)
    fun setDialogPDPA(pdpaResponse: PDPAResponse?, type: String)
    fun startMainActivity(accountData: AccountLoginData)
}
