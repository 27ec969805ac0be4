/*
 * Pairs a subscriber id with a name parsed by Gson and writes it into a Parcel as an int then a
 * string, the format PDPAResponse relies on when it stores its subscribe list.
 */
package com.talsazo.hrd.ui.main.content.minor.pdpa.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscribeResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
) : Parcelable {
    /**
     * Reads id then name, matching writeToParcel; a null name throws at the !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribeResponse> {
        override fun createFromParcel(parcel: Parcel): SubscribeResponse {
            return SubscribeResponse(parcel)
        }

        override fun newArray(size: Int): Array<SubscribeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
