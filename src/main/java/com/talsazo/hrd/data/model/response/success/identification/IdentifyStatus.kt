/*
 * Carries an identification status record (lock, OTP, photo and verification flags, plus a list of
 * Checkpoint entries) and passes it between Android components as a Parcelable. writeToParcel
 * flattens the fields into a fixed sequence of ints and strings. The Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same sequence. Each nullable Int or
 * Boolean is written as a presence flag followed by its value, so both methods must stay in step
 * field for field whenever a property is added, removed or reordered.
 */
package com.talsazo.hrd.data.model.response.success.identification

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults on is_reset through has_photo apply only when Kotlin callers omit those arguments.
 * The Parcel constructor passes every argument, so a null that was written out comes back as null,
 * not false.
 */
data class IdentifyStatus(
    val id: Int,
    val status: Int?,
    val status_label: String?,
    val is_locked: Boolean?,
    val datetime_unlock: String?,
    val is_active_otp: Boolean?,
    val is_auto_logout: Boolean?,
    val is_reset: Boolean? = false,
    val is_complete_take_photo: Boolean? = false,
    val is_canceled: Boolean? = false,
    val is_verified: Boolean? = false,
    val has_photo: Boolean? = false,
    val is_suggestion: Boolean?,
    val checkpoint_list: ArrayList<Checkpoint>,
    val identification_is_verify: Boolean = true
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. For a nullable field, a flag of
     * 0 means null with no value after it; otherwise the next int is the value, and for Booleans
     * any nonzero value means true. For example, is_locked = false is written as 1 then 0, and
     * reads back as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readInt().let { size ->
            ArrayList<Checkpoint>(size).apply {
                // Checkpoint entries are read one after another following the size int, so each
                // must consume exactly what its own writeToParcel produced, or every later field
                // is misread.
                repeat(size) { add(Checkpoint.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if(status == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(status_label)
        if(is_locked == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_locked) 1 else 0)
        }
        parcel.writeString(datetime_unlock)
        if(is_active_otp == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if (is_active_otp) 1 else 0)
        }
        if(is_auto_logout == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if (is_auto_logout) 1 else 0)
        }
        if(is_reset == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if (is_reset) 1 else 0)
        }
        if(is_complete_take_photo == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if (is_complete_take_photo) 1 else 0)
        }
        if(is_canceled == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if (is_canceled) 1 else 0)
        }
        if(is_verified == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if (is_verified) 1 else 0)
        }
        if(has_photo == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if (has_photo) 1 else 0)
        }
        if(is_suggestion == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if (is_suggestion) 1 else 0)
        }
        // The count is written before the items so the reader knows how many Checkpoint records to
        // pull; an empty list writes just 0.
        parcel.writeInt(checkpoint_list.size)
        for(model in checkpoint_list){
            model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (identification_is_verify) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentifyStatus> {
        override fun createFromParcel(parcel: Parcel): IdentifyStatus {
            return IdentifyStatus(parcel)
        }

        override fun newArray(size: Int): Array<IdentifyStatus?> {
            return arrayOfNulls(size)
        }
    }

}
