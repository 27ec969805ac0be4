/*
 * Identifies one playlist item by id and content, with a flag for event programs. It writes itself
 * to a Parcel as the id, then the nested content fields, then the flag.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.talsazo.hrd.data.model.response.base.ContentLite
import com.google.gson.annotations.SerializedName

data class PlaylistContentBreadcrumbs(
    val id: Int,
    val content: ContentLite,
    @SerializedName("is_event_program") val isEventProgram: Boolean,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ContentLite.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // content is non-null, so it is written inline without a presence flag, and ContentLite's
        // creator reads it straight back.
        content.writeToParcel(parcel, flags)
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isEventProgram) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaylistContentBreadcrumbs> {
        override fun createFromParcel(parcel: Parcel): PlaylistContentBreadcrumbs {
            return PlaylistContentBreadcrumbs(parcel)
        }

        override fun newArray(size: Int): Array<PlaylistContentBreadcrumbs?> {
            return arrayOfNulls(size)
        }
    }

}
