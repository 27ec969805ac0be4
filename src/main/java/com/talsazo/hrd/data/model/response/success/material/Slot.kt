/*
 * Flattens a Slot record, its nested parcelable objects and its list of dependent slots into an
 * Android Parcel, and rebuilds it from one. writeToParcel emits the fields in declaration order,
 * and the Parcel constructor reads them back in that same order. The two must change together:
 * adding, removing or reordering a field on only one side shifts every later read. Nested Slots
 * are written inline by the same method, so the format is recursive. CREATOR is the entry point
 * Android uses to rebuild instances.
 */
package com.talsazo.hrd.data.model.response.success.material

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import java.util.ArrayList

/**
 * Every property except id is nullable. id, name, app_label and model are the only ones stored
 * without a presence flag.
 */
data class Slot(
    val id: Int,
    val section_content_type: BaseContentType?,
    val section_content_id: Int?,
    val name: String?,
    val sort: Int?,
    val is_display: Boolean?,
    val is_preview: Boolean?,
    val is_dependency: Boolean?,
    val app_label: String?,
    val model: String?,
    val content: Content?,
    val content_period_doing: BaseContentPeriod?,
    val progress: BaseProgress?,
    val attempt: Int?,
    val dependency_list: ArrayList<Slot>?,
    val is_required: Boolean?,
    val identification: IdentifyStatus?,
    val is_identification: Boolean?,
    val is_new: Boolean?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else BaseContentType.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Content.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else BaseContentPeriod.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else BaseProgress.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // The list is stored as a presence flag, an element count, then each Slot in turn; for
            // two entries the stream is 1, 2, then both Slots' fields. An empty list writes 1, 0
            // and comes back as an empty list, not null.
            if (it == 0) null else {
                val size = parcel.readInt()
                val arr = ArrayList<Slot>(size)
                repeat(size) {
                    // Each element is rebuilt by this same constructor through CREATOR, so the
                    // nesting depth follows whatever was written.
                    arr.add(CREATOR.createFromParcel(parcel))
                }
                arr
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else IdentifyStatus.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
    )

    /**
     * Writes fields in the exact order the Parcel constructor reads them. Nullable primitives and
     * objects get a 1 or 0 flag first, while strings rely on writeString, which stores null
     * itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Nested objects delegate to their own writeToParcel after the flag, so their layout must
        // match what their CREATOR reads.
        section_content_type.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        section_content_id.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(name)
        sort.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // Booleans become two ints: null writes 0, false writes 1 then 0, and true writes 1 then
        // 1. The reader turns the second int back into a Boolean with != 0.
        is_display.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        is_preview.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        is_dependency.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(app_label)
        parcel.writeString(model)
        content.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        content_period_doing.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        progress.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        attempt.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        dependency_list.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The size goes before the elements so the reader knows how many Slots to rebuild.
                parcel.writeInt(it.size)
                it.forEach { slot ->
                    slot.writeToParcel(parcel, flags)
                }
            }
        }
        is_required.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        identification.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        is_identification.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        is_new.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors that need special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires. createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Slot> {
        override fun createFromParcel(parcel: Parcel): Slot {
            return Slot(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Slot?> {
            return arrayOfNulls(size)
        }
    }
}
