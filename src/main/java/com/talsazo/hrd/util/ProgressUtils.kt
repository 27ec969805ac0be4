/*
 * Turns learning progress states into display colors and binds progress values to views. getColor
 * maps either a numeric status code or a status key to a color string, mostly taken from
 * DataManager settings. The setters parse such a string with Color.parseColor and tint the second
 * layer of a ProgressBar's layered drawable with it. Each setter also writes the percent as text
 * like "45%" and has its own rule for tinting that text, so callers pick the setter whose coloring
 * rule a screen needs.
 */
package com.talsazo.hrd.util

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper

object ProgressUtils {

    /**
     * Codes -5 to -1, 0 to 3, 6, 21, 22 and 30 each select a DataManager color, and -4, -1, -11
     * and any unlisted code all get the canceled color. isFromUserSummary replaces the color only
     * for 0 and 21, with fixed hex values.
     */
    fun getColor(mDataManager: DataManager, status: Int, isFromUserSummary: Boolean = false): String {
        return when (status) {
            -5 -> { //failed
                mDataManager.progressFailedColor

            }
            -4 -> {
                mDataManager.progressCanceledColor
            }
            -3 -> { //rejected
                mDataManager.progressRejectedColor
            }
            -2 -> { //expired
                mDataManager.progressExpiredColor
            }
            -1 -> { //manager canceled
                mDataManager.progressCanceledColor
            }
            0 -> { //not started
                if (isFromUserSummary)
                    "#F2F2F2"
                else
                    mDataManager.progressNotStartColor
            }
            1 -> { //wait approve
                mDataManager.progressWaitingApproveColor
            }
            2 -> { //wait classes
                mDataManager.progressWaitingListColor
            }
            3 -> { //wait for form
                mDataManager.progressWaitingFormColor
            }
            21 -> { //in_progress
                if (isFromUserSummary)
                    "#FDC970"
                else
                    mDataManager.progressInProgressColor
            }
            22 -> { //verifying
                mDataManager.progressVerifyingColor
            }
            30 -> { //completed
                mDataManager.progressCompletedColor
            }
            6 -> { //re_submit
                mDataManager.progressReSubmitColor
            }
            -11 -> { //content cancel
                mDataManager.progressCanceledColor
            }
            else -> { //canceled
                mDataManager.progressCanceledColor
            }
        }
    }

    /**
     * String form of the mapping, matched exactly and case-sensitively. isFromUserSummary swaps in
     * fixed hex colors only for "cancel", "not_start" and "in_progress"; "waiting" always uses a
     * fixed color, "pass" shares the completed color, and unknown keys fall back to the canceled
     * color.
     */
    fun getColor(mDataManager: DataManager, status: String, isFromUserSummary: Boolean = false): String {
        return when (status) {
            "failed" -> { //failed
                mDataManager.progressFailedColor

            }
            "expired" -> { //expired
                mDataManager.progressExpiredColor
            }
            "rejected" -> { //rejected
                mDataManager.progressRejectedColor
            }
            "cancel" -> { //manager canceled
                if (isFromUserSummary)
                    "#F0908E"
                else
                    mDataManager.progressCanceledColor
            }
            "not_start" -> { //not started
                if (isFromUserSummary)
                    "#F2F2F2"
                else
                    mDataManager.progressNotStartColor
            }
            "waiting_approve" -> { //wait approve
                mDataManager.progressWaitingApproveColor
            }
            "waiting_list" -> { //wait classes
                mDataManager.progressWaitingListColor
            }
            "waiting_form" -> { //wait for form
                mDataManager.progressWaitingFormColor
            }
            "waiting" -> { //in wait list
                "#FFDA9C"
            }
            "in_progress" -> { //in_progress
                if (isFromUserSummary)
                    "#FDC970"
                else
                    mDataManager.progressInProgressColor
            }
            "verifying" -> { //verifying
                mDataManager.progressVerifyingColor
            }
            "completed" -> { //completed
                mDataManager.progressCompletedColor
            }
            "pass" -> { //completed
                mDataManager.progressCompletedColor
            }
            "re_submit" -> { //re_submit
                mDataManager.progressReSubmitColor
            }
            "content_canceled" -> { //content cancel
                mDataManager.progressCanceledColor
            }
            else -> { //canceled
                mDataManager.progressCanceledColor
            }
        }
    }

    /**
     * Returns 0 when either count is null or countItem is 0; otherwise returns percentItem capped
     * at 100, whatever contentType is, with no lower bound. For example, countItem 5 with
     * percentItem 120 gives 100, while countItem 0 with percentItem 80 gives 0. countItemComplete
     * is checked only for null.
     */
    fun getProgressPercent(countItem: Int?, countItemComplete: Int?, percentItem: Int = 0, contentType: String): Int {
        return if (countItemComplete == null || countItem == null) {
            0
        } else {
            (if (countItem == 0) {
                0
            } else {
                if (contentType == "event.event") {
                    percentItem
                } else {
                    percentItem
                }
            }).let {
                if (it > 100) {
                    100
                } else it
            }

        }
    }

