/*
 * Feeds a RecyclerView with exams, plus an optional header showing a total at position 0 and
 * loading rows for null entries. setAdapter must run before the RecyclerView first asks for a
 * count or creates views, because it fills the lateinit fields those methods read.
 * setClickListener must also run before item holders are created or bound. getItemViewType picks
 * one of three types, onCreateViewHolder maps the item type to one of two holder classes, and
 * onBindViewHolder dispatches on the holder's class.
 */
package com.talsazo.hrd.ui.main.content.main.exam.list

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamFullViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamListViewHolder
import com.talsazo.hrd.util.ListenerUtils

class ExamListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    private lateinit var context: Context
    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    /**
     * Null entries mark loading rows, and item binding asserts non-null with !!.
     */
    private lateinit var mExamDetailList: ArrayList<Exam?>
    private var total: Int = 0
    private var isShowTotal: Boolean = false
    private lateinit var clickListener: ExamFullViewHolder.ClickListener
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener

    /**
     * Replaces the list reference instead of appending, so the adapter reads the caller's list
     * directly.
     */
    fun addAll(mExamDetailList: ArrayList<Exam?>) {
        this.mExamDetailList = mExamDetailList
        notifyDataSetChanged()
    }

    // When the total header is shown it takes position 0 and shifts the list by one.
    override fun getItemCount(): Int {
        return if (isShowTotal) {
            mExamDetailList.size + 1
        } else {
            mExamDetailList.size
        }
    }

    // A null entry in the list stands for the loading row.
    override fun getItemViewType(position: Int): Int {
        if (isShowTotal) {
            if (position == 0) return VH_TOTAL
            // With the header, positions shift back by one, so position 3 reads index 2.
            if (mExamDetailList[position - 1] == null) return VH_PROG
        } else {
            if (mExamDetailList[position] == null) return VH_PROG
        }
        return VH_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseTotalViewHolder) {
            holder.bind(total, "exam")
        } else if (holder is ExamFullViewHolder) {
            // Uses the same offset as getItemViewType, so position 1 maps to index 0 when the
            // header is shown. The !! holds only because null entries were routed to the progress
            // type.
            val item = if (isShowTotal) {
                mExamDetailList[position - 1]!!
            } else {
                mExamDetailList[position]!!
            }

            // clickListener is lateinit, so binding here before setClickListener throws.
            holder.bind(item, clickListener)
        } else if (holder is ExamListViewHolder) {
            val item = if (isShowTotal) {
                mExamDetailList[position - 1]!!
            } else {
                mExamDetailList[position]!!
            }

            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_TOTAL -> BaseTotalViewHolder.from(parent, mDataManager)
            // The card class is fixed when a holder is created, so both classes are handled when
            // binding.
            VH_ITEM -> if (mDataManager.dynamicCardIsEnable) {
                ExamListViewHolder.from(
                    parent,
                    mDataManager,
                    multiContentListener = multiContentListener
                )
            } else {
                ExamFullViewHolder.from(parent, mDataManager)
            }
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mExamDetailList: ArrayList<Exam?>,
        total: Int,
        isShowTotal: Boolean
    ) {
        this.context = context
        // The cast throws ClassCastException if the context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mExamDetailList = mExamDetailList
        // The header binds this value as given. It is not derived from the list size.
        this.total = total
        // No notify call is made here, so later changes need their own refresh.
        this.isShowTotal = isShowTotal
    }

    fun setClickListener(
        clickListener: ExamFullViewHolder.ClickListener,
        multiContentListener: ListenerUtils.MultiContentListener
    ) {
        this.clickListener = clickListener
        this.multiContentListener = multiContentListener
    }
}
