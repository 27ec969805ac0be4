package com.talsazo.hrd.data.model.response.success.gamichallenge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Challenge(
    @SerializedName("is_complete") val isComplete: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isComplete)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Challenge> {
        override fun createFromParcel(parcel: Parcel): Challenge = Challenge(parcel)

        override fun newArray(size: Int): Array<Challenge?> = arrayOfNulls(size)
    }
}
