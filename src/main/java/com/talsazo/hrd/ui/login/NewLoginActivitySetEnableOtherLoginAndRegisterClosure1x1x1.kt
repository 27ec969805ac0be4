/*
 * Facebook login callback for NewLoginActivity. On success it sends the access token to callLogin
 * with the "facebook" provider name; errors are only logged.
 */
package com.talsazo.hrd.ui.login

import timber.log.Timber

import com.facebook.FacebookCallback

import com.facebook.FacebookException

import com.facebook.login.LoginResult

class NewLoginActivitySetEnableOtherLoginAndRegisterClosure1x1x1 internal constructor(private val activity: NewLoginActivity) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        activity.callLogin("facebook", result.accessToken.token)
    }

    override fun onCancel() {
        activity.binding
    }

    override fun onError(error: FacebookException) {
        Timber.d("Facebook onError. $error")
    }

}
