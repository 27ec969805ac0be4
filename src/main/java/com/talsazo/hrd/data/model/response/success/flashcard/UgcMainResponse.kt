/*
 * Defines the parcel-ready models for user-generated content and its flashcards. These cover the
 * main content record with its creator, request and media entries, flashcard pages built from
 * positioned components with quiz choices, and the request bodies sent back. Every type implements
 * Parcelable by hand: writeToParcel appends fields in a fixed order and the Parcel-reading side
 * consumes them in that same order, so the two sides must always change together. Nested objects
 * are written inline through their own writeToParcel and read back through their CREATOR, so one
 * outer write yields a single flat stream that the outer constructor reads front to back. Most
 * nullable non-string values carry a leading presence int, while strings rely on Parcel's own null
 * handling.
 */
package com.talsazo.hrd.data.model.response.success.flashcard

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import kotlinx.parcelize.parcelableCreator

/**
 * Top-level content record. Every property is nullable, so a partially filled response can still
 * be built and parceled. The property order in the primary constructor is the order used in the
 * parcel stream. Being a data class, equals, hashCode and copy cover all these properties.
 */
data class UgcMainResponse(
    val id: Int?,
    val code: String?,
    val image: String?,
    val default_image: String?,
    val name: String?,
    val name_content: String?,
    val desc: String?,
    val content_type: BaseContentType?,
    val tag_list: ArrayList<BaseTagType.TagContent>?,
    val instructor_list: ArrayList<Instructor>?,
    val category: Category?,
    val provider: ContentProvider?,
    val datetime_create: String?,
    val datetime_publish: String?,
    val created_by: CreateBy?,
    val label: String?,
    val url: String?,
    val file_size: Float?,
    val is_display: Boolean?,
    val transaction: Transaction?,
    val count_view: Int?,
    val duration: Int?,
    val datetime_update: String?,
    val progress: BaseProgress?,
    val content_request: ContentRequest?,
    val image_video_list: ArrayList<ImageVideoList?>?,
    val upload_status: Int?
) : Parcelable {
    /**
     * Kotlin evaluates constructor arguments left to right, so the argument order here is the read
     * order. Each "if (parcel.readInt() == 0) null else ..." consumes the presence int first and
     * reads the value only when it was non-zero. Moving or inserting one argument shifts every
     * later read and corrupts the rest of the object.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<BaseTagType.TagContent>().apply {
            // The element count is read only after the presence int, mirroring the writer.
            // Elements are built with BaseTagType.TagContent.CREATOR, the element type of
            // tag_list. The nested TagContent below has the same field layout.
            repeat(parcel.readInt()) { add(BaseTagType.TagContent.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<Instructor>().apply {
            // Uses the same layout as tag_list: a presence int, then the count, then each
            // Instructor written inline by its own writeToParcel.
            repeat(parcel.readInt()) { add(Instructor.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ContentProvider.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CreateBy.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BaseProgress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ContentRequest.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<ImageVideoList?>().apply {
            // The count is read once and then drives the loop. A count of 0 yields an empty,
            // non-null list.
            repeat(parcel.readInt()) {
                // Unlike the other lists, each entry here has its own presence int, because the
                // list type allows null elements.
                add(if (parcel.readInt() == 0) null else ImageVideoList.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: id = 42 writes [1, 42], and id = null writes only [0]. The constructor reads 1,
        // then 42, and reads nothing more when it sees 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings take no presence int. Parcel.writeString records null itself, and readString in
        // the constructor returns that null.
        parcel.writeString(code)
        parcel.writeString(image)
        parcel.writeString(default_image)
        parcel.writeString(name)
        parcel.writeString(name_content)
        parcel.writeString(desc)
        // A nested object is written inline right after its flag, so its own fields sit in the
        // middle of this stream. Its CREATOR must consume exactly what its writeToParcel wrote, or
        // every later field is misread.
        if (content_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content_type.writeToParcel(parcel, flags)
        }
        // List layout example: a list of two tags writes [1, 2, tag0 fields, tag1 fields]. An
        // empty list writes [1, 0], and a null list writes [0]. This keeps empty and null apart
        // after a round trip.
        if (tag_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tag_list.size)
            for (tag in tag_list) {
                tag.writeToParcel(parcel, flags)
            }
        }
        if (instructor_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(instructor_list.size)
            for (instructor in instructor_list) {
                instructor.writeToParcel(parcel, flags)
            }
        }
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        if (provider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            provider.writeToParcel(parcel, flags)
        }
        // These two date-time strings go between provider and created_by. The constructor reads
        // them with readString at the same spot.
        parcel.writeString(datetime_create)
        parcel.writeString(datetime_publish)
        if (created_by == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            created_by.writeToParcel(parcel, flags)
        }
        parcel.writeString(label)
        parcel.writeString(url)
        // The float is written only when present. The reader checks the flag before calling
        // readFloat, so a null file_size costs a single int.
        if (file_size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(file_size)
        }
        // The Boolean uses two ints. true writes [1, 1], false writes [1, 0], and null writes [0].
        // The constructor turns the second int back with "!= 0", so any non-zero value reads as
        // true.
        if (is_display == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_display) 1 else 0)
        }
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }
        // count_view and duration use the same flag-then-int form as id. This lets 0 survive as a
        // real value, separate from null.
        if (count_view == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_view)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(datetime_update)
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress.writeToParcel(parcel, flags)
        }
        if (content_request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content_request.writeToParcel(parcel, flags)
        }
        // Example: [itemA, null] writes [1, 2, 1, itemA fields, 0]. The 0 marks the null entry, so
        // the reader adds null without calling the ImageVideoList CREATOR.
        if (image_video_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(image_video_list.size)
            for (item in image_video_list) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // upload_status is the last field read by the constructor. Anything appended to this
        // method must also be appended to the constructor's argument list at the same position.
        if (upload_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(upload_status)
        }
    }

    /**
     * Returns 0, which tells Android that no file descriptors are held in this parcel content.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up by
     * name when it rebuilds a Parcelable. createFromParcel simply delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<UgcMainResponse> {
        override fun createFromParcel(parcel: Parcel): UgcMainResponse {
            return UgcMainResponse(parcel)
        }

        /**
         * Android calls newArray when it reads typed arrays of this class. It returns a
         * null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UgcMainResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Layout: name string, then id as flag plus int, then code string. The "" and 0 defaults apply
     * only when the class is built in code without those arguments. The Parcel constructor passes
     * every value explicitly, so a null read back stays null.
     */
    data class TagContent(
        val name: String? = "",
        val id: Int? = 0,
        val code: String? = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(code)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TagContent> {
            override fun createFromParcel(parcel: Parcel): TagContent {
                return TagContent(parcel)
            }

            override fun newArray(size: Int): Array<TagContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fills created_by in the outer record. It has the same three-field layout as TagContent, so a
     * change to one does not affect the other.
     */
    data class CreateBy(
        val name: String? = "",
        val id: Int? = 0,
        val code: String? = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(code)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CreateBy> {
            override fun createFromParcel(parcel: Parcel): CreateBy {
                return CreateBy(parcel)
            }

            override fun newArray(size: Int): Array<CreateBy?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the request state nested in UgcMainResponse.content_request. id, status and progress
     * each carry a presence int, and the three strings do not.
     */
    data class ContentRequest(
        val id: Int?,
        val type_rule: String? = "",
        val status_label: String? = "",
        val status: Int? = 0,
        val code: String? = "",
        val progress: PublicRequest.Progress?
    ) : Parcelable {
        /**
         * parcelableCreator from kotlinx.parcelize looks up the Creator of PublicRequest.Progress
         * at runtime. The write side calls progress.writeToParcel directly, so both sides go
         * through that class's own format.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<PublicRequest.Progress>().createFromParcel(parcel)
        ) {
        }

        /**
         * The write order must match the constructor: id, type_rule, status_label, status, code,
         * progress.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(type_rule)
            parcel.writeString(status_label)
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(status)
            }
            parcel.writeString(code)
            if (progress == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                progress.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContentRequest> {
            override fun createFromParcel(parcel: Parcel): ContentRequest {
                return ContentRequest(parcel)
            }

            override fun newArray(size: Int): Array<ContentRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the four fields sent for an approval request. Only duration needs a presence int, and
     * the three strings rely on writeString's own null handling.
     */
    data class RequestApprovalBody(
        val image: String?,
        val name_content: String?,
        val desc: String?,
        val duration: Int?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        /**
         * Example: duration = 30 adds [1, 30] after the three strings, and a null duration adds
         * [0].
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(image)
            parcel.writeString(name_content)
            parcel.writeString(desc)
            if (duration == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(duration)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RequestApprovalBody> {
            override fun createFromParcel(parcel: Parcel): RequestApprovalBody {
                return RequestApprovalBody(parcel)
            }

            override fun newArray(size: Int): Array<RequestApprovalBody?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One media entry in image_video_list. The outer writer wraps each entry in its own presence
     * int, and this class writes only id (flag plus int) and image.
     */
    data class ImageVideoList(
        val id: Int?,
        val image: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(image)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageVideoList> {
            override fun createFromParcel(parcel: Parcel): ImageVideoList {
                return ImageVideoList(parcel)
            }

            override fun newArray(size: Int): Array<ImageVideoList?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * Holds a total and a list of untyped results. The total is nullable with a default of 0,
     * while results is required.
     */
    data class FlashCardList(
        val total: Int? = 0,
        val results: List<Any>
    ) : Parcelable {
        /**
         * The unchecked cast is needed because the list is built as ArrayList<Any?> from readValue
         * results and then passed as List<Any>.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            ArrayList<Any?>().apply {
                // readValue takes a type tag written by writeValue and uses the FlashCardList
                // class loader to resolve Parcelable or Serializable classes named in the stream.
                repeat(parcel.readInt()) { add(parcel.readValue(FlashCardList::class.java.classLoader)) }
            } as List<Any>
        ) {
        }

        /**
         * total uses the presence int. results has no flag because the property is non-null, so
         * its size comes first directly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (total == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(total)
            }
            parcel.writeInt(results.size)
            for (result in results) {
                // writeValue writes a type tag before each value. It throws a RuntimeException for
                // a value type that Parcel cannot write, so results may hold only types that
                // Parcel supports.
                parcel.writeValue(result)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FlashCardList> {
            override fun createFromParcel(parcel: Parcel): FlashCardList {
                return FlashCardList(parcel)
            }

            override fun newArray(size: Int): Array<FlashCardList?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Holds one flashcard page with its id, image, sort order and page data. All fields are
     * non-null, so nothing here carries a presence int.
     */
    data class FlashCardComponentResponse(
        val id: Int,
        val image: String,
        val sort: Int,
        val data: FlashCardData
    ) : Parcelable {
        /**
         * readString()!! throws NullPointerException if a null string is read. The writer only
         * ever has non-null image values, so a stream written by this class reads back cleanly.
         * data is read inline through FlashCardData.CREATOR.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            FlashCardData.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * data is written last and inline. Its size varies with the component count, so no field
         * can follow it without being read after it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(image)
            parcel.writeInt(sort)
            data.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FlashCardComponentResponse> {
            override fun createFromParcel(parcel: Parcel): FlashCardComponentResponse {
                return FlashCardComponentResponse(parcel)
            }

            override fun newArray(size: Int): Array<FlashCardComponentResponse?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds a page's content: an optional component list and an optional background colour. Both
     * use the presence int pattern.
     */
    data class FlashCardData(
        val component: ArrayList<FlashCardComponent>?,
        val bg_color: BackgroundColor?
    ) : Parcelable {
        /**
         * Reads the component list as presence int, count, then each FlashCardComponent inline.
         * The background colour flag comes only after the whole list.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ArrayList<FlashCardComponent>().apply {
                repeat(parcel.readInt()) { add(FlashCardComponent.CREATOR.createFromParcel(parcel)) }
            },
            if (parcel.readInt() == 0) null else BackgroundColor.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * Example: two components and no colour write [1, 2, comp0, comp1, 0].
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (component == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(component.size)
                for (item in component) {
                    item.writeToParcel(parcel, flags)
                }
            }
            if (bg_color == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                bg_color.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FlashCardData> {
            override fun createFromParcel(parcel: Parcel): FlashCardData {
                return FlashCardData(parcel)
            }

            override fun newArray(size: Int): Array<FlashCardData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Both strings are non-null with defaults of "" and "#FFFFFF". These defaults are used only
     * when the class is built in code, not when it is read from a parcel.
     */
    data class BackgroundColor(
        val code: String = "",
        val cl_code: String = "#FFFFFF"
    ) : Parcelable {
        /**
         * Reads the two strings written by writeToParcel. The !! enforces the non-null properties.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(cl_code)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BackgroundColor> {
            override fun createFromParcel(parcel: Parcel): BackgroundColor {
                return BackgroundColor(parcel)
            }

            override fun newArray(size: Int): Array<BackgroundColor?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds one positioned element on a flashcard page: placement, size, text styling, source and
     * a nested QuizChoice in detail. Only text_style is nullable, and it uses Parcel's list
     * encoding instead of a presence int.
     */
    data class FlashCardComponent(
        val position_x: Float,
        val position_y: Float,
        val scale: Float,
        val rotation: Float,
        val sort: Int,
        val type: String,
        val width: Float,
        val height: Float,
        val src: String,
        val text: String,
        val text_style: ArrayList<String>?,
        val text_color: String,
        val text_alignment: String,
        val code: String,
        val detail: QuizChoice
    ) : Parcelable {
        /**
         * The read order is four floats, sort, type, width, height, src, text, text_style,
         * text_color, text_alignment, code, detail. It must stay identical to writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            QuizChoice.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(position_x)
            parcel.writeFloat(position_y)
            parcel.writeFloat(scale)
            parcel.writeFloat(rotation)
            parcel.writeInt(sort)
            parcel.writeString(type)
            parcel.writeFloat(width)
            parcel.writeFloat(height)
            parcel.writeString(src)
            parcel.writeString(text)
            // writeStringList writes -1 for a null list, and createStringArrayList returns null
            // for -1. This round-trips null without an extra flag, while an empty list comes back
            // empty.
            parcel.writeStringList(text_style)
            parcel.writeString(text_color)
            parcel.writeString(text_alignment)
            parcel.writeString(code)
            // The QuizChoice is written inline as the last piece, so its CREATOR reads the rest of
            // this component's part of the stream.
            detail.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FlashCardComponent> {
            override fun createFromParcel(parcel: Parcel): FlashCardComponent {
                return FlashCardComponent(parcel)
            }

            override fun newArray(size: Int): Array<FlashCardComponent?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Has no Parcel constructor. Its CREATOR reads the stream directly: a count, then that many
     * ints.
     */
    data class DuplicateResponse(
        val id_list: ArrayList<Int>
    ) : Parcelable {

        /**
         * Example: id_list [3, 7] writes [2, 3, 7], and an empty list writes just [0].
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id_list.size)
            for (IntItem in id_list) {
                parcel.writeInt(IntItem)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DuplicateResponse> {
            override fun createFromParcel(parcel: Parcel): DuplicateResponse {
                // The size read here is the count written first by writeToParcel. The loop then
                // reads exactly that many ints, in order.
                val size = parcel.readInt()
                val IntList = ArrayList<Int>()
                repeat(size) {
                    val item = parcel.readInt()
                    IntList.add(item)
                }
                return DuplicateResponse(IntList)
            }

            override fun newArray(size: Int): Array<DuplicateResponse?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds a card's id, image and sort order. Both ints are nullable and carry presence ints
     * around the image string.
     */
    data class FlashResponseCardIdResponse(
        val id: Int?,
        val image: String?,
        val sort: Int?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(image)
            if (sort == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sort)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FlashResponseCardIdResponse> {
            override fun createFromParcel(parcel: Parcel): FlashResponseCardIdResponse {
                return FlashResponseCardIdResponse(parcel)
            }

            override fun newArray(size: Int): Array<FlashResponseCardIdResponse?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The defaults give a body built with no arguments name_content "", image null, created_by 1,
     * code "", data "" and sort null. Values read from a parcel replace these entirely.
     */
    data class FlashResponseBody(
        val name_content: String? = "",
        val image: String? = null,
        val created_by: Int? = 1,
        val code: String? = "",
        val data: String? = "",
        val sort: Int? = null
    ) : Parcelable {
        /**
         * The read order is name_content, image, created_by (flag plus int), code, data, sort
         * (flag plus int), mirroring writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name_content)
            parcel.writeString(image)
            if (created_by == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(created_by)
            }
            parcel.writeString(code)
            parcel.writeString(data)
            if (sort == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sort)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FlashResponseBody> {
            override fun createFromParcel(parcel: Parcel): FlashResponseBody {
                return FlashResponseBody(parcel)
            }

            override fun newArray(size: Int): Array<FlashResponseBody?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Pairs a required FlashCardData with an optional image and sort. data is non-null, so it is
     * written inline with no presence int.
     */
    data class FlashResponseCardIdBody(
        val image: String? = null,
        val data: FlashCardData,
        val sort: Int? = null
    ) : Parcelable {
        /**
         * image is read first, then the FlashCardData stream, then the sort flag. The sort must
         * come after data because data's length varies.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            FlashCardData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(image)
            data.writeToParcel(parcel, flags)
            if (sort == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sort)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FlashResponseCardIdBody> {
            override fun createFromParcel(parcel: Parcel): FlashResponseCardIdBody {
                return FlashResponseCardIdBody(parcel)
            }

            override fun newArray(size: Int): Array<FlashResponseCardIdBody?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds a short cover for learning content. is_available uses the two-int Boolean form, and
     * type uses flag plus int.
     */
    data class LearningContentCover(
        val id: Int?,
        val name: String?,
        val code: String?,
        val image: String?,
        val is_available: Boolean?,
        val type: Int?
    ) : Parcelable {
        /**
         * Example: is_available = false and type = 2 are read from [1, 0, 1, 2] into false and 2.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(name)
            parcel.writeString(code)
            parcel.writeString(image)
            if (is_available == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (is_available) 1 else 0)
            }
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

        companion object CREATOR : Parcelable.Creator<LearningContentCover> {
            override fun createFromParcel(parcel: Parcel): LearningContentCover {
                return LearningContentCover(parcel)
            }

            override fun newArray(size: Int): Array<LearningContentCover?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds a quiz's list of choices, a value string and an optional chosen answer. Both the list
     * and the answer use presence ints.
     */
    data class QuizChoice(
        val choice: ArrayList<QuizAnswer>?,
        val value: String?,
        val answer: QuizAnswer?
    ) : Parcelable {
        /**
         * The choice list is read as presence int, count, then each QuizAnswer inline. The answer
         * flag comes after the value string.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ArrayList<QuizAnswer>().apply {
                repeat(parcel.readInt()) { add(QuizAnswer.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else QuizAnswer.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * Example: two choices, value "x" and no answer write [1, 2, ans0, ans1, "x", 0].
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (choice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(choice.size)
                for (item in choice) {
                    item.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(value)
            if (answer == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                answer.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QuizChoice> {
            override fun createFromParcel(parcel: Parcel): QuizChoice {
                return QuizChoice(parcel)
            }

            override fun newArray(size: Int): Array<QuizChoice?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds one answer option. All fields are non-null, so is_answer is a single int without a
     * presence flag and percent is a plain float.
     */
    data class QuizAnswer(
        val id: String,
        val value: String,
        val is_answer: Boolean,
        val percent: Float
    ) : Parcelable {
        /**
         * "readInt() != 0" restores is_answer from the 1 or 0 written by writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readFloat()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(value)
            parcel.writeInt(if (is_answer) 1 else 0)
            parcel.writeFloat(percent)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QuizAnswer> {
            override fun createFromParcel(parcel: Parcel): QuizAnswer {
                return QuizAnswer(parcel)
            }

            override fun newArray(size: Int): Array<QuizAnswer?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds the fields sent when submitting a quiz answer. All are non-null, so the layout is one
     * int followed by four strings with no flags.
     */
    data class QuizAnswerBody(
        val account_id: Int,
        val choice_id: String,
        val question_detail: String,
        val question_content: String,
        val value: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(account_id)
            parcel.writeString(choice_id)
            parcel.writeString(question_detail)
            parcel.writeString(question_content)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QuizAnswerBody> {
            override fun createFromParcel(parcel: Parcel): QuizAnswerBody {
                return QuizAnswerBody(parcel)
            }

            override fun newArray(size: Int): Array<QuizAnswerBody?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Pairs an Account with the value the user answered. The Account is written inline before the
     * value string.
     */
    data class UserAnswerQuiz(
        val account: Account,
        val value: String
    ) : Parcelable {
        /**
         * Account.CREATOR reads exactly id, name and image. The next readString then picks up
         * value.
         */
        constructor(parcel: Parcel) : this(
            Account.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            account.writeToParcel(parcel, flags)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserAnswerQuiz> {
            override fun createFromParcel(parcel: Parcel): UserAnswerQuiz {
                return UserAnswerQuiz(parcel)
            }

            override fun newArray(size: Int): Array<UserAnswerQuiz?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds the id, name and image for the account in UserAnswerQuiz. All are non-null and written
     * without presence ints.
     */
    data class Account(
        val id: Int,
        val name: String,
        val image: String

    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(image)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                return Account(parcel)
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }

    }

}
