/*
 * Defines a course-like record and lets it travel between Android components as a Parcel. Onboard
 * writes its fields in declaration order, and its Parcel constructor reads them back in exactly
 * that order, so any field added, removed or reordered on one side must be changed on the other
 * too. Most nullable non-string values are preceded by a 0/1 presence int. Nested objects are
 * written with their own writeToParcel and rebuilt through their CREATOR, and each CREATOR lets
 * the platform recreate single instances and arrays.
 */
package com.talsazo.hrd.data.model.response.success.onboard

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseProgressSnap
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

/**
 * content_count_list is the only list that cannot be null, and is_messenger defaults to false, so
 * neither needs a presence flag in the parcel.
 */
data class Onboard(
    val id: Int,
    val code: String?,
    val name: String?,
    val image: String?,
    val category: Category?,
    val provider: ContentProvider?,
    val content_type: BaseContentType?,
    val content_program: ContentProgram?,
    val duration: Number?,
    val duration_expire: Int?,
    val is_certificate: Boolean?,
    val transaction: Transaction?,
    val count_survey: Int?,
    val count_additional: Int?,
    val count_course: Int?,
    val count_section: Int?,
    val count_exam: Int?,
    val section_list: ArrayList<Material>?,
    val content_count_list: ArrayList<Content>,
    val desc: String?,
    val condition: String?,
    val contact: String?,
    val count_view: Int?,
    val is_messenger: Boolean = false,
    val competency_list: ArrayList<Competency>?,
    val progress_snap: BaseProgressSnap?,
) : Parcelable {
    /**
     * All three fields are non-null, so they are written plainly with no presence flags.
     */
    data class Content(
        val code: String,
        val content_type: Int,
        val count: Int,
    ) : Parcelable {
        /**
         * Reads code, content_type and count in the same order writeToParcel writes them. The !!
         * holds because writeToParcel always writes a non-null code.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeInt(content_type)
            parcel.writeInt(count)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
         * machinery looks up on the class.
         */
        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            /**
             * Returns an array of the requested size filled with nulls, for the caller to fill in.
             */
            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * name and code go through writeString, which accepts null, so this type needs no presence
     * flags.
     */
    data class ContentProgram(
        val id: Int,
        val name: String?,
        val code: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(code)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContentProgram> {
            override fun createFromParcel(parcel: Parcel): ContentProgram {
                return ContentProgram(parcel)
            }

            override fun newArray(size: Int): Array<ContentProgram?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Mirrors writeToParcel one field at a time, and each flag read decides whether a payload
     * follows. If category was null, the writer put only a 0, so the reader takes null and moves
     * on to provider's flag. For section_list the order is flag, then size, then items. For
     * content_count_list there is no flag, so a stored size of 2 is followed directly by two
     * Content records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Category.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ContentProvider.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else BaseContentType.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ContentProgram.CREATOR.createFromParcel(parcel) },
        parcel.readSerializable() as Number?,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else Transaction.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else ArrayList<Material>().apply { repeat(parcel.readInt()) { add(Material.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt().let { ArrayList<Content>().apply { repeat(it) { add(Content.CREATOR.createFromParcel(parcel)) } } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { it != 0 },
        parcel.readInt().let { if (it == 0) null else ArrayList<Competency>().apply { repeat(parcel.readInt()) { add(Competency.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt().let { if (it == 0) null else BaseProgressSnap.CREATOR.createFromParcel(parcel) },
    )

    // Each nullable value (except strings and duration) is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of the writes below is the parcel format; the Parcel constructor depends on it
        // exactly.
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(image)
        // Presence flag: 0 means null with nothing after it, and 1 means the object's own fields
        // follow.
        if (category == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        if (provider == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            provider.writeToParcel(parcel, flags)
        }
        if (content_type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            content_type.writeToParcel(parcel, flags)
        }
        if (content_program == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            content_program.writeToParcel(parcel, flags)
        }
        // writeSerializable accepts null and keeps the concrete Number subclass, so duration needs
        // no presence flag.
        parcel.writeSerializable(duration)
        if (duration_expire == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(duration_expire)
        }
        // The two ints keep three states apart: null is written as [0], false as [1, 0] and true
        // as [1, 1].
        if (is_certificate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_certificate) 1 else 0)
        }
        if (transaction == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }
        if (count_survey == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count_survey)
        }
        if (count_additional == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count_additional)
        }
        if (count_course == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count_course)
        }
        if (count_section == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count_section)
        }
        if (count_exam == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count_exam)
        }
        // Written as flag, size, then each Material, matching the repeat(parcel.readInt()) on the
        // read side.
        if (section_list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(section_list.size)
            section_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Has no flag because the list is non-null. An empty list writes just a 0, and the reader
        // then builds an empty list.
        parcel.writeInt(content_count_list.size)
        content_count_list.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(desc)
        parcel.writeString(condition)
        parcel.writeString(contact)
        if (count_view == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count_view)
        }
        // Written without a flag because the value is non-null. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (is_messenger) 1 else 0)
        // Same flag, size and items layout as section_list.
        if (competency_list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(competency_list.size)
            competency_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Written last, so it must also stay the last value the constructor reads.
        if (progress_snap == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            progress_snap.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no value written here is flagged as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Onboard> {
        /**
         * Hands off to the Parcel constructor, which does all the field-by-field reading.
         */
        override fun createFromParcel(parcel: Parcel): Onboard {
            return Onboard(parcel)
        }

        override fun newArray(size: Int): Array<Onboard?> {
            return arrayOfNulls(size)
        }
    }
}
