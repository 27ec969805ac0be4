/*
 * Parcelable holder for one menu entry: an optional icon string, a numeric id and a title, written
 * and read back in exactly that order.
 */
package com.talsazo.hrd.data.model.response.success.config

import android.os.Parcel
import android.os.Parcelable

data class MenuList(
    val image_icon: String?,

    val id: Int,

    val title: String
) : Parcelable {
    /**
     * image_icon may come back null, but a null title fails at the !! with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image_icon)
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuList> {
        override fun createFromParcel(parcel: Parcel): MenuList {
            return MenuList(parcel)
        }

        override fun newArray(size: Int): Array<MenuList?> {
            return arrayOfNulls(size)
        }
    }
}
