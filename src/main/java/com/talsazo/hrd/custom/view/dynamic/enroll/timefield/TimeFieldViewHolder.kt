/*
 * Renders one time question in a RecyclerView row. Tapping the field opens a 24-hour
 * TimePickerDialog, and the picked time is written into the field as text and reported to a
 * TimeFieldChangeListener. Both binds set the title and then run setOptional, setListener,
 * setView, setCalendar and setTimePickerDialog in that order. The watcher is attached before
 * setView restores a stored answer from formAnswer, so restoring also reports that answer.
 * setCalendar must come before setTimePickerDialog because the dialog is built from the hour and
 * minute it stores. Answers are keyed by the question key for REGISTER and by the question id
 * otherwise.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.timefield

import android.app.TimePickerDialog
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
import com.talsazo.hrd.databinding.VhQuestionTypeTimeFieldBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import java.util.Calendar

class TimeFieldViewHolder(
    val binding: VhQuestionTypeTimeFieldBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String,String>,
    val timeFieldChangeListener: TimeFieldChangeListener
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var mQuestionForm: BaseQuestion
    /**
     * Rebuilt on every bind by setTimePickerDialog; the click listener shows whichever instance is
     * current.
     */
    private lateinit var timePickerDialog: TimePickerDialog
    /**
     * Picker state: setCalendar resets it to the current clock time, and each picker selection
     * overwrites it.
     */
    private var selectHour = 0
    private var selectMinute = 0
    private var type: Int = 0
    private var isEditor: Boolean = true
    /**
     * Watcher currently attached to edtTimeField; it is removed before a new one is added, so a
     * recycled row reports each edit only once.
     */
    private var mTextWatcher: TextWatcher? = null
    /**
     * Captured once at construction and used only to build the picker.
     */
    private var context: Context = binding.root.context

    fun bind(mQuestionForm: BaseQuestion, type: Int, questionNumber: Int = 1,isEditor: Boolean = true) {
        this.mQuestionForm = mQuestionForm
        this.type = type
        this.isEditor = isEditor

        binding.apply {
            when(type) {
                REGISTER -> {
                    tvTitle.text = mDataManager.getDict(mQuestionForm.name)
                    // The REGISTER hint fills the select_xx dictionary template with the
                    // dictionary text for the placeholder.
                    edtTimeField.hint =  String.format(mDataManager.getDict("select_xx"),mDataManager.getDict(mQuestionForm.placeholder.orEmpty()))
                }
                REQUEST_FORM -> {
                    tvTitle.text = mQuestionForm.name
                    tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
                    tvQuestionNumber.text =
                        String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
                    tvQuestionNumber.visibility = View.VISIBLE
                    // The REQUEST_FORM hint fills the input_xx template with the lowercased
                    // dictionary word for time.
                    edtTimeField.hint =  String.format(mDataManager.getDict("input_xx"),mDataManager.getDict("time").lowercase())
                }
                else -> {
                    tvTitle.text = mQuestionForm.name
                }
            }
            setOptional()
            setListener()
            setView()
            // The picker opens at the current time, not at a restored answer.
            setCalendar()
            setTimePickerDialog()
            // Read-only when the viewer is not an editor or is_editable is false; a null
            // is_editable counts as editable. This runs after setView so the restored answer is
            // copied into the label.
            if (type == REQUEST_FORM && (!isEditor || (isEditor && mQuestionForm.is_editable == false))) {
                setDisabledForm()
            }
        }
    }

