/*
 * Shows a vertical list of explore cards inside one row of an outer RecyclerView, using
 * ExploreItemAdapter for the cards. Each non-empty bind builds a new adapter with setAdapter and
 * attaches it with setRecyclerView. That order is required, because setRecyclerView reads the
 * adapter that setAdapter just assigned. The inner layout manager is set only once, when the lazy
 * recyclerView is first accessed.
 */
package com.talsazo.hrd.ui.main.menu.explore.viewholder.explore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding

class ExploreViewHolder(
    private val binding: ViewRecyclerviewBinding,
    val mDataManager: DataManager,
    val clickListener: ExploreItemAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var adapter: ExploreItemAdapter
    private var mExploreContentList: List<Explore.Content> = listOf()
    /**
     * Row height saved the first time the row collapses. It stays null until then, so a non-empty
     * bind before any collapse leaves the height untouched.
     */
    private var mExpandedHeight: Int? = null

    /**
     * An empty list collapses the row to zero height, and a later non-empty list restores it.
     */
    fun bind(mExploreContentList: List<Explore.Content>) {
        this.mExploreContentList = mExploreContentList

        if (this.mExploreContentList.isNotEmpty()) {
            mExpandedHeight?.let { itemView.rootView.layoutParams.height = it }
            setAdapter()
            setRecyclerView()
        } else {
            // Saving only while null keeps the original height. Otherwise a second empty bind
            // would record 0. Example: at height 200, an empty bind saves 200 and sets the height
            // to 0. A second empty bind still keeps 200, and a later non-empty bind restores 200.
            if (mExpandedHeight == null) mExpandedHeight = itemView.rootView.layoutParams.height
            itemView.rootView.layoutParams.height = 0
        }
    }

    fun setAdapter() {
        adapter = ExploreItemAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mExploreContentList)
        adapter.setClickListener(clickListener)
    }

    /**
     * Built on first access, so one LinearLayoutManager (vertical by default) is attached and
     * reused across binds.
     */
    private val recyclerView: RecyclerView by lazy {
        binding.rvItem.apply {
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun setRecyclerView() {
        // If setAdapter has not run first, reading adapter throws
        // UninitializedPropertyAccessException.
        recyclerView.adapter = adapter
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            clickListener: ExploreItemAdapter.ClickListener
        ): ExploreViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewRecyclerviewBinding.inflate(layoutInflater, parent, false)
            return ExploreViewHolder(binding, mDataManager, clickListener)
        }
    }

}