    /**
     * Joins the you_completed text, the completed count, the out_of text and the result of
     * MessageFormatHelper.messageChoice on the items text with the total, treating null counts as
     * 0.
     */
    fun setCompletedItem(mDataManager: DataManager, countItemComplete: Int?, countItem: Int?, tvCompleted: TextView) {
        tvCompleted.text = String.format(
            "%s %d %s %s",
            mDataManager.getDict("you_completed"),
            countItemComplete ?: 0,
            mDataManager.getDict("out_of"),
            MessageFormatHelper.messageChoice(mDataManager.getDict("items"), (countItem ?: 0))
        )
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so color must
     * be a hex form like #RRGGBB or a color name it knows.
     */
    fun setFlagColor(imgFlag: ImageView, color: String) {
        imgFlag.setColorFilter(Color.parseColor(color))
    }

    fun setProgressBar(progressBar: ProgressBar?, mDataManager: DataManager, tvProgress: TextView?, tvPercent: TextView?, color: String, percent: Int, status: String) {
        // The cast throws when progressBar is null or its drawable is not a LayerDrawable, and
        // getDrawable(1) needs at least two layers; only the second layer is tinted, SRC_IN
        // keeping its shape while replacing its color.
        val layerDrawable = progressBar?.progressDrawable as LayerDrawable
        val progressDrawable = layerDrawable.getDrawable(1)
        progressDrawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        progressBar.progress = percent
        tvProgress?.text = status
        tvPercent?.let {
            it.text = String.format("%d%%", percent)
        }

        // Statuses are compared by their dictionary text. tvPercent keeps its current color when
        // status translates to the same text as not_start, is tinted for learning_progress only
        // when percent is not 0, and is tinted for any other status. The color is never reset, so
        // a reused view keeps an earlier tint.
        if (mDataManager.getDict(status) != mDataManager.getDict("not_start")) {
            if (mDataManager.getDict(status) != mDataManager.getDict("learning_progress")) {
                tvPercent?.let {
                    it.setTextColorExt(color)
                }
            } else {
                if (percent != 0) {
                    tvPercent?.let {
                        it.setTextColorExt(color)
                    }
                }
            }
        }
    }

    /**
     * Takes a non-null bar and no status color: the tint is DataManager.primaryColor passed
     * through ColorsUtils.getFadeColor with 25, and the percent text is never recolored.
     */
    fun setLiveProgressBar(progressBar: ProgressBar, mDataManager: DataManager, tvPercent: TextView?, percent: Int) {
        val layerDrawable = progressBar.progressDrawable as LayerDrawable
        val progressDrawable = layerDrawable.getDrawable(1)
        val fadeColorString = ColorsUtils.getFadeColor(mDataManager.primaryColor, 25)
        progressDrawable.setColorFilter(Color.parseColor(fadeColorString), PorterDuff.Mode.SRC_IN)
        progressBar.progress = percent
        tvPercent?.let {
            it.text = String.format("%d%%", percent)
        }
    }

    fun setProgressBarList(progressBar: ProgressBar?, tvProgress: TextView?, tvPercent: TextView?, color: String, percent: Int, status: String) {
        val layerDrawable = progressBar?.progressDrawable as LayerDrawable
        val progressDrawable = layerDrawable.getDrawable(1)
        progressDrawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        progressBar.progress = percent
        tvProgress?.text = status
        tvPercent?.let {
            it.text = String.format("%d%%", percent)
            // Here the percent text is tinted whenever percent is not 0, with no dictionary check
            // on status.
            if (percent != 0) {
                it.setTextColorExt(color)
            }
        }
    }

    fun setImproveProgressBar(
        progressBar: ProgressBar?, mDataManager: DataManager, tvProgress: TextView?, tvPercent: TextView?,
        color: String, percent: Int, status: String
    ) {
        val layerDrawable = progressBar?.progressDrawable as LayerDrawable
        val progressDrawable = layerDrawable.getDrawable(1)
        progressDrawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        progressBar.progress = percent
        tvProgress?.text = status
        // The status label always gets ResourceIds.color.white, while the percent text follows the
        // same not_start and learning_progress rule as setProgressBar.
        tvProgress?.let {
            it.setTextColorExt(ResourceIds.color.white)
        }
        tvPercent?.let {
            it.text = String.format("%d%%", percent)
            if (mDataManager.getDict(status) != mDataManager.getDict("not_start")) {
                if (mDataManager.getDict(status) != mDataManager.getDict("learning_progress")) {
                    it.setTextColorExt(color)
                } else {
                    if (percent != 0) {
                        it.setTextColorExt(color)
                    }
                }
            }
        }
    }

    /**
     * The percent text is always tinted, whatever status and percent are.
     */
    fun setPublicRequestBarProgressBar(
        progressBar: ProgressBar?,
        tvProgress: TextView?,
        tvPercent: TextView?,
        color: String,
        percent: Int,
        status: String
    ) {
        val layerDrawable = progressBar?.progressDrawable as LayerDrawable
        val progressDrawable = layerDrawable.getDrawable(1)
        progressDrawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        progressBar.progress = percent
        tvProgress?.text = status
        tvPercent?.let {
            it.text = String.format("%d%%", percent)
            it.setTextColorExt(color)
        }
    }

}
