/*
 * Carries two playlist option flags, matched to JSON by Gson names, across a Parcel as one int
 * each, 1 for true and 0 for false.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostPlaylistSetting(
    @SerializedName("is_followable")
    val isFollowable: Boolean,
    @SerializedName("is_duplicable")
    val isDuplicable: Boolean,
) : Parcelable {
    /**
     * Reads the flags in the order writeToParcel writes them, the follow flag then the duplicate
     * flag; any nonzero int counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFollowable) 1 else 0)
        parcel.writeInt(if (isDuplicable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostPlaylistSetting> {
        override fun createFromParcel(parcel: Parcel): PostPlaylistSetting {
            return PostPlaylistSetting(parcel)
        }

        override fun newArray(size: Int): Array<PostPlaylistSetting?> {
            return arrayOfNulls(size)
        }
    }
}
