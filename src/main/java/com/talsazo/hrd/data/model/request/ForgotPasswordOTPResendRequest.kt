/*
 * Asks for another OTP using the reference id from an earlier request.
 */
package com.talsazo.hrd.data.model.request

data class ForgotPasswordOTPResendRequest(val reference_id: String)
