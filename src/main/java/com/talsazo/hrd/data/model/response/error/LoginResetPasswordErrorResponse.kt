package com.talsazo.hrd.data.model.response.error

/**
 * Error body of the password reset asked for at login: the messages for each rejected field.
 */
data class LoginResetPasswordErrorResponse(
    val new_password: List<String>? = null,
    val confirm_password: List<String>? = null
)
