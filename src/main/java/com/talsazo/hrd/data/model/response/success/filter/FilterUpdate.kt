/*
 * Carries four optional filter selections as strings and passes them through an Android Parcel.
 * writeString accepts null, so nulls round-trip without flags, and createFromParcel reads the four
 * strings in the same order they were written.
 */
package com.talsazo.hrd.data.model.response.success.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterUpdate(
    val category: String?,
    val provider: String?,
    val department: String?,
    val instructor: String?,

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(provider)
        dest.writeString(department)
        dest.writeString(instructor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterUpdate> {
        override fun createFromParcel(parcel: Parcel): FilterUpdate {
            // Argument order here must match the write order, since the strings carry no field
            // names.
            return FilterUpdate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilterUpdate?> {
            return arrayOfNulls(size)
        }
    }


}
