package com.talsazo.hrd.data.model.response.success.provider

import android.os.Parcel
import android.os.Parcelable

data class ContentProvider(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null,
    val desc: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(name)
        parcel.writeValue(image)
        parcel.writeValue(desc)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ContentProvider> {
        override fun createFromParcel(parcel: Parcel): ContentProvider = ContentProvider(parcel)

        override fun newArray(size: Int): Array<ContentProvider?> = arrayOfNulls(size)
    }
}
