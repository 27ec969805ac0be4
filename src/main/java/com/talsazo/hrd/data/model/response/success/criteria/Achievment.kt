/*
 * Holds three strings, an optional nested Acheivement_Group and an optional group id, and flattens
 * them into a Parcel. The strings go first, then a marker with the group's own fields, then a
 * marker with the id. createFromParcel reads them back in exactly that order.
 */
package com.talsazo.hrd.data.model.response.success.criteria

import android.os.Parcel
import android.os.Parcelable

data class Achievment(
    val name: String?,
    val desc: String?,
    val code: String?,
    val achievement_group: Acheivement_Group?,
    val achievement_group_id: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeString(code)
        if (achievement_group == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested group writes its fields inline instead of going through writeParcelable,
            // so the reader calls Acheivement_Group.CREATOR directly. For example, a present group
            // yields 1 followed by its three strings.
            achievement_group.writeToParcel(dest, flags)
        }
        if (achievement_group_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(achievement_group_id)
        }
    }

    class Creator : Parcelable.Creator<Achievment> {
        override fun createFromParcel(parcel: Parcel): Achievment {
            return Achievment(
                name = parcel.readString(),
                desc = parcel.readString(),
                code = parcel.readString(),
                achievement_group = if (parcel.readInt() == 0) {
                    null
                } else {
                    Acheivement_Group.CREATOR.createFromParcel(parcel)
                },
                achievement_group_id = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },

            )
        }

        override fun newArray(size: Int): Array<Achievment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Achievment> = Creator()
    }
}
