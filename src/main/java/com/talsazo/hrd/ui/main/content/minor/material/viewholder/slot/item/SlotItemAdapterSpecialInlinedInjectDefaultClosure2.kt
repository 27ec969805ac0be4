/*
 * Resolves a Dictionary from the Koin root scope when invoked. The component, the optional
 * qualifier and the optional parameter supplier are captured at construction. Each invoke call
 * performs its own root-scope lookup with them.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item

import dictionary.Dictionary
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Arity 0 via super(0), so instances behave as a () -> Dictionary.
 */
class SlotItemAdapterSpecialInlinedInjectDefaultClosure2 : Lambda<Dictionary>, Function0<Dictionary> {
    private val koinComponent: KoinComponent
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
    constructor(koinComponent: KoinComponent, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?) : super(0) {
        this.koinComponent = koinComponent
        this.qualifier = qualifier
        this.parameters = parameters
    }

    override fun invoke(): Dictionary {
        return koinComponent.getKoin().scopeRegistry.rootScope.get<Dictionary>(
            Dictionary::class,
            qualifier, parameters
        )
    }
}
