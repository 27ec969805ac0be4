/*
 * Declares the callbacks that the result presenter forwards to; setOTPsendSuccess receives the
 * reference id from a successful OTP request.
 */
package com.talsazo.hrd.ui.login.forgot.result

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface ForgotPasswordResultView: BaseMvpView {
    fun setToolBar()

    fun setUI()

    fun setDict()

    fun setBackgroundImage()

    fun setProgressDialog()

    fun setClickListener()

    fun setOTPsendSuccess(referenceId: String)

    fun setViewColor(mDataManager: DataManager)
}
