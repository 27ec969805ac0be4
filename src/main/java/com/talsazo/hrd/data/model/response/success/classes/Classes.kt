/*
 * Holds one class record and lets Android carry it between components by flattening it into a
 * Parcel and rebuilding it from one. writeToParcel emits every field in declaration order, the
 * Parcel constructor reads them back in exactly that order, and CREATOR hands unparceling to that
 * constructor. Nullable numbers, booleans and nested Parcelables are preceded by a presence int,
 * lists also by their size, while strings and the non-null fields go out bare. Because the stream
 * has no field names, any added, removed or reordered field must change writer and reader at the
 * same position, or every later value is misread.
 */
package com.talsazo.hrd.data.model.response.success.classes

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentLevel
import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseEnrollCondition
import com.talsazo.hrd.data.model.response.base.BaseProgressSnap
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

/**
 * Seven non-null fields carry defaults: capacity, is_allow_cancel, is_display_check_in_button,
 * is_messenger, is_added_playlist, is_recommended and is_requested. Those defaults apply only when
 * a caller omits the arguments; the Parcel constructor always passes a value read from the stream,
 * so a round trip keeps whatever the original object held.
 */
data class Classes(
    val id: Int,
    val code: String?,
    val name: String?,
    val desc: String?,
    val image: String?,
    val category: Category?,
    val provider: ContentProvider?,
    val type_access: Int?,
    val type_enroll: Int?,
    val capacity: Int = 0,
    val duration: Number?,
    val status: Int?,
    val label: String?,
    val transaction: Transaction?,
    val datetime_start: String?,
    val datetime_end: String?,
    val count_view: Int?,
    val count_survey: Int?,
    val count_material: Int?,
    val is_cancel: Boolean?,
    val content_period: BaseContentPeriod?,
    val is_access_content: Boolean?,
    val is_allow_check_in: Boolean?,
    val is_allow_cancel: Boolean = false,
    val is_dependency: Boolean?,
    val instructor_list: ArrayList<Instructor>?,
    val room: String?,
    val location: String?,
    val room_list: List<Room>?,
    val count_transaction: Int?,
    val count_session: Int?,
    val session_type_list: List<Int>?,
    val condition: String?,
    val contact: String?,
    val is_certificate: Boolean?,
    val is_display_check_in_button: Boolean = true,
    val is_messenger: Boolean = false,
    val enroll_condition: BaseEnrollCondition?,
    val is_allow_reserve: Boolean?,
    val is_session_reserved: Boolean?,
    val is_enrolled_by_session: Boolean?,
    val batch: String?,
    val content_level: BaseContentLevel?,
    val event_program_name: String?,
    val count_content: Int?,
    val datetime_update: String?,
    val count_upcoming: Int?,
    val count_ongoing: Int?,
    val count_past: Int?,
    val content_type: BaseContentType?,
    val event_program: BaseContentType?,
    val extra: BaseTagType?,
    val tag_list: ArrayList<BaseTagType.TagContent>?,
    val competency_list: ArrayList<Competency>?,
    val check_in_type: Int?,
    val count_additional: Int?,
    val progress_snap: BaseProgressSnap?,
    val is_added_playlist: Boolean = false,
    val is_recommended: Boolean = false,
    val is_requested: Boolean = false,
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ContentProvider.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as Number?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // This block runs only after the presence flag was non-zero; the next int is the
            // element count the writer put down before the instructors. For example, the stream 1,
            // 2, instructorA, instructorB rebuilds a two-element list, while 1, 0 yields an empty
            // list rather than null.
            val size = parcel.readInt()
            val list = ArrayList<Instructor>(size)
            for (i in 0 until size) {
                // Each Instructor consumes its own bytes through its CREATOR, so the loop must run
                // exactly size times to leave the parcel positioned at the room string that
                // follows.
                list.add(Instructor.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Same size-then-elements layout as the instructor list, here rebuilding Room entries
            // through Room.CREATOR.
            val size = parcel.readInt()
            val list = ArrayList<Room>(size)
            for (i in 0 until size) {
                list.add(Room.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // Session types are plain ints with no per-element flag, so a stream of 1, 3, 4, 7, 9
            // becomes the list [4, 7, 9].
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else BaseEnrollCondition.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else BaseContentLevel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BaseTagType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // Tag entries use the nested TagContent creator; the ArrayList is created with the
            // read size as its initial capacity.
            val size = parcel.readInt()
            val list = ArrayList<BaseTagType.TagContent>(size)
            for (i in 0 until size) {
                list.add(BaseTagType.TagContent.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else {
            // Competencies follow the tag list and come before the check_in_type flag, matching
            // the writer's order.
            val size = parcel.readInt()
            val list = ArrayList<Competency>(size)
            for (i in 0 until size) {
                list.add(Competency.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else BaseProgressSnap.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    // Writes fields in constructor parameter order; this method and the Parcel constructor form
    // one format and must stay in lockstep.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeString(image)
        // A nested Parcelable is written as 1 followed by its own payload; on read, the matching
        // CREATOR parses that payload, so a 0 here means nothing else is written for this field.
        if (category == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        }
        if (provider == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            provider.writeToParcel(dest, flags)
        }
        if (type_access == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // For a nullable Int the writer emits two ints when present and one when null:
            // type_access = 3 gives 1, 3, while null gives just 0, and the reader skips the second
            // readInt in that case.
            dest.writeInt(type_access)
        }
        if (type_enroll == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(type_enroll)
        }
        // capacity is non-null, so it goes out as a single int with no presence flag, and the
        // reader takes it with one readInt.
        dest.writeInt(capacity)
        // duration is a Number, so it goes through writeSerializable with no presence flag, and
        // the constructor reads it back with readSerializable and casts it to Number?.
        dest.writeSerializable(duration)
        if (status == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        dest.writeString(label)
        if (transaction == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            transaction.writeToParcel(dest, flags)
        }
        dest.writeString(datetime_start)
        dest.writeString(datetime_end)
        if (count_view == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(count_view)
        }
        if (count_survey == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(count_survey)
        }
        if (count_material == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(count_material)
        }
        if (is_cancel == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // A nullable Boolean becomes two ints: is_cancel = false writes 1, 0; true writes 1,
            // 1; null writes only 0. The reader turns any non-zero second int into true.
            dest.writeInt(if (is_cancel) 1 else 0)
        }
        if (content_period == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            content_period.writeToParcel(dest, flags)
        }
        if (is_access_content == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (is_access_content) 1 else 0)
        }
        if (is_allow_check_in == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (is_allow_check_in) 1 else 0)
        }
        // is_allow_cancel is non-null, so it is a single 0 or 1 read back as readInt() != 0.
        dest.writeInt(if (is_allow_cancel) 1 else 0)
        if (is_dependency == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (is_dependency) 1 else 0)
        }
        if (instructor_list == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The size goes after the presence flag and before the elements, which is exactly the
            // order the reader's loop expects.
            dest.writeInt(instructor_list.size)
            instructor_list.forEach { obj ->
                obj.writeToParcel(dest, flags)
            }
        }
        dest.writeString(room)
        dest.writeString(location)
        if (room_list == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(room_list.size)
            // Each Room writes its own payload, which Room.CREATOR consumes on the read side.
            room_list.forEach { obj ->
                obj.writeToParcel(dest, flags)
            }
        }
        if (count_transaction == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(count_transaction)
        }
        if (count_session == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(count_session)
        }
        if (session_type_list == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(session_type_list.size)
            // Session type values are written as raw ints, one per element, after the count.
            session_type_list.forEach { obj ->
                dest.writeInt(obj)
            }
        }
        dest.writeString(condition)
        dest.writeString(contact)
        if (is_certificate == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (is_certificate) 1 else 0)
        }
        // is_display_check_in_button and is_messenger are both non-null and are written back to
        // back, matching the two bare readInt() != 0 calls after is_certificate in the
        // constructor.
        dest.writeInt(if (is_display_check_in_button) 1 else 0)
        dest.writeInt(if (is_messenger) 1 else 0)
        if (enroll_condition == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // enroll_condition sits between is_messenger and is_allow_reserve in the stream;
            // moving it on either side alone would shift every later read.
            enroll_condition.writeToParcel(dest, flags)
        }
        if (is_allow_reserve == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (is_allow_reserve) 1 else 0)
        }
        if (is_session_reserved == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (is_session_reserved) 1 else 0)
        }
        if (is_enrolled_by_session == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (is_enrolled_by_session) 1 else 0)
        }
        // batch is a string and carries no flag, while content_level after it does.
        dest.writeString(batch)
        if (content_level == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            content_level.writeToParcel(dest, flags)
        }
        dest.writeString(event_program_name)
        if (count_content == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(count_content)
        }
        dest.writeString(datetime_update)
        if (count_upcoming == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(count_upcoming)
        }
        if (count_ongoing == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(count_ongoing)
        }
        if (count_past == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(count_past)
        }
        if (content_type == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // content_type and event_program share the BaseContentType type and are read with the
            // same creator, so only their position tells them apart.
            content_type.writeToParcel(dest, flags)
        }
        if (event_program == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            event_program.writeToParcel(dest, flags)
        }
        if (extra == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // extra is a BaseTagType itself, written before the list of its nested TagContent
            // entries.
            extra.writeToParcel(dest, flags)
        }
        if (tag_list == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(tag_list.size)
            // Each tag writes its own payload after the list size, and
            // BaseTagType.TagContent.CREATOR reads them back one by one.
            tag_list.forEach { obj ->
                obj.writeToParcel(dest, flags)
            }
        }
        if (competency_list == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(competency_list.size)
            competency_list.forEach { obj ->
                obj.writeToParcel(dest, flags)
            }
        }
        if (check_in_type == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(check_in_type)
        }
        if (count_additional == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(count_additional)
        }
        if (progress_snap == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // progress_snap is the last nullable field; only three bare booleans follow it.
            progress_snap.writeToParcel(dest, flags)
        }
        // The last three flags are non-null single ints, read by the constructor's final three
        // readInt() != 0 calls.
        dest.writeInt(if (is_added_playlist) 1 else 0)
        dest.writeInt(if (is_recommended) 1 else 0)
        dest.writeInt(if (is_requested) 1 else 0)
    }

    // Returns 0, meaning no special contents such as file descriptors are marked in this object's
    // parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR to unparcel a type, and naming the companion
    // object CREATOR supplies it.
    companion object CREATOR : Parcelable.Creator<Classes> {
        /**
         * Delegates to the Parcel constructor, which reads fields in the order writeToParcel wrote
         * them.
         */
        override fun createFromParcel(parcel: Parcel): Classes {
            return Classes(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for platform code that
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<Classes?> {
            return arrayOfNulls(size)
        }
    }


}
