/*
 * Holds the body of a request that copies a template playlist, with Gson field names, as a
 * Parcelable. The parcel order is name, desc, playlistType and templatePlaylistId, then owner and
 * isFollowable, each with a flag. name and desc are non-null here. The constructor asserts them
 * with !!, so a parcel holding null strings throws a NullPointerException.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DuplicatePlaylistRequest(
    @SerializedName("name") val name : String,
    @SerializedName("desc") val desc : String,
    @SerializedName("playlist_type") val playlistType : Int,
    @SerializedName("template_playlist_id") val templatePlaylistId : Int,
    @SerializedName("owner") val owner : Int?,
    @SerializedName("is_followable") val isFollowable : Boolean?
): Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(desc)
        // The non-null ints are written without a flag, and the constructor reads them
        // positionally.
        parcel.writeInt(playlistType)
        parcel.writeInt(templatePlaylistId)
        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(owner)
        }
        // For example, owner null with isFollowable true ends the parcel with 0, 1, 1.
        if (isFollowable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollowable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DuplicatePlaylistRequest> {
        override fun createFromParcel(parcel: Parcel): DuplicatePlaylistRequest {
            return DuplicatePlaylistRequest(parcel)
        }

        override fun newArray(size: Int): Array<DuplicatePlaylistRequest?> {
            return arrayOfNulls(size)
        }
    }
}
