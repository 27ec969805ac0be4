/*
 * Binds one survey to a card in a RecyclerView and sends taps on the card to a ClickListener. The
 * card shows a type icon and label, the name, a period line, the category and an optional provider
 * row. from() inflates the card layout and builds the holder around a shared DataManager, which
 * supplies dictionary text, the primary color and the provider switch. The two bind overloads fill
 * the card the same way except for the period line. The first takes the period from the survey's
 * content_period_doing, and the second takes it from a Transaction's progress, status and dates.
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
import com.talsazo.hrd.databinding.ViewCardSurveyFullBinding
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent

/**
 * bind can run many times on one holder as RecyclerView recycles it, so each bind overwrites the
 * views it sets.
 */
class SurveyFullViewHolder(val binding: ViewCardSurveyFullBinding, val mDataManager: DataManager) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    fun bind(mSurveyContent: Survey, clickListener: ClickListener) {
        // 0 = poll, 1 = questionnaire
        when (mSurveyContent.type) {
            0 -> {
                binding.imgSurvey.setImageResource(R.drawable.ic_poll)
                binding.tvSurveyType.text = mDataManager.getDict("poll")
            }
            1 -> {
                binding.imgSurvey.setImageResource(R.drawable.ic_questionnaire)
                binding.tvSurveyType.text = mDataManager.getDict("questionnaire")
            }
            else -> {
            }
        }

        binding.tvName.text = mSurveyContent.name
        // Color.parseColor throws IllegalArgumentException if primaryColor is not a parsable color
        // string.
        binding.iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.primaryColor))

        // A null period means the survey has no time limit, so the line shows the dictionary text
        // for "no_expiry".
        if (mSurveyContent.content_period_doing == null) {
            binding.tvContentPeriod.text = mDataManager.getDict("no_expiry")
        } else {
            // Both ends go through isoDateTimeFormat before setDateCard joins them into one range
            // text.
            val dateStart: String = DateTimeUtils.isoDateTimeFormat(mSurveyContent.content_period_doing!!.datetime_start)
            val dateEnd: String = DateTimeUtils.isoDateTimeFormat(mSurveyContent.content_period_doing!!.datetime_end)
            binding.tvContentPeriod.text = DateTimeUtils.setDateCard(dateStart, dateEnd)
        }

        if (mSurveyContent.category != null) {
            binding.tvCategoryName.text = mSurveyContent.category!!.name
        } else {
            // The category is cleared to an empty string rather than left alone, so a recycled
            // card does not keep the previous survey's category.
            binding.tvCategoryName.text = ""
        }

        // The provider row shows only when the feature is enabled and the survey has a provider.
        // Otherwise the text is GONE but the image is INVISIBLE, so the image still takes its
        // space.
        if (mDataManager.providerIsEnabled && mSurveyContent.provider != null){
            binding.tvContentProvider.visibility = View.VISIBLE
            binding.imgContentProvider.visibility = View.VISIBLE
            // String.format with "%s" writes the text "null" when the provider name is null.
            binding.tvContentProvider.text = String.format("%s", mSurveyContent.provider!!.name)
            binding.imgContentProvider.setImageCircle(mSurveyContent.provider!!.image)
        } else {
            binding.tvContentProvider.visibility = View.GONE
            binding.imgContentProvider.visibility = View.INVISIBLE
        }

        // Each bind replaces the listener, so a tap always reports the survey bound most recently.
        itemView.setOnClickListener {
            clickListener.onSurveyItemClicked(mSurveyContent)
        }
    }

    /**
     * This overload picks the period text from the transaction, and the rest of the card is filled
     * as in the first overload.
     */
    fun bind(mTransaction: Transaction, mSurveyContent: Survey, clickListener: ClickListener) {
        // Types other than 0 and 1 set neither the icon nor the label.
        when (mSurveyContent.type) {
            0 -> {
                binding.imgSurvey.setImageResource(R.drawable.ic_poll)
                binding.tvSurveyType.text = mDataManager.getDict("poll")
            }
            1 -> {
                binding.imgSurvey.setImageResource(R.drawable.ic_questionnaire)
                binding.tvSurveyType.text = mDataManager.getDict("questionnaire")
            }
        }
        binding.tvName.text = mSurveyContent.name

        binding.iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.primaryColor))

        // progress status 30 = submitted, transaction status -2 = expired
        if (mTransaction.progress?.status == 30) {
            // The submitted check comes first, so a transaction with progress status 30 and status
            // -2 shows "submitted_on <date>", not the expired text.
            val dateStart = DateTimeUtils.isoDateTimeFormat(mTransaction.progress?.datetime_complete)
            binding.tvContentPeriod.text = String.format(
                "%s %s",
                mDataManager.getDict("submitted_on"),
                DateTimeUtils.convertDateFormatToDate(dateStart)
            )
        }else if(mTransaction.status == -2) {
            if (mTransaction.datetime_end == null) {
                // An expired transaction with no end date joins two dictionary texts with a space,
                // giving "<expired_on> <no_expiry>".
                binding.tvContentPeriod.text = String.format("%s %s", mDataManager.getDict("expired_on"), mDataManager.getDict("no_expiry"))
            } else {
                val dateEnd = DateTimeUtils.isoDateTimeFormat(mTransaction.datetime_end)
                binding.tvContentPeriod.text = String.format(
                    "%s %s",
                    mDataManager.getDict("expired_on"),
                    DateTimeUtils.convertDateFormatToDate(dateEnd)
                )
            }
        }else {
            // For any other state the line matches the first overload: no end date shows
            // "no_expiry", and otherwise it shows a start-to-end range.
            if (mTransaction.datetime_end == null) {
                binding.tvContentPeriod.text = mDataManager.getDict("no_expiry")
            } else {
                val dateStart: String = DateTimeUtils.isoDateTimeFormat(mTransaction.datetime_start)
                val dateEnd: String = DateTimeUtils.isoDateTimeFormat(mTransaction.datetime_end)
                binding.tvContentPeriod.text = DateTimeUtils.setDateCard(dateStart, dateEnd)
            }
        }

        if (mSurveyContent.category != null) {
            binding.tvCategoryName.text = mSurveyContent.category!!.name
        }else{
            binding.tvCategoryName.text = ""
        }

        if (mDataManager.providerIsEnabled && mSurveyContent.provider != null){
            binding.tvContentProvider.visibility = View.VISIBLE
            binding.imgContentProvider.visibility = View.VISIBLE
            binding.tvContentProvider.text = String.format("%s", mSurveyContent.provider!!.name)
            binding.imgContentProvider.setImageCircle(mSurveyContent.provider!!.image)
        } else {
            binding.tvContentProvider.visibility = View.GONE
            binding.imgContentProvider.visibility = View.INVISIBLE
        }

        itemView.setOnClickListener {
            clickListener.onSurveyItemClicked(mSurveyContent)
        }
    }

    interface ClickListener {
        /**
         * The callback receives the Survey of the tapped card.
         */
        fun onSurveyItemClicked(mSurvey: Survey)
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): SurveyFullViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ViewCardSurveyFullBinding.inflate(layoutInflater, parent, false)
            return SurveyFullViewHolder(binding, mDataManager)
        }
    }


}
