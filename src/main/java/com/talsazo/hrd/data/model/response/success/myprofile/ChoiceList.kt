/*
 * Holds one selectable option as a value and a display name and makes it Parcelable; writeToParcel
 * writes value then name, and the Parcel constructor, reached via CREATOR, reads them back in that
 * order.
 */
package com.talsazo.hrd.data.model.response.success.myprofile

import android.os.Parcel
import android.os.Parcelable

data class ChoiceList (
    val value:Any?,
    val name:String?
): Parcelable
{
    constructor(parcel:Parcel):this(
        parcel.readValue(ChoiceList::class.java.classLoader),
        parcel.readString()
    ){}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest:Parcel, flags:Int){
        dest.run{
            // writeValue records a type tag with the value so readValue can rebuild it.
            writeValue(value)
            writeString(name)
        }
    }
    companion object CREATOR : Parcelable.Creator<ChoiceList>{
        override fun createFromParcel(source:Parcel): ChoiceList {
            return ChoiceList(source)
        }
        override fun newArray(size:Int): Array<ChoiceList?> {

            return arrayOfNulls(size)
        }
    }
}
