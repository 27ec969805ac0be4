/*
 * Shows a list of calendar events in a RecyclerView, one CalendarItemViewHolder row per event.
 * setAdapter must run before the RecyclerView lays out, since it fills the lateinit fields that
 * onCreateViewHolder and onBindViewHolder read.
 */
package com.talsazo.hrd.ui.main.calendar

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.calendar.CalendarEvent
import com.talsazo.hrd.ui.main.calendar.viewholder.CalendarItemViewHolder
import java.util.Date

class CalendarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var mCalendarDayList: List<CalendarEvent>
    private lateinit var mDataManager: DataManager
    private lateinit var clickListener: CalendarItemViewHolder.ClickListener

    lateinit var context: Context
    lateinit var activity: Activity
    var SIZE: Int = 0

    private var selectedDay: Date? = null

    /**
     * The context is cast to Activity, so passing a context that is not an Activity throws
     * ClassCastException here.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mCalendarDayList: List<CalendarEvent>, clickListener: CalendarItemViewHolder.ClickListener) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mCalendarDayList = mCalendarDayList
        this.clickListener = clickListener
        // The count is copied once, so if the list's size changes later, getItemCount keeps the
        // old value until setAdapter runs again.
        SIZE = mCalendarDayList.size

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            return CalendarItemViewHolder.from(parent, mDataManager, clickListener)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            if (holder is CalendarItemViewHolder) {
                holder.bind(mCalendarDayList[position])
            }

    }

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns VH_ITEM, which is why onCreateViewHolder ignores viewType.
        return VH_ITEM
    }

    companion object {

        const val VH_ITEM = 0

    }
}
