/*
 * Screen contract for login. The set methods wire up fields, images, colours, dictionary text,
 * watchers and click handlers. The others show errors or move to the main, reset password, forgot
 * password or account-locked screens.
 */
package com.talsazo.hrd.ui.login

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ResetPasswordRequest
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse

interface LoginView : BaseMvpView {
    fun setEnableLayoutUsernamePassword()
    fun setBackgroundImage()
    fun setLogoImage()
    fun setEnableOtherLoginAndRegister()
    fun setEnableBtnLogin()
    fun setEnableForgotPassword()
    fun setViewColor(mDataManager: DataManager)
    fun setOnUpdatePasswordField()
    fun setDict()
    fun setProgressDialog()
    fun setDialogPDPA(pdpaResponse: PDPAResponse, type: String)
    fun setTextViewVersion()
    fun setTextViewFooter()
    fun setTextWatcherUsername()
    fun setTextWatcherPassword()
    fun setOnClickBtnShowPassword()
    fun setOnClickBtnLogin()
    fun setOnClickBtnForgotPassword()
    /**
     * Receives the account data from a successful login to start the main screen.
     */
    fun startMainActivity(
            accountData: AccountLoginData
    )
    fun showErrorMissingField()
    fun showErrorUsernamePassword(detail: String)
    fun showErrorInactive()
    /**
     * Passes the reset request on to the reset password screen along with a detail string.
     */
    fun startResetPasswordActivity(mResetPasswordRequest: ResetPasswordRequest, detail: String)
    fun startForgotPasswordActivity()
    fun startAccountLocked(detail: String)

}
