/*
 * Defines a parcelable session record with three nested parcelable types, so a session can be
 * handed between Android components. writeToParcel flattens every field into the parcel in a fixed
 * order, and the Parcel constructor reads them back in exactly that order. Each nullable
 * non-string field is preceded by an int flag, 1 for present and 0 for null, and lists add a size
 * int after the flag. Nested objects are written inline through their own writeToParcel and
 * rebuilt through their CREATOR, so each one must read back exactly what it wrote.
 */
package com.talsazo.hrd.data.model.response.success.classes

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.material.MaterialCount

/**
 * Most fields are read-only, but live, count_reserved, capacity, isDisableCard and isChecked are
 * var, so a holder can change them in place. isDisableCard and isChecked default to false and are
 * parcelled like the rest, so a toggled state survives being passed on.
 */
data class Session(
    val id: Int,
    val event: Classes?,
    val name: String?,
    val number: Int?,
    val image: String?,
    val location: String?,
    val room: String?,
    val desc: String?,
    val instructor_list: List<Instructor>?,
    val material_count_list: List<MaterialCount>,
    val material_data2: SessionMaterial?,
    val is_live: Boolean?,
    val type: Int?,
    val type_display: String?,
    val datetime_start: String?,
    val datetime_end: String?,
    var live: Live?,
    val is_display_qr_code: Boolean?,
    var isDisableCard: Boolean = false,
    var isChecked: Boolean = false,
    var count_reserved: Int?,
    var capacity: Int?,
    val is_selected: Boolean?,
    val overlap_session_id_list: List<Int>?,
    val is_reserved: Boolean = false,
    val is_check_in: Boolean?,
    val is_check_out: Boolean?,
    val is_enable_check_out: Boolean?,
    val url: String?,
    val session_qr_code: SessionQrcode?,
    val conference: Conference?,
    val parent_content: ParentContent?,
) : Parcelable {
    /**
     * Reads fields strictly in writeToParcel's order. Only a flag of 0 yields null; any other flag
     * counts as present. For example, number written as [1, 7] reads back 7, and [0] reads back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else Classes.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 gives a null list. Otherwise the next int is the count, and a count of 0
            // gives an empty list, so null and empty stay distinct after a round trip.
            if (it == 0)
                null
            else
                arrayListOf<Instructor>().also { list ->
                    repeat(parcel.readInt()) {
                        // Each instructor consumes its own slice of the parcel, so the count must
                        // match what the writer emitted or later fields are misread.
                        list.add(Instructor.createFromParcel(parcel))
                    }
                }
        },
        arrayListOf<MaterialCount>().also { list ->
            repeat(parcel.readInt()) {
                // material_count_list is non-null, so it has no presence flag: the first int is
                // the count itself. For example, [2, a, b] rebuilds two entries.
                list.add(MaterialCount.createFromParcel(parcel))
            }
        },
        parcel.readInt().let { if (it == 0) null else SessionMaterial.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Live.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        isDisableCard = parcel.readInt() != 0,
        isChecked = parcel.readInt() != 0,
        count_reserved = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        capacity = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        is_selected = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        overlap_session_id_list = parcel.readInt().let {
            // Same layout as instructor_list but with plain ints, so ids 4 and 9 are stored as [1,
            // 2, 4, 9].
            if (it == 0)
                null
            else
                arrayListOf<Int>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(parcel.readInt())
                    }
                }
        },
        is_reserved = parcel.readInt() != 0,
        is_check_in = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        is_check_out = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        is_enable_check_out = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        url = parcel.readString(),
        session_qr_code = parcel.readInt().let {
            // The nested types are read through their own CREATORs only after a nonzero flag,
            // matching the flag the writer puts before each one.
            if (it == 0)
                null
            else
                SessionQrcode.createFromParcel(parcel)
        },
        conference = parcel.readInt().let {
            if (it == 0)
                null
            else
                Conference.createFromParcel(parcel)
        },
        parent_content = parcel.readInt().let {
            if (it == 0)
                null
            else
                ParentContent.createFromParcel(parcel)
        }
    )

    /**
     * Each write must mirror a read in the constructor at the same position. Adding, removing or
     * reordering a field here without the same change there shifts every later read onto the wrong
     * ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Nested objects are written inline without any class name, so the reader has to know
        // which type sits at this position and call that type's createFromParcel.
        event.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }
        // Strings go through writeString, which records null by itself, so unlike the other
        // nullable fields they carry no flag.
        parcel.writeString(name)
        number.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(image)
        parcel.writeString(location)
        parcel.writeString(room)
        parcel.writeString(desc)
        // Writes flag 1, then the size, then each instructor in list order; a null list writes
        // only the 0 flag.
        instructor_list.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { instructor ->
                    instructor.writeToParcel(parcel, flags)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        // The size is written directly with no flag, because this list cannot be null; an empty
        // list writes just [0].
        parcel.writeInt(material_count_list.size)
        material_count_list.forEach {
            it.writeToParcel(parcel, flags)
        }
        material_data2.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }
        // Nullable booleans take two ints, the flag and then 1 or 0: true is [1, 1], false is [1,
        // 0] and null is [0].
        is_live.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        type.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(type_display)
        parcel.writeString(datetime_start)
        parcel.writeString(datetime_end)
        live.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }
        is_display_qr_code.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        // These non-null flags are a single 0/1 int with no presence marker, so they always take
        // exactly one slot.
        parcel.writeInt(if (isDisableCard) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
        count_reserved.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        capacity.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        is_selected.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        // For ids [4, 9] this writes [1, 2, 4, 9], the layout the constructor expects.
        overlap_session_id_list.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { sessionId ->
                    parcel.writeInt(sessionId)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        // is_reserved is non-null with a default of false, so it is one 0/1 int like
        // isDisableCard.
        parcel.writeInt(if (is_reserved) 1 else 0)
        is_check_in.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        is_check_out.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        is_enable_check_out.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(url)
        session_qr_code.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }
        conference.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }
        parent_content.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    /**
     * Returns 0, meaning the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds a Parcelable through its CREATOR field, which is why the companion has this
     * name. createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session {
            return Session(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill when
         * reading arrays of sessions.
         */
        override fun newArray(size: Int): Array<Session?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Written inline inside a Session's parcel: qr_code as a plain string, then three nullable
     * booleans, each as a flag followed by a value.
     */
    data class SessionQrcode(
        val qr_code: String?,
        val is_display_qr_code: Boolean?,
        val is_check_in: Boolean?,
        val is_check_out: Boolean?
    ) : Parcelable {
        /**
         * Reads qr_code first and then the three flag-plus-value booleans, so a fully null record
         * reads as a null string followed by [0, 0, 0].
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) { null } else { parcel.readInt() != 0 } },
            parcel.readInt().let { if (it == 0) { null } else { parcel.readInt() != 0 } },
            parcel.readInt().let { if (it == 0) { null } else { parcel.readInt() != 0 } }
        )

        /**
         * The order here must match the constructor: qr_code, is_display_qr_code, is_check_in,
         * is_check_out.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(qr_code)
            is_display_qr_code.let {
                if (it != null) {
                    dest.writeInt(1)
                    dest.writeInt(if (it) 1 else 0)
                } else {
                    dest.writeInt(0)
                    }
                }
            is_check_in.let {
                if (it != null) {
                    dest.writeInt(1)
                    dest.writeInt(if (it) 1 else 0)
                } else {
                    dest.writeInt(0)
                }
            }
            is_check_out.let {
                if (it != null) {
                    dest.writeInt(1)
                    dest.writeInt(if (it) 1 else 0)
                } else {
                    dest.writeInt(0)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used by Session's constructor to read this object inline, right after its presence flag.
         */
        companion object CREATOR : Parcelable.Creator<SessionQrcode> {
            override fun createFromParcel(parcel: Parcel): SessionQrcode {
                return SessionQrcode(parcel)
            }

            override fun newArray(size: Int): Array<SessionQrcode?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Both fields are non-null, so the record is just a string and a 0/1 int, with no flags.
     */
    data class Conference(
        val label: String,
        val is_disable: Boolean
    ) : Parcelable {
        /**
         * The !! throws if the string read is null. The read relies on writeToParcel always
         * writing the non-null label in that slot.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        /**
         * Writes label and then is_disable as 1 or 0, the two slots the constructor reads in the
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(label)
            dest.writeInt(if (is_disable) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Conference> {
            override fun createFromParcel(parcel: Parcel): Conference {
                return Conference(parcel)
            }

            override fun newArray(size: Int): Array<Conference?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * id uses the flag-plus-value form and name is a plain string. For example, id 12 with a null
     * name writes [1, 12] followed by a null string.
     */
    data class ParentContent(
        val id: Int?,
        val name: String?
    ) : Parcelable {
        /**
         * Reads the id flag and value before the name, mirroring writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString()
        )

        /**
         * A null id writes only the 0 flag, so the name string comes directly after it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            id.let {
                if (it != null) {
                    dest.writeInt(1)
                    dest.writeInt(it)
                } else {
                    dest.writeInt(0)
                }
            }
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Like the other nested types, this CREATOR is called directly by Session's constructor
         * after a nonzero flag, not through a generic lookup.
         */
        companion object CREATOR : Parcelable.Creator<ParentContent> {
            override fun createFromParcel(parcel: Parcel): ParentContent {
                return ParentContent(parcel)
            }

            override fun newArray(size: Int): Array<ParentContent?> {
                return arrayOfNulls(size)
            }
        }

    }
}
