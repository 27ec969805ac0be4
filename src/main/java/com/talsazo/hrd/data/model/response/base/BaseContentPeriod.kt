/*
 * Moves a period record through a Parcel: an id, start, end and active datetimes, a code, an
 * expiry type and label, a duration and an active flag. Nullable Int and Boolean fields get a
 * leading presence flag, while strings and the duration carry their own null marker.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class BaseContentPeriod(
        val id: Int,
        val datetime_start: String?,
        val datetime_end: String?,
        val code: String?,
        val datetime_active: String?,
        val type_expire: Int?,
        val type_expire_label: String?,
        val duration: Number?,
        val is_active: Boolean?
) : Parcelable {
    /**
     * Reads every field in the same order writeToParcel writes it. For is_active, a present flag
     * is followed by an int where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readSerializable() as Number?,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
                writeInt(id)
                writeString(datetime_start)
                writeString(datetime_end)
                writeString(code)
                writeString(datetime_active)
                // presence flag, followed by the value when present
                if (type_expire == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(type_expire)
                }
                writeString(type_expire_label)
                // Java serialization records null itself and keeps the boxed type, so an Int
                // duration comes back as an Int rather than some other Number.
                writeSerializable(duration)
                if (is_active == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Together with the flag, true is stored as 1, 1, false as 1, 0 and null as a
                    // lone 0.
                    writeInt(if (is_active) 1 else 0)
                }
        }
    }

    companion object CREATOR : Parcelable.Creator<BaseContentPeriod> {
        override fun createFromParcel(parcel: Parcel): BaseContentPeriod {
            return BaseContentPeriod(parcel)
        }

        override fun newArray(size: Int): Array<BaseContentPeriod?> {
            return arrayOfNulls(size)
        }
    }

}
