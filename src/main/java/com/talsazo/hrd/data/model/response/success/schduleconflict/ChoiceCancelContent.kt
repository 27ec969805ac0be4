/*
 * Parcelable entry with an int id, a name and a display flag, written as int, string, int and read
 * back in the same order by the Parcel constructor.
 */
package com.talsazo.hrd.data.model.response.success.schduleconflict

import android.os.Parcel
import android.os.Parcelable

data class ChoiceCancelContent(
    val id: Int,
    val name: String,
    val is_display: Boolean

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The flag goes out as 1 or 0 and the constructor reads any nonzero int as true; a null
        // name in the parcel throws at the constructor's !!.
        parcel.writeInt(if (is_display) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChoiceCancelContent> {
        override fun createFromParcel(parcel: Parcel): ChoiceCancelContent {
            return ChoiceCancelContent(parcel)
        }

        override fun newArray(size: Int): Array<ChoiceCancelContent?> {
            return arrayOfNulls(size)
        }
    }

}
