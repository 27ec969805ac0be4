package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import H5.Qualifier
import O1.Dictionary
import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition
import x5.getKoinScope

class LearningMaterialDetailActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any?> {
    /**
     * Resolves Dictionary lazily from the same Koin scope, with the given qualifier and
     * parameters.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get<Dictionary>(
        Dictionary::class, qualifier, parameters
    )
}
