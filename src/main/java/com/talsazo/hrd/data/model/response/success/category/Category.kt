/*
 * A category with id, name, image and count that can travel in a Parcel; the Parcel constructor
 * reads the four values back in the order writeToParcel writes them.
 */
package com.talsazo.hrd.data.model.response.success.category

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: Int = 0,
    val name: String? = null,
    val image: String? = null,
    val count: Int? = null
) : Parcelable {
    /**
     * A null or non-Int id read back falls back to 0, while a null count stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int ?: 0,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(name)
        parcel.writeValue(image)
        parcel.writeValue(count)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category = Category(parcel)

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
}
