/*
 * Resolves a DataManager from the Koin root scope on demand. The constructor only stores the
 * component, the optional qualifier and the optional parameter supplier. No lookup happens until
 * invoke is called. Every call then does a new root-scope lookup with those stored values.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item

import com.talsazo.hrd.data.DataManager
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Arity 0, matching the super(0) call, so an instance can be used wherever a () -> DataManager is
 * expected.
 */
class SlotItemAdapterSpecialInlinedInjectDefaultClosure : Lambda<DataManager>, Function0<DataManager> {
    private val koinComponent: KoinComponent
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
    constructor(koinComponent: KoinComponent, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?) : super(0) {
        this.koinComponent = koinComponent
        this.qualifier = qualifier
        this.parameters = parameters
    }

    /**
     * The type is passed explicitly as DataManager::class. A null qualifier or a null parameter
     * supplier is forwarded to Koin unchanged.
     */
    override fun invoke(): DataManager {
        return koinComponent.getKoin().scopeRegistry.rootScope.get<DataManager>(
            DataManager::class,
            qualifier, parameters
        )
    }
}
