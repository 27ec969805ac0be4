/*
 * Holds a content item's id, name, image, code, content type and two integer type fields, with
 * JSON keys mapped by Gson annotations, and makes it Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the seven values in the same order, with the nested
 * ContentTypeLite written and read in place between code and learningPathType.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentLite(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("content_type")
        val contentType: ContentTypeLite,
        @SerializedName("type_learning_path")
        val learningPathType: Int = 0,
        @SerializedName("type")
        val vdoType: Int = 1
) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ContentLite> {
                override fun createFromParcel(parcel: Parcel): ContentLite {
                        // Kotlin evaluates arguments left to right, so each read lines up with the
                        // matching write. The three strings may come back null, which fits their
                        // nullable fields.
                        return ContentLite(
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                ContentTypeLite.createFromParcel(parcel),
                                parcel.readInt(),
                                parcel.readInt(),
                        )
                }

                override fun newArray(size: Int): Array<ContentLite?> {
                        return arrayOfNulls(size)
                }
        }

        // Parcelable
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
                parcel.writeString(image)
                parcel.writeString(code)
                // No presence flag comes before the nested value because contentType is non-null,
                // so the reader calls ContentTypeLite.createFromParcel at exactly this position.
                contentType.writeToParcel(parcel, flags)
                parcel.writeInt(learningPathType)
                parcel.writeInt(vdoType)
        }

        override fun describeContents(): Int {
                return 0
        }
}
