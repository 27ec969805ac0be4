/*
 * Holds one enrollment condition's flags, ids and counters and moves it across Android Parcel
 * boundaries. The secondary constructor reads values in exactly the order writeToParcel writes
 * them, so the two must change together. Each nullable field is preceded by an int marker: 0 means
 * null and nothing follows, and 1 means the value follows. The schedule is read and written by
 * BaseContentPeriod's own CREATOR and writeToParcel.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class BaseEnrollCondition(
    val case: Int = 0,
    val code: String = "",
    val color: String = "",
    val is_dependency: Boolean = false,
    val is_clickable: Boolean = true,
    val is_show_button: Boolean = true,
    val is_schedule: Boolean = false,
    val schedule: BaseContentPeriod?,
    val slot_id: Int? = 0,
    val section_id: Int? = 0,
    val checklist_id: Int? = 0,
    val count_success_transaction: Int = 0,
    val content_request_id: Int? = 0,
    val count_waiting_approve_transaction: Int? = 0,
    val waiting_no: Int = -1,
    val section_period: Boolean? = false


    ) : Parcelable {
    /**
     * Booleans come back from ints, and any nonzero value reads as true; readString()!! throws if
     * a null string was stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()!=0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(case)
        parcel.writeString(code)
        parcel.writeString(color)
        parcel.writeInt(if (is_dependency) 1 else 0)
        parcel.writeInt(if (is_clickable) 1 else 0)
        parcel.writeInt(if (is_show_button) 1 else 0)
        parcel.writeInt(if (is_schedule) 1 else 0)
        if (schedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            schedule?.writeToParcel(parcel, flags)
        }

        // Nullable ints use the same marker scheme; for example, slot_id 5 writes 1 then 5, and
        // null writes only 0.
        if (slot_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            slot_id.let { parcel.writeInt(it!!) }
        }

        if (section_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            section_id.let { parcel.writeInt(it!!) }
        }
        if (checklist_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checklist_id.let { parcel.writeInt(it!!) }
        }

        // Non-null counters are written with no marker, matching the unconditional reads in the
        // constructor.
        parcel.writeInt(count_success_transaction)

        if (content_request_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content_request_id?.let { parcel.writeInt(it!!) }
        }


        if (count_waiting_approve_transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            count_waiting_approve_transaction?.let { parcel.writeInt(it!!) }
        }

        // waiting_no is written as a plain int, so its default -1 survives the round trip.
        parcel.writeInt(waiting_no)

        if (section_period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            section_period.let { parcel.writeInt(if (it!!) 1 else 0) }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays of this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BaseEnrollCondition> {
        override fun createFromParcel(parcel: Parcel): BaseEnrollCondition {
            return BaseEnrollCondition(parcel)
        }

        override fun newArray(size: Int): Array<BaseEnrollCondition?> {
            return arrayOfNulls(size)
        }
    }
}
