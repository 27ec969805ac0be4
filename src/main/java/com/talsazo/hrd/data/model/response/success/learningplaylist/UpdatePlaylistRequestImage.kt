/*
 * Carries a playlist image string and its mixed-image flag, with Gson names for the request body.
 * It parcels them as a nullable string followed by the Boolean as an int.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdatePlaylistRequestImage(
    @SerializedName("image") val image: String?,
    @SerializedName("is_mixed_image") val isMixedImage: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        // isMixedImage is non-null, so no presence flag is written. The constructor treats any
        // nonzero int as true.
        parcel.writeInt(if (isMixedImage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdatePlaylistRequestImage> {
        override fun createFromParcel(parcel: Parcel): UpdatePlaylistRequestImage {
            return UpdatePlaylistRequestImage(parcel)
        }

        override fun newArray(size: Int): Array<UpdatePlaylistRequestImage?> {
            return arrayOfNulls(size)
        }
    }
}
