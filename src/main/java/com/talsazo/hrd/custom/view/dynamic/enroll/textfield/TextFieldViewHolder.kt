/*
 * Renders one free-text question in a RecyclerView row and reports every edit to a
 * TextFieldChangeListener. One bind takes a BaseQuestion and a form type: REGISTER gets a title, a
 * hint and input rules, REQUEST_FORM gets a numbered title, and other types get a plain title. The
 * other bind takes a SurveySection and an index. Both then call setOptional, setListener and
 * setView in that order, so the watcher is already attached when setView restores text from the
 * shared formAnswer map and reports that value back. Answers are keyed by the question key for
 * REGISTER and by the question id for every other type.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.textfield

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhQuestionTypeTextFieldBinding
import com.talsazo.hrd.extension.setTextColorExt

/**
 * formAnswer is only read in this class; the listener receives the same keys that setView looks
 * up.
 */
class TextFieldViewHolder(
    val binding: VhQuestionTypeTextFieldBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String,String>,
    val textFieldChangeListener: TextFieldChangeListener
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var mQuestionForm: BaseQuestion
    /**
     * One of the companion constants; setListener and setView read it to choose the answer key.
     */
    private var type: Int = 0
    /**
     * Only consulted in the REQUEST_FORM read-only check.
     */
    private var isEditor: Boolean = true
    /**
     * Watcher currently attached to edtTextField, kept so setListener can detach it on the next
     * bind.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(mQuestionForm: BaseQuestion, type: Int, questionNumber: Int = 1,isEditor: Boolean = true) {
        this.mQuestionForm = mQuestionForm
        this.type = type
        this.isEditor = isEditor

        binding.apply {
            when (type) {
                REGISTER -> {
                    tvTitle.text = mDataManager.getDict(mQuestionForm.name)
                    // The hint is the input_xx dictionary template filled with the dictionary text
                    // for the placeholder; a null placeholder is looked up as an empty key.
                    edtTextField.hint = String.format(mDataManager.getDict("input_xx"),mDataManager.getDict(mQuestionForm.placeholder.orEmpty()))
                    mQuestionForm.max_length?.let {
                        // Replaces the whole filter array with a single length cap; a null
                        // max_length leaves the filters as they were.
                        edtTextField.filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
                    }
                    // Email keys get the email keyboard, and password keys are masked through a
                    // transformation method without changing inputType; every other key gets plain
                    // text.
                    when(mQuestionForm.key) {
                        "email" -> edtTextField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        "password","confirm_password" -> edtTextField.transformationMethod = PasswordTransformationMethod()
                        else -> edtTextField.inputType = InputType.TYPE_CLASS_TEXT
                    }
                }
                REQUEST_FORM -> {
                    tvTitle.text = mQuestionForm.name
                    tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
                    // For example, questionNumber 3 yields the dictionary word for question
                    // followed by " 3 : ".
                    tvQuestionNumber.text =
                        String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
                    tvQuestionNumber.visibility = View.VISIBLE
                }
                else -> {
                    tvTitle.text = mQuestionForm.name
                }
            }
            setOptional()
            setListener()
            setView()
            // Read-only when the viewer is not an editor or the question is marked not editable; a
            // null is_editable counts as editable. This runs after setView so that the restored
            // answer is what gets copied.
            if (type == REQUEST_FORM && (!isEditor || (isEditor && mQuestionForm.is_editable == false))) {
                setDisabledForm()
            } else {
                // A recycled holder may have been shown read-only before, so the editable view is
                // restored explicitly.
                layoutAnswer.visibility = View.GONE
                edtTextField.visibility = View.VISIBLE
            }
        }
    }

    //    Survey Form
    fun bind(mSurveySection: SurveySection,position: Int) {
        // Throws if the section has no question list; position must be a valid index into it.
        val list = mSurveySection.question_list!!
        mQuestionForm = list[position]
        binding.apply {
            // For example, position 0 in a list of 5 shows the question word followed by 1/5.
            tvTitle.text = String.format("%s %d/%d",mDataManager.getDict("question"),position+1,list.size)
            tvSubTitle.text = mQuestionForm.name
            tvSubTitle.visibility = View.VISIBLE
        }
        setOptional()
        setListener()
        setView()
    }

    private fun setDisabledForm() {
        binding.apply {
            layoutAnswer.visibility = View.VISIBLE
            edtTextField.visibility = View.GONE
            // Shows the current text as a plain label in place of the input.
            tvAnswerTextField.text = edtTextField.text.toString()
        }
    }

    fun setListener() {
        val textWatcher = object : TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                // Empty text is reported as null, so a cleared field reads as no answer rather
                // than as an empty string.
                val key = if (type == REGISTER) mQuestionForm.key!! else mQuestionForm.id.toString()
                if(editable.toString().isEmpty()) {
                    textFieldChangeListener.onTextFieldChanged(key,null)
                } else {
                    textFieldChangeListener.onTextFieldChanged(key,editable.toString())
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
        // Each bind replaces the watcher added by the previous bind on the same EditText.
        this.textWatcher?.let { binding.edtTextField.removeTextChangedListener(it) }
        this.textWatcher = textWatcher
        binding.edtTextField.addTextChangedListener(textWatcher)
    }

    fun setOptional() {
        // Appends a red asterisk to the title for required questions; each bind resets
        // tvTitle.text first, so only one asterisk is added.
        if (!mQuestionForm.is_optional) {
            val spannable = SpannableString("*")
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0,
                spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.append(spannable)
        }
    }

    fun setView() {
        // Uses the same key rule as the watcher, so restored and reported values share one key.
        val answerKey = if(type == REGISTER) mQuestionForm.key!! else mQuestionForm.id.toString()
        // Clears text left by an earlier bind of this recycled row when no answer is stored; the
        // watcher then reports null for the new key.
        if (formAnswer[answerKey] == null && binding.edtTextField.text.isNotEmpty()) binding.edtTextField.setText("")
        // Map keys are unique, so at most one entry matches; for example, a REQUEST_FORM question
        // with id 12 restores formAnswer["12"].
        formAnswer.keys.filter {
            it == if(type == REGISTER) mQuestionForm.key!! else mQuestionForm.id.toString()
        }.forEach {
            binding.edtTextField.setText(formAnswer[it])
        }
    }

    interface TextFieldChangeListener {
        /**
         * value is null when the field is empty.
         */
        fun onTextFieldChanged(key: String,value: String?)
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
