/*
 * Carries an optional numeric id and an optional name across a Parcel. The id is preceded by a
 * presence flag so that null survives the round trip.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class BaseContentLevel(
        val id: Int?,
        var name: String?
) : Parcelable {
    /**
     * A leading 0 means id was null, and the second int read is skipped. For example, id 5 is
     * stored as 1, 5 and read back as 5.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, followed by the value when present
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseContentLevel> {
        override fun createFromParcel(parcel: Parcel): BaseContentLevel {
            return BaseContentLevel(parcel)
        }

        override fun newArray(size: Int): Array<BaseContentLevel?> {
            return arrayOfNulls(size)
        }
    }
}
