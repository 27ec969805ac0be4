/*
 * Parcels a support flag with an optional response text, writing the flag as an int and reading it
 * back through CREATOR.
 */
package com.talsazo.hrd.data.model.response.success.litepackage

import android.os.Parcel
import android.os.Parcelable

data class LitePackage(
    val is_support: Boolean,
    val response: String? = null
) : Parcelable {
    /**
     * Any nonzero int reads as true, so the 1 or 0 written below round-trips the flag, and
     * response keeps its null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (is_support) 1 else 0)
        dest.writeString(response)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LitePackage> {
            override fun newArray(size: Int): Array<LitePackage?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): LitePackage = LitePackage(parcel)
        }
    }
}
