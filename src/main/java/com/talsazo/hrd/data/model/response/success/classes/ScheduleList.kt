/*
 * Holds a schedule's start and end time strings and a list of dated entries, each with optional
 * sessions, and writes them into an Android Parcel and reads them back. Reading must follow the
 * write order exactly. The outer object writes two strings, a count, then each Date in turn. Each
 * Date writes its id, a flagged event, two strings, then a flag and count for its sessions.
 */
package com.talsazo.hrd.data.model.response.success.classes

import android.os.Parcel
import android.os.Parcelable

data class ScheduleList(
    val time_start: String?,
    val time_end: String?,
    val date_list: List<Date>
) : Parcelable {
    data class Date(
        val id: Int,
        val event: Int?,
        val date: String?,
        val name: String?,
        val session_list: List<Session>?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            // a 0 flag marks a missing event
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Session>(size)
                for (i in 0 until size) list.add(Session.CREATOR.createFromParcel(parcel))
                list
            } else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            if (event == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(event)
            }
            parcel.writeString(date)
            parcel.writeString(name)

            // Mirrors the constructor: flag first, then size, then each session in list order.
            if (session_list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(session_list!!.size)
                session_list!!.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this companion, named CREATOR, to rebuild a Date from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Date> {
            override fun createFromParcel(parcel: Parcel) = Date(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Date>(size)
        }
    }

    /**
     * date_list is non-null, so it has no presence flag. Its count is read first, and then that
     * many Date blocks are read in order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        ArrayList<Date>().apply {
            repeat(parcel.readInt()) { add(Date(parcel)) }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time_start)
        parcel.writeString(time_end)
        // The count must come before the entries, because the constructor uses it to know how many
        // Dates to read. For 3 dates, this writes 3 and then three Date blocks.
        parcel.writeInt(date_list.size)
        date_list.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ScheduleList> {
        override fun createFromParcel(parcel: Parcel) = ScheduleList(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ScheduleList>(size)
    }
}
