/*
 * Holds a playlist's publish settings, matched to JSON by Gson names, and carries them between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must walk the
 * fields in the same order: the nested ContentPeriodPublish, then the optional permission flag,
 * then the optional account id list. Each nullable field is preceded by an int marker, 0 for null
 * and 1 for present.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PostPlaylistPublishStatus(
    @SerializedName("content_period_publish")
    val contentPeriodPublish: ContentPeriodPublish,
    @SerializedName("is_permission")
    val isPermission: Boolean? = null,
    @SerializedName("permission_account_list")
    val permissionAccountIdList: ArrayList<Int>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<ContentPeriodPublish>().createFromParcel(parcel),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                // Ids 7 and 9 arrive as 1, 2, 1, 7, 1, 9; an element whose marker is 0 is skipped,
                // which leaves the list shorter than size.
                for (i in 0 until size) {
                    // Each element is preceded by a presence marker
                    if (parcel.readInt() != 0) {
                        list.add(parcel.readInt())
                    }
                }
                list
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        contentPeriodPublish.writeToParcel(parcel, flags)
        if (isPermission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPermission) 1 else 0)
        }
        if (permissionAccountIdList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(permissionAccountIdList.size)
            for (accountId in permissionAccountIdList) {
                // Writes the per-element marker that the reader checks before each id.
                parcel.writeInt(1)
                parcel.writeInt(accountId)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostPlaylistPublishStatus> {
        override fun createFromParcel(parcel: Parcel): PostPlaylistPublishStatus {
            return PostPlaylistPublishStatus(parcel)
        }

        override fun newArray(size: Int): Array<PostPlaylistPublishStatus?> {
            return arrayOfNulls(size)
        }
    }

}
