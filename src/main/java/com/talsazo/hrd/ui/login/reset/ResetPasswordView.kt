/*
 * Declares the calls ResetPasswordPresenter makes on its screen: one setup method per presenter
 * forwarder, plus the success and error dialogs shown after a reset request.
 */
package com.talsazo.hrd.ui.login.reset

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.error.ResetPasswordErrorResponse

interface ResetPasswordView : BaseMvpView {
    fun setBackgroundImage()
    fun setDict()
    fun setEnableBtnResetPassword()
    fun setOnClickBtnResetPassword()
    fun setOnClickBtnReturnToLogin()
    fun setOnClickBtnShowPassword()
    fun setOnClickBtnShowPassword2()
    fun setOnUpdatePasswordField()
    fun setOnUpdatePasswordField2()
    fun setProgressDialog()
    fun setTextWatcherConfirmPassword()
    fun setTextWatcherNewPassword()
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    /**
     * Receives the body of a 400 reply, parsed by ErrorUtils before it arrives.
     */
    fun showDialogError(mResetPasswordErrorResponse: ResetPasswordErrorResponse)
    fun showDialogSuccess()
}
