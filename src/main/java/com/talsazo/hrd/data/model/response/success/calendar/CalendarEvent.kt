/*
 * Holds one calendar entry and lets Android pass it between components through a Parcel.
 * writeToParcel writes the fields in a fixed order, with the EventProgram's fields nested in the
 * middle. The Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.talsazo.hrd.data.model.response.success.calendar

import android.os.Parcel
import android.os.Parcelable

data class CalendarEvent(
    val id: Int,
    val code: String,
    val name: String,
    val color: String,
    val room: String,
    val location: Any?,
    val datetime_start: String,
    val event_program: EventProgram,
    val datetime_end: String,
    val content_request_id: Int?,
    val is_schedule: Boolean? = false,
    val learning_path_section_id: Int? = 0,
    val learning_path_id: Int? = 0
) : Parcelable {
    /**
     * Rebuilds an event by reading fields in exactly the order writeToParcel wrote them. Each !!
     * read throws if that string slot holds null, and each nullable field is a presence flag
     * followed by a value only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(CalendarEvent::class.java.classLoader),
        parcel.readString()!!,
        EventProgram.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(room)
        parcel.writeValue(location)
        parcel.writeString(datetime_start)
        // The program's fields are written inline at this point, so the reader must call
        // EventProgram.CREATOR at the same position.
        event_program.writeToParcel(parcel, flags)
        parcel.writeString(datetime_end)
        // Nullable fields use a two-int scheme, 0 alone for null or 1 then the value:
        // content_request_id = 42 writes 1, 42, while a null learning_path_id writes just 0.
        if (content_request_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content_request_id)
        }
        if (is_schedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After its flag, the Boolean is stored as 1 or 0, so is_schedule = true becomes 1, 1.
            parcel.writeInt(if (is_schedule) 1 else 0)
        }
        if (learning_path_section_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(learning_path_section_id)
        }
        if (learning_path_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(learning_path_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarEvent> {
        override fun createFromParcel(parcel: Parcel): CalendarEvent {
            return CalendarEvent(parcel)
        }

        override fun newArray(size: Int): Array<CalendarEvent?> {
            return arrayOfNulls(size)
        }
    }
}
