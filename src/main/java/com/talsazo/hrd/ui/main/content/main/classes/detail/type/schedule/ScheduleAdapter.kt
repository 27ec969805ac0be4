/*
 * Shows a schedule as a list of days, one row per date in a ScheduleList, and each row holds its
 * own list of that day's sessions. ScheduleAdapter keeps the context, DataManager, schedule and
 * click listener, and passes the DataManager and listener to every ScheduleDayViewHolder it
 * creates. The holder then builds the inner session list. Call setAdapter and setClickListener
 * before the RecyclerView creates rows, and call setSize after setAdapter, because setSize reads
 * the schedule's date list.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.schedule

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList
import com.talsazo.hrd.databinding.VhScheduleItemBinding
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.schedule.viewholder.ScheduleDayAdapter
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.schedule.viewholder.ScheduleDayViewHolder
import com.talsazo.hrd.util.MarginUtils

class ScheduleAdapter : RecyclerView.Adapter<ScheduleDayViewHolder>() {

    private lateinit var context : Context
    private lateinit var activity : Activity
    private lateinit var mDataManager : DataManager
    private lateinit var mScheduleList : ScheduleList
    private lateinit var clickListener: ScheduleDayAdapter.ClickListener

    var MAX_SIZE = 0
    var SIZE = 0

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun onBindViewHolder(holder: ScheduleDayViewHolder, position: Int) {
        // The row's position is both the index into date_list and the day number that the holder
        // shows.
        holder.bind(mScheduleList.date_list[position], position)

        // When several days are shown, the last row gets a bottom margin equal to the action bar
        // height. When only one day is shown, its divider line is hidden instead.
        if (position == SIZE - 1) {
            if (MAX_SIZE != 1) {
                val params =
                    holder.itemView.layoutParams as RecyclerView.LayoutParams
                val actionBarHeight = MarginUtils.getActionBarSize(context)
                MarginUtils.setViewMargins(
                    context, params, 0, 0, 0, actionBarHeight, holder.itemView
                )
            } else {
                holder.binding.viewLine.visibility = View.GONE
            }
        } else if (MAX_SIZE != 1) {
            // Other rows reset the bottom margin to zero, because a recycled view may still carry
            // the margin it was given as the last row.
            val params =
                holder.itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(
                context, params, 0, 0, 0, 0, holder.itemView
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleDayViewHolder {
        val binding = VhScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // clickListener is lateinit, so creating a row before setClickListener throws
        // UninitializedPropertyAccessException.
        return ScheduleDayViewHolder(binding, mDataManager, clickListener)
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mScheduleList: ScheduleList) {
        this.context = context
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mScheduleList = mScheduleList
    }

    fun setClickListener(clickListener: ScheduleDayAdapter.ClickListener){
        this.clickListener = clickListener
    }

    // A max size of 1 shows only the first day
    fun setSize(size: Int) {
        // Any size other than 1, including 0, shows every date. For example, setSize(5) with 3
        // dates gives SIZE 3, while setSize(1) gives SIZE 1.
        this.MAX_SIZE = size
        SIZE = if (MAX_SIZE == 1) {
            1
        } else {
            mScheduleList.date_list.size
        }
    }
}
