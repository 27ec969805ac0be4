/*
 * Pairs a content type id with its code string and writes both into a Parcel, id first.
 * ContentLite and EventProgramLite call its createFromParcel directly to read it nested inside
 * their own data.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentTypeLite(
        @SerializedName("id")
        val id: Int,
        @SerializedName("code")
        val code: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContentTypeLite> {
        override fun createFromParcel(parcel: Parcel): ContentTypeLite {
            // The !! holds because writeToParcel always writes the non-null code.
            return ContentTypeLite(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContentTypeLite?> {
            return arrayOfNulls(size)
        }
    }

    // Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }
}
