/*
 * Models one live chat message as a Parcelable; writeToParcel and the Parcel constructor mirror
 * each other field by field, so any reordered or added field must change both. Nullable non-string
 * fields are preceded by an int marker, 0 for null and 1 for present, while strings rely on the
 * Parcel's own null handling.
 */
package com.talsazo.hrd.data.model.response.success.live

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.account.Profile

data class Messenger(
    val id: Int,
    val account: Profile?,
    val reply: Int?,
    val message: String?,
    val image: String?,
    val datetime_create: String?,
    val is_delete: Boolean?

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Profile.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The nested Profile writes its fields inline after the marker, and the constructor passes
        // that same position to Profile.CREATOR to read them back.
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            account.writeToParcel(parcel, flags)
        }
        if (reply == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reply)
        }
        parcel.writeString(message)
        parcel.writeString(image)
        parcel.writeString(datetime_create)
        // A present is_delete takes two ints, marker 1 and then 1 or 0; false is written as 1, 0.
        if (is_delete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_delete) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Messenger> {
        override fun createFromParcel(parcel: Parcel): Messenger {
            return Messenger(parcel)
        }

        override fun newArray(size: Int): Array<Messenger?> {
            return arrayOfNulls(size)
        }
    }
}
