/*
 * Wraps one removal flag, named is_removable in JSON, and writes it to a Parcel as a single int, 1
 * for true and 0 for false.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RemoveableRequest(
    @SerializedName("is_removable")
    val isRemovable: Boolean
) : Parcelable {
    override fun writeToParcel(pc: Parcel, flags: Int) {
        pc.writeInt(if (isRemovable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds the flag from that single int, so any nonzero value reads back as true.
     */
    constructor(pc: Parcel) : this(isRemovable = pc.readInt() != 0)

    companion object CREATOR : Parcelable.Creator<RemoveableRequest> {
        override fun createFromParcel(parcel: Parcel): RemoveableRequest {
            return RemoveableRequest(parcel)
        }

        override fun newArray(size: Int): Array<RemoveableRequest?> {
            return arrayOfNulls(size)
        }
    }
}
