/*
 * Fills one news update row: bind sets the name, a time text from the update's datetime, a
 * center-cropped image and the short description, and marks unread updates with a tinted icon and
 * a bold title. The companion from inflates the layout and builds the holder, and the adapter may
 * then call bind many times on that holder as rows are recycled.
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
import com.talsazo.hrd.databinding.VhNewsUpdateItemFirstBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListAdapter
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent

class NewsUpdateListItemFirstViewHolder(
    private val binding: VhNewsUpdateItemFirstBinding,
    val mDataManager: DataManager,
    val clickListener: NewsUpdateListAdapter.ClickListener?
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    fun bind(mNewsUpdate: NewsUpdate){

        val mDateTime = DateTimeUtils.isoDateTimeFormat(mNewsUpdate.datetime_update)

        binding.apply {

            val fontRegular = Typeface.createFromAsset(itemView.context.assets,
                itemView.context.getString(R.string.custom_font_regular))

            val fontBold = Typeface.createFromAsset(itemView.context.assets,
                itemView.context.getString(R.string.custom_font_bold))

            tvName.text = mNewsUpdate.name
            tvDate.text = DateTimeUtils.getTimeAgo(mDataManager, mDateTime)
            imgItem.setImageCenterCrop(mNewsUpdate.image)
            tvDesc.text = mNewsUpdate.short_desc ?: ""

            // Each branch sets both the icon visibility and the title font because a recycled
            // holder still carries the previous item's state; for example, a row that showed an
            // unread item and then gets a read one must hide the icon again.
            if(mNewsUpdate.is_read){
                iconNotRead.visibility = View.GONE
                tvName.typeface = fontRegular
            } else {
                iconNotRead.setTextColorExt(mDataManager.primaryColor)
                iconNotRead.visibility = View.VISIBLE
                tvName.typeface = fontBold
            }

            // The listener is set again on each bind so that a click reports the item bound now;
            // with a null listener a click does nothing.
            root.setOnClickListener {
                clickListener?.onNewsUpdateListItemClicked(mNewsUpdate)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, listener: NewsUpdateListAdapter.ClickListener?): NewsUpdateListItemFirstViewHolder {
            val inflater = LayoutInflater.from(parent.context)

            val binding =
                VhNewsUpdateItemFirstBinding.inflate(inflater, parent, false)

            return NewsUpdateListItemFirstViewHolder(binding, mDataManager, listener)
        }
    }
}
