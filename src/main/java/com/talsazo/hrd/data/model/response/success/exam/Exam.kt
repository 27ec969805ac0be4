/*
 * Models an exam record with its pass condition, sections, the user's progress, submissions and
 * tags, and lets Android pass the whole tree between components as a Parcel. Each type writes its
 * fields with writeToParcel and rebuilds them in exactly the same order, through a Parcel
 * constructor or its CREATOR, so each pair of methods defines one format. Every nullable object or
 * list written with a marker is preceded by an int that is 1 when present and 0 when null, and
 * lists are preceded by their size. Nested types write themselves into the same Parcel, so an Exam
 * becomes one flat stream that is read back front to back.
 */
package com.talsazo.hrd.data.model.response.success.exam

import android.os.Parcel
import android.os.Parcelable

import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

/**
 * Immutable exam record. The defaults on count_section, count_question and the three trailing
 * flags only help callers that omit them; CREATOR.createFromParcel passes every argument by
 * position, so a parcel always supplies all values. count_section and count_question are stored as
 * given and are not recomputed from section_list.
 */
data class Exam(
    val id: Int,
    val name: String,
    val label: String?,
    val code: String?,
    val desc: String,
    val image: String?,
    val condition: Condition,
    val instruction: String?,
    val category: Category?,
    val provider: ContentProvider?,
    val question_type_list: List<Int>,
    val tag_list: List<Tag>,
    val content_period_doing: BaseContentPeriod?,
    val content_period_timer: BaseContentPeriod?,
    val content_period_announcement: BaseContentPeriod?,
    val content_period_answer_key: BaseContentPeriod?,
    val transaction: Transaction?,
    val content_type: BaseContentType?,
    val count_section: Int = 0,
    val count_question: Int = 0,
    val section_list: ArrayList<Section>,
    val progress: Progress,
    val is_allow_enroll: Boolean,
    val is_dependency: Boolean?, // Content Depedency
    val is_passcode: Boolean, // Content Passcode
    val slot: Survey.SurveyParent?,
    val pass_condition_type: Int,
    val competency_list: ArrayList<Competency>?,
    val is_added_playlist: Boolean = false,
    val is_recommended: Boolean = false,
    val is_requested: Boolean = false,
) : Parcelable {

    /**
     * Scoring and timing rules for the exam. Scores are kept as strings and are written and read
     * unchanged, with no numeric parsing here.
     */
    data class Condition(
        val full_score: String,
        val pass_score: String,
        val test_time: TestTime,
        val retest: Int,
    ) : Parcelable {
        /**
         * Reads two strings, the nested TestTime, then retest, in the order writeToParcel writes
         * them. The !! on both strings holds for parcels written by writeToParcel because both
         * fields are non-null; a null string at either position would throw NullPointerException.
         * TestTime has no presence marker because test_time can never be null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!, parcel.readString()!!,
            TestTime.CREATOR.createFromParcel(parcel), parcel.readInt()
        )

        /**
         * TestTime is written inline between the scores and retest, so the reader must fully
         * consume TestTime before it reads retest.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(full_score)
            parcel.writeString(pass_score)
            test_time.writeToParcel(parcel, flags)
            parcel.writeInt(retest)
        }

        /**
         * Returns 0 because none of these types write file descriptors into the Parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Android framework finds it as the creator field; Exam.CREATOR also
         * calls it directly to read the non-null condition.
         */
        companion object CREATOR : Parcelable.Creator<Condition> {
            override fun createFromParcel(parcel: Parcel): Condition {
                return Condition(parcel)
            }

            /**
             * Returns an array of the requested size filled with nulls, which the caller then
             * fills.
             */
            override fun newArray(size: Int): Array<Condition?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Time limit of the exam; duration is written with writeFloat, so it keeps float precision
         * across the Parcel.
         */
        data class TestTime(
            val type: Int = 0,
            val type_label: String,
            val duration: Float
        ) : Parcelable {
            /**
             * Reads type, type_label and duration in that order; the default of 0 on type has no
             * effect here because the value is always read.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(type)
                parcel.writeString(type_label)
                parcel.writeFloat(duration)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Condition's Parcel constructor reaches this through
             * TestTime.CREATOR.createFromParcel, which just forwards to the Parcel constructor.
             */
            companion object CREATOR : Parcelable.Creator<TestTime> {
                override fun createFromParcel(parcel: Parcel): TestTime {
                    return TestTime(parcel)
                }

                override fun newArray(size: Int): Array<TestTime?> {
                    return arrayOfNulls(size)
                }
            }

        }

    }

    /**
     * One part of the exam with its own scores. desc and user_score may be null and are read
     * without !!, while name and both score strings must be non-null.
     */
    data class Section(
        val id: Int = 0,
        val name: String,
        val desc: String?,
        val full_score: String,
        val pass_score: String,
        val user_score: String?,
        val count_question: Int = 0,
    ): Parcelable {
        /**
         * Reads seven values in writeToParcel's order. Exam.CREATOR reads sections through
         * Section.CREATOR and Progress calls this constructor directly; both paths give the same
         * result.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt()
        )

        /**
         * writeString accepts null for desc and user_score, and readString returns it as null, so
         * these fields need no separate presence marker.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(desc)
            parcel.writeString(full_score)
            parcel.writeString(pass_score)
            parcel.writeString(user_score)
            parcel.writeInt(count_question)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Section> {
            override fun createFromParcel(parcel: Parcel): Section {
                return Section(parcel)
            }

            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The current user's progress on the exam, with its own copies of the scores, a section list
     * and every past submission. Its Parcel layout puts the scalar fields first, then two
     * size-prefixed lists, then note, then two optional objects behind presence markers.
     */
    data class Progress(
        val count_submit: Int = 1,
        val max_submit: Int = 0,
        val is_pass: Boolean,
        val result_label: String,
        val result_status: Int = 0,
        val condition_status_label: String,
        val condition_status: Int = 0,
        val is_allow_test: Boolean,
        val user_score: String?,
        val full_score: String,
        val pass_score: String,
        val status: Int = 0,
        val status_label: String,
        val section_list: List<Section>,
        val submit_list: List<Submit>,
        val note: String?,
        val progress_exam: ProgressExam?,
        val progress_check_in: BaseProgress?,
    ) : Parcelable {
        /**
         * Booleans arrive as ints and any nonzero value reads as true. Reads must follow
         * writeToParcel field by field; swapping two reads of the same type raises no error and
         * only shuffles the values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            arrayListOf<Section>().apply {
                // The count written by writeToParcel tells how many Section records follow; a
                // count of 0 gives an empty list and the loop reads nothing.
                val size = parcel.readInt()
                repeat(size) { add(Section(parcel)) }
            },
            arrayListOf<Submit>().apply {
                val size = parcel.readInt()
                // Submit records follow the sections directly; for example, sizes 2 and 1 mean two
                // Sections, then the int 1, then one Submit.
                repeat(size) { add(Submit(parcel)) }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else ProgressExam(parcel),
            if (parcel.readInt() == 0) null else BaseProgress.CREATOR.createFromParcel(parcel),
        )

        /**
         * Mirrors the Parcel constructor. For example, with progress_exam null and
         * progress_check_in present, the tail is 0, then 1, then the BaseProgress fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(count_submit)
            parcel.writeInt(max_submit)
            parcel.writeInt(if (is_pass) 1 else 0)
            parcel.writeString(result_label)
            parcel.writeInt(result_status)
            parcel.writeString(condition_status_label)
            parcel.writeInt(condition_status)
            parcel.writeInt(if (is_allow_test) 1 else 0)
            parcel.writeString(user_score)
            parcel.writeString(full_score)
            parcel.writeString(pass_score)
            parcel.writeInt(status)
            parcel.writeString(status_label)
            parcel.writeInt(section_list.size)
            // Each Section writes itself in place with no marker, relying on the size written just
            // before.
            section_list.forEach { section -> section.writeToParcel(parcel, flags) }
            parcel.writeInt(submit_list.size)
            submit_list.forEach { submit -> submit.writeToParcel(parcel, flags) }
            parcel.writeString(note)
            // A 0 marker alone stands for null; a 1 is followed by the four ints of ProgressExam.
            if (progress_exam == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                progress_exam.writeToParcel(parcel, flags)
            }
            if (progress_check_in == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                progress_check_in.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Four-int summary of exam progress; its Parcel layout is exactly those four ints in
         * declaration order.
         */
        data class ProgressExam(
            val id: Int,
            val status: Int,
            val percent: Int,
            val status_overall_score: Int
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeInt(status)
                parcel.writeInt(percent)
                parcel.writeInt(status_overall_score)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ProgressExam> {
                override fun createFromParcel(parcel: Parcel): ProgressExam {
                    return ProgressExam(parcel)
                }

                override fun newArray(size: Int): Array<ProgressExam?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * One submission attempt. Besides scores and status it carries its own optional
         * announcement and answer-key periods.
         */
        data class Submit(
            val id: Int,
            val section_id: Int = 0,
            val number_submit: Int = 0,
            val datetime_submit: String?,
            val user_score: String?,
            val full_score: String,
            val pass_score: String,
            val is_show_key: Boolean,
            val status: Int = 0,
            val status_label: String,
            val content_period_announcement: BaseContentPeriod?,
            val content_period_answer_key: BaseContentPeriod?,
            val is_regrade: Boolean = false
        ) : Parcelable {
            /**
             * Each BaseContentPeriod read is gated by its own marker, announcement first and then
             * answer key. is_regrade comes last, so both periods must be fully consumed before it
             * is read.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeInt(section_id)
                parcel.writeInt(number_submit)
                parcel.writeString(datetime_submit)
                parcel.writeString(user_score)
                parcel.writeString(full_score)
                parcel.writeString(pass_score)
                parcel.writeInt(if (is_show_key) 1 else 0)
                parcel.writeInt(status)
                parcel.writeString(status_label)

                // Marker 0 means null and nothing else follows; 1 means the period's own fields
                // follow immediately.
                if (content_period_announcement == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    content_period_announcement.writeToParcel(parcel, flags)
                }

                if (content_period_answer_key == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    content_period_answer_key.writeToParcel(parcel, flags)
                }

                // Written after both periods, matching its last position in the reader.
                parcel.writeInt(if (is_regrade) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Submit> {
                override fun createFromParcel(parcel: Parcel): Submit {
                    return Submit(parcel)
                }

                override fun newArray(size: Int): Array<Submit?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Exam.CREATOR uses this to read the non-null progress, which has no presence marker.
         */
        companion object CREATOR : Parcelable.Creator<Progress> {
            override fun createFromParcel(parcel: Parcel): Progress {
                return Progress(parcel)
            }

            override fun newArray(size: Int): Array<Progress?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Label attached to the exam; name and code must both be non-null because the reader applies
     * !! to each.
     */
    data class Tag(
        val id: Int = 0,
        val name: String,
        val code: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(code)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag {
                return Tag(parcel)
            }

            override fun newArray(size: Int): Array<Tag?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Builds an Exam by reading every constructor argument inline, in declaration order, which
     * must match writeToParcel step for step.
     */
    companion object CREATOR : Parcelable.Creator<Exam> {
        override fun createFromParcel(parcel: Parcel): Exam {
            return Exam(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                Condition.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContentProvider.CREATOR.createFromParcel(parcel),
                arrayListOf<Int>().apply {
                    // question_type_list is a size followed by that many plain ints; for example,
                    // [3, 5] is stored as 2, 3, 5.
                    val size = parcel.readInt()
                    repeat(size) { add(parcel.readInt()) }
                },
                arrayListOf<Tag>().apply {
                    val size = parcel.readInt()
                    repeat(size) { add(Tag(parcel)) }
                },
                if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                arrayListOf<Section>().apply {
                    // Sections come after count_section and count_question, which are read as
                    // separate ints and not taken from this list's size.
                    val size = parcel.readInt()
                    repeat(size) { add(Section.CREATOR.createFromParcel(parcel)) }
                },
                Progress.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Survey.SurveyParent.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else arrayListOf<Competency>().apply {
                    // Reached only when the marker was 1. The count follows the marker, so an
                    // empty non-null list reads as 1 then 0, while null is a lone 0.
                    val size = parcel.readInt()
                    repeat(size) { add(Competency.CREATOR.createFromParcel(parcel)) }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Exam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order. Required objects such as condition and progress are
     * written without a marker, and each nullable object or list gets a 0 or 1 marker first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(label)
        dest.writeString(code)
        dest.writeString(desc)
        dest.writeString(image)
        // No marker is written because condition is non-null; its own writeToParcel places the
        // nested TestTime inside it.
        condition.writeToParcel(dest, flags)
        dest.writeString(instruction)
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            category!!.writeToParcel(dest, flags)
        }
        if (provider == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            provider!!.writeToParcel(dest, flags)
        }
        // The size goes first so the reader knows how many ints to take.
        dest.writeInt(question_type_list.size)
        question_type_list.forEach { question_type -> dest.writeInt(question_type) }
        dest.writeInt(tag_list.size)
        tag_list.forEach { tag -> tag.writeToParcel(dest, flags) }
        if (content_period_doing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content_period_doing!!.writeToParcel(dest, flags)
        }
        if (content_period_timer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content_period_timer!!.writeToParcel(dest, flags)
        }
        if (content_period_announcement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content_period_announcement!!.writeToParcel(dest, flags)
        }
        if (content_period_answer_key == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content_period_answer_key!!.writeToParcel(dest, flags)
        }
        if (transaction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            transaction!!.writeToParcel(dest, flags)
        }
        if (content_type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content_type!!.writeToParcel(dest, flags)
        }
        dest.writeInt(count_section)
        dest.writeInt(count_question)
        dest.writeInt(section_list.size)
        section_list.forEach { section -> section.writeToParcel(dest, flags) }
        // Progress sits after Exam's sections and before the flags; it writes its own section and
        // submit lists separately from Exam's section_list.
        progress.writeToParcel(dest, flags)
        dest.writeInt(if (is_allow_enroll) 1 else 0)
        // A nullable Boolean takes two ints when present: null writes 0, false writes 1 then 0,
        // and true writes 1 then 1. The reader checks the first int before it reads the second.
        if (is_dependency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_dependency!!) 1 else 0)
        }
        dest.writeInt(if (is_passcode) 1 else 0)
        // slot's marker and contents sit between is_passcode and pass_condition_type, where the
        // reader expects them.
        if (slot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            slot.writeToParcel(dest, flags)
        }
        dest.writeInt(pass_condition_type)
        // Marker, then size, then each Competency; for example, a two-item list writes 1, 2 and
        // then both records.
        if (competency_list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(competency_list.size)
            competency_list.forEach { competency -> competency.writeToParcel(dest, flags) }
        }
        // The last three flags are plain 1 or 0 ints, and the reader treats any nonzero int as
        // true.
        dest.writeInt(if (is_added_playlist) 1 else 0)
        dest.writeInt(if (is_recommended) 1 else 0)
        dest.writeInt(if (is_requested) 1 else 0)
    }
}
