/*
 * Draws a regular news update row from the VhNewsUpdateItemNew layout binding: name, time text,
 * center-cropped image, short description, unread marker and click handling. The adapter creates
 * it through from and calls bind for each position it is reused for.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.viewholder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.databinding.VhNewsUpdateItemNewBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListAdapter
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent

class NewsUpdateListItemViewHolder(
    private val binding: VhNewsUpdateItemNewBinding,
    val mDataManager: DataManager,
    val clickListener: NewsUpdateListAdapter.ClickListener?
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    fun bind(mNewsUpdate: NewsUpdate){

        // The converted datetime feeds getTimeAgo below; the raw datetime_update value is never
        // shown directly.
        val mDateTime = DateTimeUtils.isoDateTimeFormat(mNewsUpdate.datetime_update)

        binding.apply {

            val fontRegular = Typeface.createFromAsset(itemView.context.assets,
                itemView.context.getString(R.string.custom_font_regular))

            val fontBold = Typeface.createFromAsset(itemView.context.assets,
                itemView.context.getString(R.string.custom_font_bold))

            tvName.text = mNewsUpdate.name
            tvDate.text = DateTimeUtils.getTimeAgo(mDataManager, mDateTime)
            imgItem.setImageCenterCrop(mNewsUpdate.image)
            // A null short_desc becomes an empty string, so the field always gets a non-null text.
            tvDesc.text = mNewsUpdate.short_desc ?: ""

            if(mNewsUpdate.is_read){
                iconNotRead.visibility = View.GONE
                tvName.typeface = fontRegular
            } else {
                // The icon is tinted only while the item is unread; once read it is GONE, so its
                // color no longer matters.
                iconNotRead.setTextColorExt(mDataManager.primaryColor)
                iconNotRead.visibility = View.VISIBLE
                tvName.typeface = fontBold
            }

            root.setOnClickListener {
                clickListener?.onNewsUpdateListItemClicked(mNewsUpdate)
            }
        }
    }

    companion object {
        /**
         * The layout is inflated with attachToRoot false because RecyclerView adds the row to the
         * parent itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, listener: NewsUpdateListAdapter.ClickListener?): NewsUpdateListItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)

            val binding =
                VhNewsUpdateItemNewBinding.inflate(inflater, parent, false)

            return NewsUpdateListItemViewHolder(binding, mDataManager, listener)
        }
    }
}
