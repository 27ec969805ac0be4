/*
 * Holds one messenger conversation entry: its room, type, member profiles, seen time, unread count
 * and latest message. It implements Parcelable so instances can travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and each nullable non-string value is preceded
 * by a 0/1 presence flag. createFromParcel reads them back in exactly that order and hands nested
 * Room and Profile data to their own parcel code. Any change to the field order on one side must
 * be mirrored on the other.
 */
package com.talsazo.hrd.data.model.response.success.messenger

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.account.Profile

data class Messenger(
    val id: Int,
    val type: Int?,
    val type_label: String?,
    val room: Room?,
    val member_list: ArrayList<Profile>?,
    val datetime_seen: String?,
    val count_unread:Int?,
    val latest_message: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A presence flag comes first: 0 means null and nothing follows, 1 means the value
        // follows. For example, type = 3 writes 1 and then 3.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        // Strings need no flag because writeString accepts null and readString returns it.
        parcel.writeString(type_label)
        if (room == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The room is written inline into the same parcel, so the reader must call
            // Room.createFromParcel at exactly this point.
            room.writeToParcel(parcel, flags)
        }
        if (member_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many profiles to
            // read. For example, two members write 1, 2 and then each profile; an empty list
            // writes 1, 0 and reads back as empty, not null.
            parcel.writeInt(member_list.size)
            for (profile in member_list){
                profile.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(datetime_seen)
        if (count_unread == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_unread)
        }
        parcel.writeString(latest_message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Messenger> {
        /**
         * A Parcel carries no field names, so any read out of step with writeToParcel shifts every
         * later value.
         */
        override fun createFromParcel(parcel: Parcel): Messenger {
            val id: Int = parcel.readInt()
            val type: Int?
            if (parcel.readInt() == 0) {
                type = null
            } else {
                type = parcel.readInt()
            }
            val type_label: String? = parcel.readString()
            var room: Room?
            if (parcel.readInt() == 0) {
                room = null
            } else {
                room = Room.createFromParcel(parcel)
            }
            var member_list: ArrayList<Profile>?
            if (parcel.readInt() == 0) {
                member_list = null
            } else {
                val size = parcel.readInt()
                member_list = ArrayList<Profile>(size)
                for (i in 0 until size) {
                    member_list.add(Profile.CREATOR.createFromParcel(parcel))
                }
            }

            val datetime_seen : String? = parcel.readString()
            val count_unread : Int?
            if (parcel.readInt() == 0) {
                count_unread = null
            } else {
                count_unread = parcel.readInt()
            }
            val latest_message : String? = parcel.readString()
            return Messenger(id, type, type_label, room, member_list, datetime_seen, count_unread, latest_message)
        }

        override fun newArray(size: Int): Array<Messenger?> {
            return arrayOfNulls(size)
        }
    }
}
