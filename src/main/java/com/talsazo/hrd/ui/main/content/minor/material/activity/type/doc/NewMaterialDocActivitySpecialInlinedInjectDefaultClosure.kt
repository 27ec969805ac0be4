/*
 * Supplies a Dictionary on each call by looking it up in the Koin scope of the stored component,
 * passing on the optional qualifier and parameters. Because it is a function type, it can serve as
 * the initializer of a lazy property.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc

import android.content.ComponentCallbacks

import dictionary.Dictionary

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Lazily resolves the injected Dictionary from the Koin scope of the given component
class NewMaterialDocActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Dictionary {

    override fun invoke(): Dictionary {
        // No caching happens here, so every invoke performs a fresh scope lookup.
        return callbacks.getKoinScope().get(Dictionary::class, qualifier, parameters)
    }
}
