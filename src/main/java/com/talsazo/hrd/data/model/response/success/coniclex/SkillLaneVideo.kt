/*
 * Wraps a single task id string so it can be passed between Android components as a Parcelable.
 */
package com.talsazo.hrd.data.model.response.success.coniclex

import android.os.Parcel
import android.os.Parcelable

data class SkillLaneVideo(
    val task_id: String = ""
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel writes. Because the field is non-null,
     * writeToParcel never writes null, so the !! fails only on a mismatched parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(task_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkillLaneVideo> {
        override fun createFromParcel(parcel: Parcel): SkillLaneVideo {
            return SkillLaneVideo(parcel)
        }

        override fun newArray(size: Int): Array<SkillLaneVideo?> {
            return arrayOfNulls(size)
        }
    }
}
