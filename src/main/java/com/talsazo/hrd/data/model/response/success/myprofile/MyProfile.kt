/*
 * Carries a profile entry's key, text fields, numeric limits, flags, sort value, data and choice
 * list, and makes it Parcelable. writeToParcel writes the four strings, then each nullable number
 * or flag as a presence int followed by its value, then data, then the choice list. The Parcel
 * constructor, reached through CREATOR, must read in exactly that order, so adding or moving a
 * field needs matching edits in both places.
 */
package com.talsazo.hrd.data.model.response.success.myprofile

import android.os.Parcel
import android.os.Parcelable

data class MyProfile (
    val key:String?,

    val name:String? = null,
    val param:String? = null,
    val placeholder:String? = null,
    val type:Int? =null,
    val min_length:Int? =null,
    val max_length:Int? =null,
    val is_editable:Boolean?=false,
    val is_optional:Boolean?=true,
    val sort:Int? = null,
    val data:Any? =null,

    val choice_list:ArrayList<ChoiceList>? = null
): Parcelable
{
    // Each "readInt() == 0" consumes the presence flag, and only when that flag is nonzero is the
    // value read next; stored booleans come back true for any nonzero int. Example: type 5 is
    // written as 1, 5 and read back as 5, while a null type is written as 0 alone.
    constructor(parcel:Parcel):this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readValue(MyProfile::class.java.classLoader),
        if(parcel.readInt() == 0) null else {
            // Elements are written one after another without per-item null flags
            val size = parcel.readInt()
            val list = ArrayList<ChoiceList>(size)
            for (i in 0 until size) {
                // Each ChoiceList reads its own value and name straight from this parcel, matching
                // the unwrapped elements written below.
                list.add(ChoiceList.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest:Parcel, flags:Int){
        dest.run {
            writeString(key)
            writeString(name)
            writeString(param)
            writeString(placeholder)
            if (type == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(type)
            }

            if (min_length == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(min_length)
            }

            if (max_length == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(max_length)
            }

            // is_editable defaults to false but may be passed null, and a null is kept through the
            // round trip rather than restored to the default.
            if(is_editable == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(if (is_editable!!) 1 else 0)
            }

            if(is_optional == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(if (is_optional!!) 1 else 0)
            }

            if (sort == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(sort)
            }
            writeValue(data)

            // Layout is 1, size, then each element's value and name; an empty list writes 1, 0 and
            // reads back as an empty list, not null.
            if (choice_list == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(choice_list.size)
                choice_list.forEach{
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<MyProfile>{
        override fun createFromParcel(source:Parcel): MyProfile {
            return MyProfile(source)
        }
        override fun newArray(size:Int): Array<MyProfile?> {

            return arrayOfNulls(size)
        }
    }
}
