/*
 * Renders one check-in detail as a collapsible group: position 0 is a header row summarising the
 * detail, and every later position is a child row for one session. setAdapter must be called
 * before the list is shown, since it fills the lateinit fields and loads every session into
 * invisibleChildren. The group therefore starts collapsed, with sessionList empty and getItemCount
 * at 1. Tapping a header whose group is not 0 moves the sessions between invisibleChildren and
 * sessionList and notifies the inserted or removed range. Child rows tint their time views black
 * once the start time has passed and gray before it.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.viewholder.progress.date.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.VhCheckInItemChildBinding
import com.talsazo.hrd.databinding.VhCheckInItemHeaderBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper.messageChoice
import com.talsazo.hrd.util.DateTimeUtils.convertDateFormatToDate
import com.talsazo.hrd.util.DateTimeUtils.convertDateFormatToTime
import com.talsazo.hrd.util.DateTimeUtils.isoDateTimeFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.core.component.KoinComponent

class CheckInItemAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mCheckIn: CheckInPath.Progress.Detail
    /**
     * Sessions currently shown as child rows; its size plus the one header gives getItemCount.
     */
    private val sessionList = arrayListOf<Session>()
    private val invisibleChildren = arrayListOf<Session>() //Sessions hidden while the group is collapsed
    var SIZE = 1

    companion object {
        const val VH_HEADER = 0
        const val VH_CHILD = 1
    }

    /**
     * Only the first row is the header; every other index maps to a child viewholder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VH_HEADER else VH_CHILD
    }

    /**
     * The extra one is the header, so a collapsed group with 3 sessions has 1 item and an expanded
     * one has 4.
     */
    override fun getItemCount(): Int {
        return sessionList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header receives the adapter's stored position, not its own index. A child at adapter
        // index p reads session_list[p - 1] to skip the header, and the !! throws if session_list
        // is null when a child is bound.
        when (holder) {
            is CheckInItemHeaderViewHolder -> {
                holder.bind(mCheckIn, this.position)
            }
            is CheckInItemChildViewHolder -> holder.bind(mCheckIn.session_list!![position - 1])
        }
    }

    /**
     * The view type from getItemViewType picks the binding; any type other than VH_HEADER inflates
     * a child row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                VH_HEADER -> {
                    val binding = VhCheckInItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    CheckInItemHeaderViewHolder(binding)
                }
                else -> {
                    val binding = VhCheckInItemChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    CheckInItemChildViewHolder(binding)
                }
            }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mCheckIn: CheckInPath.Progress.Detail,
        position: Int
    ) {
        this.context = context
        // context must be an Activity, or this cast throws ClassCastException.
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mCheckIn = mCheckIn
        this.position = position
        // All sessions start hidden, so the first header tap expands the group; a null
        // session_list leaves both lists empty.
        mCheckIn.session_list?.let { invisibleChildren.addAll(it) }
    }

    /**
     * Index of this group among its siblings, passed to the header so that only the first group
     * shows its start date.
     */
    var position: Int = 0

    //////////////////////////// CHILD
    inner class CheckInItemChildViewHolder(val binding: VhCheckInItemChildBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The isoDateTimeFormat result is both split for display and parsed by checkTimeCheckIn,
         * so it has to match yyyy-MM-dd HH:mm:ss or parse throws ParseException.
         */
        fun bind(mSession: Session) {
            val startTime = isoDateTimeFormat(mSession.datetime_start)
            val endTime = isoDateTimeFormat(mSession.datetime_end)

            // Splits convertDateFormatToDate on spaces and puts its first two words on separate
            // lines; a result with no space makes index 1 throw.
            binding.tvDateChild.text =
                String.format(
                    "%s\n%s",
                    convertDateFormatToDate(startTime).split(" ")[0],
                    convertDateFormatToDate(startTime).split(" ")[1]
                )
            binding.tvTimeChild.text =
                String.format(
                    "%s - %s",
                    convertDateFormatToTime(startTime),
                    convertDateFormatToTime(endTime)
                )
            binding.tvNameChild.text = mSession.name
            checkTimeCheckIn(startTime)
        }

        /**
         * Compares the current time against the parsed start in the device's default time zone: a
         * start already past picks black, a future one gray.
         */
        fun checkTimeCheckIn(dateStart: String) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)//Formatting Datetime start
            val date = simpleDateFormat.parse(dateStart)
            if (System.currentTimeMillis() > date.time)
                setIsTime()
            else
                setIsNotTime()

        }

        private fun setIsTime() { //Checked time
            binding.imgTimeChildren.setColorFilter(
                ContextCompat.getColor(context, R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            binding.tvTimeChild.setTextColorExt(R.color.black)
            binding.tvNameChild.setTextColorExt(R.color.black)
        }

        private fun setIsNotTime() { //Not time
            binding.imgTimeChildren.setColorFilter(
                ContextCompat.getColor(context, R.color.gray),
                PorterDuff.Mode.SRC_IN
            )
            binding.tvTimeChild.setTextColorExt(R.color.gray)
            binding.tvNameChild.setTextColorExt(R.color.gray)
        }

    }


    //////////////////////////// HEADER
    inner class CheckInItemHeaderViewHolder(val binding: VhCheckInItemHeaderBinding) : RecyclerView.ViewHolder(binding.root),
        KoinComponent {

        fun bind(mCheckIn: CheckInPath.Progress.Detail, position: Int) {
            val startTime = isoDateTimeFormat(mCheckIn.datetime_start)
            val endTime = isoDateTimeFormat(mCheckIn.datetime_end)
            // INVISIBLE keeps the date's space, so headers of later groups stay aligned with the
            // first one, which alone shows the date.
            if (position == 0) binding.tvDateStart.visibility = View.VISIBLE
            else binding.tvDateStart.visibility = View.INVISIBLE
            binding.tvDateStart.text =
                String.format(
                    "%s\n%s",
                    convertDateFormatToDate(startTime).split(" ")[0],
                    convertDateFormatToDate(startTime).split(" ")[1]
                )
            // The check-in icon depends only on is_check_in, apart from any time-based colouring.
            if (mCheckIn.is_check_in) binding.imgCheckIn.setImageResource(R.drawable.ic_v2_check_in)
            else binding.imgCheckIn.setImageResource(R.drawable.circle_gray)
            binding.tvTime.text = String.format(
                "%s - %s",
                convertDateFormatToTime(startTime),
                convertDateFormatToTime(endTime)
            )
            // Group 0 is a single item and shows its own name. Otherwise the header shows the
            // session count through messageChoice on the sessions dictionary entry, using 0 when
            // session_list is null.
            if (mCheckIn.group == 0)
                binding.tvName.text = mCheckIn.name
            else if (mCheckIn.session_list?.size == null)
                binding.tvName.text = messageChoice(
                    mDataManager.getDict("sessions"),
                    0
                )
            else
                binding.tvName.text = messageChoice(
                    mDataManager.getDict("sessions"),
                    mCheckIn.session_list!!.size
                )
            // Only grouped headers get the expand arrow and the click listener, so a group-0
            // header never toggles.
            if (mCheckIn.group == 0)
                binding.btnExpand.visibility = View.GONE
            else {
                binding.btnExpand.visibility = View.VISIBLE
                setListener()
            }

        }

        /**
         * Same start-time check as the child row, but it also recolours the header date.
         */
        @Throws(ParseException::class)
        fun checkTimeCheckIn(dateStart: String) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)//Formatting Datetime start
            val date = simpleDateFormat.parse(dateStart)
            if (System.currentTimeMillis() > date.time)
                setIsTime()
            else
                setIsNotTime()

        }

        private fun setIsTime() { //Checked time
            binding.tvDateStart.setTextColorExt(R.color.black)
            binding.imgTime.setColorFilter(
                ContextCompat.getColor(context, R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            binding.tvTime.setTextColorExt(R.color.black)
            binding.tvName.setTextColorExt(R.color.black)
        }

        private fun setIsNotTime() { //Not time
            binding.tvDateStart.setTextColorExt(R.color.gray)
            binding.imgTime.setColorFilter(
                ContextCompat.getColor(context, R.color.gray),
                PorterDuff.Mode.SRC_IN
            )
            binding.tvTime.setTextColorExt(R.color.gray)
            binding.tvName.setTextColorExt(R.color.gray)
        }

        /**
         * The listener sits on the whole header row, so a tap anywhere on it toggles the group; it
         * is set again on each bind of a grouped header.
         */
        fun setListener() {
            binding.root.setOnClickListener(View.OnClickListener {
                // An empty invisibleChildren means the group is expanded, so this tap collapses
                // it.
                if (invisibleChildren.isEmpty()) { //Collapse: hide all children
                    var position = 0
                    // Moves sessions from the front one by one while counting them; with 3
                    // sessions, position ends at 3 and rows 1 to 3 are removed.
                    while (sessionList.size > 0) {
                        invisibleChildren.add(sessionList.removeAt(0))
                        position++
                    }
                    notifyItemRangeRemoved(1, position) //Remove all childItem
                    binding.btnExpand.setImageResource(R.drawable.ic_arrow_down)
                    binding.btnExpand.setColorFilter(
                        ContextCompat.getColor(context, R.color.gray),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {  //Expand: show all children
                    var position = 0
                    // Copies the hidden sessions in order after the header; with 3 hidden, rows 1
                    // to 3 are inserted and getItemCount goes from 1 to 4.
                    for (item in invisibleChildren) {
                        sessionList.add(item)
                        position++
                    }
                    notifyItemRangeInserted(1, position)
                    binding.btnExpand.setImageResource(R.drawable.ic_arrow_up)
                    binding.btnExpand.setColorFilter(
                        ContextCompat.getColor(context, R.color.gray),
                        PorterDuff.Mode.SRC_IN
                    )
                    // Cleared last so the next tap finds the list empty and collapses the group.
                    invisibleChildren.clear()
                }
            })

        }

    }
}
