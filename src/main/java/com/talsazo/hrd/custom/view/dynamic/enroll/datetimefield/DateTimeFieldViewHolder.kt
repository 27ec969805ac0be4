/*
 * Renders one date-time question in a RecyclerView list, restores any saved answer from the shared
 * formAnswer map, and reports the picked value through DateTimeFieldChangeListener. Tapping the
 * field opens a date dialog. Confirming a date opens a time dialog, and confirming the time calls
 * setDateTime, which stores value and rewrites the text so the TextWatcher reports the key and
 * value. Each bind overload resets the selection to now and rebuilds both dialogs. This means the
 * pickers open at the current date and time, not at the saved answer.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.datetimefield

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhQuestionTypeDateTimeFieldBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * formAnswer maps a question key (REGISTER) or question id (other types) to the stored answer
 * string; this holder only reads it.
 */
class DateTimeFieldViewHolder(val binding: VhQuestionTypeDateTimeFieldBinding,
                              val mDataManager: DataManager,
                              val formAnswer: HashMap<String, String>,
                              val dateTimeFieldChangeListener: DateTimeFieldChangeListener
) : RecyclerView.ViewHolder(binding.root) {

    private var context: Context = binding.root.context
    private lateinit var datePickerDialog: DatePickerDialog
    private lateinit var timePickerDialog: TimePickerDialog
    lateinit var mQuestionForm: BaseQuestion
    private var type: Int = 0
    /**
     * Holds the answer reported to the listener: either the raw saved string from formAnswer or
     * the ISO string from setDateTime; empty is reported as null.
     */
    private var value: String = ""
    private var selectHour: Int = 0
    private var selectMinute: Int = 0
    private var selectDay: Int = 0
    private var selectMonth: Int = 0
    private var selectYear: Int = 0
    private var isEditor: Boolean = true
    /**
     * Kept so a rebind of this recycled holder can detach the previous watcher instead of stacking
     * another one that would fire the listener again.
     */
    private var textWatcher: TextWatcher? = null


    companion object {
        const val ENROLL_FORM = 0
        const val REQUEST_FORM = 1
        const val REGISTER = 2
    }

    /**
     * Used for ENROLL_FORM, REQUEST_FORM and REGISTER; any type other than the last two only sets
     * the title.
     */
    fun bind(mQuestionForm: BaseQuestion, type: Int, questionNumber: Int = 1, isEditor: Boolean = true) {
        this.mQuestionForm = mQuestionForm
        this.type = type
        this.isEditor = isEditor

        when (type) {
            REQUEST_FORM -> {
                binding.tvTitle.text = mQuestionForm.name

                binding.tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
                // With questionNumber 3 this produces the dictionary entry followed by " 3 : ".
                val question = String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
                binding.tvQuestionNumber.text = question
                binding.tvQuestionNumber.visibility = View.VISIBLE

                val selectHint = mDataManager.getDict("input_xx")
                val date = mDataManager.getDict("date").lowercase()
                // The input_xx template is filled with the lowercased dictionary entry for date,
                // so it needs one %s.
                binding.edtDateTimeField.hint = String.format(selectHint, date)
            }
            REGISTER -> {
                binding.tvTitle.text = mDataManager.getDict(mQuestionForm.name)

                val selectHint = mDataManager.getDict("select_xx")
                // In REGISTER forms the placeholder is itself a dictionary key that is looked up
                // before it goes into the select_xx template.
                val placeholder = mDataManager.getDict(mQuestionForm.placeholder
                        ?: "")
                binding.edtDateTimeField.hint = String.format(selectHint, placeholder)
            }
            else -> binding.tvTitle.text = mQuestionForm.name
        }
        /**
         * Check type optional
         */
        setOptional()
        // Here the saved text is restored before setListener swaps the watcher, so on a first bind
        // restoring the text reports nothing.
        setView()
        setListener()
        setCalendar()
        setDatePickerDialog()
        setTimePickerDialog()

        if (type == REQUEST_FORM) {
            // Applies only to REQUEST_FORM: the form is shown read-only when not in editor mode or
            // when is_editable is false; a null is_editable counts as editable.
            if (!isEditor || (isEditor && mQuestionForm.is_editable == false)) {
                setDisabledForm()
            }
        }
    }

    /**
     * Survey overload: type and isEditor are not set here, so the key choice in the watcher and
     * setView uses whatever type the holder already had. question_list must be non-null and
     * position in range; position 1 of 5 gives a title of the entry followed by "2/5".
     */
    fun bind(mSurveySection: SurveySection, position: Int) {
        this.mQuestionForm = mSurveySection.question_list!![position]
        binding.tvTitle.text = String.format("%s %d/%d", mDataManager.getDict("question"), position + 1, mSurveySection.question_list!!.size)
        binding.tvSubTitle.text = mQuestionForm.name
        binding.tvSubTitle.visibility = View.VISIBLE

        setOptional()
        setListener()
        // Unlike the form bind, the watcher is attached before setView, so restoring a saved
        // answer fires onDateTimeFieldChanged with it.
        setView()
        setCalendar()
        setDatePickerDialog()
        setTimePickerDialog()
    }

    private fun setDisabledForm() {
        binding.layoutAnswer.visibility = View.VISIBLE
        binding.edtDateTimeField.visibility = View.GONE

        // Copies whatever setView put into the edit field, so it must run after setView.
        binding.tvAnswerDateTimeField.text = binding.edtDateTimeField.text.toString()
    }

    fun setCalendar() {
        val c = Calendar.getInstance()
        /**
         * time
         */
        selectHour = c.get(Calendar.HOUR_OF_DAY)
        selectMinute = c.get(Calendar.MINUTE)
        selectDay = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog uses for its month
        // argument.
        selectMonth = c.get(Calendar.MONTH);
        selectYear = c.get(Calendar.YEAR);
    }

    fun setDatePickerDialog() {
        datePickerDialog = DatePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, OnDateSetListener { view, year, month, dayOfMonth ->

            selectDay = dayOfMonth
            selectMonth = month
            selectYear = year

            // The date alone is never reported; the time dialog completes the pair, and it is
            // built in the same bind, before the user can tap.
            timePickerDialog.show()
        }, selectYear, selectMonth, selectDay)

        datePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    fun setDateTime() {

        // value must be set before setText, because setText triggers the watcher, which reads
        // value.
        value = DateTimeUtils.revertIsoDateTimeFormat(selectDay, selectMonth, selectYear, selectHour, selectMinute)
        binding.edtDateTimeField.setText(String.format("%s %s", DateTimeUtils.buildDateFormat(selectDay, selectMonth, selectYear), DateTimeUtils.buildTimeFormat(selectHour, selectMinute)))

    }

    fun setListener() {
        val myTextWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

                val key: String = when (type) {
                    // This key choice must match the one in setView, or restored answers and
                    // reported changes would use different keys.
                    REGISTER -> "${mQuestionForm.key!!}"
                    else -> "${mQuestionForm.id}"
                }

                if (value!!.isEmpty()) {
                    dateTimeFieldChangeListener.onDateTimeFieldChanged(key, null)
                } else {
                    dateTimeFieldChangeListener.onDateTimeFieldChanged(key, value!!)
                }


            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        }
        binding.edtDateTimeField.apply {
            textWatcher?.let { removeTextChangedListener(it) }
            textWatcher = myTextWatcher
            addTextChangedListener(myTextWatcher)
            setOnClickListener {
                // The picker opens for every non-REQUEST_FORM type. For REQUEST_FORM it opens only
                // when isEditor is set and the question is not marked read-only.
                if (type == REQUEST_FORM && (isEditor && mQuestionForm.is_editable != false) || (type != REQUEST_FORM)) {
                    datePickerDialog.show()
                }
            }
        }
    }

    fun setOptional() {
        // The red asterisk marks required questions; because bind sets the title text first,
        // rebinding does not repeat it.
        if (!mQuestionForm.is_optional) {
            val ss = SpannableString("*")
            ss.setSpan(ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTitle.append(ss)
        }
    }

    fun setTimePickerDialog() {
        // The final true selects 24-hour mode, which fits the HH field in setDateTime's output.
        timePickerDialog = TimePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, OnTimeSetListener { timePicker, hour, minute ->
            selectHour = hour
            selectMinute = minute
            this.setDateTime()
        }, selectHour, selectMinute, true)


        timePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setView() {
        // Keys in a map are unique, so at most one entry matches; if none does, the field text and
        // value stay as they were.
        formAnswer.keys.filter { it == when (type) {
                REGISTER -> "${mQuestionForm.key!!}"
                else -> "${mQuestionForm.id}"
                    } }
                .forEach {

                    val defaultDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                    // A saved string in this UTC form is parsed as an instant and shown as
                    // "yyyy-MM-dd HH:mm" in the device's default time zone; any other string
                    // throws ParseException and is shown unchanged. value always keeps the raw
                    // saved string.
                    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

                    val saved = formAnswer[it] ?: ""
                    value = saved
                    val display = try {
                        defaultDateFormat.format(serverDateFormat.parse(saved))
                    } catch (e: ParseException) {
                        saved
                    }
                    binding.edtDateTimeField.setText(display)
                }
    }

    /**
     * key is the question key or id chosen in the watcher; value is null when the answer is empty.
     */
    interface DateTimeFieldChangeListener {
        fun onDateTimeFieldChanged(key: String, value: String?)
    }

}
