/*
 * Binds one Course to a full-width course card. The from factory inflates the card layout against
 * a parent without attaching it. bind fills the image, label badge, name, view count and review
 * area, taking colours and dictionary texts from the DataManager. Each bind sets every visibility
 * it touches on both branches, so a recycled holder keeps no state from the item it showed before.
 * Taps go to the ClickListener passed with each bind.
 */
package com.talsazo.hrd.ui.main.content.main.course.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.databinding.ViewCardCourseFullBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.LabelUtils
import timber.log.Timber
import org.koin.core.component.KoinComponent

class CourseFullViewHolder(
    private val binding: ViewCardCourseFullBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): CourseFullViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return CourseFullViewHolder(
                ViewCardCourseFullBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                mDataManager = mDataManager
            )
        }
    }

    /**
     * Receives the Course of a tapped card; bind attaches it to the card root.
     */
    interface ClickListener {
        fun onCourseItemClicked(mCourse: Course)
    }

    fun bind(
        mCourse: Course,
        clickListener: ClickListener
    ) {
        binding.apply {
            imgItem.setImageCenterCrop(mCourse.image)

            // For any non-null label, LabelUtils builds the badge text and colour, and the badge
            // is made visible.
            mCourse.label?.apply {
                val mLabel = LabelUtils().getLabel(
                    itemView.context,
                    mDataManager,
                    this
                )
                layoutStatus.visibility = View.VISIBLE
                tvType.text = mLabel.label
                Timber.d("labelUtilColor"+mLabel.color)
                layoutStatus.setBackgroundColorGradientDrawableExt(mLabel.color)
            }
            // Runs after the label block, so a label of "no_label" first goes through LabelUtils
            // and is then hidden again.
            if (mCourse.label == null || mCourse.label == "no_label") {
                layoutStatus.visibility = View.GONE
            }

            tvName.text = mCourse.name
            // Color.parseColor throws IllegalArgumentException if informationColor is not a
            // parseable colour string.
            iconViews.setColorFilter(
                Color.parseColor(mDataManager.informationColor)
            )
            tvViews.setTextColorExt(mDataManager.informationColor)
            tvViews.text = MessageFormatHelper.messageChoice(
                mDataManager.getDict("views"),
                mCourse.count_view
            )
            tvReviewDisable.text = mDataManager.getDict("review_is_disable")
            // is_review must be non-null. When it is true, the review and its score must also be
            // non-null, or the !! operators throw NullPointerException.
            when (mCourse.is_review!!) {
                true -> {
                    layoutReview.visibility = View.VISIBLE
                    layoutReviewDisable.visibility = View.GONE
                    ratingBar.rating = mCourse.review!!.score!!
                    tvReview.text = MessageFormatHelper.messageChoice(
                        mDataManager.getDict("reviews"),
                        mCourse.review!!.count
                    )
                }
                false -> {
                    layoutReview.visibility = View.GONE
                    layoutReviewDisable.visibility = View.VISIBLE
                }
            }
            // Replaced on each bind, so a reused holder reports the course it currently shows.
            binding.root.setOnClickListener {
                clickListener.onCourseItemClicked(mCourse = mCourse)
            }
        }
    }
}
