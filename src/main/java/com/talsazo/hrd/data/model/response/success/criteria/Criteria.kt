/*
 * Holds one page of a paged response, with page numbers and URLs, counts, untyped result and
 * filter lists, optional progress and review objects, and point totals, and copies it through an
 * Android Parcel by hand. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Each nullable non-string field is
 * preceded by an int flag, so the two methods must change together.
 */
package com.talsazo.hrd.data.model.response.success.criteria

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.mylibrary.ProgressFilter
import com.talsazo.hrd.data.model.response.success.mylibrary.ProgressGroup

/**
 * results is non-null and gets no presence flag, while filter_list is nullable and does, so the
 * two lists are laid out differently in the parcel.
 */
data class Criteria(
    val next: Int?,
    val next_url: String?,
    val previous: Int?,
    val previous_url: String?,
    val count: Int?,
    val page_size: Int?,
    val results: List<Any>,
    val filter_list: List<Any>?,
    val progress_group: ProgressGroup?,
    val progress_filter: ProgressFilter?,
    val review: ReviewScore?,
    val total_point: Long?,
    val current_point: Long?,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the flag first: 0 means null and nothing else is written for this field, and 1
        // means the value follows. For example, next = 3 writes 1 then 3, and next = null writes
        // only 0.
        if (next == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(next)
        }
        // writeString accepts null itself, so the URL fields need no separate flag.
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

        // The size goes first so the reader knows how many readValue calls to make. Each element
        // must be a type Parcel.writeValue can write.
        parcel.writeInt(results.size)
        results.forEach { result ->
            parcel.writeValue(result)
        }

        if (filter_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            // A present list is written as 1, the size, then the elements. An empty list writes 1
            // then 0 and reads back as an empty list, not null.
            parcel.writeInt(filter_list.size)
            filter_list.forEach { state ->
                parcel.writeValue(state)
            }
        }

        if (progress_group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline after the flag, and the reader
            // rebuilds it with that class's CREATOR.
            progress_group.writeToParcel(parcel, flags)
        }

        if (progress_filter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress_filter.writeToParcel(parcel, flags)
        }

        if (review == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            review.writeToParcel(parcel, flags)
        }

        if (total_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The point fields are longs, so the reader must use readLong after the flag.
            parcel.writeLong(total_point)
        }

        if (current_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(current_point)
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the exact sequence writeToParcel produced. One misread flag or size shifts every later
     * read.
     */
    class Creator : Parcelable.Creator<Criteria> {
        override fun createFromParcel(parcel: Parcel): Criteria {
            // Any flag other than 0 counts as present, though the writer only writes 0 or 1.
            val next = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val nextUrl = parcel.readString()

            val previous = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val previousUrl = parcel.readString()

            val count = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val pageSize = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val resultSize = parcel.readInt()
            val results = mutableListOf<Any>()
            repeat(resultSize) {
                // Passing this class's loader lets readValue find the classes of Parcelable
                // elements.
                val result = parcel.readValue(Criteria::class.java.classLoader) as Any
                results.add(result)
            }

            val filterList = if (parcel.readInt() == 0) {
                null
            } else {
                val filterListSize = parcel.readInt()
                val mutableFilterList = mutableListOf<Any>()
                repeat(filterListSize) {
                    val filter = parcel.readValue(Criteria::class.java.classLoader) as Any
                    mutableFilterList.add(filter)
                }
                mutableFilterList
            }

            val progressGroup = if (parcel.readInt() == 0) {
                null
            } else {
                ProgressGroup.CREATOR.createFromParcel(parcel)
            }

            val progressFilter = if (parcel.readInt() == 0) {
                null
            } else {
                ProgressFilter.CREATOR.createFromParcel(parcel)
            }

            val review = if (parcel.readInt() == 0) {
                null
            } else {
                ReviewScore.CREATOR.createFromParcel(parcel)
            }

            val totalPoint = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            val currentPoint = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            // The arguments are positional and must match the constructor's parameter order.
            return Criteria(
                next, nextUrl, previous, previousUrl, count, pageSize, results, filterList,
                progressGroup, progressFilter, review, totalPoint, currentPoint
            )
        }

        override fun newArray(size: Int): Array<Criteria?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Criteria> = Creator()
    }
}
