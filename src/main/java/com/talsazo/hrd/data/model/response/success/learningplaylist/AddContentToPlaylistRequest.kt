/*
 * Carries a request to add one content item, given by type and id, to a list of playlists given by
 * their ids, with Gson JSON keys for each field. It is Parcelable: the Parcel holds the two ints,
 * then the playlist size, then each id, read back in that same order.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddContentToPlaylistRequest (
    @SerializedName("content_type")
    val contentType: Int,
    @SerializedName("content_id")
    val contentId: Int,
    @SerializedName("playlist")
    val playlist: ArrayList<Int>,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        arrayListOf<Int>().apply {
            // The size prefix tells the reader how many ints follow, so playlist [3, 9] is read
            // back from 2, 3, 9.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readInt())
            }
        }
    )

    /**
     * All fields are non-null, so no presence flags are written; the order must match the Parcel
     * constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contentType)
        parcel.writeInt(contentId)
        parcel.writeInt(playlist.size)
        playlist.forEach {
            parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddContentToPlaylistRequest> {
        override fun createFromParcel(parcel: Parcel): AddContentToPlaylistRequest {
            return AddContentToPlaylistRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddContentToPlaylistRequest?> {
            return arrayOfNulls(size)
        }
    }
}
