/*
 * Describes a content item that can hold more items of its own kind in learning_content_list, and
 * flattens that whole tree into an Android Parcel and rebuilds it. writeToParcel and
 * createFromParcel must walk the fields in the same order. Each nullable Int, the EventProgram and
 * the list are preceded by a 1/0 presence flag, so null can be told apart from a present value.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class BaseContentType(
        val id: Int = 0,
        val name: String? = null,
        val name_content: String? = "",
        val code: String? = "",
        val code_sub: String? = "",
        val count: Int? = null,
        val status: String? = "",
        val event_program: EventProgram? = null,
        val image: String? = "",
        val type: Int? = 0,
        val learning_content_list: ArrayList<BaseContentType>? = arrayListOf()
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BaseContentType> {
        override fun createFromParcel(parcel: Parcel): BaseContentType {
            return BaseContentType(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    event_program = if (parcel.readInt() == 0) null else EventProgram.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        arrayListOf<BaseContentType>().apply { for (i in 0 until size) add(createFromParcel(parcel)) }
                    }
            )
        }

        override fun newArray(size: Int): Array<BaseContentType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(name_content)
        writeString(code)
        writeString(code_sub)
        count?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(status)
        // After the flag, EventProgram writes its own fields here, and
        // EventProgram.createFromParcel on the reading side must consume exactly those fields.
        event_program?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        writeString(image)
        type?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        learning_content_list?.let { writeInt(1);writeInt(it.size); for (v in it){ v.writeToParcel(this, flags) }} ?: writeInt(0)
    }
}
