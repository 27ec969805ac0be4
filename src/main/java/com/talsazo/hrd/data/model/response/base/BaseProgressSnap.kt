/*
 * Carries a progress snapshot response through a Parcel. writeToParcel and the Parcel constructor
 * walk the fields in the same order. The nullable id, status and percent each get a 0/1 presence
 * int before their value, while the three strings are written directly.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class BaseProgressSnap(
        val id:Int?,
        val status:Int?,
        val status_label:String?,
        val percent:Float?,
        val datetime_create:String?,
        val datetime_end:String?
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The write order must match the constructor's reads field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(status_label)
        // A percent of 42.5 writes 1 and then 42.5. A null percent writes only 0, so the reader
        // skips readFloat and the next read lands on datetime_create.
        if (percent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(percent)
        }
        parcel.writeString(datetime_create)
        parcel.writeString(datetime_end)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up this factory by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<BaseProgressSnap> {
        override fun createFromParcel(parcel: Parcel): BaseProgressSnap {
            return BaseProgressSnap(parcel)
        }

        override fun newArray(size: Int): Array<BaseProgressSnap?> {
            return arrayOfNulls(size)
        }
    }
}
