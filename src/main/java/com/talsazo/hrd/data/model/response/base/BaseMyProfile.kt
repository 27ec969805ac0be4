/*
 * Holds a user profile response so it can pass through an Android Parcel. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, and the CREATOR companion wraps
 * that constructor for the framework. Each nullable Int or Boolean, each nested object and the
 * list is preceded by a 0/1 presence int, while strings go straight through writeString. Nested
 * SuperVisor, MyProfile and Parent values use their own writeToParcel and CREATOR, so their
 * formats must stay in step with this one.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile

/**
 * is_subscribe is the only var, so it can change after construction; the generated equals and
 * hashCode include its current value.
 */
data class BaseMyProfile(
        val id:Int?,
        val image:String?,
        val is_editable:Boolean?,
        val position:String?,
        val date_joined:String?,
        val date_start:String?,
        val last_update:String?,
        val last_active:String?,
        var is_subscribe:Boolean?,
        val supervisor: SuperVisor?,
        val field_list:ArrayList<MyProfile>?,
        val level_group:String?,
        val level_name:String?,
        val department:Parent?
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else SuperVisor.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<MyProfile>(size).also { list ->
                    repeat(size) { list.add(MyProfile.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Parent.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * Any field added or moved here must be read at the same position in the Parcel constructor,
     * or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        if (is_editable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints. For example, is_editable = false writes 1 and then 0, and
            // the reader's `!= 0` turns that back into false.
            parcel.writeInt(if (is_editable) 1 else 0)
        }
        parcel.writeString(position)
        parcel.writeString(date_joined)
        parcel.writeString(date_start)
        parcel.writeString(last_update)
        parcel.writeString(last_active)
        // A local copy is needed because a var property cannot be smart-cast after its null check.
        val subscribe = is_subscribe
        if (subscribe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (subscribe) 1 else 0)
        }
        if (supervisor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            supervisor.writeToParcel(parcel, flags)
        }
        if (field_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader can presize the ArrayList and repeat
            // exactly that many reads. For example, two profiles write 1, 2 and then two MyProfile
            // payloads.
            parcel.writeInt(field_list.size)
            for (profile in field_list) {
                profile.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(level_group)
        parcel.writeString(level_name)
        if (department == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            department.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework finds the factory through a static field named CREATOR, so the
     * companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<BaseMyProfile> {
        override fun createFromParcel(parcel: Parcel): BaseMyProfile {
            return BaseMyProfile(parcel)
        }

        override fun newArray(size: Int): Array<BaseMyProfile?> {
            return arrayOfNulls(size)
        }
    }
}
