/*
 * Holds a comment body, its type and an optional parent id, and flattens them into a Parcel in a
 * fixed order that the Parcel constructor reads back in the same order.
 */
package com.talsazo.hrd.data.model.request

import android.os.Parcel
import android.os.Parcelable

data class DiscussionRequest(
    val body: String,
    val comment_type: Int,
    val parent: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeInt(comment_type)
        // presence flag, followed by the value when present
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parent)
        }

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DiscussionRequest> {
        override fun createFromParcel(parcel: Parcel): DiscussionRequest {
            return DiscussionRequest(parcel)
        }

        override fun newArray(size: Int): Array<DiscussionRequest?> {
            return arrayOfNulls(size)
        }
    }

}
