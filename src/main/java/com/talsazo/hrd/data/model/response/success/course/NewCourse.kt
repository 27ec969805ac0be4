/*
 * Carries one course record, with nested category, provider, materials, instructors, review and
 * progress data, and lets Android pass it between components by flattening it into a Parcel.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must always change together. Nullable nested objects,
 * numbers and booleans are preceded by a presence int, and lists by a presence int and then a
 * size. Strings rely on Parcel's own null support. Each nested type is written by its own
 * writeToParcel and rebuilt by its own CREATOR, so those formats must stay paired too.
 */
package com.talsazo.hrd.data.model.response.success.course

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseEnrollCondition
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.MaterialCount
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

/**
 * Only capacity and is_messenger are non-null beyond id, with defaults of 0 and false, so they are
 * written as bare ints with no presence flag. Every other property may be null and costs at least
 * one int in the parcel.
 */
data class NewCourse(
    val id: Int,
    val code: String?,
    val name: String?,
    val overview: String?,
    val desc: String?,
    val condition: String?,
    val image: String?,
    val category: Category?,
    val provider: ContentProvider?,
    val content_period: BaseContentPeriod?,
    val type_access: Int?,
    val type_enroll: Int?,
    val capacity: Int = 0,
    val is_display: Boolean?,
    val duration: String?,
    val duration_expire: Int?,
    val transaction: Transaction?,
    val section_list: ArrayList<Material>?,
    val instructor_list: ArrayList<Instructor>?,
    val is_access_content: Boolean?,
    val is_allow_cancel: Boolean?,
    val is_dependency: Boolean?,
    val source: String?,
    val is_review: Boolean?,
    val is_review_submit: Boolean?,
    val review: ReviewScore?,
    val material_count_list: List<MaterialCount>?,
    val count_view: Int?,
    val count_survey: Int?,
    val count_section: Int?,
    val count_material: Int?,
    val count_transaction: Int?,
    val is_certificate: Boolean?,
    val progress: BaseProgress?,
    val label: String?,
    val content_type: BaseContentType?,
    val datetime_create: String?,
    val is_messenger: Boolean = false,
    val enroll_condition: BaseEnrollCondition?
) : Parcelable {
    /**
     * Android finds the creator through a static field named CREATOR, so the name and the JvmField
     * annotation both matter.
     */
    companion object {
        /**
         * Without this annotation Kotlin would expose CREATOR only through a getter on the
         * companion, and the platform lookup of the static field would fail.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NewCourse> = object : Parcelable.Creator<NewCourse> {
            // Kotlin evaluates named arguments in the order they are written, so this argument
            // list is the read order. Reordering two arguments would misalign every value after
            // them, even though the constructor call would still compile.
            override fun createFromParcel(parcel: Parcel) = NewCourse(
                id = parcel.readInt(),
                code = parcel.readString(),
                name = parcel.readString(),
                overview = parcel.readString(),
                desc = parcel.readString(),
                condition = parcel.readString(),
                image = parcel.readString(),
                category = if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                provider = if (parcel.readInt() == 0) null else ContentProvider.CREATOR.createFromParcel(parcel),
                content_period = if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(parcel),
                type_access = if (parcel.readInt() == 0) null else parcel.readInt(),
                type_enroll = if (parcel.readInt() == 0) null else parcel.readInt(),
                capacity = parcel.readInt(),
                is_display = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                duration = parcel.readString(),
                duration_expire = if (parcel.readInt() == 0) null else parcel.readInt(),
                transaction = if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
                section_list = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Material>(size).apply {
                        // An empty list is written as 1 then 0, so it comes back as an empty list
                        // rather than null. For example, two materials are written as 1, 2 and
                        // then two Material payloads.
                        for (i in 0 until size) add(
                            Material.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                instructor_list = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Instructor>(size).apply {
                        // Same layout as the section list. Each Instructor payload must consume
                        // exactly what Instructor.writeToParcel wrote, or the next field reads
                        // from the wrong position.
                        for (i in 0 until size) add(
                            Instructor.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                is_access_content = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                is_allow_cancel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                is_dependency = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                source = parcel.readString(),
                is_review = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                is_review_submit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                review = if (parcel.readInt() == 0) null else ReviewScore.CREATOR.createFromParcel(
                    parcel
                ),
                material_count_list = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<MaterialCount>(size).apply {
                        // The property is declared as a List, but it is always rebuilt as an
                        // ArrayList here, whatever list type was written.
                        for (i in 0 until size) add(
                            MaterialCount.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                count_view = if (parcel.readInt() == 0) null else parcel.readInt(),
                count_survey = if (parcel.readInt() == 0) null else parcel.readInt(),
                count_section = if (parcel.readInt() == 0) null else parcel.readInt(),
                count_material = if (parcel.readInt() == 0) null else parcel.readInt(),
                count_transaction = if (parcel.readInt() == 0) null else parcel.readInt(),
                is_certificate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                progress = if (parcel.readInt() == 0) null else BaseProgress.CREATOR.createFromParcel(
                    parcel
                ),
                label = parcel.readString(),
                content_type = if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(
                    parcel
                ),
                datetime_create = parcel.readString(),
                is_messenger = parcel.readInt() != 0,
                enroll_condition = if (parcel.readInt() == 0) null else BaseEnrollCondition.CREATOR.createFromParcel(
                    parcel
                )
            )

            // Only allocates empty slots for Parcelable array support. No course data is read
            // here.
            override fun newArray(size: Int): Array<NewCourse?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 unconditionally, so no special contents flag is reported for this object or its
     * nested values.
     */
    override fun describeContents() = 0

    // Nullable values are written with a leading 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null and is the first int in the layout. The reader's first readInt() depends
        // on it staying first.
        parcel.writeInt(id)
        // writeString accepts null directly, so these strings need no separate presence flag.
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(overview)
        parcel.writeString(desc)
        parcel.writeString(condition)
        parcel.writeString(image)
        // The elvis branch runs only when category is null, because let returns Unit (never null)
        // after writing a present value. The result is either 1 followed by the payload, or a
        // single 0.
        category?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        provider?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        content_period?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Nullable ints take two ints when present. For example, type_access = 3 writes 1, 3,
        // while null writes only 0.
        type_access?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        type_enroll?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // capacity is written without a flag, matching the plain readInt() in the creator. A
        // default of 0 is indistinguishable from a real 0.
        parcel.writeInt(capacity)
        // Nullable booleans use up to two ints. true writes 1, 1 and false writes 1, 0, while null
        // writes only 0. The reader checks the first int and treats any nonzero second int as
        // true.
        is_display?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(duration)
        duration_expire?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        transaction?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Each list writes a presence flag, then its size, then each element in iteration order.
        // The reader uses the size as its loop count.
        section_list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) i.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        instructor_list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) i.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        is_access_content?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        is_allow_cancel?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        is_dependency?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(source)
        is_review?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        is_review_submit?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // review uses ReviewScore's own writer, which must mirror ReviewScore.CREATOR for the
        // fields after it to line up.
        review?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        material_count_list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) i.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Each count field is written independently, so some counts can be present while others
        // are null.
        count_view?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        count_survey?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        count_section?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        count_material?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        count_transaction?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        is_certificate?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // progress is followed by label, a string, so a mismatch in BaseProgress's format would
        // surface as a corrupted label.
        progress?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(label)
        content_type?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // datetime_create is kept as the raw string, with no parsing or validation here.
        parcel.writeString(datetime_create)
        // is_messenger has no presence flag, unlike the nullable booleans above, so it takes
        // exactly one int.
        parcel.writeInt(if (is_messenger) 1 else 0)
        // enroll_condition is the last entry in the layout. Any new property must be added to both
        // this writer and the creator at the same position.
        enroll_condition?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
