/*
 * Holds a resend time string and a nullable active flag, moving them through a Parcel with the
 * string first and the flag after it. CREATOR calls the Parcel constructor, which must read in
 * exactly the order writeToParcel writes.
 */
package com.talsazo.hrd.data.model.response.success.identification

import android.os.Parcel
import android.os.Parcelable

// DATE BUTTON RESEND OTP & CLICKABLE BUTTON OTP
data class ButtonOTPStatus(
    val datetime_resend_otp: String?,
    val is_active_otp: Boolean?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(datetime_resend_otp)
        // A null flag becomes a single 0 marker, while a set flag writes 1 and then its value, so
        // false is stored as 1,0 and true as 1,1.
        if (is_active_otp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_active_otp) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonOTPStatus> {
            override fun createFromParcel(parcel: Parcel): ButtonOTPStatus {
                return ButtonOTPStatus(parcel)
            }

            override fun newArray(size: Int): Array<ButtonOTPStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
