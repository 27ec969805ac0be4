package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import org.koin.core.qualifier.Qualifier

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import app.prefs.AppPreferences

// Resolves the injected instance from the scope of the given component on first access
class MaterialVdoAudioActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Nothing)?
) : () -> AppPreferences? {
    /**
     * Each call fetches from the component's Koin scope; the qualifier and parameters are passed
     * through unchanged.
     */
    override fun invoke(): AppPreferences? {
        return callbacks.getKoinScope().get(AppPreferences::class, qualifier, parameters)
    }
}
