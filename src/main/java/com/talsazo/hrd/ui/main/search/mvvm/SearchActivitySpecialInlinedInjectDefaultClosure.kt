/*
 * Supplies AppPreferences on demand. Each invoke looks it up in the Koin scope of the given
 * ComponentCallbacks and passes the optional qualifier and parameter factory through, so nothing
 * is resolved until the function is called.
 */
package com.talsazo.hrd.ui.main.search.mvvm

import android.content.ComponentCallbacks
import app.prefs.AppPreferences
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.android.getKoinScope

class SearchActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<AppPreferences>(0), () -> AppPreferences {
    override fun invoke(): AppPreferences {
        return callbacks.getKoinScope().get(AppPreferences::class, qualifier, parameters)
    }
}
