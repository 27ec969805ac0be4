/*
 * Holds one learning history report (record id, numeric status with its label, and a total and
 * completed row count) as mapped from JSON by Gson. It is Parcelable, so it can be written to and
 * rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must handle the fields
 * in the same order and format, or rebuilt objects get shifted values.
 */
package com.talsazo.hrd.data.model.response.success.learninghistory

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LearningHistoryReportResponse (
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("status_label")
    val statusLabel: String? = "",
    @SerializedName("count_row")
    val countRow: Int? = null,
    @SerializedName("count_row_complete")
    val countRowComplete: Int? = null,
) : Parcelable {
    // Each nullable int is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    /**
     * Writes each field in the same order the Parcel constructor reads it back, so for example id
     * = 7 with status = null writes 1, 7, 0 before the label; adding or reordering a field means
     * changing both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // The label needs no presence flag because writeString and readString already carry a null
        // string themselves.
        parcel.writeString(statusLabel)
        if (countRow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countRow)
        }
        if (countRowComplete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countRowComplete)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel and to size typed arrays of
     * them.
     */
    companion object CREATOR : Parcelable.Creator<LearningHistoryReportResponse> {
        override fun createFromParcel(parcel: Parcel): LearningHistoryReportResponse {
            return LearningHistoryReportResponse(parcel)
        }

        override fun newArray(size: Int): Array<LearningHistoryReportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
