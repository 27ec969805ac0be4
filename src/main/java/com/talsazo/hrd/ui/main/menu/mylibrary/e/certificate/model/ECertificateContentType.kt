/*
 * A Gson-mapped content type (code, id, name) that can be passed through a Parcel. writeToParcel
 * and createFromParcel use the same order (string, int, string), and the two must stay in step or
 * fields will be read into the wrong slots.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECertificateContentType(
        @SerializedName("code")
        val code: String = "",
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeInt(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECertificateContentType> {
        override fun createFromParcel(parcel: Parcel): ECertificateContentType {
            // Reads in the order written. The !! relies on writeToParcel having stored the
            // non-null code and name.
            return ECertificateContentType(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ECertificateContentType?> {
            return arrayOfNulls(size)
        }
    }
}
