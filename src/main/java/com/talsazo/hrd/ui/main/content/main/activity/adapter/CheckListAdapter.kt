/*
 * Shows a list of checklist rows for one activity, and every row is drawn by CheckListViewHolder.
 * A caller passes the data through setAdapter and the row click handler through
 * setOnClickListener. Both calls must run before the RecyclerView asks for views, because
 * onCreateViewHolder reads those lateinit fields and throws if they are unset.
 */
package com.talsazo.hrd.ui.main.content.main.activity.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.CheckListViewHolder
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.data.model.response.success.activity.Activity as ActivityModel

class CheckListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter
     */
    private lateinit var checklistList: List<CheckList>
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mActivity: ActivityModel
    private lateinit var clickListener: CheckListViewHolder.ClickListener
    private var isEnrolled: Boolean = false

    /**
     * Row count is copied from the list size in setAdapter. It stays 0 until setAdapter runs, so
     * an adapter with no data set shows no rows.
     */
    var SIZE: Int = 0

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckListViewHolder -> {
                holder.bind(checklistList[position])
            }
        }

        // Every row gets the same spacing, not just the last one: zeros plus 8 in the final margin
        // argument of MarginUtils.setViewMargins.
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams

        MarginUtils.setViewMargins(
                context,
                layoutParams,
                0,
                0,
                0,
                8,
                holder.itemView)
    }

    /**
     * Ignores viewType because every row uses one holder type. The enrollment flag and the literal
     * true are the same for the whole adapter, whereas CheckListDetailAdapter passes false in that
     * slot.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CheckListViewHolder.from(
                parent,
                mDataManager,
                mActivity,
                isEnrolled,
                true,
                clickListener
        )
    }

    fun setAdapter(
            context: Context,
            mDataManager: DataManager,
            mActivity: ActivityModel,
            checklistList: List<CheckList>,
            isEnrolled: Boolean
    ) {
        this.context = context
        // The cast throws ClassCastException when the context is not an Activity, for example an
        // application context.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mActivity = mActivity
        this.checklistList = checklistList
        this.isEnrolled = isEnrolled
        this.SIZE = this.checklistList.size
    }

    fun setOnClickListener(clickListener: CheckListViewHolder.ClickListener) {
        this.clickListener = clickListener
    }
}
