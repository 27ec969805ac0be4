/*
 * Carries one progress-log entry and serializes it through an Android Parcel: action type, old and
 * new status with labels, a BaseContentType, content name, old and new percent, creation time and
 * an optional type. Each nullable Int and the content type get a 0/1 presence flag, and strings go
 * through writeString as they are. createFromParcel rebuilds the object by reading in exactly the
 * write order.
 */
package com.talsazo.hrd.data.model.response.success.progresslog

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType

data class ProgressResult(
    val no: Int?,
    val action_type:Int?,
    val action_type_label: String?,
    val status_old: Int?,
    val status_old_label: String?,
    val status_new: Int?,
    val status_new_label: String?,
    val content_type: BaseContentType?,
    val content_name: String?,
    val percent_old: Int?,
    val percent_new: Int?,
    val datetime_create: String?,
    val type: Int? = null
) : Parcelable {

    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: no = 7 writes 1 then 7, and no = null writes a single 0, so each entry takes
        // one or two ints.
        if (no == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(no)
        }
        if (action_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(action_type)
        }
        parcel.writeString(action_type_label)
        if (status_old == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status_old)
        }
        parcel.writeString(status_old_label)
        if (status_new == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status_new)
        }
        parcel.writeString(status_new_label)
        // When present, the BaseContentType fields are written inline right after the flag.
        // BaseContentType.CREATOR must consume exactly what its writeToParcel emits, or every
        // later field is misread.
        if (content_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content_type.writeToParcel(parcel, flags)
        }
        parcel.writeString(content_name)
        if (percent_old == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percent_old)
        }
        if (percent_new == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percent_new)
        }
        parcel.writeString(datetime_create)
        // type is written last, matching the last constructor argument read in createFromParcel.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressResult> {
        override fun createFromParcel(parcel: Parcel): ProgressResult {
            // Arguments are evaluated left to right, so their order here is the read order. Each
            // flag is read before its value and must line up with the writes above.
            return ProgressResult(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProgressResult?> {
            return arrayOfNulls(size)
        }
    }


}
