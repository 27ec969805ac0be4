/*
 * Describes one schedule entry: its display fields, an optional Slot, a permission flag, a
 * start/end time window and a completion state. It flattens these into an Android Parcel and
 * rebuilds them from one. writeToParcel and CREATOR.createFromParcel walk the sixteen constructor
 * fields in the same order, so adding or moving a field means changing both.
 */
package com.talsazo.hrd.data.model.response.success.material

import android.os.Parcel
import android.os.Parcelable

data class SchedulePath(
        var id: Int,
        var name: String,
        var type: String?,
        var icon: String = "",
        var sort: Int = 0,
        val content_type: String = "",
        var icon_element: String = "",
        val desc: String = "",
        val slot: Slot? = null,
        val has_permission: Boolean? = false,
        val datetime_start:String? = null,
        val datetime_end:String? = null,
        val materialId: Int = 0,
        var isCompleted: Boolean = false,
        val indexSlot: Int = 0,
        val content_type_sub: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(icon)
        parcel.writeInt(sort)
        parcel.writeString(content_type)
        parcel.writeString(icon_element)
        parcel.writeString(desc)
        if (slot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Slot is written inline after the 1 flag, and createFromParcel passes the same
            // parcel to Slot.CREATOR. Slot must therefore read back exactly what it wrote.
            slot.writeToParcel(parcel, flags)
        }
        if (has_permission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // has_permission takes two ints, a presence flag and then the value. For example,
            // false becomes 1, 0 and null becomes just 0.
            parcel.writeInt(if (has_permission) 1 else 0)
        }
        parcel.writeString(datetime_start)
        parcel.writeString(datetime_end)
        parcel.writeInt(materialId)
        // isCompleted is non-nullable, so it is stored as a single 1 or 0 with no presence flag.
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(indexSlot)
        parcel.writeString(content_type_sub)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchedulePath> {
        override fun createFromParcel(parcel: Parcel): SchedulePath {
            // The arguments are positional and must mirror writeToParcel. The non-null String
            // fields are read with !!, which throws if the parcel holds null at those positions.
            return SchedulePath(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Slot.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SchedulePath?> {
            return arrayOfNulls(size)
        }
    }


}
