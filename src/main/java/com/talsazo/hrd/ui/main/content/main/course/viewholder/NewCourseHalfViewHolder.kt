/*
 * Binds one Course into a RecyclerView card that has no description, taking labels, colors and
 * dictionary text from DataManager. bind() first hides the optional views. It then fills the
 * image, label badge, type and category, name, provider, duration, review and free tag, showing an
 * optional view again only in the branch that needs it. Holders are recycled, so this reset keeps
 * one course's badge or price from showing on the next. from() inflates the layout and wraps it
 * with the shared DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.course.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.databinding.ViewCardNewHomeNoDescriptionBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.menu.home.viewholder.course.HomeCourseAdapter
import com.talsazo.hrd.util.LabelUtils
import org.koin.core.component.KoinComponent

class NewCourseHalfViewHolder(
    val binding: ViewCardNewHomeNoDescriptionBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    fun bind(
        mCourse: Course,
        clickListener: HomeCourseAdapter.ClickListener
    ) {
        // Of the views hidden here, only the status badge and the price block can be shown again
        // later in this method, so date, info type and batch stay hidden on this card.
        binding.apply {
            layoutPrice.root.visibility = View.GONE
            tvStatus.visibility = View.GONE
            layoutDate.visibility = View.GONE
            layoutItemInfoType.tvInfoType.visibility = View.GONE
            tvBatch.visibility = View.GONE

            imgItem.setImageCenterCrop(mCourse.image)

            if (!mCourse.label.isNullOrEmpty()) {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = mDataManager.getDict(mCourse.label)

                val utils = LabelUtils()

                val label = utils.getLabel(itemView.context, mDataManager, mCourse.label)
                tvStatus.text = label.label
                // A full label gets white text on a background tinted with the label color. Any
                // other label clears the tint, which a recycled view may still carry from a full
                // course, and colors the text instead.
                if (mCourse.label == "content_label_full") {
                    tvStatus.setTextColor(Color.WHITE)
                    tvStatus.setBackgroundTintListExt(label.color)
                } else {
                    tvStatus.backgroundTintList = null
                    tvStatus.setTextColorExt(label.color)
                }
            }

            layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_course)
            // Color.parseColor throws IllegalArgumentException unless contentCourseColor is a
            // color string such as "#RRGGBB".
            layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentCourseColor))
            layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentCourseColor)

            if (mCourse.category?.name.isNullOrBlank()) {
                // Both branches look up an empty key when content_type or its code is missing.
                layoutType.tvTypeLayoutType.text = mDataManager.getDict(mCourse.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = View.GONE
            } else {
                layoutType.tvTypeLayoutType.text = mDataManager.getDict(mCourse.content_type?.code ?: "")
                // The category view is shown only here; the other branch hides it for a course
                // without a category.
                layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
                layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mCourse.category?.name)
            }

            tvName.text = mCourse.name

            imgProvider.setImageFitCenter(mCourse.provider?.image)
            tvProviderName.text = mCourse.provider?.name

            layoutInsideInfo1.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_total_time)
            // A null, zero or negative duration falls back to the no_expiry dictionary text, while
            // a positive one, say 90, goes to formatTimeHM.
            if ((mCourse.duration?.toInt() ?: 0) > 0) {
                layoutInsideInfo1.tvInfoLayoutInfo.text = LabelUtils().formatTimeHM(mCourse.duration?.toInt() ?: 0, mDataManager)
            } else {
                layoutInsideInfo1.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
            }

            // The second divider and info row show only for reviewable courses. A null score is
            // shown as "0", and the count is wrapped in parentheses, so 12 becomes "(12)".
            if (mCourse.is_review!!) {
                viewLine2.visibility = View.VISIBLE
                layoutInfo2.visibility = View.VISIBLE
                layoutReview.tvReviewLayoutReview.text = if (mCourse.review?.score == null) {
                    "0"
                } else {
                    mCourse.review!!.score.toString()
                }
                layoutReview.tvReview2LayoutReview.text = String.format("(%s)", mCourse.review?.count.toString())
            } else {
                viewLine2.visibility = View.GONE
                layoutInfo2.visibility = View.GONE
            }

            // The free tag needs the explore config enabled and a discount_price of exactly 0f. It
            // hides the regular price and shows the free text, and every other case keeps the
            // price block hidden.
            if (mDataManager.configExploreisEnable && mCourse.discount_price == 0f) {
                layoutPrice.apply {
                    root.visibility = View.VISIBLE
                    tvPriceLayoutPrice.visibility = View.GONE
                    tvDiscountPriceLayoutPrice.visibility = View.VISIBLE
                    tvDiscountPriceLayoutPrice.text = mDataManager.getDict("free")
                }
            } else {
                layoutPrice.root.visibility = View.GONE
            }

            // The listener is set anew on each bind, so a click reports the course last bound to
            // this holder.
            this@NewCourseHalfViewHolder.itemView.setOnClickListener {
                clickListener.onCourseItemClicked(mCourse)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): NewCourseHalfViewHolder {

            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewCardNewHomeNoDescriptionBinding.inflate(inflater, parent, false)
            return NewCourseHalfViewHolder(binding, mDataManager)
        }
    }
}
