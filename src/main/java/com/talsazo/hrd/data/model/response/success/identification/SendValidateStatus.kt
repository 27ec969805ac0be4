/*
 * Wraps a single non-null Int status as a Parcelable, writing it as one int that the Parcel
 * constructor, reached through CREATOR, reads straight back.
 */
package com.talsazo.hrd.data.model.response.success.identification

import android.os.Parcel
import android.os.Parcelable

data class SendValidateStatus(
    val status: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    /**
     * No presence flag is written because status cannot be null, unlike send_method in
     * SendMethodRequest, which needs one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendValidateStatus> {
        override fun createFromParcel(parcel: Parcel): SendValidateStatus {
            return SendValidateStatus(parcel)
        }

        override fun newArray(size: Int): Array<SendValidateStatus?> {
            return arrayOfNulls(size)
        }
    }

}
