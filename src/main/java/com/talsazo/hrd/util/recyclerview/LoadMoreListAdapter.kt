package com.talsazo.hrd.util.recyclerview

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R

abstract class LoadMoreListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The layout resource id doubles as the view type, so it must not collide with content
         * view types.
         */
        val TYPE_LOADING = R.layout.view_loading_item
    }

    private val dataList = mutableListOf<T>()

    private val resetDelayLoadMore: Long = 200
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    var onLoadMore: () -> Unit = {}

    var isLoadFinished = false
        private set

    /**
     * Diff utils class that handle add loadingItem in list.
     */
    inner class LoadMoreDiffCallback(
        val oldList: List<T>,
        val newList: List<T>
    ) : DiffUtil.Callback() {

        /**
         * Old size uses the current itemCount, so it includes the loading row while isLoadFinished
         * is false.
         */
        override fun getOldListSize() = itemCount

        /**
         * The extra slot is the loading row; it has no item in newList, so getItemPair returns
         * null for it and it is never matched.
         */
        override fun getNewListSize() = if (isLoadFinished)
            newList.size else
            newList.size + 1

        private fun getItemPair(oldItemPosition: Int, newItemPosition: Int): Pair<T, T>? {
            val oldItem = oldList.getOrNull(oldItemPosition)
            val newItem = newList.getOrNull(newItemPosition)
            if (oldItem != null && newItem != null) {
                return Pair(oldItem, newItem)
            }
            return null
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val itemPair = getItemPair(oldItemPosition, newItemPosition)
            return if (itemPair == null) {
                false
            } else {
                diffCallback.areItemsTheSame(itemPair.first, itemPair.second)
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val itemPair = getItemPair(oldItemPosition, newItemPosition)
            return if (itemPair == null) {
                false
            } else {
                diffCallback.areContentsTheSame(itemPair.first, itemPair.second)
            }
        }
    }

    fun getItem(position: Int): T {
        return dataList[position]
    }

    /**
     * Item count return plus one to always have an additional extra loading row on bottom
     * until the finish load called.
     *
     * If [LoadMoreListAdapter.finishLoading] method has been called, no need to add
     * additional one
     */
    override fun getItemCount() = if (isLoadFinished)
        dataList.size else
        dataList.size + 1

    /**
     * Method can be called to ensure the loading widget will stop appearing at the
     * bottom of the recyclerview.
     */
    fun finishLoading() {
        isLoadFinished = true
        notifyDataSetChanged()
    }

    /**
     * Method can be called to indicate the loading finished with error.
     * This will:
     *  1. make the loading view disappear
     *  2. allow loading to happen again
     */
    fun finishLoadingWithError() {
        finishLoading()
        // The loading row is removed at once and restored after 200 ms, and the scroll listener is
        // reset 200 ms after that, so a failed page can be requested again by scrolling.
        Handler().postDelayed(this::resetLoading, resetDelayLoadMore)
    }

    fun resetLoading() {
        // The loading row comes back below the content rows as an insert, and only when it was
        // gone; while it still shows nothing is added.
        if (isLoadFinished) {
            isLoadFinished = false
            notifyItemInserted(itemCount - 1)
        }
        Handler().postDelayed(
            { scrollListener?.reset() },
            resetDelayLoadMore
        )
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the loading row only while loading is unfinished; once finished,
        // every row is content.
        val itemViewType = if (position == itemCount - 1 && !isLoadFinished) {
            TYPE_LOADING
        } else {
            super.getItemViewType(position)
        }
        return itemViewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Drops any listener from an earlier attach so only one per adapter is registered; the
        // layout manager must already be set, or the !! throws.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = object : EndlessRecyclerViewScrollListener(
            recyclerView.layoutManager!!
        ) {
            override fun onLoadMore(view: RecyclerView) {
                onLoadMore.invoke()
            }
        }
        scrollListener?.let { recyclerView.addOnScrollListener(it) }
    }

    open fun submitList(newList: List<T>) {
        // The diff runs against dataList before it is replaced, and the sizes read isLoadFinished,
        // so the flag must not change between this call and dispatch.
        val result = DiffUtil.calculateDiff(
            LoadMoreDiffCallback(
                dataList,
                newList
            )
        )
        dataList.clear()
        dataList.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_LOADING) {
            val itemView = LayoutInflater.from(parent.context).inflate(
                viewType, parent, false
            )
            LoadingHolder(itemView)
        } else {
            onCreteContentViewHolder(parent, viewType)
        }
    }

    abstract fun onCreteContentViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onBindContentViewHolder(holder: VH, position: Int)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is LoadMoreListAdapter<*, *>.LoadingHolder) {
            // All non-loading holders are assumed to be VH, as created by
            // onCreteContentViewHolder.
            onBindContentViewHolder(holder as VH, position)
        }
    }

    inner class LoadingHolder(view: View) : RecyclerView.ViewHolder(view)
}
