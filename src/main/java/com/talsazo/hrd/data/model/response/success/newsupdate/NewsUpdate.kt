package com.talsazo.hrd.data.model.response.success.newsupdate

import android.os.Parcel
import android.os.Parcelable

/**
 * One news update: its card texts and banner, and the images of its detail page.
 */
data class NewsUpdate(
    val id: Int = 0,
    val name: String? = null,
    val image: String? = null,
    val image_list: ArrayList<Image> = arrayListOf(),
    val short_desc: String? = null,
    val is_read: Boolean = false,
    val datetime_update: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Image) ?: arrayListOf(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeTypedList(image_list)
        parcel.writeString(short_desc)
        parcel.writeInt(if (is_read) 1 else 0)
        parcel.writeString(datetime_update)
    }

    override fun describeContents() = 0

    data class Image(
        val image: String = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString() ?: "")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(image)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image = Image(parcel)

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<NewsUpdate> {
        override fun createFromParcel(parcel: Parcel): NewsUpdate = NewsUpdate(parcel)

        override fun newArray(size: Int): Array<NewsUpdate?> = arrayOfNulls(size)
    }
}
