/*
 * Shows a vertical list of session dates; each row shows a formatted date above a nested list of
 * time slots backed by SessionTimeAdapter. setAdapter must run before the adapter is attached,
 * because the context, data manager and list are lateinit and getItemCount reads the list.
 * refreshAdapter swaps the list and redraws every row. The listener from setClickListener is
 * handed to each nested time adapter when its row binds, so set it before rows bind.
 */
package com.talsazo.hrd.ui.main.content.minor.session.enroll

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.databinding.VhClassesSessionHeaderBinding
import com.talsazo.hrd.ui.main.content.minor.session.SessionTimeAdapter
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.MarginUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EnrollSessionAdapter : RecyclerView.Adapter<EnrollSessionAdapter.EnrollSessionViewHolder>() {

    private lateinit var mSessionList : List<Curriculum.DateList>
    private lateinit var context : Context
    private lateinit var activity : Activity

    private lateinit var mDataManager: DataManager
    /**
     * Stays null until setClickListener is called, and null is then what each nested adapter
     * receives.
     */
    private var enrollSessionClickListener: EnrollSessionCheckAdapter.ClickListener? = null

    inner class EnrollSessionViewHolder(private val binding: VhClassesSessionHeaderBinding)
        : RecyclerView.ViewHolder(binding.root) {
        private lateinit var adapter: SessionTimeAdapter
        fun bind(mSession: Curriculum.DateList) {

            // The QR code area of the header layout is hidden on every row this adapter binds.
            binding.layoutQrcode.visibility = View.GONE

            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Each row's date must be non-null and in year-month-day form; a null date becomes an
            // empty string, and parse throws ParseException on input it cannot read.
            val date: Date = formatter.parse(mSession.date ?: "") as Date

            binding.tvDate.text = DateTimeUtils.convertDateFormatToDate(DateTimeUtils.getDateTimeFormat(date))

            setAdapter(mSession = mSession)
            setRecyclerView()
        }

        /**
         * A new SessionTimeAdapter is built on every bind, so a recycled row never keeps the
         * previous row's time list; a missing time list becomes empty and a missing id becomes 0.
         */
        fun setAdapter(mSession: Curriculum.DateList) {
            adapter = SessionTimeAdapter()
            // Session type 2 marks the time list as part of an enrollment
            adapter.setAdapter(context = context, mDataManager = mDataManager, mSessionTimeList = mSession.time_list ?: listOf(), type = SessionTimeAdapter.FROM_RESERVE, dateId = mSession.id ?: 0)
            // Only the third listener slot is filled; the first two are passed as null.
            adapter.setClickListener(null, null, enrollSessionClickListener)
        }

        fun setRecyclerView() {
            binding.rvItem.apply {
                // Inside apply, a bare context would be the RecyclerView's own, so the adapter's
                // context is named explicitly.
                layoutManager = LinearLayoutManager(this@EnrollSessionAdapter.context)
                // The label is needed because a bare adapter here would be the RecyclerView's own
                // property.
                adapter = this@EnrollSessionViewHolder.adapter
                // With nested scrolling off, the outer list scrolls as one.
                isNestedScrollingEnabled = false
            }
        }
    }

    override fun onBindViewHolder(holder: EnrollSessionViewHolder, position: Int) {
        val item = mSessionList[position]
        holder.bind(item)
        // Padding is in raw pixels: 16 left, 15 right, and the status bar height at the bottom,
        // reapplied on each bind.
        holder.itemView.setPadding(
            16,
            0,
            15,
            MarginUtils.getStatusBarHeight(context)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnrollSessionViewHolder {
        val from = LayoutInflater.from(parent.context)
        // It is inflated without the parent, so the root's XML layout params are not applied.
        val binding = VhClassesSessionHeaderBinding.inflate(from)
        return EnrollSessionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mSessionList.size
    }

    fun refreshAdapter(mSessionList: List<Curriculum.DateList>) {
        this.mSessionList = mSessionList
        // Every row is redrawn; no per-item change is computed.
        notifyDataSetChanged()
    }

    fun setAdapter(context: Context, mDataManager: DataManager,
                   mSessionList: List<Curriculum.DateList>) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mSessionList = mSessionList
    }

    fun setClickListener(enrollSessionClickListener : EnrollSessionCheckAdapter.ClickListener?) {
        this.enrollSessionClickListener = enrollSessionClickListener
    }
}
