/*
 * Curriculum is a tree of dates, each holding time slots, each holding sessions, and all of it can
 * be written to and rebuilt from an Android Parcel. Each level writes its fields in a fixed order,
 * and its CREATOR reads them back in that same order. A nullable value is preceded by an int
 * marker (1 present, 0 null). A nullable list is written as marker, size, then each element
 * through that element's own writeToParcel.
 */
package com.talsazo.hrd.data.model.response.success.classes

import android.os.Parcel
import android.os.Parcelable

data class Curriculum(
    val date_list: List<DateList>?,
    val minimum_session_enrollment: Int,
    val is_display_qr_code: Boolean?
) : Parcelable {
    data class DateList(
        val id: Int?,
        val date: String?,
        val is_display_qr_code: Boolean?,
        val is_check_in: Boolean?,
        val time_list: List<TimeList>?
    ) : Parcelable {

        /**
         * Layout is marker plus id, the date string, marker plus 1/0 for each Boolean, then
         * marker, size and TimeList entries; any change here must be mirrored in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id != null) {
                parcel.writeInt(1)
                parcel.writeInt(id)
            } else {
                parcel.writeInt(0)
            }

            parcel.writeString(date)

            if (is_display_qr_code != null) {
                parcel.writeInt(1)
                // Booleans go out as ints because the reader rebuilds them with readInt() != 0.
                parcel.writeInt(if (is_display_qr_code == true) 1 else 0)
            } else {
                parcel.writeInt(0)
            }

            if (is_check_in != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (is_check_in == true) 1 else 0)
            } else {
                parcel.writeInt(0)
            }

            if (time_list != null) {
                parcel.writeInt(1)
                parcel.writeInt(time_list.size)
                for (timeList in time_list) {
                    timeList.writeToParcel(parcel, flags)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DateList> {
            override fun createFromParcel(parcel: Parcel): DateList {
                // Kotlin evaluates constructor arguments left to right, so the reads follow the
                // write order; each marker is read first and the value only when it is non-zero,
                // e.g. id 7 arrives as 1,7 and gives 7, while null arrives as 0 and no value is
                // read.
                return DateList(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt()==0) null else ArrayList<TimeList>().apply { val size = parcel.readInt(); for (i in 0 until size) { add(TimeList.CREATOR.createFromParcel(parcel)) } })


            }

            override fun newArray(size: Int): Array<DateList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A time slot with an optional label and an optional list of sessions.
     */
    data class TimeList(
        val time: String?,
        val session_list: List<Session>?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(time)
            if (session_list != null) {
                parcel.writeInt(1)
                parcel.writeInt(session_list.size)
                for (session in session_list) {
                    session.writeToParcel(parcel, flags)
                }
            } else {
                parcel.writeInt(0)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TimeList> {
            override fun createFromParcel(parcel: Parcel): TimeList {
                // The time string comes before the session-list marker, matching writeToParcel;
                // swapping them would misread every later field.
                return TimeList(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<Session>().apply { val size = parcel.readInt(); for (i in 0 until size) { add(Session.CREATOR.createFromParcel(parcel)) } },
                )
            }

            override fun newArray(size: Int): Array<TimeList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the date list first, then minimum_session_enrollment with no marker because it is a
     * non-null Int, then the QR flag with a marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (date_list != null) {
            parcel.writeInt(1)
            parcel.writeInt(date_list.size)
            for (dateList in date_list) {
                dateList.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(minimum_session_enrollment)
        if (is_display_qr_code != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (is_display_qr_code == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Curriculum> {
        override fun createFromParcel(parcel: Parcel): Curriculum {
            return Curriculum(
                if (parcel.readInt()==0) null else ArrayList<DateList>().apply { val size = parcel.readInt(); for (i in 0 until size) { add(DateList.CREATOR.createFromParcel(parcel)) } },
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Supplies the empty typed array that Parcelable.Creator requires for bulk reads.
         */
        override fun newArray(size: Int): Array<Curriculum?> {
            return arrayOfNulls(size)
        }
    }

}
