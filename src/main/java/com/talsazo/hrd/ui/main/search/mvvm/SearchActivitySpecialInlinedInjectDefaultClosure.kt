package com.talsazo.hrd.ui.main.search.mvvm

import android.content.ComponentCallbacks
import app.prefs.AppPreferences
import qualifier.KoinQualifier
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import scope.getKoinScope

class SearchActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: KoinQualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<AppPreferences>(0), () -> AppPreferences {
    /**
     * Resolves AppPreferences lazily from the Koin scope of the given callbacks, using the
     * optional qualifier and parameters.
     */
    override fun invoke(): AppPreferences {
        return callbacks.getKoinScope().get(AppPreferences::class, qualifier, parameters)
    }
}
