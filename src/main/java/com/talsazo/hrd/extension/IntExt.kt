/*
 * Multiplies an Int by 1000 as a Long, so 3.toMillis() is 3000L and large values don't overflow
 * Int.
 */
package com.talsazo.hrd.extension

fun Int.toMillis() = this * 1000L
