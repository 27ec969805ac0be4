/*
 * Wraps an optional send method code as a Parcelable, writing a presence flag and then the value
 * so that a null survives the round trip through CREATOR.
 */
package com.talsazo.hrd.data.model.response.success.identification

import android.os.Parcel
import android.os.Parcelable

data class SendMethodRequest(
    val send_method: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 alone for null, or 1 followed by the code; the Parcel constructor reads the
        // flag first and reads a value only when the flag is nonzero.
        if(send_method == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(send_method)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendMethodRequest> {
        override fun createFromParcel(parcel: Parcel): SendMethodRequest {
            return SendMethodRequest(parcel)
        }

        override fun newArray(size: Int): Array<SendMethodRequest?> {
            return arrayOfNulls(size)
        }
    }

}
