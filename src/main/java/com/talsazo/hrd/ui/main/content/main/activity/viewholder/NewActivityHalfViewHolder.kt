/*
 * Fills one half-width home card with an Activity, using a layout that has no description. It
 * first hides the date, price, second info row, item-type badge, status and batch views, then
 * shows only the parts this activity provides. It sets the status label, the image, a type row
 * tinted with the DataManager's activity color, the optional category, the name, the provider and
 * the expiry info. The DataManager supplies dictionary text and colors throughout. `from` creates
 * the holder once; `bind` then runs on every rebind and sets the card's click handler.
 */
package com.talsazo.hrd.ui.main.content.main.activity.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.databinding.ViewCardNewHomeNoDescriptionBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.menu.home.viewholder.activity.HomeActivityAdapter
import com.talsazo.hrd.util.LabelUtils

import org.koin.core.component.KoinComponent

class NewActivityHalfViewHolder (
    val binding: ViewCardNewHomeNoDescriptionBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root),KoinComponent {

    /**
     * Every view whose visibility changes for some items is set again on each call, so a recycled
     * holder never keeps the status label or category of the item it showed before.
     */
    fun bind(
        mActivity : Activity,
        clickListener: HomeActivityAdapter.ClickListener
    ){

        binding.apply {
            // hide
            layoutDate.visibility = View.GONE

            layoutPrice.root.visibility = View.GONE

            viewLine2.visibility = View.GONE
            layoutInfo2.visibility = View.GONE

            layoutItemInfoType.root.visibility = View.GONE
            tvStatus.visibility = View.GONE

            tvBatch.visibility = View.GONE

            // The status badge shows only when the label is non-null and non-empty; otherwise it
            // stays hidden from the reset above.
            mActivity.label?.let {
                if (it.isNotEmpty()){
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = mDataManager.getDict(it)

                    // LabelUtils turns the label key into the display text and a color, and that
                    // text replaces the dictionary lookup set just before.
                    LabelUtils().getLabel(itemView.context,mDataManager,it).let { label ->
                        tvStatus.text = label.label
                        // Only "content_label_full" gets white text on a background tinted with
                        // the label color. Any other label clears the tint and colors the text, so
                        // a holder reused after a full label loses the filled look.
                        if (it == "content_label_full"){
                            tvStatus.setTextColor(Color.WHITE)
                            tvStatus.setBackgroundTintListExt(label.color)
                        }else{
                            tvStatus.backgroundTintList = null
                            tvStatus.setTextColorExt(label.color)
                        }
                    }
                }
            }

            imgItem.setImageCenterCrop(mActivity.image)


            layoutType.icTypeLayoutType.setImageDrawableExt(ResourceIds.drawable.ic_v2_activity)
            // Color.parseColor throws IllegalArgumentException if contentActivityColor is not a
            // color string it can parse.
            layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentActivityColor))
            layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentActivityColor)
            // The category line shows only when the category name is non-blank. Either way, a
            // missing content_type.code looks up an empty key.
            if(!mActivity.category?.name.isNullOrBlank()){
                layoutType.tvTypeLayoutType.text = mDataManager.getDict(mActivity.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
                layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mActivity.category?.name)

            }else{
                layoutType.tvTypeLayoutType.text = mDataManager.getDict(mActivity.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = View.GONE
            }

            tvName.text = mActivity.name

            imgProvider.setImageFitCenter(mActivity.provider?.image)

            tvProviderName.text = mActivity.provider?.name

            layoutItemInfoType.tvInfoType.visibility = View.GONE

            layoutInsideInfo1.icInfoLayoutInfo.setImageDrawableExt(ResourceIds.drawable.ic_v2_event)
            // A positive duration_expire is passed to formatTimeHM; zero or a negative value shows
            // the "no_expiry" dictionary text instead.
            mActivity.duration_expire!!.let {
                if (it > 0){
                    layoutInsideInfo1.tvInfoLayoutInfo.text = LabelUtils().formatTimeHM(it,mDataManager)

                }else{
                    layoutInsideInfo1.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                }
            }


            // The listener is set again on each bind, so a click reports the activity currently
            // shown, not one from an earlier binding.
            itemView.setOnClickListener {
                clickListener.onActivityItemClicked(mActivity)
            }
        }
    }

    companion object{
        fun from(parent: ViewGroup, mDataManager: DataManager): NewActivityHalfViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = ViewCardNewHomeNoDescriptionBinding.inflate(LayoutInflater.from(parent.context),parent,false)

            return NewActivityHalfViewHolder(binding,mDataManager)
        }
    }

}
