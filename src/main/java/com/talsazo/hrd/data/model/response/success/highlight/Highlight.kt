/*
 * Holds one highlight entry and flattens it into an Android Parcel and back. writeToParcel and
 * CREATOR walk the eleven fields in the same order. Each nullable Int or Boolean gets a 0/1
 * presence flag before its value. Strings go straight through writeString and readString.
 */
package com.talsazo.hrd.data.model.response.success.highlight

import android.os.Parcel
import android.os.Parcelable

data class Highlight(
    val id: Int,
    val content_name: String?,
    val image: String?,
    val title: String?,
    val external_link: String?,
    val content_type: String?,
    val content_id: Int?,
    val is_display: Boolean?,
    val sort: Int?,
    val datetime_update: String?,
    val video_type: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Highlight>{
            override fun createFromParcel(parcel: Parcel) = Highlight(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<Highlight?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeInt(id)
        writeString(content_name)
        writeString(image)
        writeString(title)
        writeString(external_link)
        writeString(content_type)
        // A content_id of 42 writes 1 and then 42, while null writes only 0. The reader therefore
        // consumes one or two ints depending on the flag, so the flag must come first.
        writeInt(if (content_id == null) 0 else 1)
        if (content_id != null)
            writeInt(content_id)
        // is_display takes a presence flag plus a 1/0 value, which is read back as readInt() != 0.
        if (is_display == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (is_display) 1 else 0)
        }
        writeInt(if (sort == null) 0 else 1)
        if (sort != null)
            writeInt(sort)
        writeString(datetime_update)
        // video_type is the last field, so any int left unread or written extra here goes
        // unnoticed by this class but breaks a parent that writes more data after it.
        writeInt(if (video_type == null) 0 else 1)
        if (video_type != null)
            writeInt(video_type)
    }
}
