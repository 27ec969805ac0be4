/*
 * Holds the fields sent to update a playlist, with Gson serialized names for the JSON body, and
 * makes them Parcelable. Each nullable field keeps its null across a round trip, because the
 * writer and the constructor use the same flag-then-value layout in the same order.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdatePlaylistRequest(
    @SerializedName("name") val name: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("tag_list") val tagList: ArrayList<Int>?,
    @SerializedName("is_mixed_image") val isMixedImage: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(desc)
        // A leading 0 means no list; otherwise the size and then each tag follow. Tags [4,9] are
        // written as 1,2,4,9, and null as 0. An empty list gives 1,0, so it stays distinct from
        // null.
        if (tagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagList.size)
            tagList.forEach {
                parcel.writeInt(it)
            }
        }
        // The Boolean takes two ints, presence then value, so null, false and true become 0, then
        // 1,0, then 1,1.
        if (isMixedImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMixedImage) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdatePlaylistRequest> {
        override fun createFromParcel(parcel: Parcel): UpdatePlaylistRequest {
            return UpdatePlaylistRequest(parcel)
        }

        override fun newArray(size: Int): Array<UpdatePlaylistRequest?> {
            return arrayOfNulls(size)
        }
    }

}
