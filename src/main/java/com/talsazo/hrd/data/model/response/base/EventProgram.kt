/*
 * Holds an event program whose fields are all nullable and makes it Parcelable. The nullable id
 * and content_type are each guarded by an int flag: 0 for null, or 1 followed by the value. The
 * three strings need no flag because writeString and readString carry null themselves.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class EventProgram(
    val id: Int? = 0,
    val name: String? = "",
    val code: String? = "",
    val img: String? = "",
    val content_type: BaseContentType?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EventProgram> {
        override fun createFromParcel(parcel: Parcel): EventProgram {
            // Each flag is read before its value, so an id of 5 is written as 1 then 5 and read
            // back as 5, while a null id is a single 0 with nothing after it.
            val program = EventProgram(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BaseContentType.createFromParcel(parcel)
            )
            return program
        }

        override fun newArray(size: Int): Array<EventProgram?> {
            return arrayOfNulls(size)
        }
    }

    // Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        }
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(img)
        if (this.content_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.content_type.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
