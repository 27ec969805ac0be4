package com.talsazo.core.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

// base use case that checks the request and then runs it against the repository as a flow
abstract class BaseRepoUseCase<Request, Result> {
    abstract fun checkRequest(request: Request): Request?

    // subclasses declare what their repository call gives (Any, a Flow); it is collected as a Flow
    protected abstract suspend fun executeRepo(request: Request, statusRetry: Boolean): Any?

    /**
     * checkRequest runs only when the flow is collected, so any exception it throws reaches the
     * collector as a flow error.
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(request: Request, statusRetry: Boolean = true): Flow<Result> =
        flow { emit(checkRequest(request)) }.flatMapConcat { executeRepo(it!!, statusRetry) as Flow<Result> }

}
