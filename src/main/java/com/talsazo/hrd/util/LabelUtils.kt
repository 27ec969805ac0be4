/*
 * Builds display text and button or badge labels for content screens: creator and provider
 * credits, locations, review counts, durations given in seconds, and labels chosen by enrollment
 * status code or label name. Localized words come from DataManager.getDict lookups by key, and
 * colors come from DataManager properties, so every method relies on the DataManager passed in.
 * The class keeps no state of its own, so each call stands alone.
 */
package com.talsazo.hrd.util

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.Keep
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.helper.MessageFormatHelper
import java.util.Locale

class LabelUtils {

    /**
     * Holds a label's text, its color as a string, whether it is enabled and whether a lock icon
     * shows; both flags default to false, so a two-argument Label is disabled and unlocked.
     */
    @Keep
    data class Label(
            val label: String,
            val color: String,
            val isEnable: Boolean = false,
            val iconLock: Boolean = false
    )

    /**
     * Lowercases the dictionary word for "by" using the device's default locale, then joins it to
     * the name with one space; a null name is printed as "null" by String.format.
     */
    fun formatByCreator(name: String?, mDataManager: DataManager): String {
        val by = mDataManager.getDict("by").lowercase(Locale.getDefault())
        return String.format("%s %s", by, name)
    }

    /**
     * Produces exactly the same text as formatByCreator.
     */
    fun formatByProvider(name: String?, mDataManager: DataManager): String {
        val by = mDataManager.getDict("by").lowercase(Locale.getDefault())
        return String.format("%s %s", by, name)
    }

    fun formatCategoryName(name: String?): String {
        // The leading space and bullet let the result be appended directly after other text.
        return String.format(" • %s", name)
    }

    /**
     * Appends ", " to the room only when a room is given, and shows " -" for a missing location:
     * ("A1", "HQ") gives "A1, HQ", ("A1", null) gives "A1,  -", and (null, null) gives " -".
     */
    fun formatLocation(room: String?, location: String?): String {
        val currentRoom = if (room != null) String.format("%s, ", room) else ""
        val currentLocation = location ?: " -"
        return String.format("%s%s", currentRoom, currentLocation)
    }

    fun formatReview(review: String): String {
        return String.format("(%s)", review)
    }

    /**
     * Treats time as seconds. When there are hours, minutes are always shown, even as zero: 3700
     * gives 1 hour and 1 minute. A positive time under 60 seconds falls to the no_expiry text,
     * just as zero or a negative time does.
     */
    fun formatTimeHM(time: Int, mDataManager: DataManager): String {
        val hm: String
        if (time > 0) {
            val hours = time / 3600
            val minutes = (time % 3600) / 60

            hm = if (hours > 0) {
                String.format("%s%s %s%s",
                        hours, mDataManager.getDict("hour_alias"),
                        minutes, mDataManager.getDict("minute_alias"))
            } else if (minutes > 0) {
                String.format("%s%s", minutes, mDataManager.getDict("minute_alias"))
            } else {
                mDataManager.getDict("no_expiry")
            }
        } else {
            hm = mDataManager.getDict("no_expiry")
        }
        return hm
    }

