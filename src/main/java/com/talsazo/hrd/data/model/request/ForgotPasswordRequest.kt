/*
 * Carries the email address for a forgotten password request.
 */
package com.talsazo.hrd.data.model.request

data class ForgotPasswordRequest(
    val email: String
)
