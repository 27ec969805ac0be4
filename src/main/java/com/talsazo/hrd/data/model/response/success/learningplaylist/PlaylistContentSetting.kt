/*
 * Holds the display, permission, removal and ordering settings of a playlist entry, with optional
 * card details, and moves them through a Parcel. Each required boolean takes one int. Each
 * optional value takes a presence int and, when present, its value. So the field order in
 * writeToParcel and in the constructor must match exactly.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.talsazo.hrd.data.model.response.base.BaseContentCardDetail
import com.google.gson.annotations.SerializedName

data class PlaylistContentSetting(
    val id: Int,
    @SerializedName("is_display") val isDisplay: Boolean,
    @SerializedName("is_permission") val isPermission: Boolean,
    @SerializedName("is_removable") val isRemovable: Boolean?,
    @SerializedName("is_event_program") val isEventProgram: Boolean?,
    val sort: Int?,
    val content: BaseContentCardDetail?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else BaseContentCardDetail.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (isDisplay) 1 else 0)
        parcel.writeInt(if (isPermission) 1 else 0)
        // A Boolean? costs two ints when set and one when null. isRemovable set to false writes 1
        // then 0, while null writes only 0.
        if (isRemovable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRemovable) 1 else 0)
        }

        if (isEventProgram == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEventProgram) 1 else 0)
        }

        // A sort of 5 writes 1 then 5, and a sort of 0 writes 1 then 0, so the flag, not the
        // value, marks absence.
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }

        // content goes last. When present, its own writeToParcel appends all of its fields after
        // the flag, and BaseContentCardDetail's creator then reads them.
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaylistContentSetting> {
        override fun createFromParcel(parcel: Parcel): PlaylistContentSetting {
            return PlaylistContentSetting(parcel)
        }

        override fun newArray(size: Int): Array<PlaylistContentSetting?> {
            return arrayOfNulls(size)
        }
    }

}
