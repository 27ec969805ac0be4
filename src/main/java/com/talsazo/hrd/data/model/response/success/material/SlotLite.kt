/*
 * Holds a slot's id, optional identification data and the next slot, and writes them to an Android
 * Parcel and reads them back in the same field order. Each nullable field is preceded by an int
 * marker, 0 for null and 1 for present.
 */
package com.talsazo.hrd.data.model.response.success.material

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus

data class SlotLite (
    val id           : Int,
    val identification: IdentifyStatus?,
    val is_identification: Boolean?,
    val next: SlotNext
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else IdentifyStatus.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else (parcel.readInt() != 0) },
        SlotNext.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
          return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeInt(id)
        if (identification == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            identification.writeToParcel(dest, flags)
        }

        if (is_identification == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (is_identification) 1 else 0)
        }

        // Written last and without a marker, so next is never null here.
        next.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<SlotLite> {
        override fun createFromParcel(parcel: Parcel): SlotLite {
            return SlotLite(parcel)
        }

        override fun newArray(size: Int): Array<SlotLite?> {
            return arrayOfNulls(size)
        }
    }
}
