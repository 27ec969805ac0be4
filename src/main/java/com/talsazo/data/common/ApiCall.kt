package com.talsazo.data.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One remote call whose result is converted before it is emitted: callService runs when the Flow
 * from execute() is collected, and mapResponse turns its result into the emitted value.
 */
abstract class ApiCall<From, To> {

    abstract suspend fun callService(): From

    abstract fun mapResponse(from: From): To

    fun execute(): Flow<To> = flow { emit(mapResponse(callService())) }
}
