/*
 * MSAL sign-out callback that ignores success and only logs the exception message when sign-out
 * fails.
 */
package com.talsazo.hrd.ui.login

import timber.log.Timber

import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class LoginActivitySingOutMsalClosure internal constructor() : ISingleAccountPublicClientApplication.SignOutCallback {
    override fun onSignOut() {}
    override fun onError(exception: MsalException) {
        Timber.d("singOutMsal error : " + exception.message)
    }

}
