/*
 * Pairs an account id and ref_code with a token, and Gson serializes each under its annotated key.
 */
package com.talsazo.hrd.data.model.request.otp

import com.google.gson.annotations.SerializedName

data class VerifyOTPRequest(
    @SerializedName("account_id") val accountId: Int,
    @SerializedName("ref_code") val refCode: String,
    @SerializedName("token") val token: String
)
