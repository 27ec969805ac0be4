package com.talsazo.hrd.data.model.response.success.instructor

import android.os.Parcel
import android.os.Parcelable

data class Instructor(
    val id: Int = 0,
    val name: String? = null,
    val image: String? = null,
    val position: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int ?: 0,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(name)
        parcel.writeValue(image)
        parcel.writeValue(position)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Instructor> {
        override fun createFromParcel(parcel: Parcel): Instructor = Instructor(parcel)

        override fun newArray(size: Int): Array<Instructor?> = arrayOfNulls(size)
    }
}
