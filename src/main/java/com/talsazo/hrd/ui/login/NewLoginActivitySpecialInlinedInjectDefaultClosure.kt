/*
 * Function object that yields AppPreferences each time it is invoked. It keeps the component,
 * qualifier and optional parameters, and passes them to the Koin scope lookup only when called,
 * not when built.
 */
package com.talsazo.hrd.ui.login

import org.koin.core.qualifier.Qualifier

import android.content.ComponentCallbacks

import app.prefs.AppPreferences

import org.koin.android.ext.android.getKoinScope

// Resolves the injected preferences from the Koin scope of the given component.
class NewLoginActivitySpecialInlinedInjectDefaultClosure(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> Nothing)?
) : () -> AppPreferences {

    /**
     * getKoinScope is marked as internal Koin API, so this opt-in is needed to call it.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): AppPreferences {
        return callbacks.getKoinScope().get(AppPreferences::class, qualifier, parameters)
    }
}
