package com.talsazo.hrd.ui.main.search.mvvm

import android.content.ComponentCallbacks
import qualifier.KoinQualifier
import dictionary.Dictionary
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import scope.getKoinScope

class SearchActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: KoinQualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Dictionary>(0), () -> Dictionary {
    /**
     * Resolves Dictionary lazily from the Koin scope of the callbacks, using the optional
     * qualifier and parameters.
     */
    override fun invoke(): Dictionary {
        return callbacks.getKoinScope().get(Dictionary::class, qualifier, parameters)
    }
}
