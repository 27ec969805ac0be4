/*
 * Holds one person's account details for a learning playlist and lets them pass through an Android
 * Parcel. Gson fills the name parts from their snake_case JSON keys. The Parcel path writes and
 * reads the six fields in one fixed order, and both sides must keep that order.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlaylistAccount(
    val id: Int = 0,
    @SerializedName("first_name") val firstName: String? = "",
    @SerializedName("middle_name") val middleName: String? = "",
    @SerializedName("last_name") val lastName: String? = "",
    val image: String? = "",
    val position: String? = ""
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. readString gives back null
     * for a string written as null, so nulls survive and the empty-string defaults are not applied
     * on this path.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        parcel.writeString(image)
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaylistAccount> {
        override fun createFromParcel(parcel: Parcel): PlaylistAccount {
            return PlaylistAccount(parcel)
        }

        override fun newArray(size: Int): Array<PlaylistAccount?> {
            return arrayOfNulls(size)
        }
    }

}
