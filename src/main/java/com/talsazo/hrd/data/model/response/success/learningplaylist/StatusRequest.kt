/*
 * Wraps an optional integer status for JSON through Gson and for Parcel transport, where a leading
 * int marker records whether the value exists.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StatusRequest(
    @SerializedName("status")
    val status: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusRequest> {
        override fun createFromParcel(parcel: Parcel): StatusRequest {
            return StatusRequest(parcel)
        }

        override fun newArray(size: Int): Array<StatusRequest?> {
            return arrayOfNulls(size)
        }
    }
}
