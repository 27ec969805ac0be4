/*
 * Request model with account, source and ip that can be passed between Android components as a
 * Parcel.
 */
package com.talsazo.hrd.data.model.request

import android.os.Parcel
import android.os.Parcelable

data class AnalyticSessionRequest(
    val account: Int,
    val source: Int,
    val ip: String
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: account, source, then ip. Changing either order
     * corrupts the values, and a null ip makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(account)
        parcel.writeInt(source)
        parcel.writeString(ip)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Android framework finds it as the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<AnalyticSessionRequest> {
        override fun createFromParcel(parcel: Parcel): AnalyticSessionRequest {
            return AnalyticSessionRequest(parcel)
        }

        override fun newArray(size: Int): Array<AnalyticSessionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
