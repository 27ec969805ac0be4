/*
 * Holds an onboarding information response and copies it across an Android Parcel by hand.
 * writeToParcel writes the fields in one fixed order and createFromParcel reads them back in that
 * same order, so adding, removing or moving a field must change both sides together. Strings go
 * through writeString, which carries null itself; every other nullable field is preceded by an int
 * flag, 0 for null and 1 for present, and nested Transaction, ContentProvider and Slot values
 * write and read themselves.
 */
package com.talsazo.hrd.data.model.response.success.onboard

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

/**
 * @Type Response Class
 * @Class Information
 * @Description A class presenting of 'Information' object
 */
data class Information(
    val id              : Int,
    val desc            : String?,
    val condition       : String?,
    val contact         : String?,
    val duration        : Number?,
    val transaction     : Transaction?,
    val count_view      : Int?,
    val count_survey    : Int?,
    val is_certificate  : Boolean?,
    val provider        : ContentProvider?,
    val material_list   : List<Slot>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Information> {
        override fun createFromParcel(parcel: Parcel): Information {
            // Each if (parcel.readInt() == 0) consumes a presence flag before its value; for
            // example, a null count_view leaves only a 0 in the parcel, so the next readInt is
            // already count_survey's flag.
            return Information(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Number?,
                if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ContentProvider.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { Slot.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<Information?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(desc)
        dest.writeString(condition)
        dest.writeString(contact)
        // duration is stored as a Serializable object, and createFromParcel casts it back to
        // Number?.
        dest.writeSerializable(duration)
        if (transaction == null) dest.writeInt(0) else { dest.writeInt(1); transaction.writeToParcel(dest, flags) }
        if (count_view == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(count_view) }
        if (count_survey == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(count_survey) }
        // A present is_certificate takes two ints: the flag 1, then 1 for true or 0 for false.
        if (is_certificate == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (is_certificate) 1 else 0) }
        if (provider == null) dest.writeInt(0) else { dest.writeInt(1); provider.writeToParcel(dest, flags) }
        // The list goes out as flag, size, then each Slot in order; an empty list writes 1 and 0,
        // so it reads back as an empty list, not null.
        if (material_list == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(material_list.size); material_list.forEach { it.writeToParcel(dest, flags) } }
    }
}
