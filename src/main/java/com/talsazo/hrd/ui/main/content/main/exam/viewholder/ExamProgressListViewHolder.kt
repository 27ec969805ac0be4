/*
 * Turns one transaction into a list card. The transaction's JSON content is decoded into an Exam,
 * which supplies the image, the type and category labels, the name and the click payload. The
 * transaction itself supplies the date range and the progress bar. The progress bar is shown in
 * every case, and only the source of its colour, percent and label changes: transaction status -2,
 * any other status, or no progress object at all. A DataManager instance gives the exam colour and
 * every dictionary lookup.
 */
package com.talsazo.hrd.ui.main.content.main.exam.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardNewListFullProgressBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.ProgressUtils
import kotlin.math.roundToInt

/**
 * Bound again for each item; DataManager is used only for colours and getDict text lookups.
 */
class ExamProgressListViewHolder(
    val binding: ViewCardNewListFullProgressBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Receives the decoded Exam, not the Transaction, so a caller cannot read the dates or
     * progress from the callback.
     */
    interface ClickListener {
        fun onExamItemClicked(mExam: Exam)
    }

    @SuppressLint("SetTextI18n")
    fun bind(mTransaction: Transaction, clickListener: ClickListener) {
        // The content is decoded on every bind, and the !! throws NullPointerException when the
        // transaction has no content.
        val mExam = GsonUtil.convertToJson<Exam>(mTransaction.content!!)
        with(binding) {
            // The same image value feeds both the cropped picture and the background's dominant
            // colour.
            imgItem.setImageCenterCrop(mExam.image)
            imgItemBackground.setBackgroundDominantColor(mExam.image)
            layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_test)
            // Color.parseColor throws IllegalArgumentException if contentExamColor is not a
            // parseable colour string; the same string also colours the type text on the next
            // line.
            layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentExamColor))
            layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentExamColor)
            // Both branches set the type label from content_type.code, an empty key if it is
            // missing; only a non-blank category also reveals the category label.
            if (!mExam.category?.name.isNullOrBlank()) {
                layoutType.tvTypeLayoutType.text = mDataManager.getDict(mExam.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = VISIBLE
                layoutType.tvCategoryLayoutType.text =
                    LabelUtils().formatCategoryName(mExam.category?.name)
            } else {
                // tvCategoryLayoutType is hidden here so a recycled holder does not keep the
                // category from its previous item.
                layoutType.tvTypeLayoutType.text = mDataManager.getDict(mExam.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = GONE
            }
            tvName.text = mExam.name
            layoutTime.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
            // Both ends are needed for a range; a transaction with only a start or only an end
            // falls back to the no_expiry text.
            if (mTransaction.datetime_start != null && mTransaction.datetime_end != null) {
                val startDate =
                    DateTimeUtils.isoDateTimeFormat(dateISO = mTransaction.datetime_start)
                val endDate =
                    DateTimeUtils.isoDateTimeFormat(dateISO = mTransaction.datetime_end)
                // The two formatted ISO strings are combined into one card label by setDateCard.
                layoutTime.tvInfoLayoutInfo.text = DateTimeUtils.setDateCard(startDate, endDate)
            } else {
                layoutTime.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
            }
            // The layout root is set VISIBLE in every branch, so a recycled holder always shows
            // the bar.
            if (mTransaction.progress != null) {
                layoutProgress.root.visibility = VISIBLE
                // Only status -2 takes its colour from the transaction status; percent and label
                // still come from the progress object, as in the other branch.
                if (mTransaction.status != null && mTransaction.status == -2) {
                    ProgressUtils.setProgressBar(
                        progressBar = layoutProgress.progressBarLayoutProgress,
                        mDataManager = mDataManager,
                        tvProgress = layoutProgress.tvProgressLayoutProgress,
                        tvPercent = layoutProgress.tvPercentLayoutProgress,
                        color = ColorsUtils.getProgressColor(
                            mDataManager = mDataManager,
                            status = mTransaction.status ?: 0
                        ),
                        percent = (mTransaction.progress.percent ?: 0f).roundToInt(),
                        status = mDataManager.getDict(mTransaction.progress.status_label.orEmpty())
                    )
                } else {
                    // Every status other than -2, including a null status, colours the bar from
                    // progress.status, and a null progress.status counts as 0.
                    ProgressUtils.setProgressBar(
                        progressBar = layoutProgress.progressBarLayoutProgress,
                        mDataManager = mDataManager,
                        tvProgress = layoutProgress.tvProgressLayoutProgress,
                        tvPercent = layoutProgress.tvPercentLayoutProgress,
                        color = ColorsUtils.getProgressColor(
                            mDataManager = mDataManager,
                            status = mTransaction.progress.status ?: 0
                        ),
                        percent = (mTransaction.progress.percent ?: 0f).roundToInt(),
                        status = mDataManager.getDict(mTransaction.progress.status_label.orEmpty())
                    )
                }
            } else {
                // With no progress object the bar shows 0 percent, coloured and labelled from the
                // exam's own embedded transaction rather than mTransaction.
                layoutProgress.root.visibility = VISIBLE
                ProgressUtils.setProgressBar(
                    progressBar = layoutProgress.progressBarLayoutProgress,
                    mDataManager = mDataManager,
                    tvProgress = layoutProgress.tvProgressLayoutProgress,
                    tvPercent = layoutProgress.tvPercentLayoutProgress,
                    color = ColorsUtils.getProgressColor(
                        mDataManager = mDataManager,
                        status = mExam.transaction?.status ?: 0
                    ),
                    percent = 0f.roundToInt(),
                    status = mDataManager.getDict(mExam.transaction?.status_label.orEmpty())
                )
            }
            // The listener is replaced on every bind, so a recycled row reports the Exam it
            // currently shows.
            itemView.setOnClickListener {
                clickListener.onExamItemClicked(mExam = mExam)
            }
        }
    }
}
