/*
 * Request body carrying one code string, empty by default.
 */
package com.talsazo.hrd.data.model.request

data class LoginValidateRequest(
    val code: String = ""
)
