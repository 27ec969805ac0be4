/*
 * Bundles a content id, a content type and a request type, all plain ints keyed by Gson names, and
 * copies them to and from a Parcel with no null markers, since none of them can be null.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestContentRequest(
    @SerializedName("content_id")
    val contentId: Int,
    @SerializedName("content_type")
    val contentType: Int,
    @SerializedName("request_type")
    val requestType: Int,
) : Parcelable {
    /**
     * Reads contentId, contentType and requestType in the same order writeToParcel uses; for 12,
     * 3, 1 the parcel holds exactly those three ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contentId)
        parcel.writeInt(contentType)
        parcel.writeInt(requestType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestContentRequest> {
        override fun createFromParcel(parcel: Parcel): RequestContentRequest {
            return RequestContentRequest(parcel)
        }

        override fun newArray(size: Int): Array<RequestContentRequest?> {
            return arrayOfNulls(size)
        }
    }

}
