/*
 * Describes one positioned element on a flash card page and serializes it to a Parcel: its
 * geometry, margins, colors, optional image, rotation and an optional nested quiz layout. Nullable
 * numbers are written as a presence flag followed by the value. The reader in CREATOR mirrors that
 * sequence field by field, so both sides must change together.
 */
package com.talsazo.hrd.data.model.response.success.flashcard

import android.os.Parcel
import android.os.Parcelable

data class FlashCard(
    val id: Int?,
    val type: String?,
    val value: String?,
    val page: Int?,
    val width: Int?,
    val height: Int?,
    val leftMargin: Int,
    val rightMargin: Int,
    val topMargin: Int,
    val bottomMargin: Int,
    val textColor: Int,
    val bgColor: String = "#FFFFFF",
    val image: String?,
    val rotation: Float?,
    val quizform: QuizLayout?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag scheme: an id of 7 writes 1 then 7, a null id writes only 0, and the
        // reader takes a second int only when the flag is nonzero.
        if (id == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(id!!) }
        dest.writeString(type)
        dest.writeString(value)
        if (page == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(page!!) }

        if (width == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(width!!) }

        if (height == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(height!!) }
        dest.writeInt(leftMargin)
        dest.writeInt(rightMargin)
        dest.writeInt(topMargin)
        dest.writeInt(bottomMargin)
        dest.writeInt(textColor)
        // bgColor is non-null in the constructor, which lets the reader assert on it; image may be
        // null.
        dest.writeString(bgColor)
        dest.writeString(image)

        if (rotation == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeFloat(rotation)}
        // The nested QuizLayout appends its own fields to this same parcel, so QuizLayout.CREATOR
        // must consume exactly what its writeToParcel produced, or every later read is misaligned.
        if (quizform == null) dest.writeInt(0)
        else { dest.writeInt(1); quizform?.writeToParcel(dest,flags)}
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<FlashCard> {

            override fun createFromParcel(source: Parcel): FlashCard {
                val id_known = source.readInt()
                val id = (if (id_known == 0) null else source.readInt())
                val type = source.readString()
                val value = source.readString()
                val page_known = source.readInt()
                val page = (if (page_known == 0) null else source.readInt())
                val width_known = source.readInt()
                val width = (if (width_known == 0) null else source.readInt())
                val height_known = source.readInt()
                val height = (if (height_known == 0) null else source.readInt())
                val left = source.readInt()
                val right = source.readInt()
                val top = source.readInt()
                val bottom = source.readInt()
                val textColor = source.readInt()
                val bgColor = source.readString()!!
                val image = source.readString()
                val rotationknow = source.readInt()
                // Unlike the other optional numbers, rotation's value is a float, so it is read
                // with readFloat to match the writeFloat above.
                val rotation = if (rotationknow == 0) null else source.readFloat()
                val quizform = if(source.readInt() != 0) QuizLayout.CREATOR.createFromParcel(source) else null

                return FlashCard(id, type, value, page, width, height, left, right, top, bottom, textColor, bgColor, image, rotation, quizform)
            }

            override fun newArray(size: Int): Array<FlashCard?> {
                return arrayOfNulls(size)
            }
        }
    }


}
