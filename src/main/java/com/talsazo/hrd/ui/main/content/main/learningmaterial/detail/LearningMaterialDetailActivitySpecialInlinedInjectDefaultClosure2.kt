/*
 * On each invoke, this looks up Dictionary in the Koin scope of the given ComponentCallbacks. It
 * forwards the nullable qualifier and parameters as they are, so a null qualifier picks the
 * unnamed definition.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import org.koin.core.qualifier.Qualifier
import dictionary.Dictionary
import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoinScope

class LearningMaterialDetailActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any?> {
    override fun invoke(): Any = callbacks.getKoinScope().get<Dictionary>(
        Dictionary::class, qualifier, parameters
    )
}
