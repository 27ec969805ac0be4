/*
 * Bundles a conflicting content, the contents it clashes with, optional cancel-reason choices, a
 * total and two flags, and parcels them by hand. The order is the content, the results size and
 * items, the cancel-reason flag with its size and items, the total, and then is_cancelable and
 * is_override as 1 or 0. createFromParcel reads in that same order. The defaults on
 * cancelReasonList and is_cancelable apply only when the object is built in code, because the
 * reader always passes values for them.
 */
package com.talsazo.hrd.data.model.response.success.schduleconflict

import android.os.Parcel
import android.os.Parcelable

data class ContentConflictResponse(
    val content: ContentConflict,
    val results: ArrayList<ContentConflict>,
    var cancelReasonList: ArrayList<ChoiceCancelContent>? = null,
    val total: Int,
    val is_cancelable: Boolean = true,
    val is_override:Boolean
): Parcelable{
    companion object CREATOR: Parcelable.Creator<ContentConflictResponse>{
        override fun createFromParcel(parcel: Parcel): ContentConflictResponse {
            return ContentConflictResponse(
                ContentConflict.createFromParcel(parcel),
                parcel.readInt().let { size ->
                    ArrayList<ContentConflict>(size).apply {
                        for (i in 0 until size){
                            this.add(ContentConflict.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt()!=0){
                    parcel.readInt().let { size ->
                        ArrayList<ChoiceCancelContent>(size).apply {
                            for (i in 0 until size){
                                this.add(ChoiceCancelContent.createFromParcel(parcel))
                            }
                        }
                    }
                }else{null},
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<ContentConflictResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel,flags)
        // results cannot be null, so it is written with its size but no presence flag, unlike
        // cancelReasonList.
        parcel.writeInt(results.size)
        results.forEach {
            it.writeToParcel(parcel,flags)
        }
        if (cancelReasonList==null)parcel.writeInt(0)else{
            parcel.writeInt(1)
            // cancelReasonList is a var, so the null check above does not smart-cast it, and each
            // use here asserts non-null again.
            parcel.writeInt(cancelReasonList!!.size)
            cancelReasonList!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeInt(total)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if(is_cancelable) 1 else 0)
        parcel.writeInt(if(is_override) 1 else 0)
    }

}