    /**
     * Shows at most two units and never pairs hours with seconds. For example, 3725 gives "1 <hrs>
     * 2 <mins>", 3605 gives only the hours, and 65 gives "1 <mins> 5 <secs>". Zero or a negative
     * time stays "-".
     */
    fun formatTimeHsMs(time: Int, mDataManager: DataManager): String {
        var hms = "-"
        if (time > 0) {
            val hours = time / 3600
            val minutes = (time % 3600) / 60
            val seconds = time % 60

            // Each unit word is picked by MessageFormatHelper from the dictionary pattern and the
            // count; the number itself is put in front by the format calls below.
            val hours_txt = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("hrs"), hours)
            val minutes_txt = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("mins"), minutes)
            val seconds_txt = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("secs"), seconds)

            if (hours > 0) {
                hms = if (minutes != 0) {
                    String.format("%s %s %s %s", hours, hours_txt, minutes, minutes_txt)
                } else {
                    String.format("%s %s", hours, hours_txt)
                }
            } else if (minutes > 0) {
                hms = if (seconds != 0) {
                    String.format("%s %s %s %s", minutes, minutes_txt, seconds, seconds_txt)
                } else {
                    String.format("%s %s", minutes, minutes_txt)
                }
            } else if (seconds > 0) {
                hms = String.format("%s %s", seconds, seconds_txt)
            }

        }
        return hms
    }

    /**
     * Like formatTimeHsMs, but with hours present it also keeps seconds when minutes are non-zero,
     * so 3725 gives all three units. When minutes are zero the seconds are dropped, so 3605 shows
     * hours only.
     */
    fun formatTimeHsMsSs(time: Int, mDataManager: DataManager): String {
        var hms = "-"
        if (time > 0) {
            val hours = time / 3600
            val minutes = (time % 3600) / 60
            val seconds = time % 60

            val hours_txt = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("hrs"), hours)
            val minutes_txt = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("mins"), minutes)
            val seconds_txt = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("secs"), seconds)

            if (hours > 0) {
                hms = if (minutes != 0) {
                    if (seconds != 0) String.format("%s %s %s %s %s %s", hours, hours_txt, minutes, minutes_txt, seconds, seconds_txt)
                    else String.format("%s %s %s %s", hours, hours_txt, minutes, minutes_txt)
                } else {
                    String.format("%s %s", hours, hours_txt)
                }
            } else if (minutes > 0) {
                hms = if (seconds != 0) {
                    String.format("%s %s %s %s", minutes, minutes_txt, seconds, seconds_txt)
                } else {
                    String.format("%s %s", minutes, minutes_txt)
                }
            } else if (seconds > 0) {
                hms = String.format("%s %s", seconds, seconds_txt)
            }

        }
        return hms
    }

    fun formatTimeiOS(datetimeEnd: String?, datetimeStart: String?, mDataManager: DataManager) : String {
        // A date card is built only when both ISO strings are present, with start passed before
        // end; if either is null, the no_expiry text is shown.
        return if (datetimeEnd != null && datetimeStart != null)
            DateTimeUtils.setDateCard(DateTimeUtils.isoDateTimeFormat(datetimeStart), DateTimeUtils.isoDateTimeFormat(datetimeEnd))
        else mDataManager.getDict("no_expiry")
    }

    @SuppressLint("ResourceType")
    fun getEnroll(context: Context, mDataManager: DataManager, enrollType: Int, contentCode: String): Label {
        return when (enrollType) {
            1 -> Label(mDataManager.getDict("enroll"), mDataManager.buttonEnrollColor, true)
            2 -> {
                // Reads the black color resource through getString, which is the access the
                // ResourceType suppression on this method covers.
                val colorBlack = context.getString(ResourceIds.color.black)
                // Course, learning path and activity content get the start-learning text; every
                // other content code gets the check-in text.
                when (contentCode) {
                    "course.course", "learning_path.learningpath", "activity.activity" -> Label(mDataManager.getDict("start_learning"), colorBlack, true)
                    else -> Label(mDataManager.getDict("check_in"), colorBlack, true)
                }
            }

            3 -> Label(mDataManager.getDict("enroll"), mDataManager.buttonDisableColor)
            4 -> Label(mDataManager.getDict("closed_enrollment"), mDataManager.buttonDisableColor)
            5 -> Label(mDataManager.getDict("enroll"), mDataManager.buttonDisableColor)
            6 -> Label(mDataManager.getDict("waiting_list"), mDataManager.buttonWaitingColor, true)
            7 -> Label(mDataManager.getDict("waiting_approve"), mDataManager.buttonWaitingColor, true)
            8 -> Label(mDataManager.getDict("full"), mDataManager.buttonFullColor)
            9 -> Label(mDataManager.getDict("you_were_rejected"), mDataManager.buttonDisableColor)
            10 -> Label(mDataManager.getDict("canceled"), mDataManager.buttonDisableColor)
            11, 12, 13 -> Label(mDataManager.getDict("enroll"), mDataManager.buttonDisableColor)

            15 -> Label(mDataManager.getDict("enroll"), mDataManager.buttonDisableColor, true, true)

            16 -> Label(mDataManager.getDict("enrolled"), mDataManager.buttonDisableColor)

            18 -> Label(mDataManager.getDict("enroll"), mDataManager.buttonDisableColor)

            else -> {
                when (contentCode) {
                    "course.course", "learning_path.learningpath", "activity.activity" -> Label(mDataManager.getDict("start_learning"), mDataManager.buttonDisableColor)
                    else -> Label(mDataManager.getDict("check_in"), mDataManager.buttonDisableColor)
                }
            }
        }
    }

    fun getLabel(context: Context, mDataManager: DataManager, labelName: String) : Label {
        // The text is always the dictionary value for labelName itself, and only the color depends
        // on the name. Any unlisted name, including a misspelled one, gets the canceled color.
        return when (labelName) {
            "content_label_upcoming" -> {
                Label(mDataManager.getDict(labelName), mDataManager.labelUpcomingColor)
            }
            "content_label_ongoing" -> {
                Label(mDataManager.getDict(labelName), mDataManager.labelOngoingColor)
            }
            "content_label_end_to_enroll" -> {
                Label(mDataManager.getDict(labelName), mDataManager.labelEndToEnrollColor)
            }
            "content_label_assigned" -> {
                Label(mDataManager.getDict(labelName), mDataManager.labelAssignedColor)
            }
            "content_label_open_to_enroll" -> {
                Label(mDataManager.getDict(labelName), mDataManager.labelOpenToEnrollColor)
            }
            "content_label_new" -> {
                Label(mDataManager.getDict(labelName), mDataManager.labelNewColor)
            }
            "content_label_ended" -> {
                Label(mDataManager.getDict(labelName), mDataManager.labelEndedColor)
            }
            "content_label_enrolled" -> {
                Label(mDataManager.getDict(labelName), mDataManager.labelEnrolledColor)
            }
            "content_label_full" -> {
                Label(mDataManager.getDict(labelName), mDataManager.labelFullColor)
            }
            else -> {
                Label(mDataManager.getDict(labelName), mDataManager.labelCanceledColor)
            }
        }
    }

    /**
     * Removes duplicates while keeping first-seen order, and writes each item followed by a comma,
     * so the result ends with a comma: [3, 1, 3] gives "3,1,", and an empty list gives "".
     */
    fun listToString(list: ArrayList<Int>): String {
        var str = ""
        for (item in list.distinct()) {
            str = "$str$item,"
        }
        return str
    }

}
