package com.talsazo.hrd.data.model.response.error

/**
 * Error body of a password change: the messages (dictionary keys) for each rejected field.
 */
data class ResetPasswordErrorResponse(
    val current_password: List<String>? = null,
    val new_password: List<String>? = null,
    val confirm_password: List<String>? = null
)
