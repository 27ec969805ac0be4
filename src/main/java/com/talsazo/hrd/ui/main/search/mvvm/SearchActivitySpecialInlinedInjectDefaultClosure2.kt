/*
 * Looks up Dictionary in the Koin scope of the stored ComponentCallbacks each time it is invoked.
 * The nullable qualifier and parameter factory are forwarded unchanged to the scope's get call.
 */
package com.talsazo.hrd.ui.main.search.mvvm

import android.content.ComponentCallbacks
import org.koin.core.qualifier.Qualifier
import dictionary.Dictionary
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.android.getKoinScope

class SearchActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Dictionary>(0), () -> Dictionary {
    override fun invoke(): Dictionary {
        return callbacks.getKoinScope().get(Dictionary::class, qualifier, parameters)
    }
}
