/*
 * Holds one form screen's data (its content, sections, questions, previous and next links, and
 * request form) and lets it travel in an Android Parcel. Each type writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in the same order. Each type also
 * has a CREATOR companion, which the outer reader calls to rebuild nested values in place.
 * Nullable fields get a leading int marker and lists get a size prefix, so the reader and the
 * writer must always change together.
 */
package com.talsazo.hrd.data.model.response.success.form

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.exam.Section

/**
 * Only id is non-null here, so each other field carries a presence marker when parcelled.
 */
data class FormList(
    val id: Int,

    val name: String?,

    val desc: String?,

    val content: Content?,

    val is_optional: Boolean?,

    val section_list: List<SectionForm>?,

    val question_list: ArrayList<BaseQuestion>?,

    val count_section: Int?,

    val count_max_section: Int?,

    val previous: Section.NextSection?,

    val next: Section.NextSection?,

    val is_editor: Boolean?,

    val request_form: RequestForm?,
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, and each nullable field reads its
     * 0/1 marker first. If the two sides fall one int out of step, every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<SectionForm>(size).apply {
                // Entries are read straight from the CREATOR with no per-item marker. This matches
                // writeToParcel, which calls each entry's writeToParcel directly.
                repeat(size) { add(SectionForm.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<BaseQuestion>(size).apply {
                // The size comes before the items, so a marker of 1 followed by 3 leads to three
                // BaseQuestion reads.
                repeat(size) { add(BaseQuestion.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Section.NextSection.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Section.NextSection.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else RequestForm.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(desc)
        // Each nullable value is preceded by a 0 (absent) or 1 (present) marker
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }
        // Booleans are stored as ints, so a nullable Boolean takes up to two ints. For example,
        // is_optional = false writes 1 then 0, while null writes only 0.
        if (is_optional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_optional) 1 else 0)
        }
        if (section_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the entries so the reader knows how many to read. An empty
            // list writes 1, 0 and reads back as an empty list, not as null.
            parcel.writeInt(section_list.size)
            section_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (question_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(question_list.size)
            question_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (count_section == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_section)
        }
        if (count_max_section == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_max_section)
        }
        // previous and next use the same Section.NextSection CREATOR on reading, so their order
        // here must match the constructor's order.
        if (previous == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            previous.writeToParcel(parcel, flags)
        }
        if (next == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            next.writeToParcel(parcel, flags)
        }
        if (is_editor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_editor) 1 else 0)
        }
        if (request_form == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request_form.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only form is nullable here, so it alone gets a marker. The other three fields are written
     * without one.
     */
    data class Content(
        val id: Int,

        val form: Form?,

        val content_type: Int,

        val is_form_submit: Boolean,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else Form.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            // The marker lets the constructor skip Form.CREATOR entirely when form is absent.
            if (form == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                form.writeToParcel(parcel, flags)
            }
            parcel.writeInt(content_type)
            // is_form_submit is non-null, so a plain 1 or 0 is written and read back as readInt()
            // != 0.
            parcel.writeInt(if (is_form_submit) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Three fields are written in order with no markers. The nullable name is handled by
         * writeString and readString themselves.
         */
        data class Form(
            val id: Int,

            val name: String?,

            val is_optional: Boolean,
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
                parcel.writeInt(if (is_optional) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Form> {
                override fun createFromParcel(parcel: Parcel): Form {
                    return Form(parcel)
                }

                override fun newArray(size: Int): Array<Form?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * name and desc may be null without a marker, because writeString and readString carry null
     * themselves.
     */
    data class RequestForm(
        val id: Int,

        val name: String?,

        val desc: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(desc)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RequestForm> {
            override fun createFromParcel(parcel: Parcel): RequestForm {
                return RequestForm(parcel)
            }

            override fun newArray(size: Int): Array<RequestForm?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All four fields are non-null, so none of them gets a presence marker.
     */
    data class SectionForm(
        val id: Int,

        val name: String,

        val question_list: List<BaseQuestion>,

        val sort: Int,
    ) : Parcelable {
        /**
         * The !! operators throw if a null string or list sits in these positions. writeToParcel
         * never writes either one as null, because name and question_list are non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.createTypedArrayList(BaseQuestion.CREATOR)!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            // Writing the size and then calling writeTypedObject for each item gives the layout
            // that createTypedArrayList expects: a count, then for each item a presence int
            // followed by the object.
            parcel.writeInt(question_list.size)
            question_list.forEach {
                parcel.writeTypedObject(it, flags)
            }

            // sort is written after the list, so it is read only after all questions have been
            // consumed.
            parcel.writeInt(sort)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SectionForm> {
            override fun createFromParcel(parcel: Parcel): SectionForm {
                return SectionForm(parcel)
            }

            override fun newArray(size: Int): Array<SectionForm?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Lets the framework rebuild a FormList from a parcel. newArray supplies the typed array the
     * framework needs for arrays of this type.
     */
    companion object CREATOR : Parcelable.Creator<FormList> {
        override fun createFromParcel(parcel: Parcel): FormList {
            return FormList(parcel)
        }

        override fun newArray(size: Int): Array<FormList?> {
            return arrayOfNulls(size)
        }
    }
}
