/*
 * Describes one filter: a content type, three optional lists of choices, a param and a name, all
 * written to and rebuilt from an Android Parcel. Nested Option and OptionFilter records, and
 * BaseContentType items, each parcel themselves through their own writeToParcel and
 * createFromParcel. The stream has no field tags, so the read side depends entirely on consuming
 * values in the exact write order.
 */
package com.talsazo.hrd.data.model.response.success.filter

import android.os.Parcel
import android.os.Parcelable

import com.talsazo.hrd.data.model.response.base.BaseContentType

data class Filter(
    val content_type_code: String? = null,
    val content_type_id: Int? = null,
    val option_list: List<Option>? = null,
    val option_filter: List<OptionFilter>? = null,
    val option_content: ArrayList<BaseContentType>? = null,
    val param: String? = null,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content_type_code)
        // Parcel has no nullable int, so a flag comes first: null writes 0, while 5 writes 1 then
        // 5.
        if (content_type_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(content_type_id)
        }
        // Lists use flag, size, then items; two options write 1, 2, then id, value and name for
        // each.
        if (option_list == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(option_list.size)
            for (item in option_list) {
                item.writeToParcel(dest, flags)
            }
        }

        if (option_filter == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(option_filter.size)
            for (item in option_filter) {
                item.writeToParcel(dest, flags)
            }
        }

        // Items are rebuilt with BaseContentType.createFromParcel, so that type's write and read
        // order must agree as well.
        if (option_content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(option_content.size)
            for (item in option_content) {
                item.writeToParcel(dest, flags)
            }

        }
        dest.writeString(param)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            // Kotlin evaluates these arguments left to right, so their order is the read order and
            // must match the field order in writeToParcel.
            return Filter(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The size is read only when the flag was nonzero, matching the writer, which
                    // skips it for null.
                    val size = parcel.readInt()
                    val answers = ArrayList<Option>(size)
                    for (result in 0 until size) {
                        answers.add(Option.createFromParcel(parcel))
                    }
                    answers
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val answers = ArrayList<OptionFilter>(size)
                    for (result in 0 until size) {
                        answers.add(OptionFilter.createFromParcel(parcel))
                    }
                    answers
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val answers = ArrayList<BaseContentType>(size)
                    for (result in 0 until size) {
                        answers.add(BaseContentType.createFromParcel(parcel))
                    }
                    answers
                },
                parcel.readString(),parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * One choice with a numeric id and value; id is a var and defaults to 0.
     */
    data class Option(
        var id: Int = 0,
        val value: Int,
        val name: String
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeInt(value)
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option {
                // Fields come back in the id, value, name order written above; name is non-null,
                // so its !! relies on the writer never storing null.
                return Option(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * A choice with a string value and a count; unlike Option, id defaults to 1.
     */
    data class OptionFilter(
        var id: Int = 1,
        val value: String,
        val name: String,
        val count: Int
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(value)
            dest.writeString(name)
            dest.writeInt(count)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OptionFilter> {
            override fun createFromParcel(parcel: Parcel): OptionFilter {
                // Reads id, value, name and count in the same order writeToParcel wrote them.
                return OptionFilter(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()

                )
            }

            override fun newArray(size: Int): Array<OptionFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
