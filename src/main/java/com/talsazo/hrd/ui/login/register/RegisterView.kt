/*
 * Declares the callbacks the registration presenter makes on its screen: drawing setup, progress
 * dialogs, the terms or privacy dialog, the register form detail, failure messages and the
 * hand-off to the main screen.
 */
package com.talsazo.hrd.ui.login.register

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.register.Register
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.RegisterTermPublishResponse

interface RegisterView : BaseMvpView {

    fun setViewColor(mDataManager: DataManager)

    fun setBackgroundImage()

    fun setToolBar()

    fun setDict()

    fun setBaseFormAnswer()

    fun setProgressDialog()

    fun showDialogProgress()

    fun hideDialogProgress()

    /**
     * type is the dialogType string the presenter received, so the view can tell terms content
     * from privacy content.
     */
    fun setDialogPDPA(pdpaResponse: PDPAResponse?, type: String)

    fun startMainActivity(mProfile: Profile)

    fun saveAccessLogin()

    fun setRegisterDetail(
        mRegister: Register,
        registerTermPublishResponse: RegisterTermPublishResponse
    )

    fun setRegisterFail(message: String)
}
