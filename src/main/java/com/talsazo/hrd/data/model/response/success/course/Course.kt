/*
 * Course holds the details of one course and implements Parcelable so an instance can be flattened
 * into an Android Parcel and rebuilt from it. writeToParcel appends the fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order, passing each value by
 * position to the constructor. Nested models and list elements use their own writeToParcel and
 * CREATOR, so their records sit inline in the same stream. The writer and reader must stay in
 * step: adding, removing or reordering a field means changing both at the same position, or every
 * later read will be shifted.
 */
package com.talsazo.hrd.data.model.response.success.course

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseEnrollCondition
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseProgressSnap
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.MaterialCount
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

/**
 * Defaults such as capacity = 0 or identification_is_verify = true only apply when Kotlin code
 * leaves the argument out; createFromParcel always passes every argument, so a rebuilt Course
 * carries exactly the values that were written.
 */
data class Course(
    val id: Int,
    val code: String?,
    val name: String?,
    val overview: String?,
    val desc: String?,
    val condition: String?,
    val contact: String?,
    val image: String?,
    val category: Category?,
    val provider: ContentProvider?,
    val content_period: BaseContentPeriod?,
    val type_access: Int?,
    val type_enroll: Int?,
    val price: Float?,
    val discount_price: Float?,
    val capacity: Int = 0,
    val is_display: Boolean?,
    val duration: Number?,
    val duration_expire: Int?,
    val transaction: Transaction?,
    val section_list: ArrayList<Material>?,
    val instructor_list: ArrayList<Instructor>?,
    val is_access_content: Boolean?,
    val is_allow_cancel: Boolean?,
    val is_dependency: Boolean?,
    val is_discussion: Boolean?,
    val source: String?,
    val is_review: Boolean?,
    val is_review_submit: Boolean?,
    val review: ReviewScore?,
    val material_count_list: List<MaterialCount>?,
    val count_view: Int?,
    val count_survey: Int?,
    val count_additional: Int?,
    val count_section: Int?,
    val count_material: Int?,
    val count_material_required: Int?,
    val count_material_optional: Int?,
    val count_transaction: Int?,
    val is_certificate: Boolean?,
    val progress: BaseProgress?,
    val tag_list: ArrayList<BaseTagType.TagContent>?,
    val label: String?,
    val content_type: BaseContentType?,
    val datetime_create: String?,
    val is_messenger: Boolean = false,
    val extra: BaseTagType?,
    val identification: IdentifyStatus?,
    val competency_list: ArrayList<Competency>?,
    val enroll_condition: BaseEnrollCondition?,
    val count_discussions: Int?,
    val progress_snap: BaseProgressSnap?,
    val is_added_playlist: Boolean = false,
    val is_recommended : Boolean = false,
    val is_requested : Boolean = false,
    val identification_is_verify: Boolean = true,
    val is_coniclex: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        parcel.writeInt(id)
        // Strings get no presence flag, because Parcel.writeString accepts null and readString
        // returns it, so the stream holds one string entry per string field whether or not it is
        // null.
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(overview)
        parcel.writeString(desc)
        parcel.writeString(condition)
        parcel.writeString(contact)
        parcel.writeString(image)
        // Nested objects write their own fields right after the flag. The matching read calls that
        // type's CREATOR, so each nested type's writer and reader must also agree, or every field
        // after it will be misread.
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
        if (content_period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content_period.writeToParcel(parcel, flags)
        }
        // Ints use the flag to keep null apart from zero. For example, type_access = 0 writes [1,
        // 0], while null writes only [0].
        if (type_access == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type_access)
        }
        if (type_enroll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type_enroll)
        }
        // Prices use the same scheme with a float payload. For example, price = 12.5f writes [1,
        // 12.5f], and null writes [0]; the reader picks readFloat only after seeing the 1.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }
        if (discount_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(discount_price)
        }
        // capacity is non-nullable, so it is a single int with no flag; the reader takes it with a
        // plain readInt at the same position.
        parcel.writeInt(capacity)
        if (is_display == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nullable booleans have three states spread over one or two ints: null gives [0],
            // true gives [1, 1] and false gives [1, 0]. The reader turns the second int back with
            // != 0.
            parcel.writeInt(if (is_display) 1 else 0)
        }
        // duration is a Number, so it goes through Java serialization with no presence flag, since
        // writeSerializable handles null itself. The reader casts the result back to Number?, and
        // the concrete boxed type that was written, such as Integer or Double, comes back
        // unchanged.
        parcel.writeSerializable(duration)
        if (duration_expire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration_expire)
        }
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }
        // A list is written as a flag, its size and then each element. For example, two sections
        // give [1, 2, Material, Material], and an empty list gives [1, 0], so empty and null stay
        // distinct after the round trip.
        if (section_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(section_list.size)
            section_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Instructors follow the same flag, size and elements layout; the reader rebuilds them
        // into a new ArrayList with Instructor.CREATOR.
        if (instructor_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(instructor_list.size)
            instructor_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (is_access_content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_access_content) 1 else 0)
        }
        if (is_allow_cancel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_allow_cancel) 1 else 0)
        }
        if (is_dependency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_dependency) 1 else 0)
        }
        if (is_discussion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_discussion) 1 else 0)
        }
        // source is a plain string written in place, between is_discussion and is_review, and it
        // must be read at that exact point.
        parcel.writeString(source)
        if (is_review == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_review) 1 else 0)
        }
        if (is_review_submit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_review_submit) 1 else 0)
        }
        if (review == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            review.writeToParcel(parcel, flags)
        }
        // The field is declared as a List, but the reader always rebuilds it as an ArrayList, so
        // the element type, not the list class, is what survives the round trip.
        if (material_count_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(material_count_list.size)
            material_count_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Each count is optional, so a count of 0 ([1, 0]) stays different from an unknown count
        // ([0]). There are nine such blocks from here to count_discussions, and each one is
        // matched by a nullable-int read.
        if (count_view == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_view)
        }
        if (count_survey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_survey)
        }
        if (count_additional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_additional)
        }
        if (count_section == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_section)
        }
        if (count_material == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_material)
        }
        if (count_material_required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_material_required)
        }
        if (count_material_optional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_material_optional)
        }
        if (count_transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_transaction)
        }
        if (is_certificate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_certificate) 1 else 0)
        }
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress.writeToParcel(parcel, flags)
        }
        // Tag elements are the nested TagContent type, read back with
        // BaseTagType.TagContent.CREATOR rather than BaseTagType.CREATOR, which is used for extra.
        if (tag_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tag_list.size)
            tag_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(label)
        if (content_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content_type.writeToParcel(parcel, flags)
        }
        parcel.writeString(datetime_create)
        // is_messenger is non-nullable, so it is a bare 1/0 int with no flag in front of it.
        parcel.writeInt(if (is_messenger) 1 else 0)
        if (extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extra.writeToParcel(parcel, flags)
        }
        if (identification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            identification.writeToParcel(parcel, flags)
        }
        if (competency_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(competency_list.size)
            competency_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (enroll_condition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            enroll_condition.writeToParcel(parcel, flags)
        }
        if (count_discussions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_discussions)
        }
        if (progress_snap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress_snap.writeToParcel(parcel, flags)
        }
        // These five trailing booleans are non-nullable, so each is a single 1/0 int. They match
        // the final five readInt() != 0 arguments in createFromParcel, in this same order.
        parcel.writeInt(if (is_added_playlist) 1 else 0)
        parcel.writeInt(if (is_recommended) 1 else 0)
        parcel.writeInt(if (is_requested) 1 else 0)
        parcel.writeInt(if (identification_is_verify) 1 else 0)
        parcel.writeInt(if (is_coniclex) 1 else 0)
    }

    // Returning 0 reports that none of the special content flags, such as
    // CONTENTS_FILE_DESCRIPTOR, apply to this object.
    override fun describeContents(): Int {
        return 0
    }

    // Creator rebuilds a Course by reading the parcel from its current position. The companion
    // CREATOR exposes an instance of it for the Parcelable lookup.
    class Creator : Parcelable.Creator<Course> {
        override fun createFromParcel(parcel: Parcel): Course {
            // Kotlin evaluates constructor arguments from left to right, so the reads below run in
            // the same sequence as the writes in writeToParcel. Each argument's position is also
            // its field, which means one skipped or extra read misaligns every argument after it.
            return Course(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else Category.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else ContentProvider.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else BaseContentPeriod.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readFloat() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readFloat() },
                parcel.readInt(),
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() != 0 },
                parcel.readSerializable().let { it as Number? },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else Transaction.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null else
                        ArrayList<Material>().apply {
                            // The range is built once, so the size int is read before any element.
                            // For example, a stored size of 3 runs the loop three times, each time
                            // consuming one Material record. A stored size of 0 gives an empty
                            // list, not null.
                            for (i in 0 until parcel.readInt()) {
                                // Each Material is decoded from the current position, which
                                // advances past its record before the next iteration.
                                this.add(Material.CREATOR.createFromParcel(parcel))
                            }
                        }
                },
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null else
                        ArrayList<Instructor>().apply {
                            // This is the same size-then-elements decoding as the sections list,
                            // here for instructors.
                            for (i in 0 until parcel.readInt()) {
                                this.add(Instructor.CREATOR.createFromParcel(parcel))
                            }
                        }
                },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else ReviewScore.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null else
                        ArrayList<MaterialCount>().apply {
                            // This rebuilds the material counts. The size is read once when the
                            // range is created, then that many MaterialCount records are read.
                            for (i in 0 until parcel.readInt()) {
                                this.add(MaterialCount.CREATOR.createFromParcel(parcel))
                            }
                        }
                },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else BaseProgress.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null else
                        ArrayList<BaseTagType.TagContent>().apply {
                            // The tag count is read first, then each element is read as a
                            // TagContent, mirroring the forEach in writeToParcel.
                            for (i in 0 until parcel.readInt()) {
                                this.add(BaseTagType.TagContent.CREATOR.createFromParcel(parcel))
                            }
                        }
                },
                parcel.readString(),
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else BaseContentType.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else BaseTagType.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else IdentifyStatus.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null else
                        ArrayList<Competency>().apply {
                            // Competencies are decoded last among the lists, just before
                            // enroll_condition, count_discussions and progress_snap.
                            for (i in 0 until parcel.readInt()) {
                                this.add(Competency.CREATOR.createFromParcel(parcel))
                            }
                        }
                },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else BaseEnrollCondition.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() },
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else BaseProgressSnap.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel code that reads
         * arrays of Course; the slots are filled in later.
         */
        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }

    // The Parcelable contract needs a static field named CREATOR. @JvmField makes the companion
    // property a real static field on Course instead of a getter on the companion.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Course> = Creator()
    }
}
