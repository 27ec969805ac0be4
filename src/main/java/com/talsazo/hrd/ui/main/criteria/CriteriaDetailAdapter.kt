/*
 * Shows a list of criteria results in a RecyclerView. setAdapter must run first, because the
 * context, the data manager and the list are lateinit and the adapter reads them in getItemCount
 * and onBindViewHolder. Each position maps to a view type, onCreateViewHolder turns that type into
 * an item holder or a progress holder, and onBindViewHolder passes item holders their result,
 * position and data manager. addAll replaces the list and redraws every row.
 */
package com.talsazo.hrd.ui.main.criteria

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.criteria.CriteriaResult
import com.talsazo.hrd.ui.main.criteria.viewholder.CriteriaItemViewHolder
import com.talsazo.hrd.util.MarginUtils

import java.util.ArrayList

class CriteriaDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var mCriteriaList: ArrayList<CriteriaResult>

    lateinit var context: Context
    lateinit var activity: Activity
    private var total = 0
    private lateinit var mDataManager: DataManager
    private var mCriteriaResult: CriteriaResult? = null
    private var mCriteriaDetail: BaseResponseList? = null

    /**
     * Keeps the given list object itself, so later changes to it show only after a notify call.
     */
    fun addAll(mCriteriaList: ArrayList<CriteriaResult>) {
        this.mCriteriaList = mCriteriaList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mCriteriaList.size
    }

    /**
     * A non-null entry gives VH_ITEM and a null entry gives VH_PROG.
     */
    override fun getItemViewType(position: Int): Int {
        if (mCriteriaList[position] != null)
            return (VH_ITEM)
        else
            return (VH_PROG)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CriteriaItemViewHolder)
            holder.bind(mCriteriaList[position], position, mDataManager)

        // Only the final row gets the 16 margins on every side. With 5 items, only index 4 gets
        // them. This check is not limited to item holders, so a progress holder in the last
        // position gets the margins too.
        if (position == mCriteriaList.size - 1) {
            MarginUtils.setViewMargins(context, holder.itemView.layoutParams as RecyclerView.LayoutParams, 16, 16, 16, 16, holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_ITEM)
            (CriteriaItemViewHolder.from(parent))
        else
            (BaseProgressViewHolder.from(parent))
    }

    /**
     * Sets up the adapter without notifying it; the Activity cast throws if the context is not an
     * Activity.
     */
    fun setAdapter(context: Context, mCriteriaList: ArrayList<CriteriaResult>, mDataManager: DataManager) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mCriteriaList = mCriteriaList
    }

    companion object {
        /**
         * View type codes returned by getItemViewType and read by onCreateViewHolder.
         */
        val VH_ITEM = 0
        val VH_PROG = 1
        val VH_ITEM2 = 2
    }
}
