/*
 * Lists the sessions of one day. Each row shows the start and end times, the name, and colours
 * chosen by the session type. setAdapter stores the context and the list and fixes the item count.
 * The holder, an inner class, reads the adapter's context and click listener while binding and
 * when tapped. Type 0 rows show a description and no arrow and ignore taps. Types 1 to 4 show the
 * arrow and pass the session to ClickListener.onScheduleDayClicked, so setClickListener must be
 * called before any of them is tapped.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.schedule.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.VhScheduleDayItemBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.util.DateTimeUtils

class ScheduleDayAdapter : RecyclerView.Adapter<ScheduleDayAdapter.ScheduleDayItemViewHolder>() {

    private lateinit var context : Context
    private lateinit var activity : Activity
    private lateinit var mSessionList: List<Session>
    private lateinit var clickListener: ClickListener

    /**
     * SIZE is taken from the list's size when setAdapter runs. A list that changes later is not
     * counted again until setAdapter is called again.
     */
    var SIZE = 0

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun onBindViewHolder(holder: ScheduleDayItemViewHolder, position: Int) {
        // position is always below SIZE, so it indexes mSessionList directly.
        holder.bind(mSessionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleDayItemViewHolder {
        val binding = VhScheduleDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleDayItemViewHolder(binding)
    }

    fun setAdapter(context: Context, mSessionList: List<Session>) {
        this.context = context
        this.activity = context as Activity
        this.mSessionList = mSessionList
        SIZE = mSessionList.size
    }

    fun setClickListener(clickListener: ClickListener){
        this.clickListener = clickListener
    }

    inner class ScheduleDayItemViewHolder(
        val binding: VhScheduleDayItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mSession: Session) {
            // Both timestamps are parsed first and then reduced to a time of day, giving text in
            // the form "start - end".
            val startDate = DateTimeUtils.isoDateTimeFormat(mSession.datetime_start)
            val endDate = DateTimeUtils.isoDateTimeFormat(mSession.datetime_end)
            val scheduleDayAdapter = this@ScheduleDayAdapter
            binding.tvTime.text = String.format(
                "%s - %s", DateTimeUtils.convertDateFormatToTime(startDate),
                DateTimeUtils.convertDateFormatToTime(endDate))
            binding.tvName.text = mSession.name

            // Defaults are reset before the type switch, because a recycled view may still hold
            // the description and arrow state of an earlier type 0 session.
            binding.tvDesc.visibility = View.GONE
            binding.imgArrowRight.visibility = View.VISIBLE

            when (mSession.type) {
                0 -> {
                    binding.tvDesc.visibility = View.VISIBLE
                    binding.tvDesc.text = mSession.desc
                    binding.imgArrowRight.visibility = View.GONE
                    // Clearing the listener stops a recycled view from keeping the tap handler it
                    // had from a clickable session type.
                    binding.root.setOnClickListener(null)
                    binding.iconType.setBackgroundColorExt(R.color.gray_light)
                    binding.dayLayout.setBackgroundColorExt(R.color.gray_light)
                }
                1 -> {
                    binding.iconType.setBackgroundColorExt(R.color.session_live)
                    binding.dayLayout.setBackgroundColorExt(R.color.session_live_light)
                    // Reads scheduleDayAdapter.clickListener when tapped, not when bound, so it sees whatever
                    // listener is set at that moment.
                    binding.root.setOnClickListener{
                        scheduleDayAdapter.clickListener.onScheduleDayClicked(mSession)
                    }
                }
                // Types 2, 3 and 4 differ from type 1 only in their colours. All of them use the
                // same tap handler, which reads the listener when tapped.
                2 -> {
                    binding.iconType.setBackgroundColorExt(R.color.session_conference)
                    binding.dayLayout.setBackgroundColorExt(R.color.session_conference_light)
                    binding.root.setOnClickListener{
                        scheduleDayAdapter.clickListener.onScheduleDayClicked(mSession)
                    }
                }
                3 -> {
                    binding.iconType.setBackgroundColorExt(R.color.session_classroom)
                    binding.dayLayout.setBackgroundColorExt(R.color.session_classroom_light)
                    binding.root.setOnClickListener{
                        scheduleDayAdapter.clickListener.onScheduleDayClicked(mSession)
                    }
                }
                4 -> {
                    binding.iconType.setBackgroundColorExt(R.color.session_activity)
                    binding.dayLayout.setBackgroundColorExt(R.color.session_activity_light)
                    binding.root.setOnClickListener{
                        scheduleDayAdapter.clickListener.onScheduleDayClicked(mSession)
                    }
                }
            }
            // The arrow is tinted black with SRC_IN using the adapter's context, which setAdapter
            // must have set.
            binding.imgArrowRight.setColorFilter(
                ContextCompat.getColor(context, R.color.black),
                PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Implemented by the screen that hosts the schedule. It receives the Session of the row that
     * was tapped.
     */
    interface ClickListener {
        fun onScheduleDayClicked(mSession: Session)
    }
}
