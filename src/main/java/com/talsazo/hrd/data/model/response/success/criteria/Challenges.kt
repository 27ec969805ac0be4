/*
 * Holds a name and a key string and carries them through a Parcel, writing name before key and
 * reading them back in that same order through CREATOR.
 */
package com.talsazo.hrd.data.model.response.success.criteria

import android.os.Parcel
import android.os.Parcelable

data class Challenges(
    val name: String?,
    val key: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null strings survive the round trip, because readString returns null where writeString
        // wrote null.
        dest.writeString(name)
        dest.writeString(key)
    }

    class Creator : Parcelable.Creator<Challenges> {
        override fun createFromParcel(parcel: Parcel): Challenges {
            return Challenges(
                name = parcel.readString(),
                key = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Challenges?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Challenges> = Creator()
    }
}
