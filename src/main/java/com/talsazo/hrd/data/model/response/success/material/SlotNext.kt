/*
 * Holds a slot id with optional display and end flags and round-trips them through an Android
 * Parcel, using for each flag a presence int (0 null, 1 present) followed by 1 or 0 when present.
 */
package com.talsazo.hrd.data.model.response.success.material

import android.os.Parcel
import android.os.Parcelable

data class SlotNext (
    val slot_id   : Int,
    val is_display: Boolean?,
    val is_end    : Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0},
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0},
    )

    override fun describeContents(): Int {
          return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(slot_id)
        // Read order in the Parcel constructor must match this write order exactly, or later
        // fields read the wrong ints.
        if (is_display == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (is_display) 1 else 0)
        }
        if (is_end == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (is_end) 1 else 0)
        }
    }

    companion object CREATOR: Parcelable.Creator<SlotNext> {
        override fun createFromParcel(parcel: Parcel): SlotNext {
            return SlotNext(parcel)
        }

        override fun newArray(size: Int): Array<SlotNext?> {
            return arrayOfNulls(size)
        }
    }
}
