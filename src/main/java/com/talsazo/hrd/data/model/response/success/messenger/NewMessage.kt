/*
 * Represents one chat message: an optional group room, the sender profile, reply, text, image,
 * owner flag, duration and creation time. It also carries two mutable display flags, isDateHeader
 * and isShowDisplay. It serialises itself to a Parcel in a fixed field order, using 0/1 presence
 * flags for nullable non-string values. createFromParcel mirrors that order exactly.
 */
package com.talsazo.hrd.data.model.response.success.messenger

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.account.Profile

data class NewMessage(
    val id: String,
    val group: Room?,
    val account: Profile,
    val reply: String?,
    val message: String?,
    val image: String?,
    val is_owner:Boolean ?,
    val duration:Float?,
    val datetime_create: String?,
    var isDateHeader: Boolean = false,
    var isShowDisplay: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is written as a plain string; the reader asserts it is non-null with !!.
        parcel.writeString(id)
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            group.writeToParcel(parcel, flags)
        }
        // The account has no presence flag because it is non-null; the reader always reads a
        // Profile here.
        account.writeToParcel(parcel, flags)
        parcel.writeString(reply)
        parcel.writeString(message)
        parcel.writeString(image)
        // A nullable Boolean takes up to two ints: true writes 1, 1; false writes 1, 0; and null
        // writes only 0.
        if (is_owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(is_owner) 1 else 0)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(duration)
        }
        parcel.writeString(datetime_create)
        // The mutable display flags are parcelled too, so an unparcelled copy keeps them.
        parcel.writeInt(if (isDateHeader) 1 else 0)
        parcel.writeInt(if (isShowDisplay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewMessage> {
        override fun createFromParcel(parcel: Parcel): NewMessage {
            // Kotlin evaluates arguments left to right, so this argument list is also the read
            // order and must match writeToParcel.
            return NewMessage(
                parcel.readString()!!,
                if(parcel.readInt()==0) null else Room.createFromParcel(parcel),
                Profile.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt()!=0,
                if(parcel.readInt()==0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NewMessage?> {
            return arrayOfNulls(size)
        }
    }
}
