/*
 * Shows a one-row dashboard calendar that colours each day by its session count and opens a dialog
 * for a tapped day. setAdapter must run before the first bind, because it fills the lateinit
 * fields that bind reads. Each bind decorates every entry of mSessionList and limits the calendar
 * to the range from the profile's join date to now. Paging back before the first loaded month asks
 * the ClickListener for an earlier range, and addAll then prepends that data and rebinds.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.session

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogSessionCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.databinding.VhDashboardSessionBinding
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.calendar.EventDecorator
import com.talsazo.hrd.util.DateTimeUtils
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime

class SessionAdapter : RecyclerView.Adapter<SessionAdapter.SessionViewHolder>() {
    /**
     * getItemCount returns this value and nothing shown changes it, so the adapter has exactly one
     * row, which holds the whole calendar.
     */
    private var SIZE = 1
    /**
     * Each element is itself a list: index 0 is a "yyyy-MM-dd" date string and index 1 is a Double
     * count. bind treats the first entry as the earliest loaded day and the last entry as the
     * latest.
     */
    private lateinit var mSessionList: ArrayList<Any>
    private lateinit var mProfile: Profile
    private lateinit var mDataManager: DataManager
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var clickListener: ClickListener
    /**
     * Set by addAll; it decides which month the calendar opens on after a rebind.
     */
    private var isAddAll = false
    /**
     * Holds the last range sent to the listener, so a repeated month change for the same range
     * does not fetch it again.
     */
    private var dateStartOld = ""
    private var dateEndOld = ""

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        holder.bind(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        return SessionViewHolder(VhDashboardSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    inner class SessionViewHolder constructor(val binding: VhDashboardSessionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(adapter: SessionAdapter) {
            setDescription()
            val date = DateTimeUtils.isoDateTimeFormat(mProfile.date_joined)
            // Set min and max date
            val currentTime: Date = Calendar.getInstance().time
            binding.calendarView.state().edit()
                .setMinimumDate(CalendarDay.from(DateTimeUtils.getDate(date)))
                .setMaximumDate(CalendarDay.from(currentTime))
                .commit()

            // Set event date
            val c: Calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            var firstDateObj = CalendarDay.today()
            var dateTimeStart = DateTime()
            var lastDate = CalendarDay.today()
            // Each entry adds its own decorator for one day, and decorators pile up on the view
            // with every bind.
            for ((i, array) in mSessionList.withIndex()) {
                val list: ArrayList<Any> = array as ArrayList<Any>
                c.time = sdf.parse(list[0].toString())
                val dayStr = CalendarDay.from(c.time)
                val dates = ArrayList<CalendarDay>()
                dates.add(dayStr)
                // The cast throws ClassCastException if the count is not stored as a Double.
                val count = list[1] as Double
                val color = getColor(count.toInt())
                binding.calendarView.addDecorator(EventDecorator(color, dates, isFromDashboard = true))
                if (i == 0) {
                    firstDateObj = CalendarDay.from(c.time)
                    dateTimeStart = DateTime(dayStr.date)
                }
                if (i == mSessionList.size - 1) {
                    lastDate = CalendarDay.from(c.time)
                }
            }
            binding.calendarView.setOnMonthChangedListener { widget, date ->
                if (firstDateObj != date){
                    if (isClickedMonthChanged(firstDateObj, date)){
                        // Requests the two months before the first loaded day, up to that day. For
                        // example, a first day of the 10th of May gives the 10th of March to the
                        // 10th of May.
                        val dTimeEnd = dateTimeStart.plusMonths(-2)
                        // Get dateStart and dateEnd

                        val dateStart = sdf.format(dTimeEnd.toDate())
                        val dateEnd = sdf.format(dateTimeStart.toDate())

                        if (dateStart != dateStartOld || dateEnd != dateEndOld){
                            clickListener.onMonthChanged(adapter, dateStart, dateEnd)
                            dateStartOld = dateStart
                            dateEndOld = dateEnd
                        }

                    }
                }
            }

            if (!isAddAll){
                // With no prepended data this opens on the month before the latest entry. After
                // addAll it opens on the month after the earliest entry.
                binding.calendarView.setCurrentDate(CalendarDay.from(lastDate.year, lastDate.month - 1, lastDate.day))
            } else {
                binding.calendarView.setCurrentDate(CalendarDay.from(firstDateObj.year, firstDateObj.month + 1, firstDateObj.day))
            }
            binding.calendarView.setOnDateChangedListener { _, date, selected ->
                val dates = String.format("%d-%02d-%02d", date.year, date.month + 1, date.day)
                // Session count of the last entry matching the selected day, 0 if none
                var sessionNumber = 0
                // Scans the whole list on every tap. If the same day appears more than once, the
                // last match wins.
                for (item in this@SessionAdapter.mSessionList.asSequence().filter { (it as ArrayList<*>)[0].toString() == dates }) {
                    sessionNumber = ((item as ArrayList<Any>)[1] as Double).toInt()
                }

                val sequence =
                    DateFormat.format("EEEE, d MMMM yyyy", Date(date.year - 1900, date.month, date.day))

                DialogSessionCustom(context, mDataManager, sessionNumber, "$sequence").showDialog()
            }
        }

        /**
         * True when the shown month is before the first loaded one. For example, with March loaded
         * first, January of the same year returns true, and so does November of the year before.
         */
        private fun isClickedMonthChanged(firstDateObj: CalendarDay, date: CalendarDay): Boolean {
            return (firstDateObj.month > date.month
                    && date.year == firstDateObj.year)
                    || (firstDateObj.month < date.month
                    && date.year < firstDateObj.year) // prev year
        }

        private fun setDescription() {
            // The legend uses the counts 11, 6 and 1, one from each colour band of getColor.
            binding.iconSession1.imageTintList = ColorStateList.valueOf(getColor(11))
            binding.iconSession2.imageTintList = ColorStateList.valueOf(getColor(6))
            binding.iconSession3.imageTintList = ColorStateList.valueOf(getColor(1))
            binding.tvSession1.text = "11 " + MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("session_unit"), 2) + "+"// x sessions
            binding.tvSession2.text = "6-10 " + MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("session_unit"), 2) //x sessions/sessions
            binding.tvSession3.text = "1-5 " + MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("session_unit"), 2) //x sessions/sessions
        }

        /**
         * Maps a count to a band. 0 gives light gray, 1-5 give the primary colour mixed half with
         * white, 6-10 give the plain primary colour, and any other value, including negatives,
         * gives 80% primary mixed with black. Color.parseColor throws if primaryColor cannot be
         * parsed.
         */
        fun getColor(number: Int): Int {
            val color: Int
            when(number) {
                0 -> color =
                    ContextCompat.getColor(context, R.color.gray_light)
                1,2,3,4,5 ->{
                    color = ColorUtils.blendARGB(
                        Color.WHITE,
                        Color.parseColor(mDataManager.primaryColor),
                        0.5f
                    )
                }
                6,7,8,9,10 ->{
                    color = Color.parseColor(mDataManager.primaryColor)
                }
                else -> {
                    color = ColorUtils.blendARGB(
                        Color.BLACK,
                        Color.parseColor(mDataManager.primaryColor),
                        0.8f
                    )
                }
            }
            return color
        }
    }

    fun addAll(mSessionList: ArrayList<Any>) {
        // Inserting at index 0 makes the new data's first entry become firstDateObj on the next
        // bind.
        this.mSessionList.addAll(0, mSessionList)
        isAddAll = true
        notifyDataSetChanged()
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mProfile: Profile, mSessionList: ArrayList<Any>) {
        this.context = context
        // This cast throws if the given context is not an Activity.
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mSessionList = mSessionList
        this.mProfile = mProfile
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener{
        /**
         * Both dates are formatted as "yyyy-MM-dd".
         */
        fun onMonthChanged(adapter: SessionAdapter, dateStart: String, dateEnd: String)
    }
}
