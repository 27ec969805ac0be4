/*
 * Holds a conflict-log request made of cancelled contents, cancelled choice ids and a remark, and
 * parcels it by hand. Both lists share a layout of presence flag, then size, then items, and the
 * remark string comes last. createFromParcel mirrors writeToParcel field for field, so a change to
 * one must be made in the other.
 */
package com.talsazo.hrd.data.model.response.success.schduleconflict

import android.os.Parcel
import android.os.Parcelable

data class ContentConflictLogRequest(
    val canceled_content_list: ArrayList<CancelContent>?,
    val canceled_choice_list: ArrayList<Int>?,
    val remark: String?
): Parcelable{
    companion object CREATOR: Parcelable.Creator<ContentConflictLogRequest>{
        override fun createFromParcel(parcel: Parcel): ContentConflictLogRequest {
            return ContentConflictLogRequest(
                if (parcel.readInt()!=0) {
                    // The size is taken from the parcel and used to preallocate the list. With a
                    // size of 0 the loop is skipped and the result is an empty, non-null list,
                    // which differs from the null that a zero flag produces.
                    val size = parcel.readInt()
                    val arr = ArrayList<CancelContent>(size)
                    for (i in 0 until size){
                        // Each CancelContent reads its own fields from the shared parcel, so what
                        // it reads must match exactly what its writeToParcel wrote.
                        arr.add(CancelContent.createFromParcel(parcel))
                    }
                    arr
                }else {null},
                if(parcel.readInt()!=0) {
                    val size = parcel.readInt()
                    val arr = ArrayList<Int>(size)
                    for (i in 0 until size){
                        arr.add(parcel.readInt())
                    }
                    arr
                }else {null},
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContentConflictLogRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable lists are preceded by a 0/1 presence flag, then their size
        if (canceled_content_list==null)parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(canceled_content_list.size)
            canceled_content_list.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        // For example, choice ids [5, 9] are written as 1, 2, 5, 9, while a null list is written
        // as a single 0.
        if(this.canceled_choice_list==null)parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(canceled_choice_list.size)
            this.canceled_choice_list.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeString(this.remark)
    }
}
