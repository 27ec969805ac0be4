/*
 * Holds password-change input (an id, the new, confirm and current passwords, and a force flag)
 * and moves it through a Parcel. The three password fields are var, so callers can change them
 * after construction. Writing and reading follow one fixed field order.
 */
package com.talsazo.hrd.data.model.request

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordForce (
    val id: Int,
    var new_password: String,
    var confirm_password: String,
    var current_password: String,
    val is_force_reset_password: Boolean = false
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(new_password)
        dest.writeString(confirm_password)
        dest.writeString(current_password)
        // The flag is sent as 1 or 0; the reader maps any non-zero value to true.
        dest.writeInt(if (is_force_reset_password) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResetPasswordForce> {
        /**
         * Arguments are read in writeToParcel order: id, the three strings, then the flag. A null
         * string throws at !!.
         */
        override fun createFromParcel(parcel: Parcel): ResetPasswordForce {
            return ResetPasswordForce(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ResetPasswordForce?> {
            return arrayOfNulls(size)
        }
    }
}
