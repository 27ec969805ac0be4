/*
 * Shows a question as two spinners, years 0 to 99 and months 0 to 11, inside a RecyclerView row.
 * Each pick is sent to DropDown2FieldChangeListener as a CountExperience that carries both the
 * current month and the current year. A bind overload fills the adapters and spinners. Any saved
 * answer in formAnswer is then restored. In REGISTER mode each list starts with a hint entry that
 * cannot be picked, so every index is shifted by one, and the row can show a validation error. The
 * type field changes how answers are keyed, whether hints are added, and how read-only rows are
 * greyed.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.dropdown

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.account.CountExperience
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhNewQuestionTypeDropDown2FieldBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.google.gson.Gson
import org.koin.core.component.KoinComponent

/**
 * Row holder for a two-spinner duration question; formAnswer holds saved answers keyed by question
 * key or id.
 */
class DropDown2FieldViewHolder(
    val binding: VhNewQuestionTypeDropDown2FieldBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, String>,
    val dropDownFieldChangeListener: DropDown2FieldChangeListener,
) :
    RecyclerView.ViewHolder(binding.root),
    KoinComponent {
    /**
     * Set by either bind overload; the listeners and setView read it, so bind must run before any
     * selection fires.
     */
    private lateinit var mQuestionForm: BaseQuestion
    private var type = 0
    /**
     * Kept so that a change in one spinner is reported together with the last value of the other
     * spinner.
     */
    private var monthSelected = 0
    private var yearSelected = 0
    /**
     * Backing lists for adapter1 (years) and adapter2 (months); they are cleared and refilled on
     * each bind.
     */
    val items1 = ArrayList<String>()
    val items2 = ArrayList<String>()
    /**
     * Month choices as strings, so that items2[position].toInt() gives the month number directly.
     */
    val month = arrayListOf<String>("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11")
    val year = ArrayList<String>()
    private lateinit var adapter1: ArrayAdapter<String>
    private lateinit var adapter2: ArrayAdapter<String>

    private var errorList = arrayListOf<String>()
    private var isEditor = true

    /**
     * Layout modes passed to bind as type; only REQUEST_FORM and REGISTER get special handling,
     * and any other value is treated like ENROLL_FORM.
     */
    companion object {
        const val ENROLL_FORM = 0
        const val REQUEST_FORM = 1
        const val REGISTER = 2
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            formAnswer: HashMap<String, String>,
            dropDownFieldChangeListener: DropDown2FieldChangeListener,
        ): DropDown2FieldViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = VhNewQuestionTypeDropDown2FieldBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DropDown2FieldViewHolder(
                binding,
                mDataManager,
                formAnswer,
                dropDownFieldChangeListener
            )
        }
    }


    fun bind(
        mQuestionForm: BaseQuestion,
        type: Int,
        questionNumber: Int = 1,
        isEditor: Boolean = true,
        errorList: ArrayList<String> = arrayListOf(),
    ) {
        this.mQuestionForm = mQuestionForm
        this.type = type
        // Reset because holders are reused; otherwise a previous row's pick would leak into this
        // row's CountExperience.
        this.monthSelected = 0
        this.yearSelected = 0
        this.isEditor = isEditor
        this.errorList = errorList
        when (type) {
            REQUEST_FORM -> {
                binding.tvTitle.text = mQuestionForm.name
                binding.tvQuestionNumber.visibility = View.VISIBLE
                binding.tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
                binding.tvQuestionNumber.text =
                    String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
            }

            REGISTER -> {
                binding.tvTitle.text = mDataManager.getDict(mQuestionForm.name)
                binding.layoutDropdown.setColorStrokeGradientDrawableExt(
                    2,
                    ResourceIds.color.gray
                )
                binding.layoutDropdown2.setColorStrokeGradientDrawableExt(
                    2,
                    ResourceIds.color.gray
                )
            }

            else -> {
                binding.tvTitle.text = mQuestionForm.name
            }
        }


        // setOptional appends to the title text, so it must come after the title is set above.
        setOptional()
        // Listeners are attached before the adapters and selections, so the selections made by
        // setSpinner and setView go through them.
        setListener()
        // setAdapter
        if (type == REGISTER) {
            setAdapterWithHint()
            setSpinner()
        } else {
            setAdapter()
            setSpinner()
        }
        // setView needs the adapters in place, so it runs after setSpinner in order to select a
        // saved answer.
        setView()

        if (type == REGISTER) {
            // Marks the field as invalid only when this question's key appears in errorList.
            if (!errorList.find { it == mQuestionForm.key }.isNullOrEmpty()) {
                setFocusValidate()
            }
        }
    }

    /**
     * Survey variant: the question is taken by position from question_list and titled "question
     * n/total". The type, isEditor and errorList fields keep whatever values they already had.
     */
    fun bind(mSurveySection: SurveySection, position: Int) {
        mQuestionForm = mSurveySection.question_list!![position]

        binding.tvTitle.text =
            String.format(
                "%s %d/%d",
                mDataManager.getDict("question"),
                position + 1,
                mSurveySection.question_list!!.size
            )
        binding.tvSubTitle.text = mQuestionForm.name
        binding.tvSubTitle.visibility = View.VISIBLE

        setOptional()
        setListener()
        // setAdapter
        setAdapter()
        setSpinner()
        setView()
    }

    private fun setDisabledForm() {
        binding.layoutAnswer.visibility = View.VISIBLE
        binding.layoutDropdown.visibility = View.GONE

        // Reads the year spinner's current item as the read-only answer text.
        val careerEvent = binding.spinnerItem.selectedItem.toString()
        binding.tvAnswerDropdown.text = careerEvent
    }

    /* Set Adapter */
    fun setAdapter() {
        items1.clear()
        items2.clear()
        year.clear()
        // Builds the year choices "0" to "99" and refills both lists without hint rows, so list
        // index equals value.
        for (i in 0 until 100) {
            year.add(i.toString())
        }
        items1.addAll(year)
        items2.addAll(month)
        adapter1 = ArrayAdapter<String>(
            itemView.context,
            ResourceIds.layout.view_text_spinner,
            items1
        )
        adapter2 = ArrayAdapter<String>(
            itemView.context,
            ResourceIds.layout.view_text_spinner,
            items2
        )
    }

    fun setAdapterWithHint() {
        items1.clear()
        items2.clear()
        year.clear()
        for (i in 0 until 100) {
            year.add(i.toString())
        }
        // The localized "year" and "month" labels are placed at index 0, so a value v sits at
        // index v + 1; for example, year 3 is at position 4.
        items1.add(mDataManager.getDict("year"))
        items2.add(mDataManager.getDict("month"))
        items1.addAll(year)
        items2.addAll(month)
        // The first entry of each list is the hint and cannot be picked
        adapter1 = object : ArrayAdapter<String>(
            itemView.context,
            ResourceIds.layout.view_text_spinner,
            items1
        ) {
            override fun isEnabled(position: Int): Boolean = position != 0
        }
        adapter2 = object : ArrayAdapter<String>(
            itemView.context,
            ResourceIds.layout.view_text_spinner,
            items2
        ) {
            override fun isEnabled(position: Int): Boolean = position != 0
        }
    }

    fun setFocusValidate() {
        binding.tvErrorField.visibility = View.VISIBLE
        // input_xx is used as a format string, with the translated placeholder as its argument.
        binding.tvErrorField.text = String.format(
            mDataManager.getDict("input_xx"),
            mDataManager.getDict(mQuestionForm.placeholder ?: "")
        )
        // Both dropdown borders turn the cancelled colour with width 2; the focus listeners reset
        // them.
        binding.tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
        binding.layoutDropdown.setColorStrokeGradientDrawableExt(
            2,
            mDataManager.progressCanceledColor
        )
        binding.layoutDropdown2.setColorStrokeGradientDrawableExt(
            2,
            mDataManager.progressCanceledColor
        )
    }

    fun setListener() {
        binding.spinnerItem.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {

                    // In REGISTER mode, position 0 is the hint label, so it is skipped: toInt on
                    // that label would fail, and a hint must not be reported as an answer.
                    if (type == REGISTER && position != 0 || type != REGISTER) {
                        val key =
                            if (type == REGISTER) mQuestionForm.key!! else mQuestionForm.id.toString()
                        val yearText =
                            items1[position]
                        yearSelected = yearText.toInt()
                        dropDownFieldChangeListener.onDropDown2FieldChanged(
                            key,
                            CountExperience(monthSelected, yearSelected)
                        )
                        // Focusing the year spinner triggers its focus listener, which restores
                        // the normal borders and hides the error text.
                        binding.spinnerItem.setFocusable(true)
                        binding.spinnerItem.setFocusableInTouchMode(true)
                        binding.spinnerItem.requestFocus()
                    }

                    if (type == REQUEST_FORM) {
                        // Editable rows keep their normal colour; an is_editable of null counts as
                        // editable. Otherwise the shown selected item view, child 0, is greyed.
                        if (isEditor && mQuestionForm.is_editable != false) return
                        (parent?.getChildAt(0) as TextView).setTextColorExt(
                            ResourceIds.color.gray
                        )
                    }
                }
            }
        binding.spinnerItem2.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Same hint skip and keying as the year spinner, but this one stores
                    // monthSelected and requests no focus.
                    if (type == REGISTER && position != 0 || type != REGISTER) {
                        val key =
                            if (type == REGISTER) mQuestionForm.key!! else mQuestionForm.id.toString()
                        val monthText =
                            items2[position]
                        monthSelected = monthText.toInt()
                        dropDownFieldChangeListener.onDropDown2FieldChanged(
                            key,
                            CountExperience(monthSelected, yearSelected)
                        )
                    }
                    if (type == REQUEST_FORM) {
                        if (isEditor && mQuestionForm.is_editable != false) return
                        (parent?.getChildAt(0) as TextView).setTextColorExt(
                            ResourceIds.color.gray
                        )

                    }
                }
            }
        // Any focus change resets both borders to width 1 in buttonDisableColor; gaining focus
        // also hides the error text.
        binding.spinnerItem.setOnFocusChangeListener { view, isFocus ->
            binding.layoutDropdown.setColorStrokeGradientDrawableExt(
                1,
                mDataManager.buttonDisableColor
            )
            binding.layoutDropdown2.setColorStrokeGradientDrawableExt(
                1,
                mDataManager.buttonDisableColor
            )
            if (isFocus) {
                binding.tvErrorField.visibility = View.GONE
            }
        }
        binding.spinnerItem2.setOnFocusChangeListener { view, isFocus ->
            binding.layoutDropdown.setColorStrokeGradientDrawableExt(
                1,
                mDataManager.buttonDisableColor
            )
            binding.layoutDropdown2.setColorStrokeGradientDrawableExt(
                1,
                mDataManager.buttonDisableColor
            )
            if (isFocus) {
                binding.tvErrorField.visibility = View.GONE
            }
        }

    }

    fun setOptional() {
        // Required questions get a red "*" after the title, coloured by a span that covers only
        // that character.
        if (!mQuestionForm.is_optional) {
            val myString = "*"
            val mySpannable: Spannable = SpannableString(myString)
            mySpannable.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())),
                0,
                mySpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.append(mySpannable)
        }
    }

    fun setSpinner() {

        // Selecting index 0 shows the hint in REGISTER mode and the value 0 in the other modes.
        binding.spinnerItem.adapter = adapter1
        binding.spinnerItem2.adapter = adapter2
        binding.spinnerItem.setSelection(0)
        binding.spinnerItem2.setSelection(0)
    }

    fun setSpinnerWithHint() {
        binding.spinnerItem.adapter = adapter1
        binding.spinnerItem2.adapter = adapter2
        binding.spinnerItem.setSelection(adapter1.getCount());
        binding.spinnerItem2.setSelection(adapter2.getCount());
    }

    fun setView() {
        // Only the saved entry whose key matches this question is used; if there is none, the
        // spinners stay at index 0.
        for (it in formAnswer.keys.asSequence().filter {
            it == if (type == REGISTER) mQuestionForm.key!! else mQuestionForm.id.toString()
        }) {
            // The stored value is converted with Gson into a CountExperience so its month and year
            // can be read.
            val careedJsontoString = Gson().toJson(formAnswer[it])
            val countExperience = Gson().fromJson(
                careedJsontoString,
                CountExperience::class.java
            )
            // Both saved values are copied into the fields so a later change to one spinner
            // reports the other's saved value.
            monthSelected = countExperience.count_experience_month
            yearSelected = countExperience.count_experience_year
            // Adds one in REGISTER mode to skip the hint row; for example, a saved year 3 with
            // month 5 selects positions 4 and 6.
            val offset = if (type == REGISTER) 1 else 0
            binding.spinnerItem.setSelection(countExperience.count_experience_year + offset)
            binding.spinnerItem2.setSelection(countExperience.count_experience_month + offset)
        }
    }

    /**
     * Receives the question key or id and the combined month and year after each accepted spinner
     * pick.
     */
    interface DropDown2FieldChangeListener {
        fun onDropDown2FieldChanged(key: String, value: CountExperience)
    }
}
