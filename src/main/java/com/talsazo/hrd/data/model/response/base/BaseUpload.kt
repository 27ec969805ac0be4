/*
 * Carries an uploaded item's integer id and file string, and lets it travel in an Android Parcel:
 * writeToParcel writes id then file, and CREATOR reads them back in that same order.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class BaseUpload(
    val id: Int,
    val file: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BaseUpload> {
        override fun createFromParcel(parcel: Parcel): BaseUpload {
            return BaseUpload(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BaseUpload?> {
            return arrayOfNulls(size)
        }
    }

    // Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(file)
    }

    override fun describeContents(): Int {
        return 0
    }
}
