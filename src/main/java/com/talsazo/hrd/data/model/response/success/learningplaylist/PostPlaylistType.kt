/*
 * Pairs an integer playlist type with a follow flag, parsed from JSON through Gson names and
 * written to a Parcel as two ints.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostPlaylistType(
    @SerializedName("playlist_type")
    val playlistType: Int,
    @SerializedName("is_followable")
    val isFollowable: Boolean,
) : Parcelable {
    /**
     * The type is read first and the flag second, matching writeToParcel; swapping the order would
     * misread both values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(playlistType)
        parcel.writeInt(if (isFollowable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostPlaylistType> {
        override fun createFromParcel(parcel: Parcel): PostPlaylistType {
            return PostPlaylistType(parcel)
        }

        override fun newArray(size: Int): Array<PostPlaylistType?> {
            return arrayOfNulls(size)
        }
    }

}
