/*
 * Id and optional name of a content provider, flattened into a Parcel. ContentProviderSummary
 * embeds this type by calling writeToParcel and CREATOR directly, so any field added here must be
 * written and read in matching order on both sides.
 */
package com.talsazo.hrd.data.model.response.success.contentprovidersummary

import android.os.Parcel
import android.os.Parcelable

data class ProviderDetail(
    val id: Int,
    val name: String? = ""
) : Parcelable {
    /**
     * name may be read back as null, which the nullable field allows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProviderDetail> {
        override fun createFromParcel(parcel: Parcel): ProviderDetail {
            return ProviderDetail(parcel)
        }

        override fun newArray(size: Int): Array<ProviderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
