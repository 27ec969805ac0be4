/*
 * Carries an optional list of BaseQuestion items through an Android Parcel. The writer and the
 * Parcel constructor share one layout: an int flag (0 for null, 1 otherwise), then the count, then
 * each question. Each question is written by its own writeToParcel and read back by
 * BaseQuestion.CREATOR, so a change to either side must be mirrored on the other.
 */
package com.talsazo.hrd.data.model.response.success.register

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseQuestion

data class Register(
    val field_list: List<BaseQuestion>?

) : Parcelable {
    // A null marker comes first, then the size and each question
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<BaseQuestion>(size)
            repeat(size) {
                list.add(BaseQuestion.CREATOR.createFromParcel(parcel))
            }
            list
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (field_list == null) {
            parcel.writeInt(0)
        } else {
            // Writing 1 before the size lets the reader tell an empty list (1, then 0) from null
            // (0 alone).
            parcel.writeInt(1)
            parcel.writeInt(field_list.size)
            for (question in field_list) {
                question.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Register> {
        override fun createFromParcel(parcel: Parcel): Register {
            return Register(parcel)
        }

        override fun newArray(size: Int): Array<Register?> {
            return arrayOfNulls(size)
        }
    }

}
