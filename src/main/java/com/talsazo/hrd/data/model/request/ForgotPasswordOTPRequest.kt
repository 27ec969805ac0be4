/*
 * Names the account or email and the OTP delivery method code.
 */
package com.talsazo.hrd.data.model.request

data class ForgotPasswordOTPRequest(
    val username_or_email: String,
    val send_method: Int
)
