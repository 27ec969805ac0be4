/*
 * Describes a position in a playlist, with its neighbouring items and paging counts, and packs it
 * into a Parcel. Each neighbour that is present delegates its body to PlaylistContentBreadcrumbs,
 * so this class's layout nests that one's.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlaylistBreadcrumbs(
    val next: PlaylistContentBreadcrumbs?,
    val previous: PlaylistContentBreadcrumbs?,
    val name: String,
    val page: Int = 0,
    val total: Int = 0
) : Parcelable {
    // Each nullable breadcrumb is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PlaylistContentBreadcrumbs.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PlaylistContentBreadcrumbs.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Take next as null and previous as present: the parcel holds 0, then 1 followed by previous's
     * own fields, then name, page and total. The constructor reads the flags in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (next == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            next.writeToParcel(parcel, flags)
        }
        if (previous == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            previous.writeToParcel(parcel, flags)
        }
        // name is non-null here, and the constructor reads it back with !!, so a parcel with null
        // in this slot fails with a NullPointerException.
        parcel.writeString(name)
        parcel.writeInt(page)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaylistBreadcrumbs> {
        override fun createFromParcel(parcel: Parcel): PlaylistBreadcrumbs {
            return PlaylistBreadcrumbs(parcel)
        }

        override fun newArray(size: Int): Array<PlaylistBreadcrumbs?> {
            return arrayOfNulls(size)
        }
    }

}
