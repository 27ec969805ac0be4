/*
 * Models a class program record and an Extra block of tag entries, and lets each be written into
 * an Android Parcel and rebuilt from it. Each type's writeToParcel writes fields in a fixed order,
 * and its Parcel constructor reads them back in that same order, so the two must always change
 * together. A nullable Int or nested object is written as a 0/1 presence flag, followed by the
 * value only when the flag is 1. Extra writes its nested TagContent objects inline with their own
 * writeToParcel and reads them back through TagContent.CREATOR.
 */
package com.talsazo.hrd.data.model.response.success.classes

import android.os.Parcel
import android.os.Parcelable

data class ClassesProgram(
    val id: Int,
    val name: String?,
    val code: String?,
    val label: String?,
    val datetime_start: String?,
    val capacity: Int?,
    val count_transaction: Int?
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. For capacity and
     * count_transaction, a flag of 0 means null and no value follows; otherwise the next Int is
     * the value. For example, capacity 30 is stored as 1 then 30.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(label)
        parcel.writeString(datetime_start)
        // A null writes only the 0 flag, so the reader must not consume a second Int for it.
        if (capacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(capacity)
        }
        if (count_transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_transaction)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassesProgram> {
            override fun createFromParcel(parcel: Parcel): ClassesProgram {
                return ClassesProgram(parcel)
            }

            override fun newArray(size: Int): Array<ClassesProgram?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Extra(
        val tag_content_school: TagContent?,
        val tag_content_cluster: TagContent?,
        val tag_event_type_list: MutableList<TagContent>
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else TagContent.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TagContent.CREATOR.createFromParcel(parcel),
            mutableListOf<TagContent>().apply {
                val count = parcel.readInt()
                repeat(count) {
                    add(TagContent.CREATOR.createFromParcel(parcel))
                }
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (tag_content_school == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested object is written inline rather than as a parcelable with its class
                // name, so the constructor reads it with TagContent.CREATOR right after the flag.
                tag_content_school.writeToParcel(parcel, flags)
            }
            if (tag_content_cluster == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                tag_content_cluster.writeToParcel(parcel, flags)
            }
            parcel.writeInt(tag_event_type_list.size)
            tag_event_type_list.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        data class TagContent(
            val name: String?,
            val id: Int?,
            val code: String?
        ) : Parcelable {
            /**
             * The id uses the same 0/1 flag. Name and code are written and read as strings, so a
             * null string round-trips as null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                parcel.writeString(code)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<TagContent> {
                    override fun createFromParcel(parcel: Parcel): TagContent {
                        return TagContent(parcel)
                    }

                    override fun newArray(size: Int): Array<TagContent?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Extra> {
            override fun createFromParcel(parcel: Parcel): Extra {
                return Extra(parcel)
            }

            override fun newArray(size: Int): Array<Extra?> {
                return arrayOfNulls(size)
            }
        }
    }

}
