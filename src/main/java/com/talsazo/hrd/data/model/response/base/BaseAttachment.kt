package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class BaseAttachment(
        var id: Int = 0,
        var name: String = "",
        val code: String?,
        val uuid: String,
        val source: Int?
) : Parcelable {
    // Upload state kept while the checklist presenter sends the file in chunks; it lives outside
    // the constructor, so it is neither parcelled nor part of equals/copy.
    var status: String? = null
    var position: Long = 0
    var totalSize: Long = 0
    var chunkIndex: Int = 0
    var totalChunks: Int = 0
    var fileCompomentIdComp: String? = null

    /**
     * Fields are read back in exactly the order writeToParcel writes them; reordering either side
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(uuid)
        // presence flag, followed by the value when present
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(source)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseAttachment> {
        override fun createFromParcel(parcel: Parcel): BaseAttachment {
            return BaseAttachment(parcel)
        }

        override fun newArray(size: Int): Array<BaseAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
