/*
 * Holds a download period record that Gson maps from JSON through the SerializedName keys and that
 * can move between Android components as a Parcelable. A Parcel is read back in sequence, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and fields absent from
 * the JSON keep these values.
 */
data class ECertificateContentPeriodDownload(
        @SerializedName("datetime_end")
        val datetimeEnd: String = "",
        @SerializedName("datetime_start")
        val datetimeStart: String = "",
        @SerializedName("duration")
        val duration: String = "",
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("is_active")
        val isActive: Boolean = false,
        @SerializedName("type_expire")
        val typeExpire: Int = 0,
        @SerializedName("type_expire_label")
        val typeExpireLabel: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(datetimeEnd)
        dest.writeString(datetimeStart)
        dest.writeString(duration)
        dest.writeInt(id)
        // The Boolean is stored as an int: 1 for true, 0 for false. On reading, any non-zero value
        // becomes true.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeInt(typeExpire)
        dest.writeString(typeExpireLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECertificateContentPeriodDownload> {
        override fun createFromParcel(parcel: Parcel): ECertificateContentPeriodDownload {
            // Arguments follow the write order: three strings, id, the active flag, typeExpire,
            // then the label. The !! relies on writeToParcel writing the non-null string fields.
            return ECertificateContentPeriodDownload(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ECertificateContentPeriodDownload?> {
            return arrayOfNulls(size)
        }
    }
}
