/*
 * Holds a department tree (id, name, optional child list) that can travel inside an Android
 * Parcel. createFromParcel must read fields in exactly the order writeToParcel writes them,
 * recursing into each child.
 */
package com.talsazo.hrd.data.model.response.success.filter

import android.os.Parcel
import android.os.Parcelable

data class Department(
    val id: Int = 0,
    val name: String = "",
    val child_list: ArrayList<Department>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // A 0 or 1 flag keeps null apart from empty: null writes only 0, while an empty list
        // writes 1 then size 0.
        if (child_list == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(child_list.size)
            for (item in child_list) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Department> {
        override fun createFromParcel(parcel: Parcel): Department {
            val id = parcel.readInt()
            val name = parcel.readString()!!

            val child_list = if (parcel.readInt() == 0)
                null
            else {
                val size = parcel.readInt()
                val list = ArrayList<Department>(size)
                for (i in 0 until size) {
                    // Each child reads its whole subtree before the next sibling, matching the
                    // depth-first write above.
                    list.add(Department.createFromParcel(parcel))
                }
                list

            }
            return Department(id, name, child_list)
        }

        override fun newArray(size: Int): Array<Department?> {
            return arrayOfNulls(size)
        }
    }


}
