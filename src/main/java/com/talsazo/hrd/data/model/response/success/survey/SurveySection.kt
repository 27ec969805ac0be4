package com.talsazo.hrd.data.model.response.success.survey

import android.os.Parcel
import android.os.Parcelable

import com.talsazo.hrd.data.model.response.base.BaseQuestion

import java.util.ArrayList

data class SurveySection(
    val id: Int,
    val name: String,
    val content: String?,
    val type: Int?,
    val type_display: String?,
    val image: String?,
    val question_count: Int?,
    val question_list: List<BaseQuestion>?
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. id has no flag. For type and question_count, a 0 flag
     * means null and no value follows, so type 0 is stored as 1,0 and read back as 0, while null
     * is stored as a lone 0. The !! on name throws if a null string sits there.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        if (parcel.readInt() == 0) null else
            ArrayList<BaseQuestion>().apply {
                repeat(parcel.readInt()) {
                    // Each question is rebuilt by BaseQuestion.createFromParcel, which has to
                    // consume exactly what the question's writeToParcel wrote.
                    add(BaseQuestion.createFromParcel(parcel))
                }
            },
    )

    /**
     * Must stay in lockstep with the private constructor. The question list writes flag 1, its
     * size, then each question, or just 0 when absent.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(content)
        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(type_display)
        parcel.writeString(image)
        question_count?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        question_list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveySection> {
        override fun createFromParcel(parcel: Parcel): SurveySection {
            return SurveySection(parcel)
        }

        override fun newArray(size: Int): Array<SurveySection?> {
            return arrayOfNulls(size)
        }
    }
}
