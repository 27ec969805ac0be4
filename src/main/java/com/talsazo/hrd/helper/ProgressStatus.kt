/*
 * Works out how a progress record is shown: the constructor resolves a localized label through
 * DataManager.getDict, a color string picked by status code, and a percent value, and stores them
 * in private fields. The setter methods then write those stored values into the given TextView or
 * ProgressBar, so they never recompute anything after construction. With a null progress the label
 * stays empty, the color stays blackColor, and both code and percent stay 0.
 */
package com.talsazo.hrd.helper

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ProgressBar
import android.widget.TextView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.extension.setTextColorExt

/**
 * countItemComplete is a var because the constructor lowers it to countItem when it is larger.
 * percentItem is used as the percent directly; it is not derived from the two counts.
 */
class ProgressStatus(val context: Context, val mDataManager: DataManager, val progress: BaseProgress?, var countItemComplete: Int?, val countItem: Int?, val percentItem: Int = 0, val isFromClass: Boolean = false) {

    private var status: String = ""
    private var color: String = ""
    private var code: Int = 0
    private var percent: Int = 0

    init {
        status = ""
        // Default color, kept when progress is null or its status matches no branch below.
        color = mDataManager.blackColor

        progress?.let {

            status = mDataManager.getDict(progress.status_label ?: "")
            // A null status is stored as code 0, so setProgressDependency(tv, percent) treats it
            // like code 0. The when below matches the raw status, so a null status keeps
            // blackColor.
            code = progress.status ?: 0

            // Several codes share a color: -11, -1 and -4 all use progressCanceledColor, and -6
            // and -2 both use progressExpiredColor. Any unlisted code, such as 4, keeps
            // blackColor.
            when (progress.status) {
                0 -> {
                    color = mDataManager.progressNotStartColor
                }
                1 -> {
                    color = mDataManager.progressWaitingApproveColor
                }
                2 -> {
                    color = mDataManager.progressWaitingListColor
                }
                3 -> {
                    color = mDataManager.progressWaitingFormColor
                }
                5 -> {
                    color = mDataManager.progressWaitingApproveColor
                }
                21 -> {
                    color = mDataManager.progressInProgressColor
                }
                22 -> {
                    color = mDataManager.progressVerifyingColor
                }
                30 -> {
                    color = mDataManager.progressCompletedColor
                }
                -11 -> {
                    color = mDataManager.progressCanceledColor
                }
                -5 -> {
                    color = mDataManager.progressFailedColor
                }
                -1 -> {
                    color = mDataManager.progressCanceledColor
                }
                -6 -> {
                    color = mDataManager.progressExpiredColor
                }
                -2 -> {
                    color = mDataManager.progressExpiredColor
                }
                -3 -> {
                    color = mDataManager.progressRejectedColor
                }
                -4 -> {
                    color = mDataManager.progressCanceledColor
                }
            }

            // Percent is set only when both counts are non-null. Example: complete 7 of 5 items is
            // lowered to 5 for setCompletedItem. A countItem of 0 gives 0 whatever percentItem is;
            // otherwise percentItem is used, capped at 100, so 120 becomes 100.
            countItemComplete?.let {
                countItem?.let {
                    if (countItemComplete!! > countItem) {
                        countItemComplete = countItem
                    }
                    percent = if (countItem == 0) {
                        0
                    } else {
                        percentItem
                    }
                    if (percent > 100) {
                        percent = 100
                    }
                }
            }
        }
    }

    fun getProgressPercent(): Int = percent

    fun getProgressStatus(): String = status

    fun getProgressColor(): String = color

    fun setProgressDependency(tvProgress: TextView) {
        // Example: status "Done" with percent 40 is shown as "Done 40%".
        tvProgress.text = String.format("%s %d%%", status, percent)
        tvProgress.setTextColorExt(color)
    }

    /**
     * The percent parameter hides the field, so the text uses the caller's value. Only code -1
     * behaves differently: it shows the "unenroll" dictionary text and leaves the text color as it
     * was. Every other code produces the same label-and-percent text in the stored color.
     */
    fun setProgressDependency(tvProgress: TextView, percent: Int) {
        when (code) {
            0, 21, 22 -> {
                tvProgress.text = String.format("%s %d%%", status, percent)
                tvProgress.setTextColorExt(color)
            }
            30, -11, -2, -5 -> {
                tvProgress.text = String.format("%s %d%%", status, percent)
                tvProgress.setTextColorExt(color)
            }
            -1 -> {
                tvProgress.text = mDataManager.getDict("unenroll")
            }
            else -> {
                tvProgress.text = String.format("%s %d%%", status, percent)
                tvProgress.setTextColorExt(color)
            }
        }
    }

    fun setCompletedItem(tvCompleted: TextView) {
        // Example: 3 complete of 5 items gives the you_completed text, 3, the out_of text, then
        // the items pattern chosen for a count of 5.
        tvCompleted.text = String.format("%s %d %s %s", mDataManager.getDict("you_completed"), countItemComplete, mDataManager.getDict("out_of"), MessageFormatHelper.messageChoice(mDataManager.getDict("items"), countItem))
    }

    fun setProgressBar(tvProgress: TextView, tvPercent: TextView?, progressBar: ProgressBar?) {

        val progressDrawable: Drawable? = progressBar?.progressDrawable

        // Layer 1 of the progress drawable is tinted with SRC_IN. Color.parseColor throws
        // IllegalArgumentException if color is not a color string it can parse.
        val drawable = (progressDrawable as LayerDrawable).getDrawable(1)
        drawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)

        tvProgress.text = status
        tvProgress.setTextColorExt(color)

        tvPercent?.setTextColorExt(color)
        tvPercent?.text = String.format("%d%%", percent)

        // The bar position uses the same stored percent as the text above.
        progressBar!!.progress = percent

    }
}
