/*
 * Holds one learning-material item from a server response and lets Android move it between
 * components as a Parcel. Content and its nested Next, LearningDetectData and Event each have a
 * Parcel constructor that reads fields in exactly the order their writeToParcel writes them. Each
 * nullable number, boolean or object is preceded by an int presence marker: 0 means null, and 1
 * means the value follows. Nested objects are written inline through their own writeToParcel and
 * rebuilt through their CREATOR, so a change to one side of any type must be matched on the other
 * side.
 */
package com.talsazo.hrd.data.model.response.success.material

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus

/**
 * Property names mirror the response keys in snake_case. Only url is a var, so it is the one field
 * that can be reassigned after construction. The last three properties default to null, so callers
 * building a Content directly may leave them out.
 */
data class Content(
    val id: Int,
    val external_id: String?,
    val is_non_skippable: Boolean?,
    val code: String?,
    val name: String?,
    val session: Int?,
    val duration: Number?,
    val image: String?,
    val page: Int?,
    var url: String?,
    val slot_id: Int?,
    val survey_type: Int?,
    val survey_type_display: String?,
    val type: Int?,
    val type_display: String?,
    val uuid: String?,
    val content_type: BaseContentType?,
    val progress: BaseProgress?,
    val next: Next?,
    val previous: Next?,
    val is_allow_download: Boolean?,
    val event_list: ArrayList<Event>?,
    val event_program: BaseContentType?,
    val has_permission: Boolean?,
    val event: Event?,
    val datetime_start: String?,
    val learning_detect_data: LearningDetectData? = null,
    val is_paused_inactive: Boolean? = null,
    val identification: IdentifyStatus? = null
) : Parcelable {

    // Parceling Next
    data class Next(
        val is_display: Boolean = false,
        val slot_id: Int = -1
    ) : Parcelable {
        /**
         * Both fields are non-null, so there is no presence marker: the parcel holds just two
         * ints. Any nonzero first int reads as true; for example, is_display true with slot_id 7
         * is written as 1, 7 and read back as true, 7.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt()
        )

        /**
         * Parcel has no single-call boolean write in this code's usage, so the flag travels as 1
         * or 0 and must stay first to match the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (is_display) 1 else 0)
            parcel.writeInt(slot_id)
        }

        /**
         * Zero means the parcel carries no file descriptors; the other describeContents overrides
         * in this file return the same.
         */
        override fun describeContents(): Int {
            return 0
        }


        /**
         * Same value as the slot_id property, which callers read directly; renamed on the JVM so it
         * does not clash with that property's getter.
         */
        @JvmName("slotIdValue")
        fun getSlot_id(): Int {
            return slot_id
        }

        /**
         * A companion object named CREATOR is exposed as the static CREATOR field that Android
         * looks up when it rebuilds a Next from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Next> {
            override fun createFromParcel(parcel: Parcel): Next {
                return Next(parcel)
            }

            /**
             * Used when Android reads a typed Parcelable array; the slots start as null and are
             * filled afterwards.
             */
            override fun newArray(size: Int): Array<Next?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Parceling LearningDetectData
    data class LearningDetectData(
        val continue_learning: Int? = null,
        val logout_learning: Int? = null,
        val logout_learning_duration: Int? = null
    ) : Parcelable {
        /**
         * Kotlin evaluates constructor arguments left to right, so each marker read happens before
         * its value read. For example, continue_learning 5, logout_learning null and
         * logout_learning_duration 30 are written as 1, 5, 0, 1, 30 and read back the same way.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * A null field writes only the 0 marker and no value, which is why the reader skips the
         * value read when it sees 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (continue_learning == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(continue_learning)
            }
            if (logout_learning == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(logout_learning)
            }
            if (logout_learning_duration == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(logout_learning_duration)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Other parcel readers in this file call LearningDetectData.CREATOR.createFromParcel
         * directly after their own presence marker.
         */
        companion object CREATOR : Parcelable.Creator<LearningDetectData> {
            override fun createFromParcel(parcel: Parcel): LearningDetectData {
                return LearningDetectData(parcel)
            }

            override fun newArray(size: Int): Array<LearningDetectData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The argument order here is the parcel order and must match writeToParcel step for step. id
     * is non-null and has no marker. Strings use readString, which carries null on its own, so
     * they need no marker. The `as String?` casts change nothing at runtime.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString() as String?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Number?,
        parcel.readString() as String?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString() as String?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString() as String?,
        if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BaseProgress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Next.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Next.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // After the presence marker come an element count and then that many Events, each
            // inline. A list of two is written as 1, 2, then both events. An empty list is written
            // as 1, 0 and comes back as an empty list, not null.
            val size = parcel.readInt()
            ArrayList<Event>(size).apply {
                for (i in 0 until size)
                    add(Event.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel),
        parcel.readString() as String?,
        if (parcel.readInt() == 0) null else LearningDetectData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else IdentifyStatus.CREATOR.createFromParcel(parcel)
    )

    /**
     * Every write below pairs with the read at the same position in the Parcel constructor.
     * Moving, adding or removing a field on only one side shifts every later read and corrupts the
     * rest of the object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(external_id)
        if (is_non_skippable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_non_skippable) 1 else 0)
        }
        parcel.writeString(code)
        parcel.writeString(name)
        if (session == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(session)
        }
        // duration is a Number, so it goes through Java serialization, which keeps the concrete
        // subclass (for example, a Double stays a Double) and also handles null. The reader casts
        // the result back to Number?.
        parcel.writeSerializable(duration)
        parcel.writeString(image)
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        parcel.writeString(url)
        if (slot_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slot_id)
        }
        if (survey_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(survey_type)
        }
        parcel.writeString(survey_type_display)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(type_display)
        parcel.writeString(uuid)
        if (content_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects are written with their own writeToParcel, not writeParcelable, so no
            // class name is stored. The reader must know the type from the position alone and call
            // that type's CREATOR.
            content_type.writeToParcel(parcel, flags)
        }
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress.writeToParcel(parcel, flags)
        }
        if (next == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            next.writeToParcel(parcel, flags)
        }
        if (previous == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            previous.writeToParcel(parcel, flags)
        }
        if (is_allow_download == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_allow_download) 1 else 0)
        }
        // The null test is inverted here compared with the other fields, but the format is the
        // same: 0 for null, or 1 followed by the size and the elements.
        if (event_list != null) {
            parcel.writeInt(1)
            parcel.writeInt(event_list.size)
            for (e in event_list)
                e.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (event_program == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event_program.writeToParcel(parcel, flags)
        }
        if (has_permission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (has_permission) 1 else 0)
        }
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        // datetime_start is kept as a raw string; nothing in this class parses it.
        parcel.writeString(datetime_start)
        if (learning_detect_data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            learning_detect_data.writeToParcel(parcel, flags)
        }
        // is_paused_inactive is written only after learning_detect_data, matching its place as the
        // second-to-last constructor argument.
        if (is_paused_inactive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_paused_inactive) 1 else 0)
        }
        // identification is the last field in both directions, so new trailing fields would go
        // after this block and after the matching read.
        if (identification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            identification.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means Content itself carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Parceling Event
    data class Event(
        val id: Int?,
        val name: String?,
        val code: String?,
        val label: String?,
        val warning_label: String?,
        val capacity: Int?,
        val content_type: BaseContentType?,
        val count_transaction: Int?,
        val datetime_start: String?,
        val datetime_end: String?,
        val event_program: BaseContentType?,
        val is_display: Boolean?
    ) : Parcelable {
        /**
         * Uses the same marker scheme as Content. content_type and event_program are both
         * BaseContentType and are read inline at their own positions. Events are decoded here both
         * for the event_list elements and for the single event field.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Each Event is written inline inside its parent Content, with no length prefix of its
         * own. The parent's reader therefore depends on this method writing exactly what the Event
         * constructor reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(name)
            parcel.writeString(code)
            parcel.writeString(label)
            parcel.writeString(warning_label)
            if (capacity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(capacity)
            }
            if (content_type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                content_type.writeToParcel(parcel, flags)
            }
            if (count_transaction == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(count_transaction)
            }
            parcel.writeString(datetime_start)
            parcel.writeString(datetime_end)
            if (event_program == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                event_program.writeToParcel(parcel, flags)
            }
            if (is_display == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (is_display) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Content's reader calls this CREATOR directly, once per list element and once for the
         * single event field.
         */
        companion object CREATOR : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel): Event {
                return Event(parcel)
            }

            override fun newArray(size: Int): Array<Event?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Android uses this CREATOR when it reads a Content back, for example from a Bundle or Intent
     * extra written with writeParcelable. It delegates to the Parcel constructor above.
     */
    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }

}
