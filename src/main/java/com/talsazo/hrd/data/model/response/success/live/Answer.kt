/*
 * Parcels an answer with an optional account Profile nested inline, keeping write and read in the
 * same order: id, account flag, account body, then four nullable strings.
 */
package com.talsazo.hrd.data.model.response.success.live

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.account.Profile

data class Answer(
    val id: String,
    val account: Profile?,
    val value: String?,
    val question_id: String?,
    val choice_id: String?,
    val datetime_create: String?
) : Parcelable {

    /**
     * The id is read with a non-null assertion, so a parcel holding a null string there throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // A leading 0 marks a missing account
        if (parcel.readInt() == 0) null else Profile.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The flag tells the reader whether Profile data follows; Profile's read must consume
        // exactly what its write emits or the strings after it misalign.
        dest.writeInt(if (account == null) 0 else 1)
        if (account != null) {
            account.writeToParcel(dest, flags)
        }
        dest.writeString(value)
        dest.writeString(question_id)
        dest.writeString(choice_id)
        dest.writeString(datetime_create)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Answer> {
            override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Answer = Answer(parcel)
        }
    }
}
