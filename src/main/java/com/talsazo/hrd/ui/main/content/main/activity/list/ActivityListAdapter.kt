/*
 * Adapter for a RecyclerView of activity items that can put a total-count header in front of the
 * list and shows a progress row for each null entry. setAdapter must run before the RecyclerView
 * asks for counts or holders, because the list, data manager and context are lateinit.
 * setClickListener must run before any item row is created or bound. addAll later swaps the list
 * and refreshes every row. The data manager's dynamic-card flag decides which holder class draws
 * items.
 */
package com.talsazo.hrd.ui.main.content.main.activity.list

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity as ActivityItem
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.ActivityFullViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.ActivityListViewHolder
import com.talsazo.hrd.util.ListenerUtils

class ActivityListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes from getItemViewType. onCreateViewHolder sends every code other than
     * VH_TOTAL and VH_ITEM to the progress holder.
     */
    companion object {
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    /**
     * Held by reference, not copied, so outside changes to this list show up on the next bind.
     */
    private lateinit var mActivityList: ArrayList<ActivityItem?>
    private lateinit var mDataManager: DataManager
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var clickListener: ActivityFullViewHolder.ClickListener
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    /**
     * Count shown by the header holder. It is set only in setAdapter.
     */
    private var total = 0
    private var isShowTotal = false

    /**
     * Replaces only the list. The total and the header flag keep their setAdapter values.
     */
    fun addAll(mActivityList: ArrayList<ActivityItem?>) {
        this.mActivityList = mActivityList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With the header on and 3 entries, the count is 4 and list index i shows at position i +
        // 1.
        return if (isShowTotal)  mActivityList.size + 1  else mActivityList.size
    }

    // When the total header is shown it takes position 0; null entries are loading placeholders.
    override fun getItemViewType(position: Int): Int {
        return if (isShowTotal) {
            if (position == 0 ) VH_TOTAL
            else if (mActivityList[position - 1] == null) VH_PROG
            else VH_ITEM
        } else {
            if (mActivityList[position] == null) VH_PROG
            else VH_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseTotalViewHolder) {
            holder.bind(total, "activity")
        } else if (holder is ActivityFullViewHolder) {
            if (isShowTotal) {
                // The header takes position 0, so the list index is one less. The !! holds because
                // getItemViewType gives null entries the progress type.
                val item = mActivityList[position - 1]!!
                holder.bind(item, clickListener)
            } else {
                val item = mActivityList[position]!!
                holder.bind(item, clickListener)
            }
        } else if (holder is ActivityListViewHolder) {
            if (isShowTotal) {
                val item = mActivityList[position - 1]!!
                holder.bind(item)
            } else {
                val item = mActivityList[position]!!
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_TOTAL -> BaseTotalViewHolder.from(parent, mDataManager)
            VH_ITEM -> {
                // The flag is read only when a holder is created. Holders already made are
                // recycled under the same type even if the flag changes.
                if (mDataManager.dynamicCardIsEnable) {
                    ActivityListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                } else {
                    ActivityFullViewHolder.from(parent, mDataManager)
                }
            }
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mActivityList: ArrayList<ActivityItem?>, total: Int, isShowTotal: Boolean) {
        this.context = context
        // Throws ClassCastException unless the context is an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mActivityList = mActivityList
        this.total = total
        this.isShowTotal = isShowTotal
    }

    /**
     * Both listeners are lateinit and are read when item holders are created or bound.
     */
    fun setClickListener(clickListener: ActivityFullViewHolder.ClickListener,
                         multiContentListener: ListenerUtils.MultiContentListener) {
        this.clickListener = clickListener
        this.multiContentListener = multiContentListener
    }
}
