/*
 * Holds a question's text, type, optional Answer and optional list of Choice items, and writes
 * them to a Parcel that the secondary constructor reads back in the same order. The Answer and the
 * list each get a leading int marker, 0 for null, so an empty list and a null list stay distinct
 * after a round trip.
 */
package com.talsazo.hrd.data.model.response.success.live

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class QuestionDetail(
    val id: String?,
    val value: String?,
    val type: Int,
    val answer: Answer?,
    val datetime_create: String?,
    val datetime_update: String?,
    val choice: ArrayList<Choice>?

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0){
            null
        } else {
            Answer.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0){
            null
        } else {
            // Reads the element count written after the marker, then that many Choice records in
            // sequence through Choice.CREATOR, appending each to the new list.
            ArrayList<Choice>().apply {
                val size = parcel.readInt()
                (0 until size).map {
                    add(Choice.CREATOR.createFromParcel(parcel))
                }
            }

        }
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeInt(type)
        if (answer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            answer.writeToParcel(parcel, flags)
        }
        parcel.writeString(datetime_create)
        parcel.writeString(datetime_update)
        if (choice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two choices a and b are written as 1, 2, then a's fields and b's fields; an empty
            // list gives 1, 0.
            parcel.writeInt(choice.size)
            choice.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionDetail> {
        override fun createFromParcel(parcel: Parcel): QuestionDetail {
            return QuestionDetail(parcel)
        }

        override fun newArray(size: Int): Array<QuestionDetail?> {
            return arrayOfNulls(size)
        }
    }
}
