/*
 * Facebook login callback. A successful login sends its access token to the activity's callLogin
 * with the "facebook" provider name; cancel does nothing, and errors are only logged.
 */
package com.talsazo.hrd.ui.login

import timber.log.Timber

import com.facebook.FacebookCallback

import com.facebook.FacebookException

import com.facebook.login.LoginResult

class LoginActivitySetEnableOtherLoginAndRegisterClosure1x1x1 internal constructor(private val activity: LoginActivity) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        activity.callLogin("facebook", result.accessToken.token)
    }

    override fun onCancel() {}

    override fun onError(error: FacebookException) {
        Timber.d("Facebook onError. $error")
    }

}
