/*
 * Declares the callbacks the OTP presenter calls: one screen setup step for each presenter method,
 * plus the results of OTP resend and check.
 */
package com.talsazo.hrd.ui.login.forgot.otp

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface ForgotPasswordOTPView : BaseMvpView{
    fun setOTPSuccess(referenceId: String,otp:String)

    fun setUI()

    fun setProgressDialog()

    fun setToolBar()

    fun setOTPFailed()

    fun setViewColor(mDataManager: DataManager)

    fun setBackgroundImage()

    fun setClickListener()

    fun setDict()

    fun setOTPResend(referenceId:String)

}
