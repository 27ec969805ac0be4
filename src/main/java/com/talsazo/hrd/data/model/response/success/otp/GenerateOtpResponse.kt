/*
 * Carries the result of generating an OTP: a reference code, the account id, and resend and expiry
 * durations.
 */
package com.talsazo.hrd.data.model.response.success.otp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerateOtpResponse(
    @SerializedName("ref_code")
    val refCode: String,
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("resend_otp_duration")
    val resendOtpDuration: Double,
    @SerializedName("expire_otp_duration")
    val expiredOtpDuration: Double
) : Parcelable
