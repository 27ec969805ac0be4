/*
 * Carries a list of session ids and writes it into a Parcel as a count followed by each id, which
 * the Parcel constructor reads back in order.
 */
package com.talsazo.hrd.data.model.request

import android.os.Parcel
import android.os.Parcelable

data class EnrollSessionRequest(
    val session_list: List<Int>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<Int>().apply {
            // The count prefix tells how many ints follow; for example [4, 9] is written as 2, 4,
            // 9 and read back as two ints.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readInt())
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(session_list.size)
        session_list.forEach {
            parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnrollSessionRequest> {
        override fun createFromParcel(parcel: Parcel): EnrollSessionRequest {
            return EnrollSessionRequest(parcel)
        }

        override fun newArray(size: Int): Array<EnrollSessionRequest?> {
            return arrayOfNulls(size)
        }
    }

}
