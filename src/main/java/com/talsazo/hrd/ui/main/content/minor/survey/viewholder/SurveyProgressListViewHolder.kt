/*
 * Fills a full-width list card for one survey and its progress in a RecyclerView. The companion
 * factory inflates the card binding and gives the holder the DataManager, which supplies the
 * survey colour, dictionary text and progress colours. The two-argument bind only attaches the
 * click handler. The three-argument bind fills the image, type and category labels, period text
 * and progress bar, then attaches the same handler, which reports the Survey through
 * ClickListener.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardNewListFullProgressBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.ProgressUtils

import kotlin.math.roundToInt

class SurveyProgressListViewHolder(val binding: ViewCardNewListFullProgressBinding, val mDataManager: DataManager) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The inflate call passes attachToRoot false, because the RecyclerView attaches the
         * returned item view itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): SurveyProgressListViewHolder {
            return SurveyProgressListViewHolder(ViewCardNewListFullProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false), mDataManager)
        }
    }

    /**
     * Sets no view content, so the card shows whatever an earlier bind wrote into this holder.
     */
    fun bind(mSurveyContent: Survey, clickListener: ClickListener){
        itemView.setOnClickListener {
            clickListener.onSurveyItemClicked(mSurveyContent)
        }
    }

    /**
     * Every visible field is written on each call, which matters when a recycled holder is rebound
     * to another survey.
     */
    fun bind(mTransaction: Transaction, mSurveyContent: Survey, clickListener:  ClickListener){
        with(binding){
            imgItem.setImageCenterCrop(mSurveyContent.image)
            imgItemBackground.setBackgroundDominantColor(mSurveyContent.image)

            layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_survey)
            // Color.parseColor throws IllegalArgumentException if contentSurveyColor is not a
            // colour string it can parse.
            layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentSurveyColor))
            layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentSurveyColor)
            if (!mSurveyContent.category?.name.isNullOrBlank()){
                // A missing content_type looks up an empty key, in either branch.
                layoutType.tvTypeLayoutType.text = mDataManager.getDict(mSurveyContent.content_type?.code ?: "")
                // The category label shows only in this branch and is hidden in the other, so a
                // recycled holder does not keep a previous item's category.
                layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
                layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mSurveyContent.category?.name)
            } else {
                layoutType.tvTypeLayoutType.text = mDataManager.getDict(mSurveyContent.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = View.GONE
            }
            tvName.text = mSurveyContent.name
            layoutTime.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
            // Both ends must be present; if either is null, the card shows the "no_expiry"
            // dictionary text instead of a date range.
            if (mSurveyContent.content_period_doing?.datetime_end != null && mSurveyContent.content_period_doing?.datetime_start != null){
                // The !! operators rely on the null checks just above, with content_period_doing
                // read again on each access.
                val startDate = DateTimeUtils.isoDateTimeFormat(mSurveyContent.content_period_doing!!.datetime_start)
                val endDate = DateTimeUtils.isoDateTimeFormat(mSurveyContent.content_period_doing!!.datetime_end)
                layoutTime.tvInfoLayoutInfo.text = DateTimeUtils.setDateCard(startDate, endDate)
            } else {
                layoutTime.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
            }

            // The percent is taken from mTransaction.progress; when that is null, the else branch
            // uses the survey's own transaction.
            val progress = mTransaction.progress
            if (progress != null){
                layoutProgress.root.visibility = View.VISIBLE
                // A transaction status of -2 takes its colour from the transaction instead of the progress
                if (mTransaction.status != -2){
                    // Missing values fall back to defaults: a null percent becomes 0, a null
                    // status picks the colour for 0, and a null label looks up an empty key. A
                    // percent of 66.5 rounds to 67.
                    ProgressUtils.setProgressBar(layoutProgress.progressBarLayoutProgress, mDataManager, layoutProgress.tvProgressLayoutProgress, layoutProgress.tvPercentLayoutProgress, ColorsUtils.getProgressColor(mDataManager, progress.status ?:0), progress.percent?.roundToInt() ?: 0, mDataManager.getDict(progress.status_label ?:""))
                } else {
                    ProgressUtils.setProgressBar(layoutProgress.progressBarLayoutProgress, mDataManager, layoutProgress.tvProgressLayoutProgress, layoutProgress.tvPercentLayoutProgress, ColorsUtils.getProgressColor(mDataManager, mTransaction.status ?:0), progress.percent?.roundToInt() ?: 0, mDataManager.getDict(progress.status_label ?:""))
                }
            } else {
                // The progress layout is shown in both branches, so a holder never keeps a hidden
                // bar.
                layoutProgress.root.visibility = View.VISIBLE
                // 0F.roundToInt() is 0, so the bar starts empty, coloured and labelled from
                // mSurveyContent.transaction, or from status 0 and an empty key when that is null.
                ProgressUtils.setProgressBar(layoutProgress.progressBarLayoutProgress, mDataManager, layoutProgress.tvProgressLayoutProgress, layoutProgress.tvPercentLayoutProgress, ColorsUtils.getProgressColor(mDataManager, mSurveyContent.transaction?.status ?:0), 0F.roundToInt(), mDataManager.getDict(mSurveyContent.transaction?.status_label ?:""))
            }
            itemView.setOnClickListener {
                clickListener.onSurveyItemClicked(mSurveyContent)
            }
        }
    }

    /**
     * The listener gets the bound Survey itself, not the adapter position.
     */
    interface ClickListener{
        fun onSurveyItemClicked(mSurveyDetail: Survey)
    }
}
