/*
 * Bundles a named survey group with its current survey slots, an optional history list and an
 * optional count, and flattens it into a Parcel by hand. Nullable ints and the nullable history
 * list get a leading 1 or 0 presence flag, and lists also carry their size. The CREATOR must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.talsazo.hrd.data.model.response.success.survey

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class SurveyList(
    val id: Int?,
    val name: String?,
    val survey_list: ArrayList<SurveySlot>,
    val survey_history_list: ArrayList<SurveySlot>?,
    val count_survey: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable int is written as flag 1 then the value, or as flag 0 alone. For example, id
        // 7 gives 1,7 and a null id gives 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        // The size goes first so the reader knows how many SurveySlot records follow. An empty
        // list writes just 0.
        parcel.writeInt(survey_list.size)
        survey_list.forEach { it.writeToParcel(parcel, flags) }
        survey_history_list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
        count_survey?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyList> {
        override fun createFromParcel(parcel: Parcel): SurveyList {
            // The flag is read before deciding whether a value follows. This mirrors the write
            // side, where a lone 0 stands for null.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val surveyList = ArrayList<SurveySlot>().apply {
                repeat(parcel.readInt()) {
                    // Each slot is rebuilt through SurveySlot's creator, which must read exactly
                    // the bytes its writeToParcel wrote, or every later field shifts.
                    add(parcelableCreator<SurveySlot>().createFromParcel(parcel))
                }
            }
            val surveyHistoryList = if (parcel.readInt() == 0) null else
                ArrayList<SurveySlot>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<SurveySlot>().createFromParcel(parcel))
                    }
                }
            val countSurvey = if (parcel.readInt() == 0) null else parcel.readInt()
            return SurveyList(id, name, surveyList, surveyHistoryList, countSurvey)
        }

        override fun newArray(size: Int): Array<SurveyList?> {
            return arrayOfNulls(size)
        }
    }
}
