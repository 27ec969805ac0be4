/*
 * Holds one learning history entry, with a nested Status, and moves both through an Android
 * Parcel. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them: five strings, then status, then content type, then provider. An int flag guards each
 * nullable parcelable and the nullable status number, so a null value survives the round trip. The
 * creators rebuild objects through the Parcel constructors.
 */
package com.talsazo.hrd.data.model.response.success.learninghistory

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType

data class LearningHistory(
    val code: String?,
    val content_name: String?,
    val datetime_start: String?,
    val datetime_end: String?,
    val duration: String?,
    val status: Status?,
    val content_type: BaseContentType?,
    val provider: String?
) : Parcelable {
    // Nullable parcelables are preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(content_name)
        parcel.writeString(datetime_start)
        parcel.writeString(datetime_end)
        parcel.writeString(duration)
        // Status is written inline after the flag, with no class name, so the constructor calls
        // Status.CREATOR directly to read it back.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        if (content_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content_type.writeToParcel(parcel, flags)
        }
        // Provider comes last, after both flagged blocks, to match the constructor's final
        // readString.
        parcel.writeString(provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearningHistory> {
        override fun createFromParcel(parcel: Parcel): LearningHistory {
            return LearningHistory(parcel)
        }

        override fun newArray(size: Int): Array<LearningHistory?> {
            return arrayOfNulls(size)
        }
    }

    data class Status(
        val status: Int?,
        val status_label: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The flag keeps a null status distinct from any integer. A status of 3 writes 1 and
            // then 3, while a null status writes only 0.
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(status)
            }
            parcel.writeString(status_label)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status {
                return Status(parcel)
            }

            override fun newArray(size: Int): Array<Status?> {
                return arrayOfNulls(size)
            }
        }
    }
}
