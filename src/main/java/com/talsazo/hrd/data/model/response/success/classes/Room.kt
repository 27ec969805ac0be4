/*
 * A room with its id, name and location that can travel in a Parcel: writeToParcel writes the
 * three values with writeValue and the Parcel constructor reads them back with readValue in the
 * same order, so null fields return as null.
 */
package com.talsazo.hrd.data.model.response.success.classes

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.publicrequest.Location

/**
 * A room a class takes place in, with its location.
 */
data class Room(
    val id: Int? = null,
    val name: String? = null,
    val location: Location? = null
) : Parcelable {
    /**
     * Location's class loader lets readValue find that class when it restores the nested location.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(Location::class.java.classLoader) as Location?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(name)
        parcel.writeValue(location)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room = Room(parcel)

        override fun newArray(size: Int): Array<Room?> = arrayOfNulls(size)
    }
}
