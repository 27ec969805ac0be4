package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import H5.Qualifier
import android.content.ComponentCallbacks
import R3.AppPreferences
import org.koin.core.parameter.ParametersDefinition
import x5.getKoinScope

class LearningMaterialDetailActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any?> {
    /**
     * Resolves AppPreferences lazily from the Koin scope of these callbacks, on first use.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get<AppPreferences>(
        AppPreferences::class, qualifier, parameters
    )
}
