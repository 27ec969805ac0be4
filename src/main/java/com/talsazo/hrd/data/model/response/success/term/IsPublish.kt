/*
 * Wraps one publish flag so it can travel between Android components in a Parcel, where it is
 * stored as the int 1 or 0.
 */
package com.talsazo.hrd.data.model.response.success.term

import android.os.Parcel
import android.os.Parcelable

data class IsPublish(
        val is_publish: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (is_publish) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<IsPublish> {
        /**
         * Any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): IsPublish = IsPublish(
                parcel.readInt() != 0)
        override fun newArray(size: Int): Array<IsPublish?> = arrayOfNulls(size)
    }
}
