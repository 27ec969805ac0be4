/*
 * Wraps an optional ArrayList of CancelContent entries so it can travel in a Parcel. The list is
 * written as a 0/1 null marker, then its size, then each element through
 * CancelContent.writeToParcel. The Parcel constructor reads the same sequence and rebuilds each
 * element with CancelContent.CREATOR.
 */
package com.talsazo.hrd.data.model.response.success.schduleconflict

import android.os.Parcel
import android.os.Parcelable

data class CancelMultipleContentRequest(
    val canceled_content_list:ArrayList<CancelContent>?
    ) : Parcelable {
    // A null marker comes first, then the size and each content
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<CancelContent>(size)
            repeat(size) {
                list.add(CancelContent.CREATOR.createFromParcel(parcel))
            }
            list
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (canceled_content_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and comes back as an empty list rather than null; a
            // list of two writes 1, then 2, then both elements.
            parcel.writeInt(canceled_content_list.size)
            for (content in canceled_content_list) {
                content.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelMultipleContentRequest> {
        override fun createFromParcel(parcel: Parcel): CancelMultipleContentRequest {
            return CancelMultipleContentRequest(parcel)
        }

        override fun newArray(size: Int): Array<CancelMultipleContentRequest?> {
            return arrayOfNulls(size)
        }
    }

}
