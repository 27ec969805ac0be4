package com.talsazo.hrd.ui.main.menu.explore.viewholder.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import org.koin.core.component.KoinComponent

/**
 * Row holder that shows a horizontal strip of content items. A new adapter is built on every bind,
 * so a recycled holder never keeps the previous row's list.
 */
class ContentViewHolder(
    private val binding: ViewRecyclerviewBinding,
    val mDataManager: DataManager,
    val clickListener: ContentItemAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    private lateinit var adapter: ContentItemAdapter
    private var mExploreContentList: List<Explore.Content> = listOf()
    private val mDefaultHeight: Int? = itemView.layoutParams?.height

    /**
     * A null list is treated as empty. An empty list collapses the row to zero height instead of
     * showing a blank strip. A non-empty list restores the height the row was created with, so a
     * recycled holder that was once collapsed shows its content again.
     */
    fun bind(mExploreContentList: List<Explore.Content>?) {
        this.mExploreContentList = mExploreContentList ?: listOf()

        if (this.mExploreContentList.isEmpty()) {
            itemView.rootView.layoutParams.height = 0
        } else {
            mDefaultHeight?.let { itemView.rootView.layoutParams.height = it }
            setAdapter()
            setRecyclerView()
        }
    }

    /**
     * setAdapter must run before setRecyclerView, because setRecyclerView reads the lateinit
     * adapter and would throw if it were unset.
     */
    fun setAdapter() {
        adapter = ContentItemAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mExploreContentList)
        adapter.setClickListener(clickListener)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.rvItem.adapter = adapter
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            clickListener: ContentItemAdapter.ClickListener
        ): ContentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewRecyclerviewBinding.inflate(layoutInflater, parent, false)
            return ContentViewHolder(binding, mDataManager, clickListener)
        }
    }

}
