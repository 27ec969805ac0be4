/*
 * Shows one multiple-choice question as a RecyclerView row whose RadioGroup buttons are built at
 * bind time. Either bind sets the title, appends a red asterisk to required questions, clears
 * buttons left by an earlier bind, then adds one button per choice. It checks the button whose
 * value matches the stored answer in the shared formAnswer map. Clicks are passed to
 * RadioClickListener with a question identifier and a choice value, and this holder never writes
 * formAnswer. In REGISTER mode, a question whose key is in errorList shows a validation message
 * until a button is clicked.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.radio

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhNewQuestionTypeRadioBinding
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.FontUtils
import com.talsazo.hrd.util.MarginUtils

class RadioButtonViewHolder(
    val binding: VhNewQuestionTypeRadioBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, String?>,
    val radioClickListener: RadioClickListener
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context
    /**
     * Set by either bind. Calling setOptional, setRadioButton or setFocusValidate before any bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mQuestionForm: BaseQuestion
    /**
     * Holds the label of the checked choice, which setDisableForm shows when the question is
     * read-only. It is reset to empty whenever the buttons are cleared.
     */
    private var radioAnswer = ""
    var isSetRadioButton = false
    private var isEditor = true
    /**
     * The survey bind does not assign this field. A fresh holder therefore builds survey buttons
     * with 0 (ENROLL_FORM), and a reused holder keeps the type from its previous bind.
     */
    private var type = 0
    private var errorList: ArrayList<String> = ArrayList()

    fun bind(mQuestionForm: BaseQuestion, type: Int, questionNumber: Int = 1, isEditor: Boolean = true, errorList: ArrayList<String> = arrayListOf()) {
        this.mQuestionForm = mQuestionForm
        this.type = type
        this.isEditor = isEditor
        this.errorList = errorList
        val mBinding = binding
        when (type) {
            REGISTER -> {
                // In REGISTER mode the name is a dictionary key and is looked up. The other types
                // show the name as given.
                mBinding.tvTitle.text = mDataManager.getDict(mQuestionForm.name)
            }
            REQUEST_FORM -> {
                mBinding.tvTitle.text = mQuestionForm.name
                mBinding.tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
                // For example, questionNumber 3 gives the dictionary word for "question" followed
                // by " 3 : ".
                mBinding.tvQuestionNumber.text = String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
                mBinding.tvQuestionNumber.visibility = View.VISIBLE
            } else -> {
                mBinding.tvTitle.text = mQuestionForm.name
            }
        }
        // This must follow the title assignment, because setting text would drop the asterisk.
        // Since the text is reassigned on every bind, the asterisk is never doubled.
        setOptional()
        // Buttons from an earlier bind are cleared first; without this a rebind would append a
        // second copy of every choice to the same RadioGroup.
        resetRadioButton()
        if (!isSetRadioButton) {
            setRadioButton()
        }

        if (type == REGISTER) {
            // Only an exact match on the question key triggers the error message.
            val errorField = errorList.firstOrNull { it == mQuestionForm.key }
            if (!errorField.isNullOrEmpty()) {
                setFocusValidate()
            }
        }
    }

    fun bind(mSurveySection: SurveySection, position: Int) {
        // position must be a valid index, and a null question_list throws here.
        mQuestionForm = mSurveySection.question_list!![position]

        val mBinding = binding
        // For example, position 0 in a section of 5 questions shows "… 1/5".
        mBinding.tvTitle.text = String.format("%s %d/%d", mDataManager.getDict("question"), position + 1, mSurveySection.question_list!!.size)
        mBinding.tvSubTitle.text = mQuestionForm.name
        mBinding.tvSubTitle.visibility = View.VISIBLE

        setOptional()
        resetRadioButton()
        if (!isSetRadioButton) {
            setRadioButton()
        }
    }

    private fun resetRadioButton() {
        if (isSetRadioButton) {
            // Restores the group's visibility and hides layoutAnswer, because setDisableForm may
            // have swapped them for a read-only question bound earlier.
            binding.radioGroup.clearCheck()
            binding.radioGroup.removeAllViews()
            binding.radioGroup.visibility = View.VISIBLE
            binding.layoutAnswer.visibility = View.GONE
            radioAnswer = ""
            isSetRadioButton = false
        }
    }

    private fun setDisableForm() {
        // If no stored answer matched, the shown label is empty.
        binding.layoutAnswer.visibility = View.VISIBLE
        binding.radioGroup.visibility = View.GONE
        binding.tvAnswerRadio.text = radioAnswer
    }

    fun setFocusValidate() {
        binding.tvErrorField.visibility = View.VISIBLE
        binding.tvErrorField.text = String.format(mDataManager.getDict("input_xx"), mDataManager.getDict(mQuestionForm.placeholder ?: ""))
        binding.tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
    }

    fun setOptional() {
        // A question is required when is_optional is false.
        if (!mQuestionForm.is_optional) {
            val redColor = SpannableString("*")
            redColor.setSpan(ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0, redColor.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTitle.append(redColor)
        }
    }

    fun setRadioButton() {
        if (type != REGISTER) {
            mQuestionForm.choice_list?.let { choices ->
                choices.forEach {
                    val mRadioButton = RadioButton(context)
                    val answerLabel = it.name
                    // The choice id becomes the button's view id, which the group uses to track
                    // the checked button. A null id throws.
                    val answerValue = it.id!!

                    mRadioButton.setButtonTintListExt(mDataManager.primaryColor)
                    mRadioButton.text = answerLabel
                    mRadioButton.id = answerValue
                    mRadioButton.typeface = FontUtils.setTypeface(context)
                    mRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(ResourceIds.dimen.text_14))

                    val radioGroupLayout = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                    MarginUtils.setViewMargins(context, radioGroupLayout, 0, 0, 0, 8, mRadioButton)
                    // Only reports the click. Updating formAnswer is left to the listener.
                    mRadioButton.setOnClickListener { radioClickListener.onRadioClicked(mQuestionForm.id.toString(), answerValue.toString()) }

                    // Only non-null entries for this question are considered. A match both checks
                    // the button and records its label for read-only display.
                    formAnswer.filter { map -> map.key == mQuestionForm.id.toString() && map.value != null }.forEach { map ->
                        val answerId = map.value
                        if (answerId == answerValue.toString()) {
                            mRadioButton.isChecked = true
                            radioAnswer = answerLabel ?: ""
                        }
                    }
                    binding.radioGroup.addView(mRadioButton)

                    // This runs once per choice, so the final call shows radioAnswer after every
                    // choice has been scanned.
                    if (type == REQUEST_FORM) {
                        if (!isEditor || mQuestionForm.is_editable == false) {
                            setDisableForm()
                        }
                    }
                }
            }
        } else {
            mQuestionForm.choice_list?.let { choices ->
                choices.forEach {
                    val mRadioButton = RadioButton(context)
                    val answerLabel = it.name
                    // REGISTER choices carry a numeric value, and it must be a Double: for
                    // example, 2.0 becomes id 2. Any other type throws ClassCastException.
                    val answerValue = (it.value!! as Double).toInt()

                    mRadioButton.setButtonTintListExt(mDataManager.primaryColor)
                    mRadioButton.text = answerLabel
                    mRadioButton.id = answerValue
                    mRadioButton.typeface = FontUtils.setTypeface(context)

                    val radioGroupLayout = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                    MarginUtils.setViewMargins(context, radioGroupLayout, 0, 0, 0, 8, mRadioButton)
                    mRadioButton.setOnClickListener {
                        radioClickListener.onRadioClicked(mQuestionForm.key.toString(), answerValue.toString())
                        // Picking any choice clears a validation message shown by
                        // setFocusValidate.
                        binding.tvErrorField.visibility = View.GONE
                    }

                    binding.radioGroup.addView(mRadioButton)
                    // In this branch type is always REGISTER, so matching uses the question key,
                    // and a null key throws.
                    formAnswer.filter { map ->
                        map.key == if (type == REGISTER) mQuestionForm.key!! else mQuestionForm.id.toString()
                    }.forEach { map ->
                        val answerId = map.value
                        if (answerId == answerValue.toString()) {
                            mRadioButton.isChecked = true
                            radioAnswer = answerLabel ?: ""
                        }
                    }
                }
            }
        }

        // Set after adding buttons so a later bind clears them before adding the choices of the
        // question it shows.
        isSetRadioButton = true
    }

    companion object {
        /**
         * ENROLL_FORM equals the default value of type.
         */
        const val REQUEST_FORM = 1
        const val ENROLL_FORM = 0
        const val REGISTER = 2
    }

    interface RadioClickListener {
        /**
         * key is the question id, or the question key in REGISTER mode. value is the choice id or
         * integer value as a string.
         */
        fun onRadioClicked(key: String, value: String)
    }
}
