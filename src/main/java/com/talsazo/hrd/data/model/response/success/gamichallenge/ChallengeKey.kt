/*
 * Carries one challenge key parsed from a response with Gson and moves it between Android
 * components as a Parcelable. writeToParcel and CREATOR must handle fields in the same order (id,
 * name, key, then isDisplay), or every later field is read wrongly.
 */
package com.talsazo.hrd.data.model.response.success.gamichallenge

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChallengeKey(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("key")
    val key: String? = "",
    @SerializedName("is_display")
    val isDisplay: Boolean? = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeKey> {
            override fun createFromParcel(parcel: Parcel) = ChallengeKey(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<ChallengeKey?>  = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeInt(id)
        writeString(name)
        writeString(key)
        // The nullable Boolean is stored as a presence flag followed by a value: null writes 0,
        // true writes 1,1 and false writes 1,0. createFromParcel reads the flag first and reads
        // the value only when the flag is not 0.
        if (isDisplay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isDisplay) 1 else 0)
        }
    }
}
