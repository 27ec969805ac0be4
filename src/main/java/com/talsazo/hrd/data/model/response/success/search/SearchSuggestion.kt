/*
 * Holds a search suggestion as three nullable strings and lets Android pass it between components
 * in a Parcel.
 */
package com.talsazo.hrd.data.model.response.success.search

import android.os.Parcel
import android.os.Parcelable

data class SearchSuggestion(
    val phrase: String?,
    val type: String?,
    val image: String?,
) : Parcelable {
    /**
     * Reads phrase, type and image in the exact order writeToParcel writes them, so reordering
     * either side swaps fields on restore. A null string comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phrase)
        parcel.writeString(type)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchSuggestion> {
        override fun createFromParcel(parcel: Parcel): SearchSuggestion {
            return SearchSuggestion(parcel)
        }

        override fun newArray(size: Int): Array<SearchSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
