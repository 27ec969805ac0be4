/*
 * Carries an event program's id, name, code, image and content type through an Android Parcel:
 * writeToParcel writes them in one fixed order, and the private constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.talsazo.hrd.data.model.response.success.transaction

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType

data class EventProgram (
    val id: Int ?,
    val name: String ?,
    val code: String ?,
    val img: String? ,
    val content_type: BaseContentType ?
): Parcelable {
    /**
     * Each nullable non-string field is preceded by a flag int, 0 for null and 1 for present; a
     * flag of 0 means no value follows, so a null id takes one int, not two.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id )
        }
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(img)
        if (content_type == null) dest.writeInt(0) else {
            dest.writeInt(1)
            content_type.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventProgram> {
        override fun createFromParcel(parcel: Parcel): EventProgram {
            return EventProgram(parcel)
        }

        override fun newArray(size: Int): Array<EventProgram?> {
            return arrayOfNulls(size)
        }
    }

}
