/*
 * Packs a socket message, an integer type plus its text, into a Parcel and rebuilds it from one.
 */
package com.talsazo.hrd.data.model.response.success.socket

import android.os.Parcel
import android.os.Parcelable

data class SendMessage(
    val type: Int,
    val message: String
) : Parcelable {
    /**
     * Reads the int and then the string, matching writeToParcel. The !! throws if the parcel holds
     * a null string in the message slot.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendMessage> {
        override fun createFromParcel(parcel: Parcel): SendMessage {
            return SendMessage(parcel)
        }

        override fun newArray(size: Int): Array<SendMessage?> {
            return arrayOfNulls(size)
        }
    }
}
