/*
 * Watches a RecyclerView's scrolling and calls the abstract onLoadMore once the last visible
 * position comes within a threshold of the end of the list. On each scroll it reads the last
 * visible position from the attached layout manager, and the item count from that same manager. A
 * loading flag holds back further calls until the item count grows past the remembered count.
 * reset() puts the count back to its start value and clears the flag, so a load can fire again
 * without any growth.
 */
package com.talsazo.hrd.util.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerViewScrollListener(layoutManager: RecyclerView.LayoutManager) :
    RecyclerView.OnScrollListener() {

    private val defaultThreshold = 1
    /**
     * Set in init to one row's worth of items: 1 for linear lists and spanCount for grids.
     */
    private var visibleThreshold: Int = defaultThreshold
    private var previousTotalItemCount = 1
    /**
     * Starts true, so no load can fire until a scroll first sees more than one item.
     */
    private var loading = true
    private var mLayoutManager: RecyclerView.LayoutManager

    /**
     * Returns the largest of the per-span last positions, so the furthest span decides; an empty
     * array returns 0.
     */
    private fun getLastVisibleItem(
        lastVisibleItemPositions: IntArray
    ): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    private val lastVisibleItemPosition: Int
        get() {
            // Any layout manager other than these three throws ClassNotFoundException on the first
            // scroll.
            return when (mLayoutManager) {
                is StaggeredGridLayoutManager -> {
                    // Passing null lets the manager allocate an array with one entry per span.
                    val lastVisibleItemPositions =
                        (mLayoutManager as StaggeredGridLayoutManager)
                            .findLastVisibleItemPositions(null)
                    getLastVisibleItem(lastVisibleItemPositions)
                }
                is GridLayoutManager -> (mLayoutManager as GridLayoutManager)
                    .findLastVisibleItemPosition()
                is LinearLayoutManager -> (mLayoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
                else -> throw ClassNotFoundException()
            }
        }

    init {
        // For example, a GridLayoutManager with 3 spans gives a threshold of 3.
        visibleThreshold = when (layoutManager) {
            is GridLayoutManager -> defaultThreshold * layoutManager.spanCount
            is StaggeredGridLayoutManager -> defaultThreshold * layoutManager.spanCount
            else -> defaultThreshold
        }

        mLayoutManager = layoutManager
    }

    // Resets the tracked item count so that the next scroll to the end can load again.
    fun reset() {
        previousTotalItemCount = 1
        loading = false
    }

    abstract fun onLoadMore(view: RecyclerView)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val lastVisibleItemPosition = lastVisibleItemPosition
        val totalItemCount = mLayoutManager.itemCount

        // With 20 items and a threshold of 1, last position 18 gives 19 > 19, which is false;
        // position 19 gives 20 > 19, which is true.
        val endHasBeenReached = lastVisibleItemPosition + visibleThreshold > totalItemCount - 1

        // Growth is checked first, so the scroll that sees new items only clears the flag; a later
        // scroll can load. A list that shrinks never counts as growth until reset().
        if (totalItemCount > previousTotalItemCount) {
            this.loading = false
            previousTotalItemCount = totalItemCount
        } else if (!loading and endHasBeenReached) {
            loading = true
            onLoadMore(recyclerView)
        }
    }
}
