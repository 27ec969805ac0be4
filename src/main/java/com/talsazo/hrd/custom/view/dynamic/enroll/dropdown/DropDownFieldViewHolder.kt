/*
 * Shows a question's choices in a spinner and keeps a parallel answers list, so a picked position
 * maps to the string reported through DropDownFieldChangeListener. Each bind sets mQuestionForm
 * and type, then runs setOptional, setListener, setAdapter and setView in that order. setView
 * relies on the answers that setAdapter has just rebuilt. The holder only reads formAnswer, to
 * restore a saved pick; the listener receives new picks.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.dropdown

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhNewQuestionTypeDropDownFieldBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt

/**
 * Binds one single-choice dropdown question for the enroll, request and register forms or a survey
 * section. The answer is the picked choice's id (its value in REGISTER forms), keyed by the
 * question id (its key in REGISTER forms).
 */
class DropDownFieldViewHolder(
    val binding: VhNewQuestionTypeDropDownFieldBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, String>,
    val dropDownFieldChangeListener: DropDownFieldChangeListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val ENROLL_FORM = 0
        const val REQUEST_FORM = 1
        const val REGISTER = 2
    }

    private lateinit var mQuestionForm: BaseQuestion
    /**
     * Decides the title style, which key is used, the value source and whether a hint row exists.
     */
    private var type = ENROLL_FORM
    private var isEditor = true

    // The answers in spinner order; in REGISTER forms position 0 is the hint and has no answer.
    private val answers = ArrayList<String?>()
    /**
     * Spinner labels; index i here and index i in answers describe the same row.
     */
    private val items = ArrayList<String>()

    /**
     * questionNumber is only shown in REQUEST_FORM, and isEditor is only read by the disable check
     * below.
     */
    fun bind(
        mQuestionForm: BaseQuestion,
        type: Int,
        questionNumber: Int = 1,
        isEditor: Boolean = true
    ) {
        this.mQuestionForm = mQuestionForm
        this.type = type
        this.isEditor = isEditor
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
                binding.layoutDropdown.setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray)
            }
            else -> binding.tvTitle.text = mQuestionForm.name
        }
        setOptional()
        setListener()
        setAdapter()
        // Runs after setAdapter, because saved answers are looked up by position in answers.
        setView()

        // Comes after setView so the read-only text shows the restored pick.
        if (type == REQUEST_FORM && (!isEditor || mQuestionForm.is_editable == false)) {
            setDisabledForm()
        }
    }

    /**
     * Survey variant: the question is taken from the section's list and treated as ENROLL_FORM, so
     * it is keyed by id. A null question_list throws.
     */
    fun bind(mSurveySection: SurveySection, position: Int) {
        mQuestionForm = mSurveySection.question_list!![position]
        type = ENROLL_FORM
        // Position 2 of a five-question section shows the "question" word followed by 3/5.
        binding.tvTitle.text = String.format(
            "%s %d/%d",
            mDataManager.getDict("question"),
            position + 1,
            mSurveySection.question_list!!.size
        )
        binding.tvSubTitle.text = mQuestionForm.name
        binding.tvSubTitle.visibility = View.VISIBLE

        setOptional()
        setListener()
        setAdapter()
        setView()
    }

    /**
     * REGISTER questions need a non-null key, or this throws.
     */
    private fun getKey(): String =
        if (type == REGISTER) mQuestionForm.key!! else mQuestionForm.id.toString()

    fun setAdapter() {
        // Both lists are cleared because a reused holder would otherwise keep the previous
        // question's rows.
        items.clear()
        answers.clear()
        if (type == REGISTER) {
            items.add(mDataManager.getDict(mQuestionForm.placeholder ?: ""))
            answers.add(null)
        }
        mQuestionForm.choice_list?.forEach { choice ->
            items.add(choice.name ?: "")
            answers.add(
                if (type == REGISTER) {
                    // Register choices carry a value; whole numbers arrive as Double (2.0 -> "2").
                    when (val value = choice.value) {
                        is Double -> if (value % 1.0 == 0.0) value.toInt().toString() else value.toString()
                        null -> choice.id?.toString()
                        else -> value.toString()
                    }
                } else {
                    // A choice without an id gets a null answer, so picking it reports nothing.
                    choice.id?.toString()
                }
            )
        }
        val adapter = object : ArrayAdapter<String>(itemView.context, ResourceIds.layout.view_text_spinner, items) {
            // The hint row of REGISTER forms cannot be picked.
            override fun isEnabled(position: Int): Boolean = !(type == REGISTER && position == 0)
        }
        binding.spinnerItem.adapter = adapter
        // Resets to the first row; setView may then move to a saved answer.
        binding.spinnerItem.setSelection(0)
    }

    fun setListener() {
        binding.spinnerItem.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Null or missing answers (the REGISTER hint row, choices with no id) return
                // early: nothing is reported and any error stays visible.
                val answer = answers.getOrNull(position) ?: return
                dropDownFieldChangeListener.onDropDownFieldChanged(getKey(), answer)
                binding.tvErrorField.visibility = View.GONE
            }
        }
    }

    fun setView() {
        // Matches by string equality against answers. A saved "2" matches a value of 2.0, which
        // setAdapter stored as "2". If nothing matches, the spinner stays on row 0.
        formAnswer[getKey()]?.let { saved ->
            val position = answers.indexOf(saved)
            if (position >= 0) binding.spinnerItem.setSelection(position)
        }
    }

    /**
     * Swaps the spinner for plain text showing the current pick, or an empty string if nothing is
     * selected.
     */
    private fun setDisabledForm() {
        binding.layoutAnswer.visibility = View.VISIBLE
        binding.layoutDropdown.visibility = View.GONE
        binding.tvAnswerDropdown.text = binding.spinnerItem.selectedItem?.toString() ?: ""
    }

    /**
     * Fills the "input_xx" template with the translated placeholder. The message and the dropdown
     * border both take progressCanceledColor, and the next real pick hides the message.
     */
    fun setFocusValidate() {
        binding.tvErrorField.visibility = View.VISIBLE
        binding.tvErrorField.text = String.format(
            mDataManager.getDict("input_xx"),
            mDataManager.getDict(mQuestionForm.placeholder ?: "")
        )
        binding.tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
        binding.layoutDropdown.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor)
    }

    fun setOptional() {
        if (!mQuestionForm.is_optional) {
            // A red "*" is added only for required questions.
            val mySpannable: Spannable = SpannableString("*")
            mySpannable.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())),
                0,
                mySpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Appends to whatever title bind has just set, so each bind writes a fresh title and
            // the star is not doubled.
            binding.tvTitle.append(mySpannable)
        }
    }

    interface DropDownFieldChangeListener {
        fun onDropDownFieldChanged(key: String, value: String)
    }
}
