/*
 * Holds a reply value with nullable message and image text, written into a Parcel as int, string,
 * string and read back in that same order.
 */
package com.talsazo.hrd.data.model.request

import android.os.Parcel
import android.os.Parcelable

data class LiveMessengerRequest(
    val reply: Int = 0,
    var message: String?,
    var image: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reply)
        parcel.writeString(message)
        parcel.writeString(image)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LiveMessengerRequest> {
        override fun createFromParcel(parcel: Parcel): LiveMessengerRequest {
            return LiveMessengerRequest(parcel)
        }

        override fun newArray(size: Int): Array<LiveMessengerRequest?> {
            return arrayOfNulls(size)
        }
    }

}
