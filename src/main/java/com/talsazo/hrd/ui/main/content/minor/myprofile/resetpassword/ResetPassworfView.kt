/*
 * Reset screen view: adds a progress dialog hook and a callback for parsed field errors.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.error.ResetPasswordErrorResponse

interface ResetPassworfView : BaseMvpView {

    fun setProgressDialog()

    fun setCurrentPassword(message: ResetPasswordErrorResponse)
}
