package com.talsazo.hrd.data.model.response.success.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a forgot-password request can send its OTP: the account's masked email and phone, either of
 * which may be missing.
 */
data class ForgotPassword(
    val email: String? = null,
    val phone: String? = null,
    val status: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(status)
    }

    override fun describeContents() = 0

    /**
     * Reply to an OTP request or resend: a status when the server kept the earlier reference,
     * otherwise the new reference_id.
     */
    data class OTP(
        val status: String? = null,
        val reference_id: String? = null
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ForgotPassword> {
            override fun createFromParcel(parcel: Parcel): ForgotPassword = ForgotPassword(parcel)

            override fun newArray(size: Int): Array<ForgotPassword?> = arrayOfNulls(size)
        }
    }
}
