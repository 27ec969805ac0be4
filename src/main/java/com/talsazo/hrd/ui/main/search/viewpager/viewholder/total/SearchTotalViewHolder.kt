/*
 * Builds and binds the header row of a search list, which shows the result total with its unit
 * and, optionally, a filter button. The from factory inflates the binding without attaching it to
 * the parent, as RecyclerView requires. It then passes along the DataManager, the click listener
 * and the filter flag. During bind, DataManager supplies the localized filter label, and a tap is
 * forwarded to the caller's ClickListener.
 */
package com.talsazo.hrd.ui.main.search.viewpager.viewholder.total

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.ViewSearchTotalBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.helper.MessageFormatHelper
import org.koin.core.component.KoinComponent

class SearchTotalViewHolder (val binding: ViewSearchTotalBinding,
                             val mDataManager: DataManager,
                             val clickListener: SearchTotalViewHolder.ClickListener,
                             private val isShowFilterButton: Boolean = true
): RecyclerView.ViewHolder(binding.root), KoinComponent {

    fun bind(total: Int, unit: String) {
        binding.apply {
            // The %,d format adds locale grouping separators, so a total of 1234 shows as "1,234"
            // followed by the unit word. The same total is passed to MessageFormatHelper, so any
            // wording that depends on the count follows the shown number.
            tvTotal.text = String.format("%,d %s", total, MessageFormatHelper.messageChoiceNoShowNumber(unit, total))
            if (isShowFilterButton){
                layoutFilter.visibility = View.VISIBLE
                // Draws a gray stroke of width 2 around the filter layout each time the row is
                // bound.
                layoutFilter.setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray)
                tvFilter.text = mDataManager.getDict("filter")
                layoutFilter.setOnClickListener {
                    clickListener.filterClick()
                }
            } else {
                // INVISIBLE keeps the button's space in the layout, so the total text stays in the
                // same place whether or not filtering is offered.
                layoutFilter.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        fun from (parent: ViewGroup, mDataManager: DataManager, clickListener: SearchTotalViewHolder.ClickListener, isShowFilterButton: Boolean = true): SearchTotalViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding  = ViewSearchTotalBinding.inflate(layoutInflater, parent, false)
            return SearchTotalViewHolder(binding, mDataManager, clickListener, isShowFilterButton)
         }
    }

    interface ClickListener{
        fun filterClick()
    }
}
