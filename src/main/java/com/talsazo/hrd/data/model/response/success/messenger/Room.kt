/*
 * Describes a chat room or group: id, name, content type, latest message, update time and image.
 * It is Parcelable so Messenger and NewMessage can embed it inline in their own parcels. Nullable
 * id and content_type are preceded by a 0/1 presence flag, while strings are written directly.
 */
package com.talsazo.hrd.data.model.response.success.messenger

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType

data class Room(
    val id: Int?,
    val name: String?,
    val content_type: BaseContentType?,
    val latest_message: String?,
    val datetime_update: String?,
    val image: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // When id is null only 0 is written; otherwise 1 is written, followed by the id.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (content_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The content type is written inline, and the reader restores it through
            // BaseContentType.CREATOR.
            content_type.writeToParcel(parcel, flags)
        }
        parcel.writeString(latest_message)
        parcel.writeString(datetime_update)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            // Argument order is read order. The content-type check tests != 0 rather than == 0,
            // which gives the same result.
            return Room(
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt()!=0) BaseContentType.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
