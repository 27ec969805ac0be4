/*
 * Binds one date question in a RecyclerView list and keeps its answer in step with a shared answer
 * map. Each bind sets the title and hint for the form type, restores any stored answer into the
 * text field, and builds a fresh date picker that opens on today's date. A picked date is written
 * to the field as dd-MM-yyyy, and the text watcher turns that text back into yyyy-MM-dd and
 * reports it through DateFieldChangeListener. The listener is wired before the stored answer is
 * restored, so restoring also reports the answer.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.datefield

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.custom.view.dynamic.enroll.datefield.DateFieldViewHolder.DateFieldChangeListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhQuestionTypeNewDateFieldBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * formAnswer is keyed by the question key for REGISTER and by the question id as a string for
 * every other type; its values are read as yyyy-MM-dd.
 */
class DateFieldViewHolder(val binding: VhQuestionTypeNewDateFieldBinding, val mDataManager: DataManager, val formAnswer: HashMap<String, String>, val dateFieldChangeListener: DateFieldChangeListener) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var datePickerDialog: DatePickerDialog
    private val context                   = binding.root.context
    /**
     * The picker's day, month and year, with month as a zero-based Calendar.MONTH index.
     */
    private var selectDay                 = 0
    private var selectMonth               = 0
    private var selectYear                = 0

    private var type                      = 0
    /**
     * The answer in yyyy-MM-dd form; setDisabledForm shows this value as read-only text.
     */
    private var dateString: String?       = ""
    private var isEditor                  = true
    private var errorList                 = arrayListOf<String>()
    /**
     * Kept so the next setListener call can detach this holder's previous watcher.
     */
    private var watcher: TextWatcher?     = null

    lateinit var mQuestionForm: BaseQuestion

    companion object {
        const val ENROLL_FORM = 0
        const val REQUEST_FORM = 1
        const val REGISTER = 2
    }

    /**
     * The order matters: setOptional appends the asterisk after the title is set, setListener must
     * run before setView so restored text reaches the listener, and setCalendar must run before
     * setDatePickerDialog so the dialog opens on today.
     */
    fun bind(mQuestionForm: BaseQuestion, type: Int, questionNumber: Int = 1, isEditor: Boolean = true, errorList: ArrayList<String> = arrayListOf()) {
        this.mQuestionForm = mQuestionForm
        this.type = type
        this.isEditor = isEditor
        this.errorList = errorList

        when(type) {
            REQUEST_FORM -> {
                binding.tvTitle.text = mQuestionForm.name
                binding.tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
                // For example, a questionNumber of 3 gives the dictionary word for "question"
                // followed by " 3 : ".
                binding.tvQuestionNumber.text = String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
                binding.tvQuestionNumber.visibility = View.VISIBLE

                binding.edtDateField.hint = String.format(mDataManager.getDict("input_xx"), mDataManager.getDict("date").lowercase(Locale.getDefault()))
            }
            REGISTER -> {
                binding.tvTitle.text = mDataManager.getDict(mQuestionForm.name)
                binding.edtDateField.hint = String.format(mDataManager.getDict("select_xx"), mDataManager.getDict(mQuestionForm.placeholder.orEmpty()))
                binding.edtDateField.setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray, ResourceIds.color.white, null)
            }
            else -> {
                binding.tvTitle.text = mQuestionForm.name
            }
        }

        setOptional()
        setListener()
        setView()
        setCalendar()
        setDatePickerDialog()
        if (type == REGISTER) {
            // errorList holds question keys, so a match means this field failed validation and is
            // shown with the error style.
            val messageError = errorList.find { key -> key == mQuestionForm.key }
            if (!messageError.isNullOrEmpty()) {
                setFocusValidate()
            }
        }

        // A null is_editable counts as editable here; only an explicit false, or a non-editor
        // user, switches to the read-only view.
        if (type == REQUEST_FORM && (!isEditor || (isEditor && mQuestionForm.is_editable == false))) setDisabledForm()
    }

    /**
     * Survey questions keep the type from the last bind, so their answer key is the question id
     * unless the holder was last bound as REGISTER.
     */
    fun bind(mSurveySection: SurveySection, position: Int) {
        // Throws if question_list is null or position is out of range.
        mQuestionForm = mSurveySection.question_list!![position]

        // For position 1 of a five-question list this reads "<question> 2/5".
        binding.tvTitle.text    = String.format("%s %d/%d", mDataManager.getDict("question"), position+1, mSurveySection.question_list!!.size)
        binding.tvSubTitle.text = mQuestionForm.name
        binding.tvSubTitle.visibility = View.VISIBLE

        setOptional()
        setListener()
        setView()
        setCalendar()
        setDatePickerDialog()
    }

    private fun setDisabledForm() {
        binding.edtDateField.visibility = View.GONE
        binding.layoutAnswer.visibility = View.VISIBLE

        binding.tvAnswerDateField.text = dateString
    }

    /**
     * Resets the selection to today, so the picker never opens on the stored answer.
     */
    fun setCalendar(){
        val calendar = Calendar.getInstance()
        selectDay   = calendar.get(Calendar.DAY_OF_MONTH)
        selectMonth = calendar.get(Calendar.MONTH)
        selectYear  = calendar.get(Calendar.YEAR)
    }

    fun setDate() {
        DateTimeUtils.buildDateFormat(selectDay, selectMonth, selectYear)
        val calendar = Calendar.getInstance()
        // Sets year, month and day while keeping the current time of day.
        calendar[selectYear, selectMonth] = selectDay

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val mdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        dateString = sdf.format(calendar.time)
        // For day 5 and month index 2, the field shows "05-03-" plus the year; this setText fires
        // the watcher, which reports "<year>-03-05".
        binding.edtDateField.setText(mdf.format(calendar.time))
    }

    fun setDatePickerDialog() {
        val dialogListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            selectDay   = day
            selectMonth = month
            selectYear  = year

            setDate()
        }

        // Built again on every bind from the fields that setCalendar just set.
        datePickerDialog = DatePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, dialogListener, selectYear, selectMonth, selectDay)
        datePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        /*
        * MaxDate hanya untuk tanggal lahir register
        * */
        if (type == REGISTER && mQuestionForm.key == "date_birth") datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
    }

    /**
     * The red stroke and message stay until the field gains focus again in REGISTER mode.
     */
    fun setFocusValidate() {
        binding.tvErrorField.visibility = View.VISIBLE
        binding.tvErrorField.text       = String.format(mDataManager.getDict("input_xx"), mDataManager.getDict(mQuestionForm.placeholder.orEmpty()))
        binding.tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))

        binding.edtDateField.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor, ResourceIds.color.white, null)
    }

    fun setListener() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Reports null for empty text. Otherwise it reverses the three dash-separated parts,
            // so "05-03-2024" becomes "2024-03-05". The text needs at least three parts, or
            // indexing split[2] throws.
            override fun afterTextChanged(s: Editable) {
                val key = when(type) {
                    REGISTER -> mQuestionForm.key!!
                    else -> mQuestionForm.id.toString()
                }

                val value = s.toString()

                if (value.isEmpty()) dateFieldChangeListener.onDateFieldChanged(key, null)
                else {
                    val split   = value.split("-")
                    dateString  = String.format("%s-%s-%s", split[2], split[1], split[0])

                    dateFieldChangeListener.onDateFieldChanged(key, dateString)
                }
            }
        }
        // The previous bind's watcher is removed, so a recycled holder reports each change once.
        this.watcher?.let { binding.edtDateField.removeTextChangedListener(it) }
        // Stored so the next bind can remove it before adding a new watcher.
        this.watcher = watcher
        binding.edtDateField.addTextChangedListener(watcher)

        binding.edtDateField.setOnClickListener {
            // Mirrors the condition in bind that switches REQUEST_FORM to the read-only view, so a
            // disabled question never opens the picker.
            if (type != REQUEST_FORM || (type == REQUEST_FORM && isEditor && mQuestionForm.is_editable != false)) {
                binding.edtDateField.requestFocusFromTouch()
                datePickerDialog.show()
            }
        }

        // Only REGISTER reacts to focus: a black stroke of width 2 while focused, and a gray
        // stroke of width 1 after focus leaves.
        binding.edtDateField.setOnFocusChangeListener { _, hasFocus ->
            if (type == REGISTER) {
                if (hasFocus) {
                    binding.edtDateField.setColorStrokeGradientDrawableExt(2, ResourceIds.color.black, ResourceIds.color.white, null)

                    binding.tvErrorField.visibility = View.GONE
                } else binding.edtDateField.setColorStrokeGradientDrawableExt(1, ResourceIds.color.gray, ResourceIds.color.white, null)

                if (!hasFocus) {
                    // Leaving a required field empty shows the validation error right away.
                    if (binding.edtDateField.text.isNullOrEmpty() && !mQuestionForm.is_optional) {
                        setFocusValidate()
                    }
                }
            }
        }
    }

    /**
     * Required questions get a red asterisk after the title text.
     */
    fun setOptional() {
        if (!mQuestionForm.is_optional) {
            val optionalNotation = SpannableString("*")
                optionalNotation.setSpan(ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0, optionalNotation.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvTitle.append(optionalNotation)
        }
    }

    /**
     * Map keys are unique, so the filter matches at most one entry. That stored value is split as
     * yyyy-MM-dd and passed on as day, month and year.
     */
    fun setView() {
        dateString = ""
        formAnswer.keys.filter { key -> when(type) {
            REGISTER -> key == mQuestionForm.key!!
            else -> key == mQuestionForm.id.toString()
        } }.forEach { key ->
            val value = formAnswer[key]
            dateString = value

            if (!value.isNullOrEmpty()) {
                val split = value.split("-")
                val date  = DateTimeUtils.buildDateFormat(split[2].toInt(), split[1].toInt(), split[0].toInt())
                binding.edtDateField.setText(date)
            }
        }
        // Clears text left over from a recycled bind when there is no stored answer; the watcher
        // then reports null for this key.
        if (dateString.isNullOrEmpty() && !binding.edtDateField.text.isNullOrEmpty()) binding.edtDateField.setText("")
    }

    /**
     * value is null when the field is cleared, and otherwise is the date in yyyy-MM-dd form.
     */
    interface DateFieldChangeListener {
        fun onDateFieldChanged(key: String, value: String?)
    }
}
