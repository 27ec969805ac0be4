/*
 * Holds the account, type, email and phone for an OTP request, with Gson writing each property
 * under its annotated snake_case key.
 */
package com.talsazo.hrd.data.model.request.otp

import com.google.gson.annotations.SerializedName

data class GetOTPRequest(
    @SerializedName("account_id") val accountId: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String
)
