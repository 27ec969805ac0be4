/*
 * Carries a QR code response through a Parcel. All fields are non-null, so values are written
 * without presence flags, in the order the Parcel constructor reads them back.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults let callers give only id, which yields status 0 and empty strings.
 */
data class BaseQrCode(
        val id:Int,
        val status:Int = 0,
        val status_label:String = "",
        val code:String = "",
        val qr_code:String = "",
):Parcelable{
        /**
         * The `!!` assertions match the non-null String fields, because writeToParcel here only
         * ever writes non-null strings into those slots.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeInt(status)
                parcel.writeString(status_label)
                parcel.writeString(code)
                parcel.writeString(qr_code)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<BaseQrCode> {
                override fun createFromParcel(parcel: Parcel): BaseQrCode {
                        return BaseQrCode(parcel)
                }

                override fun newArray(size: Int): Array<BaseQrCode?> {
                        return arrayOfNulls(size)
                }
        }
}
