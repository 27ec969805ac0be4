/*
 * Carries one consent flag between Android components through a Parcel: writeToParcel stores it as
 * a single int, and CREATOR rebuilds the object from that int.
 */
package com.talsazo.hrd.data.model.response.success.identification

import android.os.Parcel
import android.os.Parcelable

// STATUS GIVE ACCEPT OR NOT (BOOLEAN)
data class AcceptStatus(
    val is_accepted_consent: Boolean
) : Parcelable {

    /**
     * Any nonzero int reads back as true, so the 1 written for true restores true and 0 restores
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (is_accepted_consent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AcceptStatus> {
            override fun createFromParcel(parcel: Parcel): AcceptStatus {
                return AcceptStatus(parcel)
            }

            override fun newArray(size: Int): Array<AcceptStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
