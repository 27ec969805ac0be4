/*
 * Wraps a full-screen Dialog with a transparent background around a layout holding two calendar
 * views: one for picking several days and one for a single day. The type value, MANY_DAYS or
 * ONE_DAY, decides which view is shown and how a submit is read. showDialog configures the view
 * for the type, binds the buttons for the same type and stores the listener before showing. On
 * submit, the selected days are turned into Calendar objects and passed to
 * onDialogDateConfirmClicked.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogCalendarCustomBinding
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import java.util.Date

class DialogCalendarCustom(private val context: Context, private val mDataManager: DataManager) {

    private val dialog: Dialog = Dialog(context, R.style.DialogDatePickerTheme)
    private val binding: DialogCalendarCustomBinding = DialogCalendarCustomBinding.inflate(
        LayoutInflater.from(context)
    )
    private lateinit var clickListener: ClickListener

    /**
     * setDialog runs at construction, so requestFeature is called before setContentView, which
     * Android requires.
     */
    init {
        setDialog()
    }

    fun setDialog() {
        dialog.apply {
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)
            // The back button closes the dialog, but a tap outside it does not.
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * The listeners are bound again on each call and keep this call's type, so the submit path
     * must match what setView showed.
     */
    fun setListener(type: Int) {
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnSubmit.setOnClickListener {
            val selectedDates: List<CalendarDay>
            val dateList = arrayListOf<Calendar>()

            when (type) {
                // Dates are sorted as Date values before being wrapped in Calendar. If the 12th is
                // tapped before the 5th, the listener still receives [5th, 12th].
                MANY_DAYS -> {
                    selectedDates = binding.calendarViewManyDays.selectedDates
                    val dateNotSortedList = arrayListOf<Date>()
                    selectedDates.forEach {
                        dateNotSortedList.add(it.date)
                    }
                    dateNotSortedList.sort()
                    dateNotSortedList.forEach {
                        val date = Calendar.getInstance().apply {
                            time = it
                        }
                        dateList.add(date)
                    }

                    clickListener.onDialogDateConfirmClicked(type, dateList)
                    dialog.dismiss()
                }
                ONE_DAY -> {
                    selectedDates = binding.calendarViewOneDay.selectedDates
                    selectedDates.forEach {
                        val date = Calendar.getInstance().apply {
                            time = it.date
                        }
                        dateList.add(date)
                    }

                    // The lateinit listener is read only at click time, which is after showDialog
                    // has stored it; this check skips the callback if no listener was set.
                    if (::clickListener.isInitialized) {
                        clickListener.onDialogDateConfirmClicked(type, dateList)
                    }
                    dialog.dismiss()
                }
            }
        }
    }

    fun setView(type: Int, dateList: ArrayList<Calendar>) {
        when (type) {
            MANY_DAYS -> {
                with(binding) {
                    calendarViewManyDays.selectionMode = MaterialCalendarView.SELECTION_MODE_MULTIPLE
                    calendarViewManyDays.selectionColor =
                        Color.parseColor(mDataManager.primaryColor)
                    // The minimum date is today plus one day, so in multi-day mode today and
                    // earlier days cannot be picked. Opened on the 10th, the 11th is the earliest
                    // selectable day.
                    calendarViewManyDays.state().edit()
                        .setMinimumDate(Calendar.getInstance().apply {
                            add(Calendar.DAY_OF_YEAR, 1)
                        }.time)
                        .commit()
                    calendarViewOneDay.visibility = View.GONE
                    calendarViewManyDays.visibility = View.VISIBLE

                    if (dateList.isNotEmpty()) {
                        // Days passed in from an earlier pick are shown as already selected.
                        dateList.forEach {
                            calendarViewManyDays.setDateSelected(it.time, true)
                        }
                    }
                }
            }
            ONE_DAY -> {
                with(binding) {
                    calendarViewOneDay.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
                    calendarViewOneDay.selectionColor =
                        Color.parseColor(mDataManager.primaryColor)
                    calendarViewOneDay.visibility = View.VISIBLE
                    calendarViewManyDays.visibility = View.GONE

                    if (dateList.isNotEmpty()) {
                        // Single-day mode preselects only the first date in the list and ignores
                        // the rest.
                        calendarViewOneDay.setDateSelected(dateList.first().time, true)
                    }
                }
            }
        }
        // The button labels are set the same way for both types.
        binding.tvCancel.text = mDataManager.getDict("cancel")
        binding.tvSubmit.text = mDataManager.getDict("confirm")
    }

    fun getBinding(): DialogCalendarCustomBinding {
        return binding
    }

    fun getContext(): Context = context

    fun getDialog(): Dialog = dialog

    fun getMDataManager(): DataManager = mDataManager

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * The order matters: the view is configured before the buttons are bound for the same type,
     * and the listener is stored before the dialog becomes visible.
     */
    fun showDialog(type: Int, dateList: ArrayList<Calendar>, clickListener: ClickListener) {
        setView(type, dateList)
        setListener(type)
        setClickListener(clickListener)
        dialog.show()
    }

    interface ClickListener {
        fun onDialogDateConfirmClicked(
            type: Int,
            date: ArrayList<Calendar>,
        )
    }

    companion object {
        /**
         * These values are the type arguments for setView, setListener and showDialog, and they
         * are passed back to the listener.
         */
        const val MANY_DAYS = 0
        const val ONE_DAY = 1
    }
}
