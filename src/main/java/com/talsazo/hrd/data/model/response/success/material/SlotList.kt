/*
 * Parcels a named group holding a list of MaterialCount entries and one SessionMaterial. It writes
 * the id, the name, the list size, each entry and then the SessionMaterial, and reads them back in
 * that order.
 */
package com.talsazo.hrd.data.model.response.success.material

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.classes.SessionMaterial

data class SlotList(
    val id: Int,
    val name: String,
    val material_count_list: List<MaterialCount>,
    val material_data2: SessionMaterial
) : Parcelable {
    /**
     * The non-null assertion on name holds because writeToParcel always stores the non-null name
     * property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        arrayListOf<MaterialCount>().apply {
            // All fields are non-null, so no presence flags are written. The size read here sets
            // how many entries are rebuilt, and the list comes back as an ArrayList.
            repeat(parcel.readInt()) {
                add(MaterialCount.CREATOR.createFromParcel(parcel))
            }
        },
        SessionMaterial.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(material_count_list.size)
        material_count_list.forEach {
            it.writeToParcel(parcel, flags)
        }
        material_data2.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotList> {
        override fun createFromParcel(parcel: Parcel): SlotList {
            return SlotList(parcel)
        }

        override fun newArray(size: Int): Array<SlotList?> {
            return arrayOfNulls(size)
        }
    }
}
