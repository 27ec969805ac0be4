package com.talsazo.core.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

// base use case that checks the request and then runs it against the repository as a flow
abstract class BaseRepoUseCase {
    abstract fun checkRequest(request: Any?): Any

    protected abstract suspend fun executeRepo(request: Any?, statusRetry: Boolean): Flow<Any>

    /**
     * checkRequest runs only when the flow is collected, so any exception it throws reaches the
     * collector as a flow error.
     */
    fun execute(request: Any?, statusRetry: Boolean = true) =
        flow { emit(checkRequest(request)) }.flatMapConcat { executeRepo(it, statusRetry) }

}
