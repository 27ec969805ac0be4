/*
 * Holds one checklist item with its score strings, check flags, optional room, inspectors,
 * progress, material slots and attachments, and lets Android pass it between components as a
 * Parcelable. A Parcel stores values by position, not by name, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Each nullable object or list is written
 * after a 0/1 presence int, and each list also carries its size before its elements. The nested
 * Progress and Submit classes follow the same pattern, and each type has a CREATOR companion that
 * rebuilds it from a Parcel.
 */
package com.talsazo.hrd.data.model.response.success.activity

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseStatus
import com.talsazo.hrd.data.model.response.success.classes.Room
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.material.Slot

/**
 * The defaults only apply when the item is built from Kotlin code. The Parcel constructor passes
 * every argument, so written values replace them.
 */
data class CheckList(
    val id: Int,
    val desc: String?,
    val name: String,
    val full_score: String = "",
    val pass_score: String = "",
    val is_check_by_check_in: Boolean = false,
    val is_check_by_verifying_by_admin: Boolean = false,
    val is_attach_file: Boolean = false,
    val location: String?,
    val room: Room?,
    val is_required: Boolean = false,
    val number: Int = 0,
    val inspector_list: ArrayList<Instructor>? = null, // Inspector List
    val type_progress: Int = 0,
    val progress: Progress?,
    val material_list: List<Slot>?,
    val upload_list: ArrayList<BaseAttachment>? // Attachment List
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. A boolean comes back as true
     * for any nonzero int. The !! on name, full_score and pass_score holds because writeToParcel
     * only writes non-null values for those fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else Room.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // After a presence flag of 1, the size comes next and then that many Instructor
            // records. For example, the ints 1 and 2 are followed by two instructors. A flag of 0
            // means no size follows and the list stays null.
            val size = parcel.readInt()
            val list = ArrayList<Instructor>(size)
            for (i in 0 until size) {
                list.add(Instructor.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Progress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The material list is decoded the same way, with a flag, then a size, then Slot
            // records.
            val size = parcel.readInt()
            val list = ArrayList<Slot>(size)
            for (i in 0 until size) {
                list.add(Slot.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else {
            // The attachment list is the last value in the parcel, so nothing from CheckList is
            // read after it.
            val size = parcel.readInt()
            val list = ArrayList<BaseAttachment>(size)
            for (i in 0 until size) {
                list.add(BaseAttachment.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    /**
     * Any change to the order or number of writes here must be made in the Parcel constructor too.
     * Otherwise every later field would be read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(desc)
        parcel.writeString(name)
        parcel.writeString(full_score)
        parcel.writeString(pass_score)
        parcel.writeInt(if (is_check_by_check_in) 1 else 0)
        parcel.writeInt(if (is_check_by_verifying_by_admin) 1 else 0)
        parcel.writeInt(if (is_attach_file) 1 else 0)
        parcel.writeString(location)
        // A 0 alone stands for a null room. A 1 is followed by the room's own fields, which
        // Room.CREATOR reads back.
        if (room == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            room.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (is_required) 1 else 0)
        parcel.writeInt(number)
        if (inspector_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements because the reader has no other way to know
            // how many Instructor records follow.
            parcel.writeInt(inspector_list.size)
            for (i in inspector_list.indices) {
                inspector_list[i].writeToParcel(parcel, flags)
            }
        }
        // type_progress sits between the inspector list and the progress block, and the
        // constructor reads it in that same place.
        parcel.writeInt(type_progress)
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress.writeToParcel(parcel, flags)
        }
        if (material_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(material_list.size)
            for (i in material_list.indices) {
                material_list[i].writeToParcel(parcel, flags)
            }
        }
        if (upload_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(upload_list.size)
            for (i in upload_list.indices) {
                upload_list[i].writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because none of these fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the framework can find it under that name when
     * rebuilding a CheckList.
     */
    companion object CREATOR : Parcelable.Creator<CheckList> {
        override fun createFromParcel(parcel: Parcel): CheckList {
            return CheckList(parcel)
        }

        /**
         * Each slot starts as null and is filled as items are read.
         */
        override fun newArray(size: Int): Array<CheckList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Keeps the score strings, the three status objects, a note and the submission counters for
     * one checklist item. It is written inside the CheckList parcel whenever progress is non-null.
     */
    data class Progress(
        val id: Int?,
        val full_score: String?,
        val pass_score: String?,
        val user_score: String?,
        val checkin: BaseStatus?,
        val verified_by_admin: BaseStatus?,
        val attach_file: BaseStatus?,
        val note: String?,
        val status: Int = 0,
        val status_label: String,
        val count_submit: Int = 1
    ) : Parcelable {
        /**
         * Because id is a nullable Int, it is stored as a flag followed by the value. For example,
         * id 7 is written as 1 then 7, and a null id as a single 0. The !! on status_label holds
         * because that field is non-null when written.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else BaseStatus.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BaseStatus.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BaseStatus.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()
        )

        /**
         * The write order here must match the Progress constructor field by field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(full_score)
            parcel.writeString(pass_score)
            parcel.writeString(user_score)
            if (checkin == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                checkin.writeToParcel(parcel, flags)
            }
            if (verified_by_admin == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                verified_by_admin.writeToParcel(parcel, flags)
            }
            if (attach_file == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                attach_file.writeToParcel(parcel, flags)
            }
            parcel.writeString(note)
            parcel.writeInt(status)
            parcel.writeString(status_label)
            // count_submit is written last, which matches the final readInt in the constructor.
            parcel.writeInt(count_submit)
        }

        override fun describeContents(): Int {
            return 0
        }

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
     * Holds an id, a note and an optional attachment list. It uses the same presence flag and size
     * layout as the CheckList lists.
     */
    data class Submit(
        val id: Int = 0,
        val note: String = "",
        val upload_list: ArrayList<BaseAttachment>?
    ) : Parcelable {
        /**
         * The !! on note holds because writeToParcel always writes the non-null note.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<BaseAttachment>(size)
                for (i in 0 until size) {
                    list.add(BaseAttachment.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(note)
            // A null list is written as a single 0. A present list is written as 1, then its size,
            // then each BaseAttachment in index order.
            if (upload_list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(upload_list.size)
                for (i in upload_list.indices) {
                    upload_list[i].writeToParcel(parcel, flags)
                }
            }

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

}
