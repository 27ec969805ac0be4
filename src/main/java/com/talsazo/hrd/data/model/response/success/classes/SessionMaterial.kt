/*
 * Carries two lists of Material, session_all and session_list, through an Android Parcel. Each
 * list is written as a count followed by its items, session_all first. The Parcel constructor
 * reads them back in that same order, so changing the order on one side only would mix up the two
 * lists.
 */
package com.talsazo.hrd.data.model.response.success.classes

import android.os.Parcel
import android.os.Parcelable

import com.talsazo.hrd.data.model.response.success.material.Material

data class SessionMaterial(
    val session_all: List<Material>,
    val session_list: List<Material>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<Material>().apply {
            repeat(parcel.readInt()) { add(Material.CREATOR.createFromParcel(parcel)) }
        },
        ArrayList<Material>().apply {
            repeat(parcel.readInt()) { add(Material.CREATOR.createFromParcel(parcel)) }
        }
    )

    /**
     * Neither list gets a null flag; an empty list writes just a count of 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        session_all.let {
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        }
        session_list.let {
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR companion to rebuild SessionMaterial instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SessionMaterial> {
        override fun createFromParcel(parcel: Parcel): SessionMaterial {
            return SessionMaterial(parcel)
        }

        override fun newArray(size: Int): Array<SessionMaterial?> {
            return arrayOfNulls(size)
        }
    }
}
