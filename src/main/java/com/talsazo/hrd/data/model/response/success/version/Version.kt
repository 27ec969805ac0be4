/*
 * Holds an action code and a link, and makes the pair Parcelable so Android can pass it between
 * components; CREATOR rebuilds an instance from the Parcel that writeToParcel fills.
 */
package com.talsazo.hrd.data.model.response.success.version

import android.os.Parcel
import android.os.Parcelable

data class Version(val action: Int, val link: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(action)
        dest.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Version> {

        /**
         * Reads the int, then the string, in the same order writeToParcel writes them; a null link
         * string throws here.
         */
        override fun createFromParcel(parcel: Parcel): Version = Version(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<Version?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Version> = Creator()
    }

}
