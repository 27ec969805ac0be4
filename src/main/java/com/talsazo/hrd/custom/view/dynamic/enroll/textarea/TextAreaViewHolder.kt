/*
 * Shows a single text-area question inside a RecyclerView and reports what is typed through
 * TextAreaChangeListener. One bind overload takes a question with a mode (REQUEST_FORM, REGISTER
 * or other); the other takes a survey section and a position. Both overloads set the title first,
 * then call setOptional, setListener and setView in that order. Because the watcher is attached
 * before setView calls setText, the restored answer is reported back to the listener right away.
 * Answers are keyed by the question's key in REGISTER mode and by its id otherwise, in formAnswer
 * and in listener calls alike.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.textarea

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhQuestionTypeTextAreaBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt

/**
 * formAnswer is only read here. New text goes to textAreaChangeListener, which decides whether
 * formAnswer changes.
 */
class TextAreaViewHolder(
    val binding: VhQuestionTypeTextAreaBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, String?>,
    val textAreaChangeListener: TextAreaChangeListener
) : RecyclerView.ViewHolder(binding.root) {
    // region Property
    lateinit var mQuestionForm: BaseQuestion           // question form to render views
    /**
     * Starts at 0, which equals ENROLL_FORM. The survey bind never sets it, so that path uses
     * whatever value this holder already has.
     */
    private var type: Int = 0
    private var isEditor: Boolean = true
    private var errorList: ArrayList<String> = arrayListOf()
    /**
     * Keeps the watcher added last so a rebind can remove it. Otherwise a recycled holder would
     * pile up watchers that still report under earlier questions' keys.
     */
    private var activeTextWatcher: TextWatcher? = null
    /**
     * Read at construction, before setDisabledForm can turn the text gray, so the enabled branch
     * can restore the original colors.
     */
    private val defaultTextColors = binding.edtTextArea.textColors
    // endregion

    fun bind(
        mQuestionForm: BaseQuestion,
        type: Int,
        questionNumber: Int = 1,
        isEditor: Boolean = true,
        errorList: ArrayList<String> = arrayListOf()
    ) {
        with(binding) {
            this@TextAreaViewHolder.mQuestionForm = mQuestionForm
            this@TextAreaViewHolder.type = type
            this@TextAreaViewHolder.isEditor = isEditor
            this@TextAreaViewHolder.errorList = errorList
            // Holders are reused, so any error shown for an earlier question is hidden before this
            // binding decides again.
            tvErrorField.visibility = View.GONE
            edtTextArea.setColorStrokeGradientDrawableExt(
                2,
                ResourceIds.color.gray,
                ResourceIds.color.white,
                null
            )
            when (type) {
                REQUEST_FORM -> {
                    tvQuestionNumber.apply {
                        setTextColorExt(mDataManager.primaryColor)
                        // With "question" resolving to "Question" and questionNumber 3, the label
                        // reads "Question 3 : ".
                        text = String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
                    }
                    tvTitle.text = mQuestionForm.name
                    tvQuestionNumber.visibility = View.VISIBLE
                }
                REGISTER -> {
                    tvTitle.text = mDataManager.getDict(mQuestionForm.name)
                    edtTextArea.hint = String.format(
                        mDataManager.getDict("input_xx"),
                        mDataManager.getDict(mQuestionForm.placeholder ?: "")
                    )
                    mQuestionForm.max_length?.let {
                        // max_length is converted to Int and caps how many characters can be
                        // typed. A null max_length clears any earlier filters.
                        edtTextArea.filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
                    } ?: run { edtTextArea.filters = arrayOf<InputFilter>() }
                }
                else -> {
                    tvTitle.text = mQuestionForm.name
                }
            }
            // setOptional must run after tvTitle.text is set, because it appends to the title
            // instead of replacing it.
            this@TextAreaViewHolder.setOptional()
            this@TextAreaViewHolder.setListener()
            this@TextAreaViewHolder.setView()
            if (type == REGISTER) {
                // The field is highlighted only when errorList holds exactly this question's key.
                errorList.find {
                    it == mQuestionForm.key
                }.let {
                    if (!it.isNullOrEmpty()) {
                        this@TextAreaViewHolder.setFocusValidate()
                    }
                }
            }

            // This reduces to REQUEST_FORM with either a non-editor or is_editable == false. A
            // null is_editable leaves the field editable.
            if (type == REQUEST_FORM && (!isEditor || (isEditor && mQuestionForm.is_editable == false))) {
                this@TextAreaViewHolder.setDisabledForm()
            } else {
                edtTextArea.isEnabled = true
                edtTextArea.setTextColor(defaultTextColors)
                edtTextArea.visibility = View.VISIBLE
                layoutAnswer.visibility = View.GONE
            }
        }
    }

    fun bind(mSurveySection: SurveySection, position: Int) {
        // question_list must be non-null and position must be a valid index, or this throws.
        val questionList = mSurveySection.question_list!!
        this@TextAreaViewHolder.mQuestionForm = questionList[position]
        with(binding) {
            // For position 1 in a five-question list, the text reads "Question 2/5".
            tvTitle.text = String.format(
                "%s %d/%d",
                mDataManager.getDict("question"),
                position + 1,
                questionList.size
            )
            tvSubTitle.text = mQuestionForm.name
            tvSubTitle.visibility = View.VISIBLE
            this@TextAreaViewHolder.setOptional()
            this@TextAreaViewHolder.setListener()
            this@TextAreaViewHolder.setView()
        }
    }

    // region Logic
    private fun setDisabledForm() {
        // The answer is copied from the edit text, so this must run after setView has filled it.
        // bind calls it last for that reason.
        binding.apply {
            edtTextArea.isEnabled = false
            edtTextArea.setTextColorExt(ResourceIds.color.gray)
            edtTextArea.visibility = View.GONE
            layoutAnswer.visibility = View.VISIBLE
            tvAnswerTextArea.text = edtTextArea.text.toString()
        }
    }

    fun setFocusValidate() {
        with(binding) {
            tvErrorField.visibility = View.VISIBLE
            // Uses the same "input_xx" template as the REGISTER hint, so the error repeats the
            // prompt.
            tvErrorField.text = String.format(
                mDataManager.getDict("input_xx"),
                mDataManager.getDict(mQuestionForm.placeholder ?: "")
            )
            tvErrorField.setTextColor((Color.parseColor(mDataManager.progressCanceledColor)))
            // The red stroke stays until the field gains focus, which redraws it black.
            edtTextArea.setColorStrokeGradientDrawableExt(
                2,
                mDataManager.progressCanceledColor,
                ResourceIds.color.white,
                null
            )
        }
    }

    fun setListener() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Fires on every edit and also on the setText calls made by setView.
            override fun afterTextChanged(s: Editable) {
                val key =
                    when (type) {
                        REGISTER -> {
                            // REGISTER questions must have a non-null key, or the first edit
                            // throws.
                            mQuestionForm.key!!
                        }
                        else -> {
                            mQuestionForm.id.toString()
                        }
                    }
                // A cleared field is reported as null rather than an empty string.
                if (s.toString().isEmpty()) {
                    textAreaChangeListener.onTextAreaChanged(key, null)
                } else {
                    textAreaChangeListener.onTextAreaChanged(key, s.toString())
                }
            }
        }

        with(binding) {
            edtTextArea.setColorStrokeGradientDrawableExt(
                2,
                ResourceIds.color.gray,
                ResourceIds.color.white,
                null
            )
            // Removing the old watcher before adding the new one keeps exactly one active watcher
            // per field.
            activeTextWatcher?.let { edtTextArea.removeTextChangedListener(it) }
            edtTextArea.addTextChangedListener(textWatcher)
            activeTextWatcher = textWatcher
            // setOnFocusChangeListener replaces the previous listener, so this one needs no manual
            // removal.
            edtTextArea.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    edtTextArea.setColorStrokeGradientDrawableExt(
                        2,
                        ResourceIds.color.black,
                        ResourceIds.color.white,
                        null
                    )
                    // Focusing the field hides any error, including one set by setFocusValidate
                    // during bind.
                    tvErrorField.visibility = View.GONE
                } else {
                    edtTextArea.setColorStrokeGradientDrawableExt(
                        2,
                        ResourceIds.color.gray,
                        ResourceIds.color.white,
                        null
                    )
                }

                if (type == REGISTER) {
                    // On blur, only a required REGISTER field left empty shows the error. Optional
                    // fields never do.
                    if (!hasFocus && edtTextArea.text.isNullOrEmpty() && !mQuestionForm.is_optional) {
                        setFocusValidate()
                    }
                }
            }
        }
    }

    fun setOptional() {
        // A required question gets a red asterisk appended to its title. An optional one gets
        // nothing.
        if (!mQuestionForm.is_optional) {
            val spannableString = SpannableString("*")
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.append(spannableString)
        }
    }

    fun setView() {
        // This writes every formAnswer entry whose key equals this question's key into the field.
        // A null stored value is passed on to setText as it is.
        // With no entry for this question's key the field is emptied.
        val answerKey = if (type == REGISTER) mQuestionForm.key!! else mQuestionForm.id.toString()
        if (!formAnswer.containsKey(answerKey)) binding.edtTextArea.setText("")
        formAnswer.keys.asSequence().filter {
            it == when (type) {
                REGISTER -> {
                    mQuestionForm.key!!
                }
                else -> {
                    mQuestionForm.id.toString()
                }
            }
        }.forEach {
            binding.edtTextArea.setText(formAnswer[it])
        }
    }
    // endregion

    interface TextAreaChangeListener {
        /**
         * value is null when the field was emptied, and otherwise it holds the full current text.
         */
        fun onTextAreaChanged(key: String, value: String?)
    }

    companion object {
        /**
         * These values are compared against type. ENROLL_FORM, like any value other than the two
         * below, takes the else branch, which shows the raw question name.
         */
        const val ENROLL_FORM = 0
        const val REQUEST_FORM = 1
        const val REGISTER = 2
    }
}
