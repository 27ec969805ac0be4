/*
 * Groups a card's elements under an optional id and parcels them. The list is written as a
 * presence flag, then an element count, then a per-element flag followed by each non-null
 * FlashCard's own fields.
 */
package com.talsazo.hrd.data.model.response.success.flashcard

import android.os.Parcel
import android.os.Parcelable

data class FlashCardMain(
        val id: Int?,
        val card: ArrayList<FlashCard?>?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(id!!) }

        if (card == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(card!!.size)
            // For example, a list [cardA, null] writes 1, 2, 1, cardA's fields, 0; the null entry
            // is kept as a placeholder rather than dropped.
            for(flashcard in card!!) {
                if (flashcard == null) dest.writeInt(0)
                else { dest.writeInt(1);flashcard.writeToParcel(dest,flags) }
            }

        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<FlashCardMain> {
            override fun createFromParcel(source: Parcel): FlashCardMain {
                val id_known = source.readInt()
                val id = (if (id_known == 0) null else source.readInt())
                val card_null = source.readInt()
                val card = if (card_null == 0) null else {
                    val count = source.readInt()
                    // The count read from the parcel sizes the list and drives repeat, so the
                    // element order and null positions come back as written.
                    ArrayList<FlashCard?>(count).apply {
                        repeat(count) {
                            add(when(source.readInt()){
                                0 -> null
                                else -> FlashCard.CREATOR.createFromParcel(source)
                            })
                        }
                    }
                }
                return FlashCardMain(id, card)
            }

            override fun newArray(size: Int): Array<FlashCardMain?> {
                return arrayOfNulls(size)
            }
        }
    }

}
