/*
 * Holds a single OTP token string and parcels it as one string, which CREATOR restores through the
 * Parcel constructor.
 */
package com.talsazo.hrd.data.model.response.success.identification

import android.os.Parcel
import android.os.Parcelable

data class SendValidateOTP(
    val token: String
) : Parcelable {
    /**
     * The !! throws if the parcel holds a null string; writeToParcel always stores the non-null
     * token, so its own output reads back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendValidateOTP> {
        override fun createFromParcel(parcel: Parcel): SendValidateOTP {
            return SendValidateOTP(parcel)
        }

        override fun newArray(size: Int): Array<SendValidateOTP?> {
            return arrayOfNulls(size)
        }
    }

}
