/*
 * Builds the checklist row of the enroll screen. The factory inflates the row's binding and
 * creates the holder, whose initializer runs once during construction. If the checklist has no
 * entries, the row collapses to zero height. Otherwise the header text is filled, a nested
 * CheckListAdapter is built from the entries and the enrolled state, and then that adapter is
 * attached to a vertical list. Item clicks go straight to the listener passed in.
 */
package com.talsazo.hrd.ui.main.content.main.activity.enroll.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.databinding.VhActivityCheckListBinding
import com.talsazo.hrd.ui.main.content.main.activity.adapter.CheckListAdapter
import com.talsazo.hrd.util.EnrollUtils

import java.util.Locale

class CheckListViewHolder(
    val binding: VhActivityCheckListBinding,
    val mDataManager: DataManager,
    val mActivity: Activity,
    val mBaseCheckList: BaseCheckList,
    val clickListener: com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.CheckListViewHolder.ClickListener
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned only in setAdapter and read by setRecyclerView, so it must be set before the list
     * is wired.
     */
    private lateinit var adapter: CheckListAdapter
    /**
     * The row must be inflated from an Activity context, or this cast throws ClassCastException
     * during construction.
     */
    val activity: android.app.Activity =itemView.context as android.app.Activity

    companion object {
        fun from(parent: ViewGroup,
                 mDataManager: DataManager,
                 mActivity: Activity,
                 mBaseCheckList: BaseCheckList,
                 checklistClickListener: com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.CheckListViewHolder.ClickListener
                 ): CheckListViewHolder {
            val viewHolder = VhActivityCheckListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return CheckListViewHolder(viewHolder,
                mDataManager,
                mActivity,
                mBaseCheckList,
                checklistClickListener
                )
        }
    }

    init {
        checkViewVisible()
    }

    fun checkViewVisible() {
        if (mBaseCheckList.checklist_list.isEmpty()) {
            // Collapse the row when there is nothing to show
            itemView.rootView.layoutParams.height = 0
        } else {
            setView()
            // This order is required: setRecyclerView hands over the adapter, and reading the
            // lateinit property before setAdapter runs would throw.
            setAdapter()
            setRecyclerView()

        }
    }


    fun setAdapter() {
        adapter = CheckListAdapter()
        // The enrolled state is computed from the activity's transaction once, when the holder is
        // built.
        adapter.setAdapter(itemView.context, mDataManager, mActivity, mBaseCheckList.checklist_list, EnrollUtils.isEnrolled(mActivity.transaction))
        adapter.setOnClickListener(clickListener)
    }

    fun setRecyclerView() {
        binding?.let { viewHolder ->
            viewHolder.rvItem.layoutManager = LinearLayoutManager(itemView.context)
            viewHolder.rvItem.adapter = adapter
            viewHolder.rvItem.isNestedScrollingEnabled = false
        }
    }

    fun setView() {
        binding?.let { viewHolder ->
            viewHolder.tvInfo.text = String.format("%s: %d", mDataManager.getDict("total_score"), mBaseCheckList.count_full_score)
            viewHolder.tvTitle.text = mDataManager.getDict("checklist").uppercase(Locale.getDefault())
        }
    }
}
