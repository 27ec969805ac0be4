/*
 * Wraps a list of integer ids under "collaborate_list" so Gson can send it, and makes it a
 * Parcelable. A null list is written as a single 0. A list is written as 1, its size and then each
 * element, and it is always read back as an ArrayList.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DeleteCollaborateAccount(
    @SerializedName("collaborate_list") val collaborateList : List<Int>? = null
): Parcelable {
    // The list is stored as a presence flag (0/1), then its size and elements
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // An empty list round-trips as 1, 0 and comes back empty, not null.
            ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (collaborateList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the elements so the reader knows how many ints to read.
            parcel.writeInt(collaborateList.size)
            for (id in collaborateList) {
                parcel.writeInt(id)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteCollaborateAccount> {
        override fun createFromParcel(parcel: Parcel): DeleteCollaborateAccount {
            return DeleteCollaborateAccount(parcel)
        }

        override fun newArray(size: Int): Array<DeleteCollaborateAccount?> {
            return arrayOfNulls(size)
        }
    }
}
