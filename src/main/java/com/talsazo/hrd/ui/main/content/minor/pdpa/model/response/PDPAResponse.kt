/*
 * Holds one PDPA record whose fields Gson fills from the JSON keys in the annotations, and
 * flattens it into a Parcel so it can be passed between Android components. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. The optional subscriber list is
 * written as a flag, a count and then each entry through SubscribeResponse's own Parcel format.
 */
package com.talsazo.hrd.ui.main.content.minor.pdpa.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PDPAResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("topic")
        val topic: String,
        @SerializedName("is_publish")
        val isPublish: Boolean,
        @SerializedName("created_by")
        val createdBy: String,
        @SerializedName("body")
        val body: String,
        @SerializedName("subscribe_list")
        val subscribeList: ArrayList<SubscribeResponse>? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; each !! throws if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            // presence flag, then size, then each item
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<SubscribeResponse>(size).apply {
                    // Each entry reads exactly what SubscribeResponse.writeToParcel wrote, so a
                    // size of 2 consumes two id/name pairs.
                    repeat(size) { add(SubscribeResponse.CREATOR.createFromParcel(parcel)) }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(topic)
        // Stored as 1 or 0 because the constructor decodes it with readInt() != 0.
        parcel.writeInt(if (isPublish) 1 else 0)
        parcel.writeString(createdBy)
        parcel.writeString(body)
        // Copying to a local lets Kotlin smart-cast the nullable list.
        val list = subscribeList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (subscribe in list) {
                subscribe.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field with that name to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<PDPAResponse> {
        override fun createFromParcel(parcel: Parcel): PDPAResponse {
            return PDPAResponse(parcel)
        }

        override fun newArray(size: Int): Array<PDPAResponse?> {
            return arrayOfNulls(size)
        }
    }
}
