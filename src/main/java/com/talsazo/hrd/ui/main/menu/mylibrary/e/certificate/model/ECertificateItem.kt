/*
 * Represents one certificate entry whose JSON fields Gson maps through the serialized names, and
 * lets it pass between Android components as a Parcelable. writeToParcel flattens the fields in a
 * fixed sequence, with both content objects written inline by their own writer. The CREATOR then
 * reads that same sequence back to rebuild the item. Every constructor parameter has a default, so
 * an item can be built with no arguments.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ECertificateItem(
    @SerializedName ("name") val name: String = "",
    @SerializedName ("code") val code: String = "",
    @SerializedName ("detail") val detail: String = "",
    @SerializedName ("id") val id: String = "",
    @SerializedName ("progressStatus") val progressStatus: String="",
    @SerializedName ("expiryDate") val expiryDate: String = "",
    @SerializedName ("issueDate") val issueDate: String = "",
    @SerializedName ("updateDate") val updateDate: String = "",
    @SerializedName ("content_type") val contentType: ECertificateContentType = ECertificateContentType(),
    @SerializedName ("content") val content: ECertificateContentType = ECertificateContentType(),
    @SerializedName ("certificate_url") val certificateUrl: String = "",
    @SerializedName ("content_name") val contentName : String = "",
    @SerializedName ("external_upload_type") val externalUploadType : Int = 0
): Parcelable{
    /**
     * Removes every hyphen, so "AB-12-3" becomes "AB123"; a code without hyphens comes back
     * unchanged.
     */
    fun formatCode(): String {
        return code.replace("-","")
    }

    /**
     * This order is the parcel layout: createFromParcel reads positionally, so any added, removed
     * or reordered field must be mirrored there or later values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(detail)
        parcel.writeString(id)
        parcel.writeString(progressStatus)
        parcel.writeString(expiryDate)
        parcel.writeString(issueDate)
        parcel.writeString(updateDate)
        // Written in place rather than through writeParcelable, so no class name precedes the
        // nested values.
        contentType.writeToParcel(parcel, flags)
        content.writeToParcel(parcel, flags)
        parcel.writeString(certificateUrl)
        parcel.writeString(contentName)
        parcel.writeInt(externalUploadType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECertificateItem> {
        override fun createFromParcel(parcel: Parcel): ECertificateItem {
            // Each string is asserted non-null, so a null string in the parcel throws here instead
            // of producing an item.
            return ECertificateItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ECertificateContentType.createFromParcel(parcel),
                ECertificateContentType.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
                )
        }

        override fun newArray(size: Int): Array<ECertificateItem?> {
            return arrayOfNulls(size)
        }
    }
}
