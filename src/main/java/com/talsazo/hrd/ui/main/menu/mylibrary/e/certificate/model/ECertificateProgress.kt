/*
 * Pairs a numeric progress status with its label, filled by Gson and parcelled as the int followed
 * by the string, read back in that order.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ECertificateProgress(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("status_label") val statusLabel: String = ""
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(statusLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECertificateProgress> {
        override fun createFromParcel(parcel: Parcel): ECertificateProgress {
            return ECertificateProgress(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ECertificateProgress?> {
            return arrayOfNulls(size)
        }
    }
}
