/*
 * Renders one live-session item into a reusable list card showing a date badge, type and category
 * labels, name, time range, progress bar, and either a click handler or a no-permission overlay. A
 * holder is created through from(), which inflates the binding, and bind() is then called for each
 * item. Every view bind() touches is set on both branches of its condition, so a recycled holder
 * keeps nothing from the item it showed before. The progress bar takes its values from the item's
 * transaction or its own progress, depending on the transaction status.
 */
package com.talsazo.hrd.ui.main.content.main.live.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.databinding.ViewCardLiveListBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.ProgressUtils
import org.koin.core.component.KoinComponent
import kotlin.math.roundToInt

/**
 * Wraps the inflated row binding together with optional listeners, and reads colours and
 * dictionary texts from mDataManager.
 */
class LiveProgressListViewHolder(
    private val binding : ViewCardLiveListBinding,
    val mDataManager: DataManager,
    val clickListener: ClickListener? = null,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
    val multiContentListener: ListenerUtils.MultiContentListener? = null,
    val materialCardItemClickListener: ListenerUtils.LearningPathCardView? = null
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * A null textNoPermission makes the card clickable; any other value is used as a dictionary
     * key for the overlay text, and clicks are turned off.
     */
    fun bind(mLive: Live, textNoPermission: String? = null) {
        binding.apply {
        // Both timestamps are parsed once here and reused for the day and month badge and for the
        // time-range text.
        val startDatetime = DateTimeUtils.isoDateTimeFormat(mLive.datetime_start)
        val endDatetime = DateTimeUtils.isoDateTimeFormat(mLive.datetime_end)

        //set status
        layoutStatus.visibility = View.GONE

        //set image
        imgItem.setImageCenterCrop(mLive.image)

        //set date
        if (!mLive.datetime_start.isNullOrEmpty()) {
            layoutDate.root.visibility = View.VISIBLE
            layoutDate.tvDateLayoutDate.text = DateTimeUtils.convertDateFormatToDay(startDatetime)
            layoutDate.tvMonthLayoutDate.text = DateTimeUtils.convertDateFormatToMonth(startDatetime)

            // Status 0 or 1 gets the primary-colour badge with white text; any other value, null
            // included, gets the grey badge.
            when(mLive.status) {
                0, 1 -> {
                    layoutDate.root.setBackgroundTintListExt(mDataManager.primaryColor)
                    layoutDate.tvDateLayoutDate.setTextColorExt(ResourceIds.color.white)
                    layoutDate.tvMonthLayoutDate.setTextColorExt(ResourceIds.color.white)
                }
                else -> {
                    layoutDate.root.setBackgroundTintListExt(ResourceIds.color.gray_background)
                    layoutDate.tvDateLayoutDate.setTextColorExt(ResourceIds.color.gray)
                    layoutDate.tvMonthLayoutDate.setTextColorExt(ResourceIds.color.gray)
                }
            }

        } else {
            layoutDate.root.visibility = View.GONE
        }

        //set type
        layoutType.icTypeLayoutType.setImageDrawableExt(ResourceIds.drawable.ic_new_live)
        // Color.parseColor throws IllegalArgumentException if contentLiveColor is not a parsable
        // colour string, while the next line passes the same string to setTextColorExt.
        layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentLiveColor))
        layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentLiveColor)
        // A missing content_type or code looks up an empty key.
        layoutType.tvTypeLayoutType.text = mDataManager.getDict(mLive.content_type?.code ?: "")

        // A blank category hides the category view, so a recycled holder shows no earlier one.
        if (!mLive.category?.name.isNullOrBlank()) {
            layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
            layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mLive.category?.name)
        } else {
            layoutType.tvCategoryLayoutType.visibility = View.GONE
        }

        //set name
        tvName.text = mLive.name

        // Provider name and info type are hidden unconditionally for this card.
        tvProviderName.visibility = View.GONE

        //set time
        layoutTime.visibility = View.VISIBLE
        tvInfoType.visibility = View.GONE

        icTimeLayoutTime.setImageDrawableExt(ResourceIds.drawable.ic_time)
        // Joins the two time strings as "start - end", so if the helper returns "09:00" and
        // "10:30" the text reads "09:00 - 10:30".
        tvTimeLayoutTime.text = String.format(
            "%s - %s",
            *arrayOf<Any?>(DateTimeUtils.convertDateFormatToTime(startDatetime), DateTimeUtils.convertDateFormatToTime(endDatetime)).copyOf(2)
        )

        //set progress
        layoutProgress.root.visibility = View.VISIBLE
        layoutProgress.tvPercentLayoutProgress.setTextColorExt(ResourceIds.color.white)
        
        // With transaction status -2 the bar uses only the transaction's own progress, which gives
        // percent 0 and an empty label key when that progress is missing. The non-null status
        // check before it lets the !! pass.
        if (mLive.transaction != null && mLive.transaction?.status != null && mLive.transaction?.status == -2) {
            ProgressUtils.setProgressBar(
                progressBar = layoutProgress.progressBarLayoutProgress,
                mDataManager = mDataManager,
                tvProgress = layoutProgress.tvProgressLayoutProgress,
                tvPercent = layoutProgress.tvPercentLayoutProgress,
                color = ColorsUtils.getProgressColor(mDataManager, mLive.transaction?.status!!),
                percent = (mLive.transaction?.progress?.percent ?: 0f).roundToInt(),
                status = mDataManager.getDict(mLive.transaction?.progress?.status_label.orEmpty())
            )
        } else {
            // Each value takes its first non-null source in order. For example, with no
            // transaction and progress.status 2, status is 2; with nothing set, status is 0,
            // percent 0 and the label empty. Percent skips the transaction level, and 72.6 rounds
            // to 73.
            val status = mLive.transaction?.progress?.status ?: mLive.transaction?.status ?: mLive.progress?.status ?: 0
            val percent = (mLive.transaction?.progress?.percent ?: mLive.progress?.percent ?: 0f).roundToInt()
            val statusLabel = mLive.transaction?.progress?.status_label ?: mLive.transaction?.status_label ?: mLive.progress?.status_label ?: ""

            ProgressUtils.setProgressBar(
                progressBar = layoutProgress.progressBarLayoutProgress,
                mDataManager = mDataManager,
                tvProgress = layoutProgress.tvProgressLayoutProgress,
                tvPercent = layoutProgress.tvPercentLayoutProgress,
                color = ColorsUtils.getProgressColor(mDataManager, status),
                percent = percent,
                status = mDataManager.getDict(statusLabel)
            )
        }

        // Set after setProgressBar, so white replaces any colour the helper gave this text.
        layoutProgress.tvProgressLayoutProgress.setTextColorExt(ResourceIds.color.white)

        if (mLive.transaction?.progress?.status_label == "expired") {
            layoutProgress.tvPercentLayoutProgress.setTextColorExt(ResourceIds.color.white)
        }

        if (textNoPermission == null) {
            layoutNoPermission.visibility = View.GONE

            // The click listener is replaced on every bind, so a recycled row never reports a
            // previous item. Every non-null listener is called in turn, and a missing content_type
            // falls back to id 0 and an empty code.
            root.setOnClickListener {
                clickListener?.onLiveItemClicked(mLive)
                multiContentListener?.onMultiTypeItemClicked(mLive.id,
                    ContentTypeLite(mLive.content_type?.id ?: 0, mLive.content_type?.code ?: ""))
                materialCardItemClickListener?.onMaterialCardItemClicked(mLive.id, mLive.content_type?.code ?: "")
            }
        } else {
            tvNoPermission.text = mDataManager.getDict(textNoPermission)
            layoutNoPermission.visibility = View.VISIBLE
            // Clearing the listener makes rows without permission ignore taps, even if the holder
            // was clickable for an earlier item.
            root.setOnClickListener(null)
        }

        }
    }

    /**
     * Callback that receives the whole Live object of the tapped card.
     */
    interface ClickListener {
        fun onLiveItemClicked(mLive: Live)
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself; the
         * listeners are passed through unchanged.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            clickListener: ClickListener? = null,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
            multiContentListener: ListenerUtils.MultiContentListener? = null,
            materialCardItemClickListener: ListenerUtils.LearningPathCardView? = null
        ): LiveProgressListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewCardLiveListBinding.inflate(layoutInflater, parent, false)
            return LiveProgressListViewHolder(binding, mDataManager, clickListener, addToPlaylistListener, multiContentListener,  materialCardItemClickListener)
        }
    }
}
