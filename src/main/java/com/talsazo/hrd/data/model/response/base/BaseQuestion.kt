/*
 * Carries a question's fields, including its optional choice list and answer, so Android can pass
 * it between components as a Parcel. The creator reads fields in exactly the order writeToParcel
 * writes them, so any added or reordered field must change both sides together. Nullable numbers
 * and booleans are written as a presence int, 0 for absent and 1 for present, followed by the
 * value. Each choice is written inline through the nested type's own writer and read back through
 * its creator.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults on id, value_min, value_max and sort apply only when the class is built directly,
 * because the parcel reader always passes every argument.
 */
data class BaseQuestion(
    val id: Int = 0,
    val key: String?,
    val name: String,
    val placeholder: String?,
    val desc: String?, // description
    val image: String?, // image url
    val type: Int,
    val type_display: String,
    val max_select: Int,
    val choice_list: List<QuestionChoice>?,
    val is_optional: Boolean,
    val label_min: String?,
    val label_max: String?,
    val value_min: Int = 0,
    val value_max: Int = 0,
    val url: String?,
    val max_length: Int?,
    val min_length: Int?,
    val answer: Any?,
    val is_editable: Boolean?, // whether the answer is editable or not
    val username_type: String?,
    val sort: Int? = null // sort number
) : Parcelable {

    /**
     * Entry of [BaseQuestion.choice_list].
     */
    data class QuestionChoice(
        val id: Int?,
        val name: String?,
        val value: Any?,
        val currency: String?
    ) : Parcelable {

        /**
         * Reads the presence int first and reads the id itself only when that int is non-zero,
         * matching the one or two ints writeToParcel emits.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readValue(QuestionChoice::class.java.classLoader),
            parcel.readString()
        )

        /**
         * A null id emits a single 0, while an id of 5 emits 1 and then 5.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            var i = 0
            if (id == null)
                i = 0
            else {
                parcel.writeInt(1)
                i = id
            }
            parcel.writeInt(i)
            parcel.writeString(name)
            // value goes through writeValue, as answer does below, so both must hold a type Parcel
            // supports or the write throws.
            parcel.writeValue(value)
            parcel.writeString(currency)

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Android framework finds it when unparceling a QuestionChoice.
         */
        companion object CREATOR : Parcelable.Creator<QuestionChoice> {
            override fun createFromParcel(parcel: Parcel): QuestionChoice {
                return QuestionChoice(parcel)
            }

            override fun newArray(size: Int): Array<QuestionChoice?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BaseQuestion> {

        /**
         * name and type_display use !! because writeToParcel writes them only from non-null
         * properties.
         */
        override fun createFromParcel(parcel: Parcel) = BaseQuestion(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // choices are written one after another, without per-item markers
                val size = parcel.readInt()
                // The count read after the presence marker sizes the list, and each choice then
                // consumes one or two ints for its id, followed by its name, value and currency.
                val list = ArrayList<QuestionChoice>(size)
                repeat(size) {
                    list.add(QuestionChoice.createFromParcel(parcel))
                }
                list
            },
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) null else {
                parcel.readInt()
            },
            parcel.readValue(BaseQuestion::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }
        )

        override fun newArray(size: Int): Array<BaseQuestion?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(placeholder)
        parcel.writeString(desc)
        parcel.writeString(image)
        parcel.writeInt(type)
        parcel.writeString(type_display)
        parcel.writeInt(max_select)
        // Two choices write 1, then 2, then both choices' fields back to back. A null list writes
        // only 0, and an empty list writes 1 then 0, so null and empty stay distinct after
        // reading.
        if (choice_list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(choice_list.size)
            choice_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // is_optional is non-null, so it takes a single int with no presence marker.
        parcel.writeInt(if (is_optional) 1 else 0)
        parcel.writeString(label_min)
        parcel.writeString(label_max)
        parcel.writeInt(value_min)
        parcel.writeInt(value_max)
        parcel.writeString(url)
        // max_length, min_length and sort share this layout: a lone 0 for null, otherwise 1
        // followed by the value.
        if (max_length == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(max_length)
        }
        if (min_length == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(min_length)
        }
        parcel.writeValue(answer)
        // When set, the flag takes two ints, so true becomes 1, 1 and false becomes 1, 0, while
        // null is a lone 0.
        when (is_editable) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (is_editable) 1 else 0)
            }
        }
        parcel.writeString(username_type)
        when (sort) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(sort)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
