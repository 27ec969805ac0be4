/*
 * A no-argument function that asks the Koin scope tied to the given ComponentCallbacks for
 * AppPreferences on each invoke. It passes the optional qualifier and parameters through
 * unchanged, and a null qualifier selects the default definition.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import app.prefs.AppPreferences
import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoinScope

class LearningMaterialDetailActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any?> {
    override fun invoke(): Any = callbacks.getKoinScope().get<AppPreferences>(
        AppPreferences::class, qualifier, parameters
    )
}
