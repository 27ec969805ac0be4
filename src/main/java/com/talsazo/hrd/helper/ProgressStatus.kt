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
 * Derives label, color and clamped percent once at construction. A null progress leaves an empty
 * label, the black color and 0 percent.
 */
class ProgressStatus(val context: Context, val mDataManager: DataManager, val progress: BaseProgress?, var countItemComplete: Int?, val countItem: Int?, val percentItem: Int = 0, val isFromClass: Boolean = false) {

    private var status: String = ""
    private var color: String = ""
    private var code: Int = 0
    private var percent: Int = 0

    init {
        status = ""
        color = mDataManager.getBlackColor()

        progress?.let {

            status = mDataManager.getDict(progress.status_label ?: "")
            code = progress.status ?: 0

            // Status codes without a branch here keep the black color. Several codes share a
            // color: 1 and 5, -11, -1 and -4, -6 and -2.
            when (progress.status) {
                0 -> {
                    color = mDataManager.getProgressNotStartColor()
                }
                1 -> {
                    color = mDataManager.getProgressWaitingApproveColor()
                }
                2 -> {
                    color = mDataManager.getProgressWaitingListColor()
                }
                3 -> {
                    color = mDataManager.getProgressWaitingFormColor()
                }
                5 -> {
                    color = mDataManager.getProgressWaitingApproveColor()
                }
                21 -> {
                    color = mDataManager.getProgressInProgressColor()
                }
                22 -> {
                    color = mDataManager.getProgressVerifyingColor()
                }
                30 -> {
                    color = mDataManager.getProgressCompletedColor()
                }
                -11 -> {
                    color = mDataManager.getProgressCanceledColor()
                }
                -5 -> {
                    color = mDataManager.getProgressFailedColor()
                }
                -1 -> {
                    color = mDataManager.getProgressCanceledColor()
                }
                -6 -> {
                    color = mDataManager.getProgressExpiredColor()
                }
                -2 -> {
                    color = mDataManager.getProgressExpiredColor()
                }
                -3 -> {
                    color = mDataManager.getProgressRejectedColor()
                }
                -4 -> {
                    color = mDataManager.getProgressCanceledColor()
                }
            }

            countItemComplete?.let {
                countItem?.let {
                    // Caps completed at the item count so the completed-items text never reads
                    // like 12 out of 10.
                    if (countItemComplete!! > countItem) {
                        countItemComplete = countItem
                    }
                    // The percent is taken from percentItem, not computed from the counts. It is
                    // only set when both counts are non-null, and it is forced to 0 when there are
                    // no items.
                    percent = if (countItem == 0) {
                        0
                    } else {
                        percentItem
                    }
                    // Only the upper bound is clamped, so a negative percentItem passes through
                    // unchanged.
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
        tvProgress.text = String.format("%s %d%%", status, percent)
        tvProgress.setTextColorExt(color)
    }

    /**
     * The percent argument shadows the stored one and is shown unclamped. Code -1 shows only the
     * unenroll text and leaves the current text color as it is. Every other code uses the shared
     * label-plus-percent format.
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
        // A null count is formatted by %d as the text "null".
        tvCompleted.text = String.format("%s %d %s %s", mDataManager.getDict("you_completed"), countItemComplete, mDataManager.getDict("out_of"), MessageFormatHelper.messageChoice(mDataManager.getDict("items"), countItem))
    }

    fun setProgressBar(tvProgress: TextView, tvPercent: TextView?, progressBar: ProgressBar?) {

        val progressDrawable: Drawable? = progressBar?.progressDrawable

        // Expects progressDrawable to be a LayerDrawable whose layer 1 is the fill. A null bar or
        // another drawable type throws here, before any text is set.
        val drawable = (progressDrawable as LayerDrawable).getDrawable(1)
        // Color.parseColor throws on a malformed string, so the DataManager colors must be valid
        // color strings.
        drawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)

        tvProgress.text = status
        tvProgress.setTextColorExt(color)

        tvPercent?.setTextColorExt(color)
        tvPercent?.text = String.format("%d%%", percent)

        progressBar!!.progress = percent

    }
}
