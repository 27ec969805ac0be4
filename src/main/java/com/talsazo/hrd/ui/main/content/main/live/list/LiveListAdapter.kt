/*
 * Feeds a RecyclerView with live items, an optional leading total row, and progress rows for null
 * entries. setAdapter must run before the list is shown, because the item count, view types and
 * binding all read its fields. setClickListener must run before any item holder is created.
 * getItemViewType maps each position to one of three view types, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder shifts positions by one when the total row is shown.
 */
package com.talsazo.hrd.ui.main.content.main.live.list

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.main.live.viewholder.LiveListViewHolder
import com.talsazo.hrd.util.ListenerUtils

class LiveListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context

    companion object {
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    lateinit var activity: Activity
    /**
     * A null entry stands for a progress row: it gets VH_PROG and is never bound to data.
     */
    private lateinit var mLiveList: ArrayList<Live?>
    private lateinit var mDataManager: DataManager
    private var total: Int = 0
    private var isShowTotal: Boolean = false
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener

    /**
     * This replaces the list reference instead of appending to it, then redraws every row.
     */
    fun addAll(mLiveList: java.util.ArrayList<Live?>) {
        this.mLiveList = mLiveList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With the total row on, a list of 5 gives 6 rows: position 0 is the total, and positions
        // 1 to 5 show entries 0 to 4.
        return if (isShowTotal) mLiveList.size + 1 else mLiveList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both total layouts are inflated and their results are not used
        mDataManager.dynamicCardIsEnable
        parent.inflate(ResourceIds.layout.view_total)
        parent.inflate(ResourceIds.layout.view_total_new)

        // Any view type other than total or item, in practice VH_PROG, gets a progress holder.
        return when (viewType) {
            VH_TOTAL -> BaseTotalViewHolder.from(parent, mDataManager)
            VH_ITEM -> LiveListViewHolder.from(
                parent = parent,
                mDataManager = mDataManager,
                multiContentListener = multiContentListener
            )

            else -> BaseProgressViewHolder.from(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowTotal) {
            when {
                position == 0 -> VH_TOTAL
                mLiveList[position - 1] == null -> VH_PROG
                else -> VH_ITEM
            }
        } else {
            if (mLiveList[position] == null) VH_PROG else VH_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress holders match neither branch, so nothing is bound to them.
        when (holder) {
            is BaseTotalViewHolder -> holder.bindChoice(
                total,
                mDataManager.getDict("lives")
            )

            is LiveListViewHolder ->
                if (isShowTotal) holder.bind(mLiveList[position - 1]!!) else holder.bind(
                    mLiveList[position]!!
                )
        }
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLiveList: ArrayList<Live?>,
        total: Int,
        isShowTotal: Boolean
    ) {
        this.context = context
        // This cast throws ClassCastException if the given context is not an Activity.
        activity = this.context as Activity
        this.mDataManager = mDataManager
        this.mLiveList = mLiveList
        this.total = total
        this.isShowTotal = isShowTotal
    }

    fun setClickListener(multiContentListener: ListenerUtils.MultiContentListener) {
        // onCreateViewHolder passes this listener to each item holder, so it must be set before
        // the first item row is created.
        this.multiContentListener = multiContentListener
    }
}
