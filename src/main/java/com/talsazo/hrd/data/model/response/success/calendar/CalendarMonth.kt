/*
 * Groups one day's calendar events with its day number, date text and is_calendar flag, and
 * parcels them. The list is written as a count followed by each event's fields. The constructor
 * reads that count and rebuilds that many events.
 */
package com.talsazo.hrd.data.model.response.success.calendar

import android.os.Parcel
import android.os.Parcelable

data class CalendarMonth(
    val day: Int,
    val date: String,
    val is_calendar: Boolean,
    val content_list: List<CalendarEvent>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        List(parcel.readInt()) { CalendarEvent.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeString(date)
        parcel.writeInt(if (is_calendar) 1 else 0)
        // The size prefix tells the reader how many CalendarEvent records follow, so an empty list
        // writes only 0.
        parcel.writeInt(content_list.size)
        for (event in content_list) {
            event.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarMonth> {
        override fun createFromParcel(parcel: Parcel): CalendarMonth {
            return CalendarMonth(parcel)
        }

        override fun newArray(size: Int): Array<CalendarMonth?> {
            return arrayOfNulls(size)
        }
    }
}
