/*
 * Holds three integer ids that link an accept record to an account and a term, and writes them to
 * and reads them from a Parcel.
 */
package com.talsazo.hrd.data.model.response.success.term

import android.os.Parcel
import android.os.Parcelable

data class TermAccept(
        val id: Int,
        val account_id: Int,
        val term_id: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(account_id)
        parcel.writeInt(term_id)
    }

    companion object CREATOR : Parcelable.Creator<TermAccept> {
        /**
         * The three readInt calls map by position to id, account_id and term_id, so reordering
         * either side swaps the ids.
         */
        override fun createFromParcel(parcel: Parcel): TermAccept = TermAccept(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
        override fun newArray(size: Int): Array<TermAccept?> = arrayOfNulls(size)
    }
}
