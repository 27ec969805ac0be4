/*
 * Holds one term record (id, topic, body, publish flag) and flattens it into a Parcel and back, so
 * both directions must keep the same field order.
 */
package com.talsazo.hrd.data.model.response.success.term

import android.os.Parcel
import android.os.Parcelable

data class Term(
        val id: Int,
        val topic: String,
        val body: String,
        val is_published: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(topic)
        parcel.writeString(body)
        parcel.writeInt(if (is_published) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Term> {
        /**
         * Reads in write order (int, two strings, int), and the !! throws if a null string comes
         * back.
         */
        override fun createFromParcel(parcel: Parcel): Term = Term(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0)
        override fun newArray(size: Int): Array<Term?> = arrayOfNulls(size)
    }
}
