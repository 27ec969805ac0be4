/*
 * Flattens a full-score count and a list of checklist entries into a Parcel and rebuilds them. The
 * list is written as its size followed by each entry's own parcel form, so the reader knows how
 * many entries to decode.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.activity.CheckList

data class BaseCheckList(
        val count_full_score: Int = 0,
        val checklist_list: List<CheckList>
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            ArrayList<CheckList>().apply {
                // Decodes exactly as many entries as the stored size says; a size of 0 yields an
                // empty list.
                repeat(parcel.readInt()) { add(CheckList.CREATOR.createFromParcel(parcel)) }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count_full_score)
        parcel.writeInt(checklist_list.size)
        checklist_list.forEach { item -> item.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseCheckList> {
        override fun createFromParcel(parcel: Parcel): BaseCheckList {
            return BaseCheckList(parcel)
        }

        override fun newArray(size: Int): Array<BaseCheckList?> {
            return arrayOfNulls(size)
        }
    }

}
