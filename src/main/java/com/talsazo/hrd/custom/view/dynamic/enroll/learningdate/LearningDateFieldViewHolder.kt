/*
 * Shows one question whose answer is a list of learning dates, as a RecyclerView row that can be
 * edited or read-only. bind must run first, because it stores the question that the lateinit field
 * holds. It then styles the title and number, wires the picker and calls setView. setView rebuilds
 * datesList from the stored answer in formAnswer. Confirming dates in DialogCalendarCustom
 * replaces datesList, and setDateTime then shows the dates and reports a comma-joined string, or
 * null when there are none, to the listener under the question id.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.learningdate

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.custom.dialog.custom.DialogCalendarCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.databinding.VhQuestionTypeLearningDateFieldBinding
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LearningDateFieldViewHolder(
    val binding:VhQuestionTypeLearningDateFieldBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, Any?>,
    val learningDateFieldChangeListener: LearningDateFieldChangeListener
) : RecyclerView.ViewHolder(binding.root),DialogCalendarCustom.ClickListener {
    private var context = binding.root.context

    lateinit var mQuestionForm : BaseQuestion
    /**
     * Holds the current selection. setView and the dialog callback both empty and refill it, and
     * it is handed to the dialog as the starting selection.
     */
    val datesList = ArrayList<Calendar>()

    var isEditor = true

    interface LearningDateFieldChangeListener {
        fun onLearningDateFieldChanged(key: String, value: String?)
    }

    private fun setDateTime() {
        val textInCalendarDate = "dd/MM/yyyy"
        // The 'Z' is quoted, so it is a literal letter: the fields come from the default time zone
        // and are not converted to UTC.
        val textInReceiveDate = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val formatCalendarDate = SimpleDateFormat(textInCalendarDate, Locale.US)
        val formatReceiveDate = SimpleDateFormat(textInReceiveDate, Locale.US)
        var resultDatesText: CharSequence = ""
        var resultInReceiveDate = ""
        datesList.forEachIndexed { index, calendar ->
            val itemDateInCalendar = formatCalendarDate.format(calendar.time)
            // With && binding tighter than ||, this holds only for the last item, so a separator
            // follows every date but the last, e.g. two dates give "dd/MM/yyyy, dd/MM/yyyy".
            resultDatesText = if (index == 0 && datesList.size == 1 || index == datesList.size - 1) {
                "%s".format("$resultDatesText$itemDateInCalendar")
            } else {
                "%s, ".format("$resultDatesText$itemDateInCalendar")
            }
            val itemDateInReceive = formatReceiveDate.format(calendar.time)
            // Joined with a bare comma, matching the split(",") in setView so a reported answer
            // can be loaded back.
            resultInReceiveDate = if (index == 0 && datesList.size == 1 || index == datesList.size - 1) {
                "%s".format("$resultInReceiveDate$itemDateInReceive")
            } else {
                "%s,".format("$resultInReceiveDate$itemDateInReceive")
            }
        }
        binding.tvDate.text = resultDatesText

        val key = mQuestionForm.id.toString()
        // An empty selection reports null rather than an empty string.
        if (resultDatesText.isEmpty()){
            learningDateFieldChangeListener.onLearningDateFieldChanged(key, null)
        }else{
            learningDateFieldChangeListener.onLearningDateFieldChanged(key, resultInReceiveDate)
        }
    }

    private fun setDisabledForm() {
        binding.layoutDateEdittext.visibility = View.GONE
        binding.layoutAnswer.visibility = View.VISIBLE
        val serverDateList = ArrayList<String>()
        datesList.forEach {
            // Calendar.MONTH is zero-based, hence +1; no part is zero-padded, so month 3 day 7
            // gives "yyyy-3-7".
            val date = String.format("%s-%s-%s", it.get(Calendar.YEAR).toString() ,(it.get(Calendar.MONTH)+1).toString() ,it.get(Calendar.DAY_OF_MONTH))
            serverDateList.add(date)
        }
        binding.tvAnswerLearningDate.text = DateTimeUtils.setLearningDate(serverDateList)
    }

    @SuppressLint("SetTextI18n")
    fun bind(mQuestionForm : BaseQuestion, questionNumber : Int, isEditor : Boolean = true) {
        this.mQuestionForm = mQuestionForm
        this.isEditor = isEditor

        binding.tvTitle.text = mQuestionForm.name
        // Fills the dictionary template "input_xx" with the lowercased word for "date".
        binding.tvDate.hint = String.format(mDataManager.getDict("input_xx"), mDataManager.getDict("date").lowercase(Locale.getDefault()))
        binding.tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
        binding.tvQuestionNumber.text = String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
        binding.tvQuestionNumber.visibility = View.VISIBLE
        binding.iconDate.setImageTintListExt(mDataManager.primaryColor)

        setOptional()
        setListener()
        setView()
    }

    fun setListener(){
        binding.layoutDate.setOnClickListener {
            // Type 0 is passed through to onDialogDateConfirmClicked; the live datesList is given
            // as the preselected dates.
            DialogCalendarCustom(context, mDataManager).showDialog(0,datesList,this)
        }
    }

    /**
     * Copies the confirmed dates into datesList instead of keeping the dialog's list.
     */
    override fun onDialogDateConfirmClicked(type: Int, date: ArrayList<Calendar>) {
        datesList.clear()
        datesList.addAll(date)
        setDateTime()
    }

    fun setOptional() {
        if (!mQuestionForm.is_optional) {
            val red = SpannableString("*")
            red.setSpan(ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0, red.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Appends to the title that bind has just reset, so a recycled row never gets a second
            // asterisk.
            binding.tvTitle.append(red)
        }
    }

    fun setView() {
        // Cleared first so a recycled holder does not keep the dates or text of a previous
        // question when this one has no answer.
        datesList.clear()
        binding.tvDate.text = ""
        formAnswer.asSequence()
            .filter {
                it.key == mQuestionForm.id.toString() && it.value != null
            }
            .forEach {
                datesList.clear()
                // The stored answer is a comma-separated list of date-times
                it.value.toString().split(",").forEach { dateTime ->
                    val formatServerDate = DateTimeUtils.isoDateTimeFormat(dateTime)
                    val dateFormatTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    // parse throws ParseException if the normalised text does not match this
                    // pattern; nothing here catches it.
                    val date = dateFormatTime.parse(formatServerDate)
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    datesList.add(calendar)
                }
                // Re-reports the loaded answer to the listener on every bind, not only after a
                // dialog change.
                setDateTime()
            }
        // Amounts to !isEditor || is_editable == false, so an editable flag of true or null keeps
        // the picker.
        if (!isEditor || (isEditor && mQuestionForm.is_editable == false)) {
            setDisabledForm()
        } else {
            binding.layoutDateEdittext.visibility = View.VISIBLE
            binding.layoutAnswer.visibility = View.GONE
        }
    }

}
