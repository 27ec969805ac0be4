/*
 * Request model that pairs a token with a course id and can be parceled. By default the token is
 * empty and the course is 0.
 */
package com.talsazo.hrd.data.model.request

import android.os.Parcel
import android.os.Parcelable

data class TalsazoX101Request(
    val token: String = "",
    val course_id: Int = 0
): Parcelable {
    /**
     * Reads the token and then course_id, which matches writeToParcel. The !! throws if the parcel
     * holds a null string there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeInt(course_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor above.
     */
    companion object CREATOR : Parcelable.Creator<TalsazoX101Request> {
        override fun createFromParcel(parcel: Parcel): TalsazoX101Request {
            return TalsazoX101Request(parcel)
        }

        override fun newArray(size: Int): Array<TalsazoX101Request?> {
            return arrayOfNulls(size)
        }
    }
}
