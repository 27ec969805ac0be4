/*
 * Carries one paginated response and moves it through an Android Parcel: next and previous page
 * numbers and URLs, count, page size, an untyped results list and a FilterUpdate. writeToParcel
 * and CREATOR.createFromParcel walk the fields in one fixed order. A field added, removed or
 * reordered in one must change the same way in the other, or every later read shifts.
 */
package com.talsazo.hrd.data.model.response.success.progresslog

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.filter.FilterUpdate

data class ProgressLog(
    val next: Int?,
    val next_url: String?,
    val previous: Int?,
    val previous_url: String?,
    val count: Int?,
    val page_size: Int?,
    val results: List<Any>,
    val filter_update: FilterUpdate,
    ) : Parcelable {

    // Nullable ints are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, next = 3 writes 1 then 3 and reads back as 3, while null writes only 0 and
        // the reader reads no value after it.
        if (next == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(next)
        }
        parcel.writeString(next_url)
        if (previous == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(previous)
        }
        parcel.writeString(previous_url)
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (page_size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page_size)
        }
        // The list is length-prefixed so the reader knows how many writeValue entries follow.
        // writeValue throws for element types that Parcel cannot marshal.
        parcel.writeInt(results.size)
        for (result in results) {
            parcel.writeValue(result)
        }
        // Written inline with no presence flag, so filter_update must be non-null.
        // FilterUpdate.CREATOR reads it back directly at the end of the read sequence.
        filter_update.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressLog> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProgressLog {
            val next = if (parcel.readInt() == 0) null else parcel.readInt()
            val nextUrl = parcel.readString()
            val previous = if (parcel.readInt() == 0) null else parcel.readInt()
            val previousUrl = parcel.readString()
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            val pageSize = if (parcel.readInt() == 0) null else parcel.readInt()
            val size = parcel.readInt()
            val results = ArrayList<Any?>(size)
            repeat(size) {
                // The class loader lets readValue resolve the classes of Parcelable elements.
                results.add(parcel.readValue(ProgressLog::class.java.classLoader))
            }
            val filterUpdate = FilterUpdate.CREATOR.createFromParcel(parcel)
            return ProgressLog(
                next,
                nextUrl,
                previous,
                previousUrl,
                count,
                pageSize,
                results as List<Any>,
                filterUpdate
            )
        }

        override fun newArray(size: Int): Array<ProgressLog?> {
            return arrayOfNulls(size)
        }
    }
}
