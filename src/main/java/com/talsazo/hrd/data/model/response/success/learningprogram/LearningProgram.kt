/*
 * Carries a learning program between Android components as a Parcelable: writeToParcel flattens
 * id, name, image and code, and CREATOR rebuilds them in the same order.
 */
package com.talsazo.hrd.data.model.response.success.learningprogram

import android.os.Parcel
import android.os.Parcelable

data class LearningProgram(
    val id: Int,
    val name: String?,
    val image: String?,
    val code: String?
) : Parcelable {
    /**
     * Field order must match writeToParcel exactly; a string written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(code)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LearningProgram> {
            override fun newArray(size: Int): Array<LearningProgram?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): LearningProgram = LearningProgram(parcel)
        }
    }
}
