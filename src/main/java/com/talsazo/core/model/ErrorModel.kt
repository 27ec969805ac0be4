/*
 * Holds an error's integer code and optional message, with three named constant codes.
 */
package com.talsazo.core.model

data class ErrorModel(val code: Int, val message: String?) {
    companion object {
        const val MESSAGE = 0
        const val THROWABLE = 1
        const val DICT_MESSAGE = 2
    }
}
