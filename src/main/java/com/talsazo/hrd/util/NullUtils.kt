/*
 * Calls the callback with both values as non-null types only when neither is null.
 */
package com.talsazo.hrd.util

object NullUtils {

    fun <T1 : Any, T2 : Any> ifAllNotNull(
        value1: T1?,
        value2: T2?,
        bothNotNull: (value1: T1, value2: T2) -> Unit
    ) {
        if (value1 != null && value2 != null) {
            bothNotNull(value1, value2)
        }
    }
}
