/*
 * Parcels a window of messages with two float bounds, a count and a NewMessage list, writing the
 * list as its size followed by each message so the reader knows how many to rebuild.
 */
package com.talsazo.hrd.data.model.response.success.live

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.messenger.NewMessage

data class LastMessenger(
    val duration_start: Float,
    val duration_end: Float,
    val count: Int,
    val results: ArrayList<NewMessage>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        arrayListOf<NewMessage>().apply {
            // The range bound reads the size once before looping, so each iteration then consumes
            // one whole NewMessage in written order.
            for (i in 0 until parcel.readInt()) {
                add(NewMessage.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(duration_start)
        dest.writeFloat(duration_end)
        // count is written as stored and is separate from the results.size written next.
        dest.writeInt(count)
        dest.writeInt(results.size)
        for (message in results) message.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LastMessenger> {
            override fun newArray(size: Int): Array<LastMessenger?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): LastMessenger = LastMessenger(parcel)
        }
    }
}
