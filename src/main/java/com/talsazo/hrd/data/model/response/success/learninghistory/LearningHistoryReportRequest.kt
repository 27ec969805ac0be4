/*
 * Holds the date range and optional status for a learning history report. Gson serialises the
 * fields under snake_case names, and the class can also be passed as a Parcelable.
 */
package com.talsazo.hrd.data.model.response.success.learninghistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LearningHistoryReportRequest(
    @SerializedName("date_start") val dateStart: String,
    @SerializedName("date_end") val dateEnd: String,
    @SerializedName("status") val status: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateStart)
        parcel.writeString(dateEnd)
        // Presence flag (0 = null, 1 = present) before the value.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LearningHistoryReportRequest> {
        override fun createFromParcel(parcel: Parcel): LearningHistoryReportRequest {
            return LearningHistoryReportRequest(parcel)
        }

        override fun newArray(size: Int): Array<LearningHistoryReportRequest?> = arrayOfNulls(size)
    }
}
