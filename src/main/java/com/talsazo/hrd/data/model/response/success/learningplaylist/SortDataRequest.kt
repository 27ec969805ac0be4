/*
 * Pairs an item id with its position, both plain ints keyed by Gson names, and moves them through
 * a Parcel in a fixed order.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SortDataRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("position")
    val position: Int,
) : Parcelable {
    /**
     * Reads id before position, as writeToParcel writes them; item 5 at position 2 is stored as
     * the ints 5 then 2.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortDataRequest> {
        override fun createFromParcel(parcel: Parcel): SortDataRequest {
            return SortDataRequest(parcel)
        }

        override fun newArray(size: Int): Array<SortDataRequest?> {
            return arrayOfNulls(size)
        }
    }
}
