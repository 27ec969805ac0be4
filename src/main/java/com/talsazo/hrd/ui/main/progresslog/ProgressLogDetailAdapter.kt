/*
 * Renders the progress list with a header row at position 0 that holds a total, one row per
 * non-null entry and a loading row for each null entry. setAdapter must be called before the
 * adapter is attached, because it sets the lateinit list and the DataManager that counting and
 * binding read.
 */
package com.talsazo.hrd.ui.main.progresslog

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressResult
import com.talsazo.hrd.ui.main.progresslog.viewholder.ProgressLogViewHolder
import com.talsazo.hrd.ui.main.progresslog.viewholder.TotalViewHolder

class ProgressLogDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var activity: Activity

    private lateinit var mProgressList: ArrayList<ProgressResult?>
    private var mProgressResult : ProgressResult? = null
    private var mProgressDetail : BaseResponseList? = null

    private lateinit var mDataManager: DataManager

    /**
     * Taken once in setAdapter from the list size at that moment; addAll does not update it, so
     * later pages leave the header number unchanged.
     */
    private var total = 0

    companion object {
        val VH_TOTAL = 0
        val VH_ITEM = 1
        val VH_PROG = 2
    }

    fun addAll(mProgressList: ArrayList<ProgressResult?>) {
        this.mProgressList = mProgressList
        notifyDataSetChanged()
    }

    fun setAdapter(context : Context, mProgressList: ArrayList<ProgressResult?>, mDataManager: DataManager) {
        this.context = context
        // Throws ClassCastException when the context is not an Activity.
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mProgressList = mProgressList

        total = this.mProgressList.size
    }

    override fun getItemCount(): Int {
        return mProgressList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            VH_TOTAL
        else if (mProgressList[position-1] != null)
            VH_ITEM
        else
            VH_PROG
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_TOTAL)
            TotalViewHolder.from(parent, mDataManager)
        else if (viewType == VH_ITEM)
            ProgressLogViewHolder.from(parent)
        else
            BaseProgressViewHolder.from(parent)
    }

    /**
     * Loading rows match neither branch and get no binding; item holders receive the row position,
     * which starts at 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProgressLogViewHolder -> holder.bind(mProgressList[position-1]!!, position, mDataManager)
            is TotalViewHolder -> holder.bind(total)
        }
    }

}
