/*
 * Carries a search response of two counts and three optional result lists and moves it through
 * Android Parcels. writeToParcel emits each field in declared order as a presence flag followed by
 * the value, and the Parcel constructor, reached through CREATOR, reads that exact sequence back.
 * Any change to one side must be mirrored on the other, or every later read shifts.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.search.SearchSuggestion

data class BaseSearch(
        val count: Int?,
        val page_size: Int?,
        val results: ArrayList<SearchSuggestion>?,
        val content_type_results: ArrayList<BaseContentType>?,
        val provider_results: ArrayList<SearchSuggestion>?
) : Parcelable {
    /**
     * Each field reads its flag first. A zero yields null and consumes nothing more; otherwise it
     * reads the value, or for lists a size followed by that many elements.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else ArrayList<SearchSuggestion>().apply { repeat(parcel.readInt()) { add(SearchSuggestion.CREATOR.createFromParcel(parcel)) } } },
            parcel.readInt().let { if (it == 0) null else ArrayList<BaseContentType>().apply { repeat(parcel.readInt()) { add(BaseContentType.CREATOR.createFromParcel(parcel)) } } },
            parcel.readInt().let { if (it == 0) null else ArrayList<SearchSuggestion>().apply { repeat(parcel.readInt()) { add(SearchSuggestion.CREATOR.createFromParcel(parcel)) } } }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }

        if (page_size == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(page_size)
        }

        // An empty list writes 1 then 0 and reads back as an empty list, so it stays distinct from
        // null; two results write 1, 2 and then two SearchSuggestion records.
        if (results == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            results.forEach { it.writeToParcel(parcel, flags) }
        }

        if (content_type_results == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(content_type_results.size)
            content_type_results.forEach { it.writeToParcel(parcel, flags) }
        }

        if (provider_results == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(provider_results.size)
            provider_results.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseSearch> {
        override fun createFromParcel(parcel: Parcel): BaseSearch {
            return BaseSearch(parcel)
        }

        override fun newArray(size: Int): Array<BaseSearch?> {
            return arrayOfNulls(size)
        }
    }
}
