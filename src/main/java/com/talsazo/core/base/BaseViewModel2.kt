package com.talsazo.core.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// base view model that collects flows and hands their exceptions to an error handler
abstract class BaseViewModel2 {

    /**
     * Wraps a plain error handler in a suspend invoke shaped like a flow catch block.
     */
    private fun errorLambda(handler: (Throwable) -> Unit) = ErrorSuspendLambda(handler)
    private class ErrorSuspendLambda(val handler: (throwable: Throwable) -> Unit) {
        // The collector argument is ignored; only the throwable reaches the handler.
        suspend operator fun invoke(collector: FlowCollector<Flow<Any?>>, e: Throwable) = handler(e)
    }

    /**
     * Passes each non-null emitted value straight to the action.
     */
    private class ValueCollector(private val action: (value: Any) -> Unit) :
        FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            action(value)
        }
    }

    /**
     * Same as ValueCollector, but it also accepts null values.
     */
    private class ValueCollector2(private val action: (value: Any?) -> Unit) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            action(value)
        }
    }
}
