/*
 * Binds one day of the schedule. It writes the day header, then fills rvItem with a new
 * ScheduleDayAdapter holding that date's sessions. bind runs setView, setAdapter and
 * setRecyclerView in that order, so the adapter exists before it is attached. Each bind creates a
 * new inner adapter and layout manager, and the listener given to the constructor goes to every
 * inner adapter.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.schedule.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList
import com.talsazo.hrd.databinding.VhScheduleItemBinding
import com.talsazo.hrd.util.DateTimeUtils

class ScheduleDayViewHolder(
    val binding: VhScheduleItemBinding,
    val mDataManager: DataManager,
    val clickListener: ScheduleDayAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var adapter : ScheduleDayAdapter
    private lateinit var mScheduleDate: ScheduleList.Date
    private var dayCount = 0

    fun bind(mScheduleDate: ScheduleList.Date, position: Int) {
        this.mScheduleDate = mScheduleDate
        this.dayCount = position
        setView()
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        adapter = ScheduleDayAdapter()
        // session_list is nullable, and a date without one throws NullPointerException here.
        adapter.setAdapter(binding.root.context, mScheduleDate.session_list!!)
        adapter.setClickListener(clickListener)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvItem.adapter = adapter
    }

    fun setView() {
        // A midnight time is appended to the date-only value before it is passed to
        // convertDateFormatToDate.
        val date = String.format("%s 00:00:00", mScheduleDate.date)
        // The day number is the position plus one, so position 0 gives a header such as
        // "<schedule_day text> 1 : <date>".
        binding.tvDate.text = String.format("%s %d : %s",
            mDataManager.getDict("schedule_day"),
            dayCount + 1,
            DateTimeUtils.convertDateFormatToDate(date)
        )
    }
}
