/*
 * Holds three publish flags from a JSON response, matched by the annotated keys, and makes them
 * Parcelable. Each Boolean is written as an int, 1 for true and 0 for false, and read back in the
 * same order: privacy, term, data consent.
 */
package com.talsazo.hrd.ui.main.content.minor.pdpa.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegisterTermPublishResponse(
        @SerializedName("is_publish_privacy")
        val isPublishPrivacy: Boolean,
        @SerializedName("is_publish_term")
        val isPublishTerm: Boolean,
        @SerializedName("is_publish_data_consent")
        val isPublishDataConsent: Boolean
) : Parcelable {
    /**
     * Any nonzero int reads as true; since all three slots are ints, reading them in a different
     * order would silently swap flags.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPublishPrivacy) 1 else 0)
        parcel.writeInt(if (isPublishTerm) 1 else 0)
        parcel.writeInt(if (isPublishDataConsent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterTermPublishResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterTermPublishResponse {
            return RegisterTermPublishResponse(parcel)
        }

        override fun newArray(size: Int): Array<RegisterTermPublishResponse?> {
            return arrayOfNulls(size)
        }
    }
}
