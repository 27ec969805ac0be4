/*
 * Displays a list of activity items as half-width cards, choosing between two card holder kinds
 * from the data manager's dynamic-card flag. setAdapter must run before the adapter is attached,
 * because it fills the context, data manager, list and item count that every callback reads.
 * setClickListener must also run before the first bind, since the listener is lateinit. Each bind
 * passes the item and listener to the holder, then sets margins for that row's position.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.activity

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.ActivityHalfViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.NewActivityHalfViewHolder
import com.talsazo.hrd.util.MarginUtils

class HomeActivityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Item count reported to RecyclerView: it stays 0 until setAdapter copies the list size, and
     * it is only updated there.
     */
    var SIZE = 0

    lateinit var activity: Activity
    lateinit var context: Context

    private lateinit var clickListener: ClickListener
    private lateinit var mDataManager: DataManager
    private lateinit var mActivityList: List<com.talsazo.hrd.data.model.response.success.activity.Activity>

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the flag, not on position, so every row uses the same holder
        // kind while the flag is unchanged.
        return if (mDataManager.dynamicCardIsEnable) {
            VH_NEW
        } else {
            VH_OLD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_OLD) {
            ActivityHalfViewHolder.from(parent, mDataManager)
        } else {
            NewActivityHalfViewHolder.from(parent, mDataManager)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of neither type is left unbound but still gets its margins set below.
        if (holder is ActivityHalfViewHolder) {
            holder.bind(mActivityList[position], clickListener)
        } else if (holder is NewActivityHalfViewHolder) {
            holder.bind(mActivityList[position], clickListener)
        }

        // Margins are reapplied on every bind because recycled holders move between positions.
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        MarginUtils.setViewMarginsRecyclerView(context, layoutParams, holder.itemView, position)
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mActivityList: List<com.talsazo.hrd.data.model.response.success.activity.Activity>
    ) {
        this.context = context
        // Throws ClassCastException if the given context is not an Activity.
        this.activity = context as Activity

        this.mDataManager = mDataManager
        this.mActivityList = mActivityList

        this.SIZE = mActivityList.size
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onActivityItemClicked(mActivity: com.talsazo.hrd.data.model.response.success.activity.Activity)
    }

    companion object {
        /**
         * VH_OLD is chosen when the dynamic-card flag is off; VH_NEW is chosen when it is on.
         */
        const val VH_OLD = 0
        const val VH_NEW = 1
    }
}
