/*
 * A Parcelable with no state that can still be passed through a Parcel.
 */
package com.talsazo.hrd.data.model.response.success.flashcard

import android.os.Parcel
import android.os.Parcelable

class QuizLayout() : Parcelable {
    /**
     * Nothing is written, and createFromParcel reads nothing back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuizLayout> {
        override fun createFromParcel(parcel: Parcel): QuizLayout = QuizLayout()

        override fun newArray(size: Int): Array<QuizLayout?> = arrayOfNulls(size)
    }
}
