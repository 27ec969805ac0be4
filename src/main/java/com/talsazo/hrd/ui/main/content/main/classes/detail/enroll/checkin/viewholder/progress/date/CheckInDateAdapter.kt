/*
 * Lists the check-in details of one day, with one CheckInItemViewHolder per entry of
 * checkInDateItem, each inflated from a plain recycler-view layout and bound to its detail.
 * setAdapter must run before the first row is created, because onCreateViewHolder reads the
 * lateinit DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.viewholder.progress.date

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.viewholder.progress.date.viewholder.CheckInItemViewHolder

/**
 * One row per check-in detail of the day; each row holds its own header-and-sessions list.
 */
class CheckInDateAdapter : RecyclerView.Adapter<CheckInItemViewHolder>() {

    lateinit var context: Context
    private lateinit var mDataManager: DataManager
    /**
     * Starts empty, so the count is 0 before setAdapter runs. setAdapter keeps the caller's list
     * by reference, and it does not notify.
     */
    private var checkInDateItem: ArrayList<CheckInPath.Progress.Detail> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckInItemViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = ViewRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckInItemViewHolder(binding, mDataManager)
    }

    override fun onBindViewHolder(holder: CheckInItemViewHolder, position: Int) {
        holder.bind(checkInDateItem[position])
    }

    override fun getItemCount(): Int = checkInDateItem.size

    fun setAdapter(context: Context, mDataManager: DataManager, checkInDateItem: ArrayList<CheckInPath.Progress.Detail>) {
        this.context = context
        this.mDataManager = mDataManager
        this.checkInDateItem = checkInDateItem
    }
}
