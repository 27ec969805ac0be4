/*
 * Holds an event program's name, code and optional content type, with JSON keys mapped by Gson,
 * and makes it Parcelable. Name and code go in as plain strings, then a 0 or 1 flag tells the
 * reader whether a ContentTypeLite follows.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventProgramLite(
        @SerializedName("name")
        val name: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("content_type")
        val contentType: ContentTypeLite?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EventProgramLite> {
        override fun createFromParcel(parcel: Parcel): EventProgramLite {
            // The !! on the strings relies on writeToParcel having written a non-null name and
            // code. A parcel from elsewhere with null in those positions would throw.
            return EventProgramLite(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else ContentTypeLite.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EventProgramLite?> {
            return arrayOfNulls(size)
        }
    }

    // Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        if (this.contentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.contentType.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
