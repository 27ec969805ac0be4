/*
 * Shows a paged banner row inside a RecyclerView list. bind stores the highlight list, sizes the
 * row for it, builds a new HomeBannerAdapter and hands it to the pager. The order matters: the
 * adapter reads the stored list, and the pager reads the adapter that was just built.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.model.response.success.highlight.Highlight
import com.talsazo.hrd.databinding.ViewNewBannerBinding

class HomeBannerViewHolder(
    val binding: ViewNewBannerBinding
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var adapter: HomeBannerAdapter
    private lateinit var mHighlightList: List<Highlight>
    /**
     * Read once from the inflated layout, with WRAP_CONTENT used when no layout params exist yet.
     * A row that was emptied and later gets highlights again is restored to this height.
     */
    private val defaultHeight = binding.root.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT

    companion object {
        fun from(parent: ViewGroup): HomeBannerViewHolder {
            val binding = ViewNewBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeBannerViewHolder(binding)
        }
    }

    fun bind(mHighlightList: List<Highlight>) {
        this.mHighlightList = mHighlightList

        checkViewVisible()
        setAdapter()
        setViewPager()
    }

    /**
     * An empty list collapses the row to zero height; a non-empty list restores the inflated height.
     */
    fun checkViewVisible() {
        if (mHighlightList.isEmpty()) {
            binding.root.layoutParams.height = 0
        } else {
            binding.root.layoutParams.height = defaultHeight
        }
    }

    fun setAdapter() {
        val context = binding.root.context
        // A new adapter on every bind, so a recycled row never keeps pages from an earlier list.
        adapter = HomeBannerAdapter(context, mHighlightList)
    }

    fun setViewPager() {
        binding.vpBanner.adapter = adapter
    }

}
