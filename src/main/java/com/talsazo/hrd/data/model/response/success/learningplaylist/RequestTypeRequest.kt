/*
 * Wraps a single integer request type, keyed as request_type in JSON, and passes it through a
 * Parcel as one int.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestTypeRequest(
    @SerializedName("request_type")
    val requestType: Int
) : Parcelable {
    /**
     * Reads back the one int that writeToParcel writes, so the parcel layout is just that value.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestTypeRequest> {
        override fun createFromParcel(parcel: Parcel): RequestTypeRequest {
            return RequestTypeRequest(parcel)
        }

        override fun newArray(size: Int): Array<RequestTypeRequest?> {
            return arrayOfNulls(size)
        }
    }

}
