/*
 * Binds a search-bar row inside a RecyclerView. It shows the dictionary text for "search" and
 * makes its two controls open the search-suggestion screen and the filter screen. Both screens
 * receive the same filterData map, so each one starts from the caller's current filter state.
 */
package com.talsazo.hrd.ui.main.category.viewholder.search

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.databinding.ViewSearchBardBinding
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import org.koin.core.component.KoinComponent

class SearchViewholder(val context: Context, val binding: ViewSearchBardBinding, val mDataManager: DataManager) :
        RecyclerView.ViewHolder(binding.root),
        KoinComponent {
    companion object {
        fun from(parent: ViewGroup, dataManager: DataManager): SearchViewholder {
            // Inflates without attaching to the parent, because RecyclerView adds the view itself.
            // The parent's context becomes the context that the click handlers cast to Activity,
            // so the list must live in an Activity context.
            return SearchViewholder(parent.context, ViewSearchBardBinding.inflate(LayoutInflater.from(parent.context), parent, false), dataManager)
        }
    }

    fun bind(
            mCategory: Category,
            mFilterList: ArrayList<Filter>,
            mFilterContentTypeList: ArrayList<BaseContentType>,
            filterData: HashMap<String, Any>,
    ) {
        // The listeners are replaced on every bind, so a recycled holder launches with the latest
        // category, filter lists and map rather than those from an earlier bind.
        with(binding) {
            tvSearch.text = mDataManager.getDict("search")
            tvSearch.setOnClickListener {
                SearchSuggestionActivity.startActivity(context as Activity, 2, mCategory.id, filterData)
            }
            btnFilter.setOnClickListener {
                NewFilterActivity.startActivity(4, context as Activity, mFilterList, filterData as HashMap<String, Any?>, mFilterContentTypeList)
            }
        }
    }
}
