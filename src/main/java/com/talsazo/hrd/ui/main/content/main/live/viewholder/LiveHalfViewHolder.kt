/*
 * Fills one home-page card from a Live item. The holder keeps an inflated ViewCardLiveHomeBinding
 * and a DataManager, which supplies dictionary text through getDict, the contentLiveColor and
 * primaryColor values, and the explore flag. Build a holder with from, then call bind for each
 * item. The integer status drives most branches: the status label, the live icon, the date-box
 * colors and the time range or info badge. Visibility is set on most paths each time, so a reused
 * holder shows no state left from the item it showed before.
 */
package com.talsazo.hrd.ui.main.content.main.live.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds as AppResources
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.databinding.ViewCardLiveHomeBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.menu.home.viewholder.live.HomeLiveAdapter
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils

/**
 * Holds the card's binding and the shared DataManager that bind reads its colors and text from.
 */
class LiveHalfViewHolder(
    val biding: ViewCardLiveHomeBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(biding.root) {
    /**
     * Writes every card field from mLive, with no return value, and routes a tap on the card to
     * clickListener with the same item.
     */
    fun bind(mLive: Live, clickListener: HomeLiveAdapter.ClickListener) {
        val binding = biding
        // Both times are formatted once here and reused later by the date box and the time range.
        val startTime = DateTimeUtils.isoDateTimeFormat(mLive.datetime_start)
        val endTime = DateTimeUtils.isoDateTimeFormat(mLive.datetime_end)

        biding.imgItem.setImageCenterCrop(mLive.image)
        // Statuses 3 and 5 never show the status label
        if(mLive.status == 3 || mLive.status == 5) {
            biding.layoutStatus.visibility = View.GONE
        } else {
            // A null or empty label hides the whole status block.
            if(!mLive.label.isNullOrEmpty()) {
                val labelStatus =
                    LabelUtils().getLabel(itemView.context, mDataManager, mLive.label)
                biding.tvStatusLayoutStatus.text = labelStatus.label
                biding.layoutStatus.visibility = View.VISIBLE

                // The full label gets white text on a background tinted with the label color.
                // Every other label gets text in the label color with no tint. The icon is hidden
                // in both cases and shown again only for status 1.
                if(mLive.label == "content_label_full") {
                    biding.icLayoutStatus.visibility = View.GONE
                    biding.tvStatusLayoutStatus.setTextColorExt(AppResources.color.white)
                    biding.tvStatusLayoutStatus.setBackgroundTintListExt(labelStatus.color)
                } else {
                    biding.icLayoutStatus.visibility = View.GONE
                    biding.tvStatusLayoutStatus.backgroundTintList = null
                    biding.tvStatusLayoutStatus.setTextColorExt(labelStatus.color)
                }

                // Status 1 shows the live icon
                if(mLive.status == 1) {
                    biding.icLayoutStatus.visibility = View.VISIBLE
                    biding.icLayoutStatus.setImageDrawableExt(AppResources.drawable.ic_live)
                    biding.icLayoutStatus.setColorFilter(Color.parseColor(mDataManager.contentLiveColor))
                    // This runs after the color branch above, so status 1 always ends with black
                    // text, whichever label style was applied.
                    biding.tvStatusLayoutStatus.setTextColorExt(AppResources.color.black)
                }
            } else {
                biding.layoutStatus.visibility = View.GONE
            }
        }

        // The type icon and text take contentLiveColor. Color.parseColor throws
        // IllegalArgumentException if that string can't be parsed.
        binding.viewLayoutType.icTypeLayoutType.setImageDrawableExt(AppResources.drawable.ic_new_live)
        binding.viewLayoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentLiveColor))
        biding.viewLayoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentLiveColor)
        // A missing content_type or code looks up an empty key.
        binding.viewLayoutType.tvTypeLayoutType.text = mDataManager.getDict(mLive.content_type?.code ?: "")
        // The category view is shown for a non-blank name and hidden otherwise.
        if(!mLive.category?.name.isNullOrBlank()) {
            biding.viewLayoutType.tvCategoryLayoutType.visibility = View.VISIBLE
            // The raw name is passed through formatCategoryName before it is displayed.
            binding.viewLayoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mLive.category?.name)
        } else {
            biding.viewLayoutType.tvCategoryLayoutType.visibility = View.GONE
        }


        binding.tvName.text = mLive.name

        // Without a start date the date box is hidden; startTime is
        // still computed above from the missing value.
        if(!mLive.datetime_start.isNullOrEmpty()) {
            biding.layoutDate.visibility = View.VISIBLE
            binding.tvDate.text = DateTimeUtils.convertDateFormatToDay(startTime)
            binding.tvMonth.text = DateTimeUtils.convertDateFormatToMonth(startTime)

            // With statuses 0 and 1, the date box is tinted with primaryColor and shows white
            // text. Every other status gets a gray box with gray text.
            if(mLive.status == 0 || mLive.status == 1) {
                binding.layoutDate.setBackgroundTintListExt(mDataManager.primaryColor)
                binding.tvDate.setTextColorExt(AppResources.color.white)
                binding.tvMonth.setTextColorExt(AppResources.color.white)
            } else {
                binding.layoutDate.setBackgroundTintListExt(AppResources.color.gray_background)
                binding.tvDate.setTextColorExt(AppResources.color.gray)
                binding.tvMonth.setTextColorExt(AppResources.color.gray)
            }
        } else {
            biding.layoutDate.visibility = View.GONE
        }

        // A missing provider leaves null for both the image loader and the name text.
        biding.imgProvider.setImageFitCenter( mLive.provider?.image)
        biding.tvProviderName.text = mLive.provider?.name

        // Statuses 0 and 1 show the time range, 5 is a rerun, any other status has ended
        when(mLive.status) {
            // Statuses 0 and 1 show layoutTime and hide tvInfoType.
            0,
            1 -> {
                biding.layoutTime.visibility = View.VISIBLE
                biding.viewItemInfoType.tvInfoType.visibility = View.GONE
                biding.icTimeLayoutTime.setImageDrawableExt(AppResources.drawable.ic_time)
                // The two times are converted separately and joined with " - ", using startTime
                // and endTime from the top of bind.
                biding.tvTimeLayoutTime.text = String.format("%s - %s", DateTimeUtils.convertDateFormatToTime(startTime), DateTimeUtils.convertDateFormatToTime(endTime))
            }
            // Status 5 replaces the time row with a red badge whose text comes from the "rerun"
            // dictionary key.
            5 -> {
                biding.layoutTime.visibility = View.GONE
                biding.viewItemInfoType.tvInfoType.visibility = View.VISIBLE
                biding.viewItemInfoType.tvInfoType.text = mDataManager.getDict("rerun")
                biding.viewItemInfoType.tvInfoType.setBackgroundTintListExt(AppResources.color.red)
            }
            else -> {
                // This also covers statuses 2, 3, 4 and any unlisted value: each shows a gray
                // "end" badge.
                biding.layoutTime.visibility = View.GONE
                biding.viewItemInfoType.tvInfoType.visibility = View.VISIBLE
                biding.viewItemInfoType.tvInfoType.text = mDataManager.getDict("end")
                biding.viewItemInfoType.tvInfoType.setBackgroundTintListExt(AppResources.color.gray_opacity_30)
            }
        }


        // Both conditions must hold. For example, a discount_price of 0f with the flag off hides
        // the whole price block, and a discount_price of 10f with the flag on hides it too. When
        // shown, the block holds only the "free" text, with the regular price hidden.
        if(mDataManager.configExploreisEnable && mLive.discount_price == 0f) {
            biding.layoutPrice.root.visibility = View.VISIBLE
            biding.layoutPrice.tvPriceLayoutPrice.visibility = View.GONE
            biding.layoutPrice.tvDiscountPriceLayoutPrice.visibility = View.VISIBLE
            biding.layoutPrice.tvDiscountPriceLayoutPrice.text = mDataManager.getDict("free")
        } else {
            biding.layoutPrice.root.visibility = View.GONE
        }

        // The listener is replaced on every bind, so a tap reports the item most recently bound to
        // this holder.
        binding.root.setOnClickListener {
            clickListener.onLiveItemClicked(mLive)
        }
    }


    companion object {
        /**
         * Inflates with attachToRoot false: parent supplies the layout params, and RecyclerView
         * attaches the view itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): LiveHalfViewHolder {
            val binding =
                ViewCardLiveHomeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return LiveHalfViewHolder(binding, mDataManager)
        }
    }
}
