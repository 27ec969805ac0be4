/*
 * Shows one check-in detail as a nested vertical list: bind stores the detail, builds a new
 * adapter from it, then attaches that adapter with a linear layout manager.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.viewholder.progress.date.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding

class CheckInItemViewHolder(val binding: ViewRecyclerviewBinding, val mDataManager: DataManager)
    : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set only by bind, and setAdapter reads it, so calling setAdapter before bind throws.
     */
    lateinit var mCheckIn: CheckInPath.Progress.Detail
    lateinit var adapter: CheckInItemAdapter

    fun setAdapter() {
        adapter = CheckInItemAdapter()
        adapter.setAdapter(binding.root.context, mDataManager, mCheckIn, adapterPosition)
    }

    fun bind(mCheckIn: CheckInPath.Progress.Detail) {
        this.mCheckIn = mCheckIn
        // Each bind builds a new adapter, so a recycled holder never keeps the previous detail's
        // items.
        setAdapter()
        setRecyclerView()
    }

    fun setRecyclerView() {
        with(binding) {
            // A new layout manager is also set on every bind.
            rvItem.layoutManager = LinearLayoutManager(binding.root.context)
            rvItem.adapter = adapter
        }
    }
}
