/*
 * Contract the forgot-password presenter calls back into: result dialogs and the OTP handoff after
 * requests, plus setup steps forwarded unchanged.
 */
package com.talsazo.hrd.ui.login.forgot

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.ForgotPassword

interface ForgotPasswordView : BaseMvpView {

    fun showDialogSuccess()
    fun showDialogError(status :String)

    fun setBackgroundImage()
    fun setDict()
    fun setEnableBtnNext()
    fun setOnClickBtnNext()
    fun setOnClickBtnReturnToLogin()
    fun setProgressDialog()
    fun setTextWatcherEmail()
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    /**
     * Called only when a successful response has a null status.
     */
    fun startSelectOTP(mForgotPassword: ForgotPassword)

}
