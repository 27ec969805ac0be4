/*
 * Builds an explore-list row that holds a nested two-column grid of category tiles. bind stores
 * the list; for a non-empty list it restores the row height, creates a new CategoryItemAdapter and
 * attaches it to the grid. The grid's layout manager and spacing decoration are set up only once,
 * on first access, so binding the row again never stacks decorations.
 */
package com.talsazo.hrd.ui.main.menu.explore.viewholder.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.helper.GridSpacingItemDecoration

class CategoryViewHolder(val binding: ViewRecyclerviewBinding, val mDataManager: DataManager, val clickListener: CategoryItemAdapter.ClickListener) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, clickListener: CategoryItemAdapter.ClickListener): CategoryViewHolder {
            val binding = ViewRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CategoryViewHolder(binding, mDataManager, clickListener)
        }
    }

    lateinit var adapter: CategoryItemAdapter
    private var mExploreContentList: List<Explore.Content> = ArrayList()
    /**
     * Captured at construction from the inflated layout params, which exist because inflate is
     * given the parent; bind uses it to restore the height after a collapse.
     */
    private val mDefaultHeight: Int = itemView.layoutParams.height

    /**
     * Lazy so that addItemDecoration runs once per holder; a second call would add the spacing
     * again.
     */
    private val recyclerView: RecyclerView by lazy {
        binding.rvItem.apply {
            this.layoutManager = GridLayoutManager(this.context, 2)
            addItemDecoration(GridSpacingItemDecoration(2, 24, true, 0))
        }
    }

    /**
     * A fresh adapter is made on each bind with the list stored by bind, so it must run before
     * setRecyclerView reads the lateinit adapter.
     */
    fun setAdapter() {
        adapter = CategoryItemAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mExploreContentList)
        adapter.setClickListener(clickListener)
    }

    fun bind(mExploreContentList: List<Explore.Content>) {
        this.mExploreContentList = mExploreContentList
        // An empty list collapses the row to zero height instead of showing an empty grid; a later
        // non-empty bind restores the inflated height.
        if (mExploreContentList.isEmpty()) {
            itemView.rootView.layoutParams.height = 0
        } else {
            itemView.rootView.layoutParams.height = mDefaultHeight
            setAdapter()
            setRecyclerView()
        }
    }

    /**
     * Assigning the adapter here triggers the lazy grid setup on the first bind.
     */
    fun setRecyclerView() {
        recyclerView.adapter = adapter
    }
}
