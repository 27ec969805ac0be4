/*
 * Holds the body of a create-playlist request, with Gson field names set by @SerializedName, and
 * lets Android pass it between components as a Parcelable. writeToParcel writes name, desc, owner,
 * playlistType, tagList and isFollowable in that order, and the Parcel constructor reads them back
 * in the same order. Any change to one side must be made on the other, or later fields are read
 * from the wrong position.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CreatePlaylistRequest(
    @SerializedName("name") val name : String?,
    @SerializedName("desc") val desc : String?,
    @SerializedName("owner") val owner : Int?,
    @SerializedName("playlist_type") val playlistType : Int?,
    @SerializedName("tag_list") val tagList : ArrayList<Int>?,
    @SerializedName("is_followable") val isFollowable : Boolean?
): Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The size is read only after a flag of 1. For example, tags [3, 7] are stored as 1,
            // 2, 3, 7.
            val size = parcel.readInt()
            // The list is created with capacity equal to the size, then filled by reading one int
            // for each element.
            ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go in without a presence flag, because writeString accepts null and readString
        // returns it.
        parcel.writeString(name)
        parcel.writeString(desc)
        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(owner)
        }
        if (playlistType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(playlistType)
        }
        if (tagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagList.size)
            for (tag in tagList) {
                parcel.writeInt(tag)
            }
        }
        if (isFollowable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0, and the constructor reads any nonzero value as
            // true.
            parcel.writeInt(if (isFollowable) 1 else 0)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android creates instances through this static CREATOR when reading a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CreatePlaylistRequest> {
        override fun createFromParcel(parcel: Parcel): CreatePlaylistRequest {
            return CreatePlaylistRequest(parcel)
        }

        override fun newArray(size: Int): Array<CreatePlaylistRequest?> {
            return arrayOfNulls(size)
        }
    }
}
