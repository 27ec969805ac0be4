/*
 * Holds one paged list response from the backend together with its side data: paging links,
 * counts, pinned news, filters, progress, review and point totals. It lets Android pass that
 * object through a Parcel. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, and the CREATOR companion connects both to the platform. A field
 * added, removed or moved must change in both places at the same position, or every later read
 * shifts and picks up the wrong bytes.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.mylibrary.ProgressFilter
import com.talsazo.hrd.data.model.response.success.mylibrary.ProgressGroup
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate

/**
 * Every field is nullable except results, so results is the only list written without a presence
 * flag; the "" default for name applies only to direct construction, since the Parcel path passes
 * readString's result as is.
 */
data class BaseResponseList(
    val next: Int?,
    val name: String? = "",
    val next_url: String?,
    val previous: Int?,
    val previous_url: String?,
    val count: Int?,
    val total: Int?,
    val total_count: Int?,
    val page_size: Int?,
    val pin_list: List<NewsUpdate>?,
    val results: List<Any?>,
    val choice: List<Any?>?,
    val filter_list: List<Any?>?,
    val progress_group: ProgressGroup?,
    val progress_filter: ProgressFilter?,
    val review : ReviewScore?,
    val user_review : ReviewMessage?,
    val content_type_results : ArrayList<BaseContentType>?,
    val content_learning_type_result : ArrayList<BaseContentType>?,
    val tag_relate_list : ArrayList<BaseTagType.TagContent>?,
    val filter_content_type : ArrayList<BaseContentType>?,
    val learning_type_results : ArrayList<BaseContentType>?,
    val total_point: Int?,
    val current_point: Int?,
    val count_unread: Int?,
    val datetime_update: String?,
) : Parcelable {

    /**
     * Kotlin evaluates these named arguments in the order written, so each readInt here consumes
     * the next int the writer produced. For next = 5 the writer puts 1 then 5: the first read sees
     * 1, not 0, and the second read returns 5; for null it puts only 0, and no second int is read.
     */
    constructor(parcel: Parcel) : this(
        next = if (parcel.readInt() == 0) null else parcel.readInt(),
        name = parcel.readString(),
        next_url = parcel.readString(),
        previous = if (parcel.readInt() == 0) null else parcel.readInt(),
        previous_url = parcel.readString(),
        count = if (parcel.readInt() == 0) null else parcel.readInt(),
        total = if (parcel.readInt() == 0) null else parcel.readInt(),
        total_count = if (parcel.readInt() == 0) null else parcel.readInt(),
        page_size = if (parcel.readInt() == 0) null else parcel.readInt(),
        pin_list = if (parcel.readInt() == 0) null else ArrayList<NewsUpdate>().apply {
            // The element count follows the presence flag, so pin_list [a, b] arrives as 1, 2, a's
            // fields, b's fields, and each NewsUpdate reads back exactly what its own
            // writeToParcel wrote.
            repeat(parcel.readInt()) {
                add(NewsUpdate.CREATOR.createFromParcel(parcel))
            }
        },
        results = arrayListOf<Any?>().apply {
            // No presence flag precedes this count because results cannot be null; an empty list
            // is written as a single 0 and comes back as an empty list.
            repeat(parcel.readInt()) {
               // Elements were stored with writeValue, which tags each value's type; this class's
               // loader is used to resolve any Parcelable classes named in those tags.
               add(parcel.readValue(BaseResponseList::class.java.classLoader))
            }
        },
        choice = if (parcel.readInt() == 0) null else arrayListOf<Any?>().apply {
            // A non-null empty choice list is written as 1 then 0 and rebuilds as an empty list,
            // so null and empty stay distinct after the round trip.
            repeat(parcel.readInt()) {
                add(parcel.readValue(BaseResponseList::class.java.classLoader))
            }
        },
        filter_list = if (parcel.readInt() == 0) null else arrayListOf<Any?>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readValue(BaseResponseList::class.java.classLoader))
            }
        },
        progress_group = if (parcel.readInt() == 0) null else ProgressGroup.CREATOR.createFromParcel(
            parcel
        ),
        progress_filter = if (parcel.readInt() == 0) null else ProgressFilter.CREATOR.createFromParcel(
            parcel
        ),
        review = if (parcel.readInt() == 0) null else ReviewScore.CREATOR.createFromParcel(parcel),
        user_review = if (parcel.readInt() == 0) null else ReviewMessage.CREATOR.createFromParcel(parcel),
        content_type_results = if (parcel.readInt() == 0) null else ArrayList<BaseContentType>().apply {
            repeat(parcel.readInt()) {
                add(BaseContentType.CREATOR.createFromParcel(parcel))
            }
        },
        content_learning_type_result = if (parcel.readInt() == 0) null else ArrayList<BaseContentType>().apply {
            repeat(parcel.readInt()) {
                add(BaseContentType.CREATOR.createFromParcel(parcel))
            }
        },
        tag_relate_list = if (parcel.readInt() == 0) null else ArrayList<BaseTagType.TagContent>().apply {
            // TagContent is nested inside BaseTagType and supplies its own CREATOR, read once per
            // element after the count.
            repeat(parcel.readInt()) {
                add(BaseTagType.TagContent.CREATOR.createFromParcel(parcel))
            }
        },
        filter_content_type = if (parcel.readInt() == 0) null else ArrayList<BaseContentType>().apply {
            repeat(parcel.readInt()) {
                add(BaseContentType.CREATOR.createFromParcel(parcel))
            }
        },
        learning_type_results = if (parcel.readInt() == 0) null else ArrayList<BaseContentType>().apply {
            repeat(parcel.readInt()) {
                add(BaseContentType.CREATOR.createFromParcel(parcel))
            }
        },
        total_point = if (parcel.readInt() == 0) null else parcel.readInt(),
        current_point = if (parcel.readInt() == 0) null else parcel.readInt(),
        count_unread = if (parcel.readInt() == 0) null else parcel.readInt(),
        datetime_update = parcel.readString(),
    ) {
    }

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag comes before the value, matching the reader, which decides from this flag
        // whether a second int follows.
        if (next == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(next)
        }
        parcel.writeString(name)
        parcel.writeString(next_url)
        if (previous == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(previous)
        }
        parcel.writeString(previous_url)
        if (count == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (total == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (total_count == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(total_count)
        }
        if (page_size == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(page_size)
        }
        // The order is flag, size, then each NewsUpdate's own fields, which is the sequence the
        // reader at the pin_list argument expects.
        if (pin_list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pin_list.size)
            pin_list.forEach { it.writeToParcel(parcel, flags) }
        }
        // This is written unconditionally as size then values, matching the flagless read of
        // results.
        parcel.writeInt(results.size)
        results.forEach {
             // writeValue only marshals types Parcel supports, so every element of results must be
             // such a type, or writing fails at runtime.
             parcel.writeValue(it)
        }
        if (choice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(choice.size)
            choice.forEach {
                parcel.writeValue(it)
            }
        }
        if (filter_list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(filter_list.size)
            filter_list.forEach {
                parcel.writeValue(it)
            }
        }
        // A nested object writes its fields directly after its flag; its CREATOR must read back
        // exactly that many bytes, or the fields after it are misaligned.
        if (progress_group == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            progress_group.writeToParcel(parcel, flags)
        }
        if (progress_filter == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            progress_filter.writeToParcel(parcel, flags)
        }
        if (review == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            review.writeToParcel(parcel, flags)
        }
        if (user_review == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            user_review.writeToParcel(parcel, flags)
        }
        // The four BaseContentType lists share one layout (flag, size, elements) but sit at fixed
        // positions, so swapping two of them here would silently swap their contents when read
        // back.
        if (content_type_results == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(content_type_results.size)
            content_type_results.forEach { it.writeToParcel(parcel, flags) }
        }
        if (content_learning_type_result == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(content_learning_type_result.size)
            content_learning_type_result.forEach { it.writeToParcel(parcel, flags) }
        }
        if (tag_relate_list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(tag_relate_list.size)
            tag_relate_list.forEach { it.writeToParcel(parcel, flags) }
        }
        if (filter_content_type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(filter_content_type.size)
            filter_content_type.forEach { it.writeToParcel(parcel, flags) }
        }
        if (learning_type_results == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(learning_type_results.size)
            learning_type_results.forEach { it.writeToParcel(parcel, flags) }
        }
        // The three point and unread counters follow the same flag-then-value pattern as the
        // paging ints above.
        if (total_point == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(total_point)
        }
        if (current_point == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(current_point)
        }
        if (count_unread == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count_unread)
        }
            // This is the last item written and is read last by the constructor; any new field
            // must be added after it in both places.
            parcel.writeString(datetime_update)
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<BaseResponseList> {
        override fun createFromParcel(parcel: Parcel): BaseResponseList {
            return BaseResponseList(parcel)
        }

        /**
         * This returns an array of the requested size with every slot null, for the platform to
         * fill.
         */
        override fun newArray(size: Int): Array<BaseResponseList?> {
            return arrayOfNulls(size)
        }
    }

}
