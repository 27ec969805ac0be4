/*
 * Builds and fills the narrower survey-style card for one Activity, with taps going to
 * HomeActivityAdapter's ClickListener. The factory inflates the card and passes it with a
 * DataManager. The constructor then fixes the card width once, and bind fills the image, name,
 * label badge, view count and provider row each time the holder is reused. bind sets every
 * optional view's visibility on each call, so stale state from a previous item does not carry
 * over.
 */
package com.talsazo.hrd.ui.main.content.main.activity.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.databinding.ViewCardSurveyHalfBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.helper.Ratio
import com.talsazo.hrd.ui.main.menu.home.viewholder.activity.HomeActivityAdapter
import com.talsazo.hrd.util.LabelUtils

import org.koin.core.component.KoinComponent

class ActivityHalfViewHolder(val binding: ViewCardSurveyHalfBinding, val mDataManager: DataManager) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * Runs once per holder, before any bind, so the width from Ratio.getViewHeight(0.7) is never
     * changed later. layoutParams is non-null here only because from inflates the root against its
     * parent.
     */
    init {
        val ratio = Ratio.getViewHeight(0.7)
        itemView.rootView.layoutParams.width = ratio
    }

    fun bind(
        mActivity: Activity,
        clickListener: HomeActivityAdapter.ClickListener
    ) {
        binding.apply {
            imgExam.setImageCenterCrop(mActivity.image)
            layoutSurveyTop.visibility = View.VISIBLE
            layoutIconTop.visibility = View.GONE

            mActivity.label?.let {
                val label = LabelUtils().getLabel(itemView.context, mDataManager, it)
                layoutStatus.visibility = View.VISIBLE
                tvType.text = label.label
                layoutStatus.setBackgroundColorGradientDrawableExt(label.color)
            }

            // Runs after the lookup above, so a "no_label" value is still resolved by LabelUtils
            // but ends up hidden. A null label skips the lookup and is hidden here as well.
            if (mActivity.label == null || mActivity.label == "no_label") {
                layoutStatus.visibility = View.GONE
            }
            tvName.text = mActivity.name

            iconContentPeriod.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_v2_view))
            // Color.parseColor throws IllegalArgumentException on a color string it cannot parse,
            // which aborts the bind for this card.
            iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.informationColor))
            tvContentPeriod.setTextColor(Color.parseColor(mDataManager.informationColor))
            tvContentPeriod.text = MessageFormatHelper.messageChoice(mDataManager.getDict("views"), mActivity.count_view)
            tvCategoryName.visibility = View.GONE

            // Shown only when the provider feature is on and the item has one. Otherwise the image
            // goes INVISIBLE rather than GONE, so it still takes up its space.
            if (mDataManager.providerIsEnabled && mActivity.provider != null) {
                tvContentProvider.visibility = View.VISIBLE
                imgContentProvider.visibility = View.VISIBLE
                tvContentProvider.text = String.format("%s", mActivity.provider.name)
                imgContentProvider.setImageCircle(mActivity.provider.image)
            } else {
                tvContentProvider.visibility = View.GONE
                imgContentProvider.visibility = View.INVISIBLE
            }

            // Replaced on each bind so the tap reports the item currently shown by this recycled
            // holder.
            itemView.setOnClickListener {
                clickListener.onActivityItemClicked(mActivity)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): ActivityHalfViewHolder {
            // Inflated without attaching, since RecyclerView adds the view itself. The parent is
            // still passed so the root gets the layout params that init resizes.
            val binding: ViewCardSurveyHalfBinding = ViewCardSurveyHalfBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ActivityHalfViewHolder(binding, mDataManager)
        }
    }
}
