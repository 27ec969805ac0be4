package com.talsazo.hrd.ui.login

import qualifier.KoinQualifier

import android.content.ComponentCallbacks

import app.prefs.AppPreferences

import koinscope.getKoinScope

// Resolves the injected preferences from the Koin scope of the given component.
class NewLoginActivitySpecialInlinedInjectDefaultClosure(
        private val callbacks: ComponentCallbacks,
        private val qualifier: KoinQualifier?,
        private val parameters: (() -> Nothing)?
) : () -> AppPreferences {

    /**
     * Resolved lazily on each call, so the scope must exist by the time it is invoked.
     */
    override fun invoke(): AppPreferences {
        return callbacks.getKoinScope().get(AppPreferences::class, qualifier, parameters)
    }
}
