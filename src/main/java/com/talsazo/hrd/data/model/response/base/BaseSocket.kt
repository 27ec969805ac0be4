/*
 * Pairs an event name with an untyped payload and parcels them as a string followed by a value
 * written with writeValue.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class BaseSocket(
        val event: String,
        val data: Any
) : Parcelable {
    /**
     * Both reads are asserted non-null, so a parcel holding a null event or payload throws here;
     * the payload is read with this class's class loader.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readValue(BaseSocket::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        parcel.writeValue(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseSocket> {
        override fun createFromParcel(parcel: Parcel): BaseSocket {
            return BaseSocket(parcel)
        }

        override fun newArray(size: Int): Array<BaseSocket?> {
            return arrayOfNulls(size)
        }
    }
}
