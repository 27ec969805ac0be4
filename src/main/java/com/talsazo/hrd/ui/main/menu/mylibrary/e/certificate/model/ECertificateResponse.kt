/*
 * Models a paged certificate listing with its totals, filled from JSON by Gson and parcelled by
 * hand. writeToParcel emits the result count and then each result, followed by a presence flag for
 * the nullable next value and four counters. createFromParcel consumes the same sequence,
 * rebuilding each result through the creator that kotlinx.parcelize supplies for
 * ECertificateResult.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ECertificateResponse(
    @SerializedName("results") val results: List<ECertificateResult> = listOf(),
    @SerializedName("next") val next: Int? = 0,
    @SerializedName("total") val total: Int = 0,
    @SerializedName("e_certification") val eCertification:Int = 0,
    @SerializedName("upload_e_certification") val uploadECertification:Int = 0,
    @SerializedName("count") val count: Int = 0
): Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader how many result records follow.
        dest.writeInt(results.size)
        results.forEach {
            it.writeToParcel(dest,flags)
        }
        // presence flag, then the value when present
        if (next == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(next)
        }
        dest.writeInt(total)
        dest.writeInt(eCertification)
        dest.writeInt(uploadECertification)
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECertificateResponse> {
        override fun createFromParcel(parcel: Parcel): ECertificateResponse {
            val size = parcel.readInt()
            val results = kotlin.collections.ArrayList<ECertificateResult>(size)
            repeat(size) {
                results.add(parcelableCreator<ECertificateResult>().createFromParcel(parcel))
            }
            return ECertificateResponse(
                results = results,
                next = if (parcel.readInt() == 0) null else parcel.readInt(),
                total = parcel.readInt(),
                eCertification = parcel.readInt(),
                uploadECertification = parcel.readInt(),
                count = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ECertificateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
