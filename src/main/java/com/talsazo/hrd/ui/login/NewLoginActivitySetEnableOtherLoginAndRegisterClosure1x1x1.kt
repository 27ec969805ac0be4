package com.talsazo.hrd.ui.login

import logging.AppLogger.Logger

import facebook.FacebookCallback

import com.facebook.FacebookException

import facebooklogin.LoginResult

/**
 * Same Facebook handling as the older login screen, but for NewLoginActivity.
 */
class NewLoginActivitySetEnableOtherLoginAndRegisterClosure1x1x1 internal constructor(private val activity: NewLoginActivity) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        activity.callLogin("facebook", result.accessToken.token)
    }

    /**
     * Reads binding without using the value, so cancelling has no visible effect.
     */
    override fun onCancel() {
        activity.binding
    }

    /**
     * Errors are only logged and not shown to the user.
     */
    override fun onError(error: FacebookException) {
        Logger.d("Facebook onError. $error")
    }

}
