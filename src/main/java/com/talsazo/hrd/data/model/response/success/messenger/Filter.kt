/*
 * Holds a named filter with optional nested parameters, all strings, and writes them to an Android
 * Parcel and reads them back in the same order. The outer object writes its name, then a 0 or 1
 * presence marker, and when present Params appends its four strings inline.
 */
package com.talsazo.hrd.data.model.response.success.messenger

import android.os.Parcel
import android.os.Parcelable

data class Filter (
    val name  : String = "",
    val params: Params?
) : Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else Params(parcel) }
    )

    override fun describeContents(): Int {
          return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The marker lets the constructor skip Params entirely when it is null.
        if (params == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            params.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            return Filter(parcel)
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    data class Params(
        val type           : String = "",
        val content_type_id: String = "",
        val content_id     : String = "",
        val content_type_code: String = ""
    ) : Parcelable
    {
        // Reads the four strings in the order writeToParcel writes them; each must be non-null or
        // the assertion throws.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(content_type_id)
            dest.writeString(content_id)
            dest.writeString(content_type_code)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(parcel)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }
}
