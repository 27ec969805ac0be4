/*
 * Carries one schedule-conflict content entry between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and createFromParcel in the companion reads
 * them back in that same order, so adding, removing or reordering a field means changing both
 * methods together. The nested content type is written and read in-line by its own parceling
 * methods.
 */
package com.talsazo.hrd.data.model.response.success.schduleconflict

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType

data class ContentConflict(
    val id: Int,
    val code: String?,
    val name: String?,
    val image: String?,
    val content_request_id: Int?,
    val content_type: BaseContentType,
    val datetime_start: String?,
    val datetime_end: String?,
    val datetime_create: String?,
    val status_label: String?,
    val transaction_id: Int?
):Parcelable{
    companion object CREATOR : Parcelable.Creator<ContentConflict> {
        override fun createFromParcel(parcel: Parcel): ContentConflict {
            // The constructor arguments are read by position. For content_request_id and
            // transaction_id, a flag of 0 gives null and no value is read after it, while a
            // nonzero flag is followed by the int itself: 1,42 gives 42 and a lone 0 gives null.
            return ContentConflict(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()!=0) parcel.readInt() else {null},
                BaseContentType.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()!=0) parcel.readInt() else {null}
            )
        }

        override fun newArray(size: Int): Array<ContentConflict?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(image)
        // Nullable ints are preceded by a 0/1 presence flag
        if(content_request_id==null)parcel.writeInt(0) else{parcel.writeInt(1)
            parcel.writeInt(content_request_id)}
        // The content type's fields go into the same stream rather than a separate bundle, so
        // createFromParcel must call BaseContentType.createFromParcel at exactly this point in the
        // order.
        content_type.writeToParcel(parcel,flags)
        parcel.writeString(datetime_start)
        parcel.writeString(datetime_end)
        parcel.writeString(datetime_create)
        parcel.writeString(status_label)
        // transaction_id is the last thing written, so its flag is the final read the creator
        // makes.
        if(transaction_id==null)parcel.writeInt(0) else {parcel.writeInt(1)
            parcel.writeInt(transaction_id)}
    }
}
