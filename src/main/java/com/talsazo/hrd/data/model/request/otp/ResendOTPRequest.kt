/*
 * Carries one ref_code string, which Gson serializes under that annotated key.
 */
package com.talsazo.hrd.data.model.request.otp

import com.google.gson.annotations.SerializedName

data class ResendOTPRequest(
    @SerializedName("ref_code") val refCode: String,
)
