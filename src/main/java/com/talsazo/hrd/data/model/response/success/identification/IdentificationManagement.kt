/*
 * Holds an id, name and description and moves them through a Parcel as one int followed by two
 * strings. The Parcel constructor reads them back in that same order, and CREATOR delegates to it.
 */
package com.talsazo.hrd.data.model.response.success.identification

import android.os.Parcel
import android.os.Parcelable

// INITIATE IN IDENTIFICATION
data class IdentificationManagement(
    val id: Int,
    val name: String,
    val description: String
) : Parcelable {
    /**
     * Both strings are asserted non-null on read, so a parcel whose string slots hold null throws
     * a NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdentificationManagement> {
            override fun createFromParcel(parcel: Parcel): IdentificationManagement {
                return IdentificationManagement(parcel)
            }

            override fun newArray(size: Int): Array<IdentificationManagement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
