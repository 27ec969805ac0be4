/*
 * Request with instructor, learning status and note, mapped to Gson field names and made
 * Parcelable by hand for Android parcels.
 */
package com.talsazo.storage.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PublicLearningSubmitRequest(
    @SerializedName("instructor")
    val instructor: String,
    @SerializedName("learning_status")
    val learningStatus: Int,
    @SerializedName("note")
    val note: String
) : Parcelable {

    /**
     * The write order (string, int, string) must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(instructor)
        dest.writeInt(learningStatus)
        dest.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PublicLearningSubmitRequest> {
        /**
         * Reads in the same order as writeToParcel; the non-null assertions throw if a string
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel): PublicLearningSubmitRequest {
            return PublicLearningSubmitRequest(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PublicLearningSubmitRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs to find the Parcelable
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PublicLearningSubmitRequest> = Creator()
    }
}
