/*
 * Parcels an optional duration, writing a 0/1 presence int before the float so null survives the
 * round trip.
 */
package com.talsazo.hrd.data.model.response.success.live

import android.os.Parcel
import android.os.Parcelable

data class LiveDuration(
    val duration: Float?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readFloat()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null duration writes only 0; 42.5 writes 1 then 42.5f, which the constructor reads
        // back in that order.
        dest.writeInt(if (duration == null) 0 else 1)
        if (duration != null) {
            dest.writeFloat(duration)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveDuration> {
            override fun newArray(size: Int): Array<LiveDuration?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): LiveDuration = LiveDuration(parcel)
        }
    }
}
