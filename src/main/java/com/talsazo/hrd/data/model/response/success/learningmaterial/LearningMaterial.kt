/*
 * Defines a learning-material record and its nested author and tag records, each made Parcelable
 * by hand so it can be passed through Android Parcels. Each class's writeToParcel appends its
 * fields in a fixed order, and the matching CREATOR.createFromParcel reads them back in that same
 * order, so the two methods form one layout that must be changed together. Nested objects such as
 * category, provider and progress are written by calling their own writeToParcel inline and read
 * back through their own CREATOR, so their layouts become part of this one. Lists are written as a
 * presence flag, a count, then each element.
 */
package com.talsazo.hrd.data.model.response.success.learningmaterial

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseEnrollCondition
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseProgressSnap
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import java.util.ArrayList

/**
 * Holds one learning-material entry with its metadata, relations and per-user state; only progress
 * is a var, every other property is fixed after construction. Constructor defaults apply only when
 * code omits those arguments, because createFromParcel passes every argument positionally and so
 * replaces each default with the value read from the parcel.
 */
data class LearningMaterial(
    val id: Int,
    val image: String?,
    val name: String?,
    val name_content: String?,
    val code: String?,
    val datetime_create: String,
    val datetime_update: String,
    val datetime_end: String,
    val datetime_publish: String?,
    val total: Int?,
    val url: String?,
    val uuid: String?,
    val desc: String?,
    val duration: Any?,
    val last_activity: String?,
    val label: String?,
    val count_view: Int?,
    val is_allow_download: Boolean?,
    val category: Category?,
    val provider: ContentProvider?,
    val enrollment_required: Boolean = false,
    val content_type: BaseContentType?,
    val type: Int? = 0,
    val capacity: Int? = 0,
    val content: String? = "",
    val extra: String? = "",
    val tag_list: ArrayList<TagContent>?,
    val is_display: Boolean = false,
    val page: Int = 0,
    val enroll_condition: BaseEnrollCondition?,
    val instructor_list: ArrayList<Instructor>?,
    val transaction: Transaction?,
    var progress: BaseProgress?,
    val is_discussion: Boolean?,
    val is_coniclex: Boolean?,
    val progress_snap: BaseProgressSnap?,
    val is_added_playlist: Boolean = false,
    val is_recommended:Boolean = false,
    val created_from:Int? = 0,
    val created_by:Createby?,
    val is_requested: Boolean = false
) : Parcelable {
    /**
     * Author details of a material, laid out in a parcel as three strings, a presence flag for id
     * followed by the id when present, then image.
     */
    data class Createby(val name: String? = "",
                        val first_name: String? = "",
                        val last_name: String? = "",
                        val id: Int? = 0,
                        val image: String? = "") : Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(first_name)
            parcel.writeString(last_name)
            // An id of 7 writes 1 then 7, while a null id writes only 0; the reader, seeing 0,
            // does not read a second int, so both cases stay aligned.
            id?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?:let {
                parcel.writeInt(0)
            }
            parcel.writeString(image)
        }

        companion object CREATOR : Parcelable.Creator<Createby> {
            override fun createFromParcel(parcel: Parcel): Createby {
                // Kotlin evaluates these arguments left to right, which is what keeps the reads in
                // step with the writes in writeToParcel.
                return Createby(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Createby?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every write here has a counterpart read at the same position in
        // CREATOR.createFromParcel; inserting, removing or reordering a write without the same
        // change there shifts every later read.
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(name_content)
        parcel.writeString(code)
        // The three datetime fields are non-null Strings, so they are never written as null, and
        // the reader asserts this with !!.
        parcel.writeString(datetime_create)
        parcel.writeString(datetime_update)
        parcel.writeString(datetime_end)
        parcel.writeString(datetime_publish)
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        parcel.writeString(url)
        parcel.writeString(uuid)
        parcel.writeString(desc)
        // duration has type Any?, so writeValue is used: it records a type tag with the value, and
        // readValue rebuilds it using this class's classloader. A value of a type Parcel cannot
        // write makes writeValue throw.
        parcel.writeValue(duration)
        parcel.writeString(last_activity)
        parcel.writeString(label)
        if (count_view == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_view)
        }
        if (is_allow_download == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nullable booleans take two ints, the presence flag and then 1 for true or 0 for
            // false, so is_allow_download = false writes 1, 0 and null writes just 0.
            parcel.writeInt(if (is_allow_download) 1 else 0)
        }
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects write their fields straight into this parcel with no length prefix,
            // so their layout must match exactly what Category.CREATOR reads back, or every later
            // field is misread.
            category.writeToParcel(parcel, flags)
        }
        if (provider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            provider.writeToParcel(parcel, flags)
        }
        // Non-null booleans skip the presence flag and take a single int, which the reader turns
        // back into a boolean with != 0.
        parcel.writeInt(if (enrollment_required) 1 else 0)
        if (content_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content_type.writeToParcel(parcel, flags)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (capacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(capacity)
        }
        parcel.writeString(content)
        parcel.writeString(extra)
        if (tag_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two tags write 1, 2, then for each tag its name, its id flag and id, and its code.
            // An empty list writes 1, 0 and comes back as an empty list, not null.
            parcel.writeInt(tag_list.size)
            for (tag in tag_list) {
                tag.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (is_display) 1 else 0)
        // page is a non-null Int, so it is written without a presence flag.
        parcel.writeInt(page)
        if (enroll_condition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            enroll_condition.writeToParcel(parcel, flags)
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
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }
        // progress is a var, so it is copied into a local val; Kotlin will not smart-cast the
        // mutable property to non-null for the writeToParcel call below.
        val progress = this.progress
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress.writeToParcel(parcel, flags)
        }
        if (is_discussion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_discussion) 1 else 0)
        }
        if (is_coniclex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_coniclex) 1 else 0)
        }
        if (progress_snap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress_snap.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (is_added_playlist) 1 else 0)
        parcel.writeInt(if (is_recommended) 1 else 0)
        if (created_from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(created_from)
        }
        if (created_by == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            created_by.writeToParcel(parcel, flags)
        }
        // is_requested is the last value written and matches the last argument read in
        // createFromParcel.
        parcel.writeInt(if (is_requested) 1 else 0)
    }

    /**
     * Returns 0, declaring that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A tag attached to a material, laid out in a parcel as name, a presence flag for id with the
     * id when present, then code.
     */
    data class TagContent(
        val name: String? = "",
        val id: Int? = 0,
        val code: String? = ""
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            id?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?:let {
                parcel.writeInt(0)
            }
            parcel.writeString(code)
        }

        companion object CREATOR : Parcelable.Creator<TagContent> {
            /**
             * Reads name, then the id flag and the id only when the flag is not 0, then code,
             * mirroring writeToParcel above.
             */
            override fun createFromParcel(parcel: Parcel): TagContent {
                return TagContent(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TagContent?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Rebuilds a LearningMaterial by reading values in the order writeToParcel wrote them; for
     * each nullable field it first reads the flag and reads the value, or calls the nested
     * CREATOR, only when the flag is not 0.
     */
    companion object CREATOR : Parcelable.Creator<LearningMaterial> {
        override fun createFromParcel(parcel: Parcel): LearningMaterial {
            return LearningMaterial(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(LearningMaterial::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContentProvider.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size read here is the count written before the tags; the list is
                    // pre-sized to it and filled by reading that many TagContent records back to
                    // back.
                    val size = parcel.readInt()
                    val tags = ArrayList<TagContent>(size)
                    repeat(size) {
                        tags.add(TagContent.CREATOR.createFromParcel(parcel))
                    }
                    tags
                },
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else BaseEnrollCondition.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // Instructors come back the same way, as a count followed by that many
                    // Instructor records read in sequence.
                    val size = parcel.readInt()
                    val instructors = ArrayList<Instructor>(size)
                    repeat(size) {
                        instructors.add(Instructor.CREATOR.createFromParcel(parcel))
                    }
                    instructors
                },
                if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BaseProgress.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else BaseProgressSnap.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Createby.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested length, as the Creator contract requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<LearningMaterial?> {
            return arrayOfNulls(size)
        }
    }
}
