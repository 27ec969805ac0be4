/*
 * Parcels a poll choice, prefixing each nullable number with a presence flag so the reader knows
 * whether a value follows; the read order mirrors writeToParcel.
 */
package com.talsazo.hrd.data.model.response.success.live

import android.os.Parcel
import android.os.Parcelable

data class Choice(
    val id: String,
    val value: String,
    val percent: Float?,
    val count: Int?,
    val datetime_create: String
) : Parcelable {

    /**
     * id, value and datetime_create are read with non-null assertions, so a null string in any of
     * those slots throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
        // For percent 12.5 and count null this writes 1, 12.5f, then 0 with no count value after
        // it.
        dest.writeInt(if (percent == null) 0 else 1)
        if (percent != null) {
            dest.writeFloat(percent)
        }
        dest.writeInt(if (count == null) 0 else 1)
        if (count != null) {
            dest.writeInt(count)
        }
        dest.writeString(datetime_create)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Choice> {
            override fun newArray(size: Int): Array<Choice?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Choice = Choice(parcel)
        }
    }
}
