/*
 * Describes one learning record received from the server and lets Android pass it between
 * components as a Parcel. The secondary constructor reads the fields back in exactly the order
 * writeToParcel writes them. Nullable numbers and booleans travel as a presence flag followed by
 * the value, and strings rely on the Parcel's own null handling. Lists travel as a count followed
 * by each element. The CREATOR companion is how the framework finds the constructor when it
 * rebuilds an instance.
 */
package com.talsazo.hrd.data.model.response.success.publiclearning

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseProgressSnap
import com.talsazo.hrd.data.model.response.success.survey.SurveySlot
import kotlinx.parcelize.parcelableCreator

/**
 * Most fields are nullable, but the two string lists, survey_list and is_show_submit_button are
 * not, so the parcel format gives them no presence flag.
 */
data class LearningResult(val id: Int?,
                          val is_attachment: Boolean?,
                          val is_comment: Boolean?,
                          val is_learning_status: Boolean?,
                          val is_instructor: Boolean?,
                          val note: String?,
                          val percent: Float?,
                          val status: Int?,
                          val status_label: String?,
                          val upload_list: ArrayList<BaseAttachment>?,
                          val instructor: String?,
                          val count_survey_required: Int?,
                          val count_unsubmit_survey_required: Int?,
                          val answer_list: ArrayList<String>,
                          val require_answer_list: ArrayList<String>,
                          val learning_status: Int?,
                          val survey_list: ArrayList<SurveySlot>,
                          val count_completed: Int?,
                          val count_survey: Int?,
                          val count_total: Int?,
                          val is_show_submit_button: Boolean,
                          val progress_snap: BaseProgressSnap?) : Parcelable {
    /**
     * Each argument is read in declaration order, matching writeToParcel step by step. One extra
     * or missing read would shift every later field and corrupt the whole object. For example, id
     * = 5 is stored as 1, 5 and read back as 5, while null is stored as a single 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readInt() } },
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readInt() != 0 } },
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readInt() != 0 } },
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readInt() != 0 } },
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readInt() != 0 } },
            parcel.readString(),
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readFloat() } },
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readInt() } },
            parcel.readString(),
            parcel.readInt().let { when(it) {
                // A zero flag means the list was null, which differs from a present but empty list
                // stored as 1, 0.
                0 -> null
                else -> parcel.readInt().let { size ->
                    ArrayList<BaseAttachment>(size).apply {
                        // Attachments are read back to back, so each one must consume exactly the
                        // bytes its own writeToParcel produced.
                        for(i in 0 until size) {
                            this.add(BaseAttachment.createFromParcel(parcel))
                        }
                    }
                }
            } },
            parcel.readString(),
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readInt() } },
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readInt() } },
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readInt() } },
            parcel.readInt().let { size ->
                ArrayList<SurveySlot>(size).apply {
                    // survey_list has no presence flag, so a size of 0 yields an empty list rather
                    // than null.
                    for(i in 0 until size) {
                        this.add(parcelableCreator<SurveySlot>().createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readInt() } },
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readInt() } },
            parcel.readInt().let { when(it) { 0 -> null else -> parcel.readInt() } },
            parcel.readInt().let { when(it) { 0 -> false else -> true } },
            parcel.readInt().let { when(it) { 0 -> null else -> BaseProgressSnap.createFromParcel(parcel) } })

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The non-null branch returns Unit from run, so the elvis fallback runs only when id is
        // null. Each nullable field below uses the same pattern.
        id?.run {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } ?: run { parcel.writeInt(0) }

        // A present false is written as 1 then 0, so the reader can tell it apart from null, which
        // is written as a single 0.
        is_attachment?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (is_attachment) 1 else 0)
        } ?: run { parcel.writeInt(0) }
        is_comment?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (is_comment) 1 else 0)
        } ?: run { parcel.writeInt(0) }
        is_learning_status?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (is_learning_status) 1 else 0)
        } ?: run { parcel.writeInt(0) }
        is_instructor?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (is_instructor) 1 else 0)
        } ?: run { parcel.writeInt(0) }

        // Strings need no flag because writeString and readString already carry null through.
        parcel.writeString(note)

        percent?.run {
            parcel.writeInt(1)
            parcel.writeFloat(percent)
        } ?: run { parcel.writeInt(0) }

        status?.run {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } ?: run { parcel.writeInt(0) }

        parcel.writeString(status_label)

        // Two attachments are written as 1, 2, then each attachment's own fields. A null list is
        // written as a single 0.
        upload_list?.run {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            for(i in this) {
                i.writeToParcel(parcel, flags)
            }
        } ?: run { parcel.writeInt(0) }

        parcel.writeString(instructor)

        count_survey_required?.run {
            parcel.writeInt(1)
            parcel.writeInt(count_survey_required)
        } ?: run { parcel.writeInt(0) }
        count_unsubmit_survey_required?.run {
            parcel.writeInt(1)
            parcel.writeInt(count_unsubmit_survey_required)
        } ?: run { parcel.writeInt(0) }
        // The constructor reads these two lists back with createStringArrayList in the same order.
        parcel.writeStringList(answer_list)
        parcel.writeStringList(require_answer_list)

        learning_status?.run {
            parcel.writeInt(1)
            parcel.writeInt(learning_status)
        } ?: run { parcel.writeInt(0) }

        // Only the size and the items are written here, matching the flagless read in the
        // constructor.
        parcel.writeInt(this.survey_list.size)
        for(i in this.survey_list) {
            i.writeToParcel(parcel, flags)
        }

        count_completed?.run {
            parcel.writeInt(1)
            parcel.writeInt(count_completed)
        } ?: run { parcel.writeInt(0) }

        count_survey?.run {
            parcel.writeInt(1)
            parcel.writeInt(count_survey)
        } ?: run { parcel.writeInt(0) }

        count_total?.run {
            parcel.writeInt(1)
            parcel.writeInt(count_total)
        } ?: run { parcel.writeInt(0) }

        // This field is non-null, so only its value is written: 1 for true and 0 for false.
        parcel.writeInt(if (this.is_show_submit_button) 1 else 0)

        // The snapshot writes its own fields after the flag, and BaseProgressSnap.createFromParcel
        // reads them back.
        progress_snap?.run {
            parcel.writeInt(1)
            progress_snap.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up that static field to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LearningResult> {
        override fun createFromParcel(parcel: Parcel): LearningResult {
            return LearningResult(parcel)
        }

        /**
         * The array starts with every slot set to null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<LearningResult?> {
            return arrayOfNulls(size)
        }
    }
}
