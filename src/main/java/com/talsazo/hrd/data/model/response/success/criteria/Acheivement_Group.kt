/*
 * Holds three nullable strings and passes them through a Parcel. writeToParcel writes name, desc
 * and code in that order, and Creator reads them back in the same order.
 */
package com.talsazo.hrd.data.model.response.success.criteria

import android.os.Parcel
import android.os.Parcelable

data class Acheivement_Group(
    val name: String?,
    val desc: String?,
    val code: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so strings need no presence marker,
        // unlike the numeric fields elsewhere.
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeString(code)
    }

    class Creator : Parcelable.Creator<Acheivement_Group> {
        override fun createFromParcel(parcel: Parcel): Acheivement_Group {
            return Acheivement_Group(
                name = parcel.readString(),
                desc = parcel.readString(),
                code = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Acheivement_Group?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Acheivement_Group> = Creator()
    }
}