//    Survey Form
    fun bind(mSurveySection: SurveySection,position: Int) {
        // Throws if the section has no question list; position must be a valid index into it.
        val list = mSurveySection.question_list!!
        mQuestionForm = list[position]
        binding.apply {
            // For example, position 2 in a list of 4 shows the question word followed by 3/4.
            tvTitle.text = String.format("%s %d/%d",mDataManager.getDict("question"),position+1,list.size)
            tvSubTitle.text = mQuestionForm.name
            tvSubTitle.visibility = View.VISIBLE
        }
        setOptional()
        setListener()
        setView()
        setCalendar()
        setTimePickerDialog()
    }

    private fun setDisabledForm() {
        binding.apply {
            layoutAnswer.visibility = View.VISIBLE
            edtTimeField.visibility = View.GONE
            // Shows the current time text as a plain label in place of the input.
            tvAnswerTimeField.text = edtTimeField.text.toString()
        }
    }

    fun setCalendar() {
        // Uses the default time zone; HOUR_OF_DAY runs from 0 to 23, so 14:05 stores 14 and 5.
        val mCalendar = Calendar.getInstance()
        selectHour = mCalendar.get(Calendar.HOUR_OF_DAY)
        selectMinute = mCalendar.get(Calendar.MINUTE)
    }

    fun setDateTime() {
        // Formatting is left to DateTimeUtils.buildTimeFormat; setText then fires the watcher,
        // which reports the new value.
        val selectDate = DateTimeUtils.buildTimeFormat(selectHour, selectMinute)
        binding.edtTimeField.setText(selectDate)
    }

    fun setListener() {
        val textWatcher = object : TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                // REGISTER keys by the question key, which must be non-null, as setView does
                // when restoring.
                val key = if (type == REGISTER) mQuestionForm.key!! else mQuestionForm.id.toString()
                val textString = editable.toString()
                // Empty text is reported as null, marking the question as unanswered.
                if(textString.isEmpty()) {
                    timeFieldChangeListener.onTimeFieldChanged(key,null)
                } else {
                    timeFieldChangeListener.onTimeFieldChanged(key,textString)
                }
            }
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
//                Do nothing
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
//                Do nothing
            }
        }
        binding.apply {
            // Detaching the previous watcher keeps one watcher per field; the click listener is
            // simply replaced.
            mTextWatcher?.let { edtTimeField.removeTextChangedListener(it) }
            mTextWatcher = textWatcher
            edtTimeField.addTextChangedListener(textWatcher)
            edtTimeField.setOnClickListener {
                // Outside REQUEST_FORM the picker always opens; in REQUEST_FORM it needs an editor
                // and is_editable not false, matching the read-only rule.
                if (type != REQUEST_FORM || (type == REQUEST_FORM && isEditor && mQuestionForm.is_editable != false)){
                    timePickerDialog.show()
                }
            }
        }
    }

    fun setOptional() {
        // Appends a red asterisk to the title for required questions; the title text is reset by
        // each bind, so only one asterisk is added.
        if (!mQuestionForm.is_optional) {
            val spannable = SpannableString("*")
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0,
                spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.append(spannable)
        }
    }

    fun setTimePickerDialog() {
        // The final true selects the 24-hour view; the picker starts at selectHour and
        // selectMinute, so setCalendar must already have run.
        timePickerDialog = TimePickerDialog(
            context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, TimePickerDialog.OnTimeSetListener
            { _, hourOfDay, minute ->
                selectHour = hourOfDay
                selectMinute = minute
                // Stores the picked values and writes the formatted time into the field, which
                // triggers the watcher and the listener.
                setDateTime()
            }, selectHour, selectMinute, true
        )
        // Clears the dialog window's own background.
        timePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setView() {
        binding.apply {
            formAnswer.keys.filter {
                // Keys by the question key for REGISTER and by id otherwise; an entry with a null
                // value is skipped.
                it == (if (type == REGISTER) mQuestionForm.key else mQuestionForm.id.toString()) && formAnswer[it] != null
            }.forEach {
                // Map keys are unique, so at most one entry can match and set the text.
                binding.edtTimeField.setText(formAnswer[it])
            }
        }
    }

    interface TimeFieldChangeListener {
        /**
         * value is null when the field is empty.
         */
        fun onTimeFieldChanged(key:String,value:String?)
    }

    /**
     * Form types passed to bind; ENROLL_FORM and any unknown value take the plain-title branch.
     */
    companion object {
        const val ENROLL_FORM = 0
        const val REQUEST_FORM = 1
        const val REGISTER = 2
    }
}
