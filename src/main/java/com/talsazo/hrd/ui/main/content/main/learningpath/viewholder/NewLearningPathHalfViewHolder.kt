/*
 * A RecyclerView view holder that fills a card with one learning path's image, status label, type
 * and category, provider, and either a duration with item count or a schedule date range, plus an
 * optional "free" price tag. The companion's from inflates the card binding and builds the holder.
 * bind first hides every optional section and then shows only the parts the item supports, so a
 * recycled card keeps nothing from the item it showed before. DataManager supplies the dictionary
 * strings, the theme colors and the explore config flag.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.databinding.ViewCardNewHomeNoDescriptionBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.menu.home.viewholder.learningpath.HomeLearningPathAdapter
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils

/**
 * The DataManager is held for the life of the holder and read on every bind for localized text and
 * colors.
 */
class NewLearningPathHalfViewHolder(val binding: ViewCardNewHomeNoDescriptionBinding, val mDataManager: DataManager) : RecyclerView.ViewHolder(binding.root) {
    fun bind(mLearningPath:  LearningPath,clickListener: HomeLearningPathAdapter.ClickListener) {
        // Resetting visibility here comes first because the same views are reused for other items.
        // Every later branch assumes these sections start hidden.
        with(binding) {
            with(layoutPrice) {
                this.root.visibility = View.GONE
            }
            with(tvStatus) {
                visibility = View.GONE
            }
            with(layoutDate) {visibility = View.GONE}
            with(layoutItemInfoType) {tvInfoType.visibility = View.GONE}
            with(tvBatch) {visibility = View.GONE}

            with(layoutInfo2) { visibility = View.GONE }
            with(viewLine2) { visibility = View.GONE }

            val url = mLearningPath.image
            imgItem.setImageCenterCrop(url)
            if (!mLearningPath.label.isNullOrEmpty()) {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = mDataManager.getDict(mLearningPath.label)
                // LabelUtils maps the label key to its display text and color, which replace the
                // plain dictionary text set just above.
                val label = LabelUtils().getLabel(itemView.context, mDataManager, mLearningPath.label)
                tvStatus.text = label.label
                // Only the "content_label_full" label is drawn inverted, with white text on the
                // label color. Every other label uses the label color for its text on a white
                // background.
                if (mLearningPath.label == "content_label_full") {
                    tvStatus.setTextColor(Color.WHITE)
                    tvStatus.setBackgroundTintListExt(label.color)
                } else {
                    tvStatus.setTextColorExt(label.color)
                    tvStatus.setBackgroundTintListExt(R.color.white)
                }
            }
            // Any non-zero type_learning_path gets the schedule icon, but the info branch below
            // tests != 1. A type of 2 therefore shows the schedule icon with the duration and item
            // count layout.
            if (mLearningPath.type_learning_path != 0) {
                layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_schedule_learning_path)
            } else {
                layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_learning_path)
            }
            // Color.parseColor throws IllegalArgumentException if contentLearningPathColor is not
            // a parseable color string such as "#RRGGBB".
            layoutType.icTypeLayoutType.setColorFilter(
                Color.parseColor(
                    mDataManager.contentLearningPathColor
                )
            )
            layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentLearningPathColor)
            // The type text is the same in both branches. Only the category line depends on the
            // category name being non-blank.
            if (!(mLearningPath.category?.name.isNullOrBlank())) {
                layoutType.tvTypeLayoutType.text =
                    mDataManager.getDict(mLearningPath.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
                layoutType.tvCategoryLayoutType.text =
                    LabelUtils().formatCategoryName(mLearningPath.category?.name)
            } else {
                layoutType.tvTypeLayoutType.text =
                    mDataManager.getDict(mLearningPath.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = View.GONE
            }
            tvName.text = mLearningPath.name
            imgProvider.setImageCenterCrop(mLearningPath.provider?.image)
            tvProviderName.text = mLearningPath.provider?.name
            if (mLearningPath.type_learning_path != 1) {
                layoutInfo1.visibility = View.VISIBLE
                layoutInfo2.visibility = View.VISIBLE
                viewLine2.visibility = View.VISIBLE
                layoutInsideInfo1.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_total_time)
                // A null or non-positive duration shows the "no_expiry" text instead of a
                // formatted time. For example, a duration of 90 is passed to formatTimeHM as 90.
                if ((mLearningPath.duration?.toInt() ?: 0) > 0) {
                    layoutInsideInfo1.tvInfoLayoutInfo.text = LabelUtils().formatTimeHM(mLearningPath.duration?.toInt()?:0,mDataManager)
                } else {
                    layoutInsideInfo1.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                }
                // layoutReview
                layoutReview.icReviewLayoutReview.setImageResource(R.drawable.ic_v2_material)
                // With count_item 5 this gives "5 " followed by the word that
                // messageChoiceNoShowNumber picks from the "items" dictionary entry for that
                // count.
                val strReview = String.format(
                    "%s %s",
                    mLearningPath.count_item.toString(),
                    MessageFormatHelper.messageChoiceNoShowNumber(
                        mDataManager.getDict("items"),
                        mLearningPath.count_item
                    )
                )
                layoutReview.tvReviewLayoutReview.text = strReview
                layoutReview.icReviewLayoutReview.setImageTintListExt(R.color.gray)
                layoutReview.tvReviewLayoutReview.setTextColorExt(R.color.gray)
            } else {
                // A type of 1 is a scheduled path. It drops the second info row and shows a date
                // range in the first.
                viewLine2.visibility = View.GONE
                layoutInfo2.visibility = View.GONE
                layoutInsideInfo1.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
                // A range needs both ends, so a missing start or end falls back to "no_expiry".
                if (mLearningPath.datetime_end == null || mLearningPath.datetime_start == null) {
                    layoutInsideInfo1.tvInfoLayoutInfo.text =
                        mDataManager.getDict("no_expiry")
                } else {
                    val convertStartDate =
                        DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start)
                    val convertEndDate =
                        DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_end)
                    layoutInsideInfo1.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
                    val date = DateTimeUtils.setDateCard(convertStartDate, convertEndDate)
                    layoutInsideInfo1.tvInfoLayoutInfo.text = date
                }
                // The day and month badge appears only when there is a start date. Otherwise it
                // stays hidden from the reset at the top.
                if (!mLearningPath.datetime_start.isNullOrEmpty()) {
                    layoutDate.visibility = View.VISIBLE
                    val convertDate =
                        DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start)
                    tvDate.text = DateTimeUtils.convertDateFormatToDay(convertDate)
                    tvMonth.text = DateTimeUtils.convertDateFormatToMonth(convertDate)
                    layoutDate.setBackgroundTintListExt(mDataManager.primaryColor)
                }
            }
            // The free tag needs configExploreisEnable to be exactly true and discount_price to
            // equal 0f. In any other case the whole price layout is hidden.
            if (mDataManager.configExploreisEnable == true && mLearningPath.discount_price == 0f) {
                layoutPrice.apply {
                    this.root.visibility = View.VISIBLE
                    tvPriceLayoutPrice.visibility = View.GONE
                    tvDiscountPriceLayoutPrice.visibility = View.VISIBLE
                    tvDiscountPriceLayoutPrice.text = mDataManager.getDict("free")
                }
            } else {
                layoutPrice.apply {
                    this.root.visibility = View.GONE
                }
            }
        }
        // The listener is replaced on each bind, so a click reports the item most recently bound
        // to this holder.
        itemView.setOnClickListener {
            clickListener.onLearningPathItemClicked(mLearningPath)
        }

    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager
        ): NewLearningPathHalfViewHolder {
            // attachToRoot is false because RecyclerView attaches the holder's view itself.
            // Passing parent still gives the inflated root its layout params.
            val binding = ViewCardNewHomeNoDescriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NewLearningPathHalfViewHolder(binding, mDataManager)
        }
    }
}
