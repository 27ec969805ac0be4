/*
 * Defines the OTP login configuration as a sealed Parcelable type with two variants, one for phone
 * and one for email, each carrying a type code and an enable flag.
 */
package com.talsazo.hrd.data.model.response.success.otp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Being sealed, every ConfigAccountLoginOtp is exactly ByPhone or ByEmail, so a `when` over it
 * needs no else branch.
 */
sealed class ConfigAccountLoginOtp : Parcelable {
    @Parcelize
    data class ByPhone(
        @SerializedName("type")
        val type: Int?,
        @SerializedName("is_enable")
        val is_enable: Boolean? = false,
        @SerializedName("phone")
        val phone: String? = ""
    ) : ConfigAccountLoginOtp()

    @Parcelize
    data class ByEmail(
        @SerializedName("type")
        val type: Int?,
        @SerializedName("is_enable")
        val is_enable: Boolean? = false,
        @SerializedName("email")
        val email: String? = ""
    ) : ConfigAccountLoginOtp()
}
