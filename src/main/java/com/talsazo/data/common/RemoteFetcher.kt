package com.talsazo.data.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One remote call: callService runs when the Flow from execute() is collected and its result is
 * emitted through mapResponse. Failures reach the collector's catch.
 */
abstract class RemoteFetcher<T> {

    abstract suspend fun callService(): T

    abstract fun mapResponse(from: T): T

    fun execute(): Flow<T> = flow { emit(mapResponse(callService())) }
}
