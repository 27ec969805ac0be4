/*
 * Passes a competency record, with its group, score and list of score pairs, between Android
 * components by flattening it into a Parcel and rebuilding it. Each class writes its fields in a
 * fixed order, and its parcel constructor reads them back in exactly that order. A nullable Int or
 * nested object gets a leading flag, 1 for present and 0 for null, while strings go straight
 * through writeString. Nested objects write themselves inline into the same parcel, so the reader
 * must call their parcel constructors at the matching position.
 */
package com.talsazo.hrd.data.model.response.success.competency

import android.os.Parcel
import android.os.Parcelable

data class Competency(
    val id: Int?,
    val name : String?,
    val code : String?,
    val group : Group?,
    val score : Score?,
    val desc : String?,
    val count_score: Int?,
    val score_list: ArrayList<ScoreList>?
) : Parcelable
{
    // Reads fields in the same order writeToParcel writes them. For example, a null id was written
    // as a single 0, so the second readInt is skipped, while id = 5 was written as 1 then 5.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Group(parcel),
        if (parcel.readInt() == 0) null else Score(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else arrayListOf<ScoreList>().apply {
            // After the presence flag comes the element count, then that many ScoreList records
            // back to back. A count of 0 yields an empty list, which is distinct from a null list
            // (flag 0).
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(ScoreList(parcel))
            }
        }
    ) {
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
            id?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) }
            writeString(name)
            writeString(code)
            // Group carries no flag of its own inside, so this outer flag is the only thing that
            // tells the reader whether to call Group(parcel).
            group?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: run { writeInt(0) }
            score?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: run { writeInt(0) }
            writeString(desc)
            count_score?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) }
            // Inside run, size refers to the list, so the output is 1, the count, then each
            // element in list order.
            score_list?.run {
                writeInt(1)
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            } ?: run { writeInt(0) }
        }
    }

    // Android's Parcelable contract looks up a static CREATOR field, which is why the companion
    // object carries that name.
    companion object CREATOR : Parcelable.Creator<Competency> {
        override fun createFromParcel(parcel: Parcel): Competency {
            return Competency(parcel)
        }

        override fun newArray(size: Int): Array<Competency?> {
            return arrayOfNulls(size)
        }
    }


    // Group has only string fields, so it writes no presence flags, just name then code.
    data class Group(
        val name: String?,
        val code: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun describeContents(): Int  = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(code)
        }

        companion object CREATOR : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                return Group(parcel)
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Score(
        val name: String?,
        val value: Int?,
        val short_name: String?,
        val desc: String?
    ) : Parcelable {
        /**
         * value uses the same flag-then-value scheme as Competency's id.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun describeContents(): Int  = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            value?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run { parcel.writeInt(0) }
            parcel.writeString(short_name)
            parcel.writeString(desc)
        }

        companion object CREATOR : Parcelable.Creator<Score> {
            override fun createFromParcel(parcel: Parcel): Score {
                return Score(parcel)
            }

            override fun newArray(size: Int): Array<Score?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ScoreList(
        val score: Score?,
        val score_require : Score?
    ) : Parcelable{
        /**
         * Reads a flag and then, when the flag is 1, a Score through its CREATOR. The order here
         * (score, then score_require) must match writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Score.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Score.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun describeContents(): Int = 0

        /**
         * For example, a present score with a null score_require writes 1, then the four Score
         * fields, then 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                score?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: run { writeInt(0) }
                score_require?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: run { writeInt(0) }
            }
        }

        companion object CREATOR : Parcelable.Creator<ScoreList> {
            override fun createFromParcel(parcel: Parcel): ScoreList {
                return ScoreList(parcel)
            }

            override fun newArray(size: Int): Array<ScoreList?> {
                return arrayOfNulls(size)
            }
        }
    }

}
