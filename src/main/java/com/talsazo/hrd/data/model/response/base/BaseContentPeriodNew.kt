/*
 * Holds one period record mapped from JSON keys through Gson's SerializedName and passes it
 * between Android components as a Parcelable. A Parcel carries no field names, so writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order. The nullable Int and
 * Boolean fields are each preceded by a 1/0 presence flag.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BaseContentPeriodNew(
        @SerializedName("id")
        val id: Int,
        @SerializedName("datetime_start")
        val datetimeStart: String?,
        @SerializedName("datetime_end")
        val datetimeEnd: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("datetime_active")
        val datetimeActive: String?,
        @SerializedName("type_expire")
        val typeExpire: Int?,
        @SerializedName("type_expire_label")
        val typeExpireLabel: String?,
        @SerializedName("duration")
        val duration: String?,
        @SerializedName("is_active")
        val isActive: Boolean?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BaseContentPeriodNew> {
        /**
         * Reads the fields back in the order writeToParcel wrote them; for typeExpire, a flag of 0
         * gives null, and otherwise the next int is the value, so a written 1 followed by 7
         * becomes 7.
         */
        override fun createFromParcel(parcel: Parcel): BaseContentPeriodNew {
            return BaseContentPeriodNew(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BaseContentPeriodNew?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(datetimeStart)
        writeString(datetimeEnd)
        writeString(code)
        writeString(datetimeActive)
        // A null value writes only the 0 flag, so null gives [0] and zero gives [1, 0], and the
        // two stay distinct.
        typeExpire?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(typeExpireLabel)
        writeString(duration)
        // The Boolean is stored as the flag and then 1 or 0, so false gives [1, 0] and null gives
        // [0].
        isActive?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
    }
}
