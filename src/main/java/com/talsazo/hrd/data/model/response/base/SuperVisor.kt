/*
 * Carries four optional strings and flattens them into an Android Parcel in declared order. The
 * Parcel constructor rebuilds them by reading the same order back, and CREATOR exposes that
 * constructor to the platform.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class SuperVisor(
    val title: String?,
    val first_name: String?,
    val last_name: String?,
    val image: String?
):Parcelable {
    /**
     * A Parcel stores values by position, not by name, so these four reads must match
     * writeToParcel's order. Null strings round-trip as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuperVisor> {
        override fun createFromParcel(parcel: Parcel): SuperVisor {
            return SuperVisor(parcel)
        }

        override fun newArray(size: Int): Array<SuperVisor?> {
            return arrayOfNulls(size)
        }
    }
}
