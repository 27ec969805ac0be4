/*
 * Request carrying selected subscription ids and a submit flag, which Gson serializes under the
 * snake_case names. It is Parcelable: writeToParcel writes the list size, each id, then the flag
 * as 1 or 0, and the Parcel constructor reads back in that same order, so both must change
 * together.
 */
package com.talsazo.hrd.ui.main.content.minor.pdpa.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TermsAcceptRequest(
    @SerializedName("selected_subscribe_list")
    val selectedSubscribeList: ArrayList<Int> = arrayListOf(),
    @SerializedName("is_submit")
    val isSubmit: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<Int>().apply {
            // For [3, 7] and true the parcel holds 2, 3, 7, 1, which reads back as two ids and
            // true.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedSubscribeList.size)
        selectedSubscribeList.forEach {
            parcel.writeInt(it)
        }

        parcel.writeInt(if (isSubmit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsAcceptRequest> {
        override fun createFromParcel(parcel: Parcel): TermsAcceptRequest {
            return TermsAcceptRequest(parcel)
        }

        override fun newArray(size: Int): Array<TermsAcceptRequest?> {
            return arrayOfNulls(size)
        }
    }
}
