/*
 * Holds a review score summary (an id, a score, a total count, five numbered counts and two flags)
 * and carries it through an Android Parcel. writeToParcel writes the id, then for each nullable
 * field a presence int followed by the value. Creator.createFromParcel reads that same sequence
 * back, so both sides must change together. CREATOR is the static field Android looks up to
 * rebuild instances.
 */
package com.talsazo.hrd.data.model.response.success.course

import android.os.Parcel
import android.os.Parcelable

data class ReviewScore(
    val id: Int,
    val score: Float?,
    val count: Int?,
    val count_1: Int?,
    val count_2: Int?,
    val count_3: Int?,
    val count_4: Int?,
    val count_5: Int?,
    val is_anonymouse: Boolean?,
    val is_review: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Each nullable field is written as a marker (0 for null, 1 otherwise), followed by the
        // value only when it is present. For example, a score of 4.5 writes 1 then 4.5f, while
        // null writes a lone 0.
        if (score == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(score)
        }
        if(count == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        if(count_1 == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(count_1)
        }
        if(count_2 == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(count_2)
        }
        if(count_3 == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(count_3)
        }
        if(count_4 == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(count_4)
        }
        if(count_5 == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(count_5)
        }
        // Booleans travel as ints, so a non-null false writes 1 then 0, which stays distinct from
        // null's lone 0.
        if(is_anonymouse == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (is_anonymouse) 1 else 0)
        }
        if(is_review == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (is_review) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<ReviewScore> {
        override fun createFromParcel(parcel: Parcel): ReviewScore {
            // Named arguments are evaluated in the written order, so the reads consume the parcel
            // in the sequence writeToParcel produced. Reordering either side misaligns every later
            // field.
            return ReviewScore(
                id = parcel.readInt(),
                score = if (parcel.readInt() == 0) null else parcel.readFloat(),
                count = if (parcel.readInt() == 0) null else parcel.readInt(),
                count_1 = if (parcel.readInt() == 0) null else parcel.readInt(),
                count_2 = if (parcel.readInt() == 0) null else parcel.readInt(),
                count_3 = if (parcel.readInt() == 0) null else parcel.readInt(),
                count_4 = if (parcel.readInt() == 0) null else parcel.readInt(),
                count_5 = if (parcel.readInt() == 0) null else parcel.readInt(),
                is_anonymouse = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                is_review = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }


        override fun newArray(size: Int): Array<ReviewScore?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewScore> = Creator()
    }
}
