/*
 * Holds a token, a course id and an external video id, each defaulting to empty or zero, and
 * flattens them into a Parcel in the order that the Parcel constructor reads them back.
 */
package com.talsazo.hrd.data.model.request

import android.os.Parcel
import android.os.Parcelable

data class TalsazoXSkillLaneVideoProjectCodeRequest(
    val token: String = "",
    val course_id: Int = 0,
    val video_external_id: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeInt(course_id)
        parcel.writeString(video_external_id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TalsazoXSkillLaneVideoProjectCodeRequest> {
        override fun createFromParcel(parcel: Parcel): TalsazoXSkillLaneVideoProjectCodeRequest {
            return TalsazoXSkillLaneVideoProjectCodeRequest(parcel)
        }

        override fun newArray(size: Int): Array<TalsazoXSkillLaneVideoProjectCodeRequest?> {
            return arrayOfNulls(size)
        }
    }

}
