/*
 * Shows a paged news list in a RecyclerView with a pinned row on top. Row 0 is the pin holder,
 * built from the pin list. Row 1 shows the first news item in its own layout. Later rows show
 * items, or a progress row for a null entry. Every list field is lateinit, so setAdapter must run
 * before the RecyclerView asks for counts or holders. addAll then swaps in a new list and redraws
 * every row.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.viewholder.NewsUpdateListItemFirstViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.viewholder.NewsUpdateListItemPinViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.viewholder.NewsUpdateListItemViewHolder

class NewsUpdateListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mNewsUpdateList: ArrayList<NewsUpdate?>
    private lateinit var mPinList: ArrayList<NewsUpdate>
    private var clickListener: ClickListener? = null
    private var total: Int = 0

    fun addAll(mNewsUpdateList: ArrayList<NewsUpdate?>) {
        this.mNewsUpdateList = mNewsUpdateList

        notifyDataSetChanged()
    }

    // One extra slot at position 0 for the pinned row
    override fun getItemCount(): Int {
        return mNewsUpdateList.size + 1
    }

    /**
     * Rows are offset by one from the list because of the pin slot. For list [a, b, null] the rows
     * are 0 pin, 1 first (a), 2 item (b), 3 progress. Position 1 is never checked for null.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VH_PIN
        1 -> VH_ITEM_FIRST
        else -> when (mNewsUpdateList[position - 1]) {
            null -> VH_PROG
            else -> VH_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Pin and progress holders are not bound here, and the pin holder gets its list when it is
        // created. The first holder reads index 0, which equals position - 1 at position 1.
        when (holder) {
            is NewsUpdateListItemViewHolder -> holder.bind(mNewsUpdateList[position - 1]!!)
            is NewsUpdateListItemFirstViewHolder -> holder.bind(mNewsUpdateList[0]!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VH_PIN -> NewsUpdateListItemPinViewHolder.from(parent, mDataManager, mPinList, clickListener)
        VH_ITEM_FIRST -> NewsUpdateListItemFirstViewHolder.from(parent, mDataManager, clickListener)
        VH_ITEM -> NewsUpdateListItemViewHolder.from(parent, mDataManager, clickListener)
        else -> BaseProgressViewHolder.from(parent)
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mNewsUpdateList: ArrayList<NewsUpdate?>,
        mPinList: ArrayList<NewsUpdate>
    ) {
        this.context = context
        // Throws ClassCastException unless the context is an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mNewsUpdateList = mNewsUpdateList
        this.mPinList = mPinList
    }

    /**
     * Holders receive the listener when they are created, so set it before rows are built.
     */
    fun setClickListener(clickListener: NewsUpdateListAdapter.ClickListener) {
        this.clickListener = clickListener
    }

    companion object {
        const val VH_PIN = 0
        const val VH_ITEM_FIRST = 1
        const val VH_ITEM = 2
        const val VH_PROG = 3
    }

    interface ClickListener {
        fun onNewsUpdateListItemClicked(mNewsUpdate: NewsUpdate)
    }
}
