/*
 * Binds one PublicLearning item into a full-width card, using DataManager for colours, dictionary
 * text and the provider switch. The from factory inflates the card layout and builds the holder.
 * bind then fills the image or fallback icon, the label badge, name, category, provider and a
 * learning-period line. It also points the item click at the ClickListener. The branches set
 * visibility both ways, so a recycled holder does not keep the previous item's state.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.databinding.ViewCardPublicLearningFullBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils

import org.koin.core.component.KoinComponent

class PublicLearningFullViewHolder(
    private val binding: ViewCardPublicLearningFullBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    fun bind(
        mPublicLearning: PublicLearning,
        clickListener: ClickListener
    ) {
        with(binding) {
            // The top image and the tinted icon exclude each other: a non-empty image URL shows
            // the cropped image, and otherwise the icon is tinted with contentPublicLearningColor.
            if (!mPublicLearning.image.isNullOrEmpty()) {
                imgExam.setImageCenterCrop(mPublicLearning.image)
                layoutImageTop.isVisible = true
                layoutIconTop.isVisible = false
            } else {
                layoutImageTop.isVisible = false
                layoutIconTop.isVisible = true
                layoutIconTop.setBackgroundTintListExt(mDataManager.contentPublicLearningColor)
            }
            mPublicLearning.label?.let { label ->
                val labelDisplay = LabelUtils().getLabel(itemView.context,mDataManager, label)
                layoutStatus.isVisible = true
                tvType.text = labelDisplay.label
                layoutStatus.setBackgroundColorGradientDrawableExt(labelDisplay.color)
            }
            // The badge is filled for any non-null label just above, then hidden again here for a
            // null label or the value "no_label", so "no_label" is never shown.
            if (mPublicLearning.label == null || mPublicLearning.label == "no_label") {
                layoutStatus.isVisible = false
            }
            tvName.text = mPublicLearning.name
            tvTestType.text = mDataManager.getDict("public_learning")
            mPublicLearning.category?.let {
                tvCategoryName.text = mPublicLearning.category?.name
            } ?: run {
                tvCategoryName.text = ""
            }
            // The provider row appears only when providers are enabled and this item has one. The
            // image is made invisible rather than gone, so it keeps its layout space.
            if (mDataManager.providerIsEnabled && mPublicLearning.provider != null) {
                tvContentProvider.isVisible = true
                imgContentProvider.isVisible = true
                tvContentProvider.text = String.format("%s",mPublicLearning.provider?.name)
                imgContentProvider.setImageCircle(mPublicLearning.provider?.image)
            }else{
                tvContentProvider.isVisible = false
                imgContentProvider.isInvisible = true
            }
            iconContentPeriod.setColorFilter(
                Color.parseColor(mDataManager.primaryColor))
            // The date row starts visible and is hidden below only when there is no non-zero
            // duration and neither a start nor an end date.
            layoutDate.isVisible = true
            // A non-zero duration_expire takes priority over the dates. It is turned into days by
            // convertDurationToDay, put through the "days" plural message, and followed by the
            // "of_learning_period" text.
            mPublicLearning.duration_expire.takeUnless { it == 0 }?.let { duration ->
                tvContentPeriod.text =
                    String.format("%s %s",MessageFormatHelper.messageChoice(mDataManager.getDict("days"),DateTimeUtils.convertDurationToDay(duration)),mDataManager.getDict("of_learning_period"))
            } ?: kotlin.run {
                val dateStart = mPublicLearning.datetime_start
                val dataEnd = mPublicLearning.datetime_end
                // With no duration, a start without an end shows "no_expiry". Otherwise both ISO
                // date-times are parsed and shown as a range by setDateCard.
                if (dateStart.isNullOrEmpty() && dataEnd.isNullOrEmpty())
                    layoutDate.isVisible = false
                else if (!dateStart.isNullOrEmpty() && dataEnd.isNullOrEmpty()) {
                    tvContentPeriod.text = mDataManager.getDict("no_expiry")
                } else {
                    val startDate = DateTimeUtils.isoDateTimeFormat(dateStart)
                    val endDate = DateTimeUtils.isoDateTimeFormat(dataEnd)
                    tvContentPeriod.text = DateTimeUtils.setDateCard(startDate,endDate)
                }
            }
        }
        // The listener is replaced on every bind, so a click always reports the item last bound to
        // this holder.
        itemView.setOnClickListener {
            clickListener.onPublicLearningItemClicked(mPublicLearning)
        }

    }

    interface ClickListener {
        fun onPublicLearningItemClicked(mPublicLearning: PublicLearning)
    }

    companion object {
        fun from(parent: ViewGroup,mDataManager: DataManager): PublicLearningFullViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            val binding = ViewCardPublicLearningFullBinding.inflate(layoutInflater, parent, false)
            return PublicLearningFullViewHolder(binding,mDataManager)
        }
    }
}
