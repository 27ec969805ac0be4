/*
 * Carries an exam section and its questions between Android components by flattening them into a
 * Parcel and rebuilding them from it. Every type writes its fields in a fixed order in
 * writeToParcel, and its Parcel constructor reads them back in exactly that order, so the two must
 * change together. A nullable field is written as an int flag (0 for absent, 1 for present)
 * followed by the value. A list is written as its size followed by each element. Section nests two
 * NextSection values and a list of Question, and each Question nests optional Hint values and
 * Content items.
 */
package com.talsazo.hrd.data.model.response.success.exam

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.success.material.Content

/**
 * Fields are read back positionally by the Parcel constructor below. Reordering constructor
 * parameters has no effect on the parcel layout, but changing the write or read order does.
 */
data class Section(
    val id: Int,
    val number: Int,
    val count_section: Int,
    val name: String,
    val exam_name: String,
    val duration: Number?,
    val content_period_timer: BaseContentPeriod,
    val previous: NextSection,
    val next: NextSection,
    val question_list: List<Section.Question>
) : Parcelable {

    /**
     * Link to a neighbouring section: a display flag plus two optional ids, each optional id
     * stored as a presence flag and then the value.
     */
    data class NextSection(
        val is_display: Boolean,
        val section_id: Int?,
        val id: Int?
    ) : Parcelable {
        /**
         * Each readInt inside an if consumes the presence flag. The value is read only when that
         * flag is nonzero, which mirrors writeToParcel. For example, the ints 1, 0, 1, 7 give
         * is_display true, section_id null and id 7.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A Boolean is stored as 1 or 0 because it is written with writeInt.
            dest.writeInt(if (is_display) 1 else 0)
            if (section_id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(section_id)
            }
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NextSection> {
                override fun createFromParcel(parcel: Parcel): NextSection {
                    return NextSection(parcel)
                }

                // Returns an array of the requested size with every slot null, as
                // Parcelable.Creator requires.
                override fun newArray(size: Int): Array<NextSection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A single question. answer, choice_list and answer_list are typed Any? and go through
     * writeValue/readValue, so they must hold a type Parcel.writeValue supports, or writing fails.
     * is_change is the only mutable field, and it is parcelled like the others.
     */
    data class Question(
        val number: Int,
        val id: Int,
        val type: Int,
        val desc: String,
        val desc_answer: Hint? = null,
        val hint: Hint? = null,
        val correct_answer: String?,
        val answer: Any?,
        val material_list: List<Content>,
        val choice_list: Any? = null,
        val is_correct: Boolean?,
        val is_regrade: Boolean?,
        val user_answer_score: Float?,
        val full_score: Float?,
        var is_change: Boolean = false,
        val answer_list: Any?
    ) : Parcelable {
        /**
         * The reads follow the order of writeToParcel below. desc uses !!, so a null string in the
         * parcel throws here instead of producing a Question with a null desc.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Hint(parcel),
            if (parcel.readInt() == 0) null else Hint(parcel),
            parcel.readString(),
            parcel.readValue(Question::class.java.classLoader),
            mutableListOf<Content>().apply {
                // The count comes from the size prefix written before the material list. Each
                // Content is rebuilt by its own CREATOR, which consumes exactly the bytes
                // Content.writeToParcel produced.
                repeat(parcel.readInt()) { add(Content.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readValue(Question::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readInt() != 0,
            parcel.readValue(Question::class.java.classLoader)
        ) {
        }

        /**
         * Hint text and optional material. type is non-null, while text may be null, and material
         * carries a presence flag.
         */
        data class Hint(
            val text: String?,
            val type: String,
            val material: Content?
        ) : Parcelable {
            /**
             * text is read with a plain readString because a null written by writeString reads
             * back as null. type is forced with !! because its field is non-null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel)
            ) {
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(text)
                dest.writeString(type)
                if (material == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    material.writeToParcel(dest, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Hint> {
                    override fun createFromParcel(parcel: Parcel): Hint {
                        return Hint(parcel)
                    }

                    override fun newArray(size: Int): Array<Hint?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * An answer option that can contain further Choice lists in answer and user_answer, so
         * parcelling recurses through nested choices. Each nullable list is written as a flag,
         * then its size, then the elements.
         */
        data class Choice(
            val id: Int,
            val desc: String,
            val is_answer: Boolean? = null,
            val material: Content?,
            val type: String?,
            val answer: List<Choice>?,
            val user_answer: List<Choice>?,
            val is_regrade: Boolean?,
            val is_correct: Boolean?
        ) : Parcelable {
            /**
             * The nested lists are rebuilt by calling this same constructor once per element. For
             * an answer list of two choices, the parcel holds 1, then 2, then two full Choice
             * bodies.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<Choice>().apply {
                    repeat(parcel.readInt()) { add(Choice(parcel)) }
                },
                if (parcel.readInt() == 0) null else mutableListOf<Choice>().apply {
                    repeat(parcel.readInt()) { add(Choice(parcel)) }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            ) {
            }

            /**
             * The write order here must match the read order in the constructor above, field by
             * field, including each presence flag.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(id)
                dest.writeString(desc)
                if (is_answer == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (is_answer) 1 else 0)
                }
                if (material == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    material.writeToParcel(dest, flags)
                }
                dest.writeString(type)
                // A null list writes only the 0 flag. An empty list writes 1 and then size 0, so
                // null and empty stay distinct after the round trip.
                if (answer == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(answer.size)
                    answer.forEach { it.writeToParcel(dest, flags) }
                }
                if (user_answer == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(user_answer.size)
                    user_answer.forEach { it.writeToParcel(dest, flags) }
                }
                if (is_regrade == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (is_regrade) 1 else 0)
                }
                if (is_correct == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (is_correct) 1 else 0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Choice> {
                    override fun createFromParcel(parcel: Parcel): Choice {
                        return Choice(parcel)
                    }

                    override fun newArray(size: Int): Array<Choice?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Pairs a list of question-side choices with a list of answer-side choices. Both lists are
         * non-null, so each is written as its size and elements with no presence flag.
         */
        data class ChoiceGroup(
            val question_group: List<Choice>,
            val answer_group: List<Choice>
        ) : Parcelable {
            /**
             * The question_group elements must be fully read before the answer_group count,
             * because both lists sit back to back in the parcel.
             */
            constructor(parcel: Parcel) : this(
                mutableListOf<Choice>().apply {
                    repeat(parcel.readInt()) { add(Choice(parcel)) }
                },
                mutableListOf<Choice>().apply {
                    repeat(parcel.readInt()) { add(Choice(parcel)) }
                }
            ) {
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(question_group.size)
                question_group.forEach { it.writeToParcel(dest, flags) }
                dest.writeInt(answer_group.size)
                answer_group.forEach { it.writeToParcel(dest, flags) }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ChoiceGroup> {
                    override fun createFromParcel(parcel: Parcel): ChoiceGroup {
                        return ChoiceGroup(parcel)
                    }

                    override fun newArray(size: Int): Array<ChoiceGroup?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Mirrors the Question Parcel constructor. A new field must be written here and read there
         * at the same position, or every field after it is misread.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(number)
            dest.writeInt(id)
            dest.writeInt(type)
            dest.writeString(desc)
            if (desc_answer == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                desc_answer.writeToParcel(dest, flags)
            }
            if (hint == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                hint.writeToParcel(dest, flags)
            }
            dest.writeString(correct_answer)
            // writeValue writes a type tag before the value so readValue can choose how to rebuild
            // it, which is why answer needs no separate presence flag.
            dest.writeValue(answer)
            dest.writeInt(material_list.size)
            material_list.forEach { it.writeToParcel(dest, flags) }
            dest.writeValue(choice_list)
            if (is_correct == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (is_correct) 1 else 0)
            }
            if (is_regrade == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (is_regrade) 1 else 0)
            }
            // The Float scores use a presence flag because readFloat cannot represent absence on
            // its own.
            if (user_answer_score == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(user_answer_score)
            }
            if (full_score == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(full_score)
            }
            // is_change is non-nullable, so it is written as a bare 1 or 0 with no presence flag.
            dest.writeInt(if (is_change) 1 else 0)
            // answer_list is written last, so the constructor reads it with the final readValue.
            dest.writeValue(answer_list)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Question> {
                override fun createFromParcel(parcel: Parcel): Question {
                    return Question(parcel)
                }

                override fun newArray(size: Int): Array<Question?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * duration is read with readSerializable and cast to Number?, matching writeSerializable in
     * writeToParcel. The BaseContentPeriod and the previous and next links are read inline in that
     * order with no presence flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Number?,
        BaseContentPeriod.CREATOR.createFromParcel(parcel),
        NextSection(parcel),
        NextSection(parcel),
        mutableListOf<Question>().apply {
            // The question count comes from the size prefix, and each Question then consumes its
            // own segment of the parcel in turn.
            repeat(parcel.readInt()) { add(com.talsazo.hrd.data.model.response.success.exam.Section.Question(parcel)) }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(number)
        dest.writeInt(count_section)
        dest.writeString(name)
        dest.writeString(exam_name)
        // A null duration is written as a null serialized value and reads back as null.
        dest.writeSerializable(duration)
        // The nested objects are written inline without a flag, which relies on these properties
        // being non-null types.
        content_period_timer.writeToParcel(dest, flags)
        previous.writeToParcel(dest, flags)
        next.writeToParcel(dest, flags)
        // The question count must come immediately before the questions, because the constructor
        // reads it as the repeat count for rebuilding them.
        dest.writeInt(question_list.size)
        question_list.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Section> {
            override fun createFromParcel(parcel: Parcel): Section {
                // Delegates to the Parcel constructor, so a parcel must be positioned at the start
                // of a Section's data when this is called.
                return Section(parcel)
            }

            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }
    }
}
