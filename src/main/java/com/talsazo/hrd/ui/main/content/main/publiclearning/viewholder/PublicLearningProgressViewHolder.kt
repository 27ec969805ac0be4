/*
 * Renders one transaction row for a public learning item in a RecyclerView list. The companion
 * factory inflates the row binding. bind decodes the transaction's content into a PublicLearning,
 * then fills the status label, name, provider and period views. It draws on that object, on the
 * transaction's progress and dates, and on DataManager settings and dictionary lookups. The click
 * handler set in bind passes the decoded item and the transaction's progress to the caller's
 * ClickListener.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.VhSearchPublicLearningBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.GsonUtil

import org.koin.core.component.KoinComponent

class PublicLearningProgressViewHolder(
    private val binding: VhSearchPublicLearningBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root),
    KoinComponent {

    companion object {
        /**
         * Inflates without attaching to the parent, because the RecyclerView attaches each item
         * view itself when it lays the row out.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): PublicLearningProgressViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return PublicLearningProgressViewHolder(
                VhSearchPublicLearningBinding.inflate(inflater, parent, false),
                mDataManager
            )
        }
    }

    /**
     * Implemented by whoever owns the list, and called once per tap with the item decoded during
     * the latest bind.
     */
    interface ClickListener {
        fun onPublicLearningItemClicked(mPublicLearning: PublicLearning, progress: BaseProgress)
    }

    /**
     * Requires a non-null transaction content, since the !! throws a NullPointerException
     * otherwise. Whether the item has an image decides which layout and which of the two status
     * labels get filled.
     */
    fun bind(mTransaction: Transaction, clickListener: ClickListener) {

        // The transaction content is a generic map; round-trip it through JSON to get a PublicLearning
        val publicLearning: PublicLearning = GsonUtil.fromJsonTokenType<PublicLearning>(mTransaction.content!!)
        binding.apply {
            // A null or empty image shows the icon layout tinted with the content colour and puts
            // the status on tvlabelItem1. Otherwise the cropped image is shown and the status goes
            // on tvlabelItem2.
            if (publicLearning.image.isNullOrEmpty()) {
                layoutPublicLearningImage.visibility = View.GONE
                layoutPublicLearningIcon.visibility = View.VISIBLE
                layoutPublicLearningIcon.setBackgroundTintListExt(mDataManager.contentPublicLearningColor)
                tvlabelItem1.apply {
                    setTextColorExt(ResourceIds.color.white)
                    // A missing progress or status label falls back to looking up an empty key in
                    // the dictionary.
                    text =
                        mDataManager.getDict(mTransaction.progress?.status_label ?: "")
                    // A missing progress falls back to status 0 when choosing the background
                    // colour.
                    val bg = ColorsUtils.getProgressColor(
                        mDataManager,
                        mTransaction.progress?.status ?: 0
                    )
                    setBackgroundColorExt(bg)
                    // This runs after the white text colour is set, so a not_start status ends up
                    // with gray text on the progress colour.
                    if (mTransaction.progress?.status_label == "not_start") {
                        setTextColorExt(ResourceIds.color.gray)
                    }
                }
            } else {
                layoutPublicLearningImage.visibility = View.VISIBLE
                layoutPublicLearningIcon.visibility = View.GONE
                imgPublicLearning.setImageCenterCrop(publicLearning.image)
                tvlabelItem2.apply {
                    setTextColorExt(ResourceIds.color.white)
                    text =
                        mDataManager.getDict(mTransaction.progress?.status_label ?: "")
                    val bg = ColorsUtils.getProgressColor(
                        mDataManager,
                        mTransaction.progress?.status ?: 0
                    )
                    setBackgroundColorExt(bg)
                    if (mTransaction.progress?.status_label == "not_start") {
                        setTextColorExt(ResourceIds.color.gray)
                    }
                }
            }
            tvName.text = publicLearning.name

            // The provider's name and image are shown only when providers are enabled and the item
            // has one. Otherwise a non-empty source is shown with the default cover image.
            // Otherwise the text is removed and the image is made INVISIBLE, so it still keeps its
            // space in the layout.
            if (mDataManager.providerIsEnabled && publicLearning.provider != null) {
                tvContentProvider.visibility = View.VISIBLE
                imgContentProvider.visibility = View.VISIBLE
                tvContentProvider.text =
                    String.format("%s", publicLearning.provider.name)
                imgContentProvider.setImageCircle(publicLearning.provider.image)
            } else {
                if (publicLearning.source != null && publicLearning.source.isNotEmpty()) {
                    tvContentProvider.visibility = View.VISIBLE
                    imgContentProvider.visibility = View.VISIBLE
                    tvContentProvider.text =
                        String.format("%s", publicLearning.source)
                    imgContentProvider.setImageCircle(ResourceIds.drawable.cover_provider)

                } else {
                    tvContentProvider.visibility = View.GONE
                    imgContentProvider.visibility = View.INVISIBLE
                }

            }

            // Color.parseColor throws IllegalArgumentException if the configured primary colour
            // string cannot be parsed.
            iconContentPeriod.setColorFilter(
                Color.parseColor(
                    mDataManager.primaryColor
                )
            )
            // Made visible first, because the branch below may hide it for this row and a reused
            // view could still be hidden from an earlier row.
            layoutDate.visibility = View.VISIBLE
            // A non-zero expiry duration takes priority over the transaction dates. The text is
            // the day count phrase from messageChoice, followed by the learning period label.
            if (publicLearning.duration_expire != 0) {
                tvContentPeriod.text = String.format(
                    "%s %s",
                    MessageFormatHelper.messageChoice(
                        mDataManager.getDict("days"),
                        DateTimeUtils.convertDurationToDay(publicLearning.duration_expire)
                    ), mDataManager.getDict("of_learning_period")
                )
            } else {
                val date_start = mTransaction.datetime_start
                val date_end = mTransaction.datetime_end
                // With neither date set, the whole date row is hidden.
                if (date_start.isNullOrEmpty() && date_end.isNullOrEmpty()) {
                    layoutDate.visibility = View.GONE
                } else {
                    // A start with no end shows the no expiry label instead of a range.
                    if (!date_start.isNullOrEmpty() && date_end.isNullOrEmpty()) {
                        tvContentPeriod.text = mDataManager.getDict("no_expiry")
                    } else {
                        // Reached when an end date is set, whether or not a start date is also
                        // present.
                        val start = DateTimeUtils.isoDateTimeFormat(date_start)
                        val end = DateTimeUtils.isoDateTimeFormat(date_end)
                        tvContentPeriod.text = DateTimeUtils.setDateCard(start, end)
                    }
                }

            }

            // Set again on every bind, so the listener captures this row's current item and
            // progress.
            itemView.setOnClickListener {
                // A transaction without progress passes an empty progress.
                clickListener.onPublicLearningItemClicked(publicLearning, mTransaction.progress ?: BaseProgress())
            }
        }
    }

}
