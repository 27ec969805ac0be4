/*
 * Holds one chat message with its optional room, sender profile, text, image, ownership flag and
 * creation time, plus two mutable display flags, and round-trips them through an Android Parcel.
 * writeToParcel and the Parcel constructor walk the fields in the same order; group uses a
 * presence marker before Room's own fields, and account is written without one.
 */
package com.talsazo.hrd.data.model.response.success.messenger

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.account.Profile

data class Message(
    val id               : Int,
    val group            : Room?,
    val account          : Profile,
    val reply            : String?,
    val message          : String?,
    val image            : String?,
    val is_owner         : Boolean?,
    val datetime_create  : String?,
    var isDateHeader     : Boolean = false,
    var isShowDisplay    : Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
          return 0
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it != 0) Room.CREATOR.createFromParcel(parcel) else null },
        Profile.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else (parcel.readInt() != 0)},
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        if (group == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            group.writeToParcel(dest, flags)
        }
        account.writeToParcel(dest, flags)
        dest.writeString(reply)
        dest.writeString(message)
        dest.writeString(image)
        if (is_owner == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (is_owner) 1 else 0)
        }
        dest.writeString(datetime_create)
        // The two display flags are plain Booleans, one int each, with no presence marker.
        dest.writeInt(if (isDateHeader) 1 else 0)
        dest.writeInt(if (isShowDisplay) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
