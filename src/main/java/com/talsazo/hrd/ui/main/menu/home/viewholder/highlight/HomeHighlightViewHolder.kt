/*
 * Binds the home banner carousel row. bind stores the highlights, then checkViewVisible either
 * collapses the row for an empty list or builds a new HomeHighlightAdapter and attaches it to the
 * view pager and its indicator. mExpandedHeight carries the pre-collapse height across binds of a
 * recycled holder.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.highlight

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.model.response.success.highlight.Highlight
import com.talsazo.hrd.databinding.ViewBannerBinding
import com.talsazo.hrd.util.MarginUtils

class HomeHighlightViewHolder(
    val binding: ViewBannerBinding,
    val clickListener: HomeHighlightAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var mHighlightList: List<Highlight>
    private lateinit var adapter: HomeHighlightAdapter
    /**
     * Null until the first collapse, then it holds the height the root view had just before that
     * collapse.
     */
    private var mExpandedHeight: Int? = null

    fun bind(mHighlightList: List<Highlight>) {
        this.mHighlightList = mHighlightList
        checkViewVisible()
    }

    fun checkViewVisible() {
        if (mHighlightList.isEmpty()) {
            // Collapse the item when there is nothing to show
            MarginUtils.setViewMargins(itemView.context, itemView.layoutParams as RecyclerView.LayoutParams, 0, 0, 0, 0, itemView)
            // The height before collapsing is kept so that a later bind with highlights can
            // restore it.
            if (mExpandedHeight == null) mExpandedHeight = itemView.rootView.layoutParams.height
            itemView.rootView.layoutParams.height = 0
        } else {
            // Applies only if a collapse happened earlier; a holder never collapsed keeps its
            // inflated height.
            mExpandedHeight?.let { itemView.rootView.layoutParams.height = it }
            // The adapter is created first because setViewPager reads the lateinit adapter.
            setAdapter()
            setViewPager()
        }
    }

    fun setAdapter() {
        // A new adapter is built on each bind with the same click listener.
        adapter = HomeHighlightAdapter(mHighlightList, clickListener)
    }

    fun setViewPager() {
        binding.apply {
            vpBanner.adapter = adapter
            // Runs after the adapter is assigned, linking the indicator to the pager with its new
            // pages.
            indicator.setViewPager(vpBanner)
        }
    }

    companion object {
        fun from(parent: ViewGroup, clickListener: HomeHighlightAdapter.ClickListener
        ): HomeHighlightViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewBannerBinding.inflate(layoutInflater, parent, false)
            return HomeHighlightViewHolder(binding, clickListener)
        }
    }
}
