/*
 * Binds one Course to a half-width course card whose width is fixed once, when the holder is
 * created. bind fills the image, label badge, name, view count and review area from the Course and
 * the DataManager, much as the full card does. Unlike the full card, it shows or hides the review
 * area by whether a review object is present. Taps go to a HomeCourseAdapter.ClickListener.
 */
package com.talsazo.hrd.ui.main.content.main.course.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.databinding.ViewCardCourseHalfBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.helper.Ratio
import com.talsazo.hrd.ui.main.menu.home.viewholder.course.HomeCourseAdapter
import com.talsazo.hrd.util.LabelUtils
import org.koin.core.component.KoinComponent

class CourseHalfViewHolder (
    val binding: ViewCardCourseHalfBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Runs once per holder, not once per bind, so every course later bound here shares this width.
     * The root was inflated with attachToRoot false, so it has no parent yet: rootView is the root
     * itself, and its layout params come from inflating against the parent.
     */
    init {
        // Card width is derived from the screen-based view height
        binding.root.rootView.layoutParams.width = Ratio.getViewHeight(0.7)
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): CourseHalfViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return CourseHalfViewHolder(
                ViewCardCourseHalfBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                mDataManager
            )
        }
    }

    fun bind(mCourse: Course, clickListener: HomeCourseAdapter.ClickListener) {
        binding.apply {
            imgItem.setImageCenterCrop(mCourse.image)
            // Shows the badge with LabelUtils' text and colour for any non-null label. The check
            // below hides it again for null or "no_label", which keeps visibility correct on
            // recycled holders.
            mCourse.label?.apply {
                val mLabel = LabelUtils().getLabel(
                    itemView.context,
                    mDataManager,
                    this
                )
                layoutStatus.visibility = View.VISIBLE
                tvType.text = mLabel.label
                layoutStatus.setBackgroundColorGradientDrawableExt(mLabel.color)
            }
            if (mCourse.label == null || mCourse.label == "no_label") {
                layoutStatus.visibility = View.GONE
            }
            tvName.text = mCourse.name
            // Throws IllegalArgumentException if informationColor cannot be parsed as a colour.
            iconViews.setColorFilter(
                Color.parseColor(mDataManager.informationColor)
            )
            tvViews.setTextColorExt(mDataManager.informationColor)
            tvViews.text = MessageFormatHelper.messageChoice(
                mDataManager.getDict("views"),
                mCourse.count_view
            )
            tvReviewDisable.text = mDataManager.getDict("review_is_disable")
            // A non-null review shows its rating and count, but its score must also be non-null or
            // the !! throws. is_review is not read here.
            when (mCourse.review != null) {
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
            // Set anew on each bind, so the callback gets the course bound now, not one from an
            // earlier item.
            root.setOnClickListener {
                clickListener.onCourseItemClicked(mCourse)
            }
        }
    }
}
