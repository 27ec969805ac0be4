/*
 * Holds a count together with an optional content type id, content type name, code and type. It
 * flattens these values into an Android Parcel and rebuilds them from one. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.talsazo.hrd.data.model.response.success.material

import android.os.Parcel
import android.os.Parcelable

data class MaterialCount(
        val count: Int = 0,
        val content_type_id: Int?,
        val content_type_name: String?,
        val code: String?,
        val type: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // Each nullable Int is written as a 0/1 presence flag and then its value. A null id is
        // written as just 0 and read back as null; an id of 7 is written as 1, 7.
        if (content_type_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content_type_id)
        }
        parcel.writeString(content_type_name)
        parcel.writeString(code)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaterialCount> {
        override fun createFromParcel(parcel: Parcel): MaterialCount {
            return MaterialCount(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<MaterialCount?> {
            return arrayOfNulls(size)
        }
    }

}
