/*
 * Holds one page of playlist progress: next and previous page numbers, the count and total,
 * content and completed-content counts, a percent, a resume value and the page's
 * PlaylistContentSetting results, all mapped from JSON by Gson. It is Parcelable: writeToParcel
 * puts a presence flag before every nullable field and the Parcel constructor reads them back in
 * the same order. The results list is written and read item by item through
 * PlaylistContentSetting's own writeToParcel and CREATOR, so its layout must stay in step with
 * that class.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BasePlaylistProgressContent(
    @SerializedName("next")
    val next: Int?,
    @SerializedName("previous")
    val previous: Int?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("count_content")
    val contentCount: Int?,
    @SerializedName("count_content_complete")
    val contentCompleteCount: Int?,
    @SerializedName("percent")
    val percent: Int?,
    @SerializedName("resume")
    val resume: Int?,
    @SerializedName("results")
    val results: ArrayList<PlaylistContentSetting>?,
): Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else arrayListOf<PlaylistContentSetting>().apply {
            // The size is only read when the presence flag was 1; each item is then rebuilt by
            // PlaylistContentSetting's CREATOR, which has to consume exactly the values its
            // writeToParcel wrote, or every later read drifts.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(PlaylistContentSetting.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Writes fields in constructor order; for example next = 2, previous = null writes 1, 2, 0
     * before the count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (next == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(next)
        }
        if (previous == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(previous)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (contentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentCount)
        }
        if (contentCompleteCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentCompleteCount)
        }
        if (percent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percent)
        }
        if (resume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resume)
        }
        // A null list writes only flag 0, while an empty list writes 1 and size 0, so the two come
        // back distinct after a round trip.
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            results.forEach {
                // Items are written inline with no class name, which is why the reader calls
                // PlaylistContentSetting.CREATOR directly for each one.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel and to size typed arrays of
     * them.
     */
    companion object CREATOR : Parcelable.Creator<BasePlaylistProgressContent> {
        override fun createFromParcel(parcel: Parcel): BasePlaylistProgressContent {
            return BasePlaylistProgressContent(parcel)
        }

        override fun newArray(size: Int): Array<BasePlaylistProgressContent?> {
            return arrayOfNulls(size)
        }
    }
}
