/*
 * Carries a live stream's status code, RTMP flag and optional last interrupt duration through a
 * Parcel, and the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.talsazo.hrd.data.model.response.success.live

import android.os.Parcel
import android.os.Parcelable

data class LiveStatus(
    val status: Int,
    val status_rtmp: Boolean,
    val last_interrupt_duration: Float?
) : Parcelable {
    /**
     * Rebuilds from a Parcel: the RTMP flag comes back as an int compared with zero, and a leading
     * 0 marker means the duration was null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeInt(if (status_rtmp) 1 else 0)
        if (last_interrupt_duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(last_interrupt_duration)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveStatus> {
        override fun createFromParcel(parcel: Parcel): LiveStatus {
            return LiveStatus(parcel)
        }

        override fun newArray(size: Int): Array<LiveStatus?> {
            return arrayOfNulls(size)
        }
    }
}
