/*
 * Request model carrying a list of checkin ids, which it writes to a Parcel as a count followed by
 * each id.
 */
package com.talsazo.hrd.data.model.request

import android.os.Parcel
import android.os.Parcelable

data class CheckinMultipleRequest(
    val checkin_id_list: List<Int>
) : Parcelable {
    // Reads the size followed by each id, as written by writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.createIntArray()!!.toList()
    )

    /**
     * Writes the same layout as Parcel.writeIntArray, so createIntArray can read it back. For ids
     * [4, 9] the parcel holds 2, 4, 9.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only a 0 count and reads back as an empty list.
        parcel.writeInt(checkin_id_list.size)
        checkin_id_list.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckinMultipleRequest> {
        override fun createFromParcel(parcel: Parcel): CheckinMultipleRequest {
            return CheckinMultipleRequest(parcel)
        }

        override fun newArray(size: Int): Array<CheckinMultipleRequest?> {
            return arrayOfNulls(size)
        }
    }
}
