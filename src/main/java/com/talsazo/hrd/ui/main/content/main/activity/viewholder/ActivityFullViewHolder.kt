/*
 * Builds and fills the full-width card for one Activity in a RecyclerView. The companion factory
 * inflates the card layout and pairs it with a DataManager. bind then sets the image, name, label
 * badge, view count and provider row, and passes taps to the caller's ClickListener. Because
 * holders are reused, bind sets the visibility of every optional view on each call instead of
 * relying on layout defaults.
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
import com.talsazo.hrd.databinding.ViewCardExamFullBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.LabelUtils

import org.koin.core.component.KoinComponent

class ActivityFullViewHolder(val binding: ViewCardExamFullBinding, val mDataManager: DataManager) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    fun bind(
        mActivity: Activity,
        clickListener: ClickListener
    ) {
        binding.apply {
            imgExam.setImageCenterCrop(mActivity.image)
            layoutImageTop.visibility = View.VISIBLE
            layoutIconTop.visibility = View.GONE

            // Any non-null label, even "no_label", is looked up and shown here, and the check
            // below then hides the badge for that value.
            mActivity.label?.let {
                val label = LabelUtils().getLabel(itemView.context, mDataManager, it)
                layoutStatus.visibility = View.VISIBLE
                tvType.text = label.label
                layoutStatus.setBackgroundColorGradientDrawableExt(label.color)
            }

            if (mActivity.label == null || mActivity.label == "no_label") {
                layoutStatus.visibility = View.GONE
            }
            tvName.text = mActivity.name

            iconContentPeriod.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_v2_view))
            // Color.parseColor throws IllegalArgumentException if informationColor is not a valid
            // color string, so a bad configured value fails the whole bind.
            iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.informationColor))
            tvContentPeriod.setTextColor(Color.parseColor(mDataManager.informationColor))
            tvContentPeriod.text = MessageFormatHelper.messageChoice(mDataManager.getDict("views"), mActivity.count_view)
            tvCategoryName.visibility = View.GONE

            // The provider row shows only when the feature is on and the item has a provider.
            // Otherwise the name is GONE but the image is INVISIBLE, so the image keeps its space
            // in the layout.
            if (mDataManager.providerIsEnabled && mActivity.provider != null) {
                tvContentProvider.visibility = View.VISIBLE
                imgContentProvider.visibility = View.VISIBLE
                tvContentProvider.text = String.format("%s", mActivity.provider.name)
                imgContentProvider.setImageCircle(mActivity.provider.image)
            } else {
                tvContentProvider.visibility = View.GONE
                imgContentProvider.visibility = View.INVISIBLE
            }

            tvProgress.visibility = View.GONE

            // Set again on every bind so a recycled holder reports the item it now shows, not the
            // one it showed before.
            itemView.setOnClickListener {
                clickListener.onActivityItemClicked(mActivity)
            }
        }
    }

    interface ClickListener {
        fun onActivityItemClicked(mActivity: Activity)
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): ActivityFullViewHolder {
            // attachToRoot is false because RecyclerView adds the view itself, but passing parent
            // still gives the root proper layout params.
            val binding: ViewCardExamFullBinding = ViewCardExamFullBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ActivityFullViewHolder(binding, mDataManager)
        }
    }
}
