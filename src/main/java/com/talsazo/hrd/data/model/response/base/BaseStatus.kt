/*
 * Holds an optional numeric status with its label and parcels them as a flagged int followed by a
 * nullable string.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class BaseStatus(
        val status: Int?,
        val status_label: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When status is set, the also block writes the 1 flag before the outer call writes the
        // value, so 7 becomes 1, 7; null becomes a single 0, matching the constructor's check.
        parcel.writeInt(status?.also { parcel.writeInt(1) } ?: 0)
        parcel.writeString(status_label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseStatus> {
        override fun createFromParcel(parcel: Parcel): BaseStatus {
            return BaseStatus(parcel)
        }

        override fun newArray(size: Int): Array<BaseStatus?> {
            return arrayOfNulls(size)
        }
    }
}
