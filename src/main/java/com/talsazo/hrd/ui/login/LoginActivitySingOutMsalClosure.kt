package com.talsazo.hrd.ui.login

import logging.AppLogger.Logger

import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

/**
 * Result handler for the single-account MSAL sign-out.
 */
class LoginActivitySingOutMsalClosure internal constructor() : ISingleAccountPublicClientApplication.SignOutCallback {
    override fun onSignOut() {}
    /**
     * Sign-out failures are only logged, and login goes on without them.
     */
    override fun onError(exception: MsalException) {
        Logger.d("singOutMsal error : " + exception.message)
    }

}
