/*
 * Models a live question with its QuestionDetail and sender profile, and writes it to a Parcel in
 * a fixed order that the Parcel constructor reads back identically. Only account carries a null
 * marker; detail is always written inline and read through QuestionDetail.CREATOR.
 */
package com.talsazo.hrd.data.model.response.success.live

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.account.Profile

data class Question(
    val id: String?,
    val content_type_id: Int,
    val content_id: Int,
    val account: Profile?,
    val type: Int,
    val code: String?,
    val duration: Float = 0f,
    val detail: QuestionDetail,
    val datetime_create: String

) : Parcelable {
    /**
     * The final readString is asserted non-null because datetime_create is a non-null String, so a
     * parcel holding null there throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Profile.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readFloat(),
        QuestionDetail.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(content_type_id)
        parcel.writeInt(content_id)
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            account.writeToParcel(parcel, flags)
        }
        parcel.writeInt(type)
        parcel.writeString(code)
        // duration is written unconditionally, so the 0f default survives a round trip like any
        // other value.
        parcel.writeFloat(duration)
        detail.writeToParcel(parcel, flags)
        parcel.writeString(datetime_create)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
