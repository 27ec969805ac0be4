/*
 * Carries one file attachment record that belongs to a card and flattens it into an Android Parcel
 * so it can pass between components; writeToParcel and CREATOR.createFromParcel must handle the
 * same eight fields in the same order.
 */
package com.talsazo.hrd.data.model.response.success.flashcard

import android.os.Parcel
import android.os.Parcelable

data class DropboxComponent(
    val id: Int,
    val file: String?,
    val card_id: Int,
    val image: String,
    val uuid: String,
    val filename: String,
    val size: Float,
    val duration: Float
):   Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written by position with no tags, so reordering them here without matching the
     * reader shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(file)
        dest.writeInt(card_id)
        dest.writeString(image)
        dest.writeString(uuid)
        dest.writeString(filename)
        dest.writeFloat(size)
        dest.writeFloat(duration)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DropboxComponent> {
            override fun createFromParcel(source: Parcel): DropboxComponent {
                val id = source.readInt()
                val file = source.readString()
                val card_id = source.readInt()
                // readString returns a nullable type, so the non-null fields assert here, while
                // file above stays nullable.
                val image = source.readString()!!
                val uuid = source.readString()!!
                val filename = source.readString()!!
                val size = source.readFloat()
                val duration = source.readFloat()
                return DropboxComponent(id, file, card_id, image, uuid, filename, size, duration)
            }

            override fun newArray(size: Int): Array<DropboxComponent?> {
                return arrayOfNulls(size)
            }
        }
    }

}
