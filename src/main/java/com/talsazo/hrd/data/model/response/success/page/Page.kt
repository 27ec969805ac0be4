/*
 * Holds a page record with a numeric id, title, body and icon string, and moves it through an
 * Android Parcel. writeToParcel writes the four fields in declaration order, and CREATOR reads
 * them back in that same order.
 */
package com.talsazo.hrd.data.model.response.success.page

import android.os.Parcel
import android.os.Parcelable

data class Page(
    val id: Int,
    val title: String,
    val body: String,
    val image_icon: String
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(image_icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Page> {
        /**
         * If a null string is read here, the non-null assertion throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Page {
            return Page(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Page?> {
            return arrayOfNulls(size)
        }
    }
}
