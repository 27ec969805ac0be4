/*
 * Shows a vertical list of check-in progress details inside one row of an outer RecyclerView. bind
 * stores the list, builds a fresh CheckInDateAdapter from it, then attaches that adapter with a
 * LinearLayoutManager to the inflated rvItem.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.viewholder.progress.date

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding

class CheckInDateViewHolder(
    val context: Context,
    val binding: ViewRecyclerviewBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var checkInDateItem: ArrayList<CheckInPath.Progress.Detail>
    lateinit var adapter: CheckInDateAdapter

    fun setAdapter() {
        adapter = CheckInDateAdapter()
        adapter.setAdapter(context, mDataManager, checkInDateItem)
    }

    private fun setReyclerView() {
        with(binding) {
            rvItem.layoutManager = LinearLayoutManager(context)
            rvItem.adapter = adapter
        }
    }

    /**
     * Order matters: setAdapter must run before setReyclerView, because reading the lateinit
     * adapter earlier throws. Each call replaces the previous adapter.
     */
    fun bind(checkInDateItem: ArrayList<CheckInPath.Progress.Detail>) {
        this.checkInDateItem = checkInDateItem
        setAdapter()
        setReyclerView()
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): CheckInDateViewHolder {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val binding = ViewRecyclerviewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            return CheckInDateViewHolder(parent.context, binding, mDataManager)
        }
    }
}
