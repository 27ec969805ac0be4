/*
 * Shows one numeric question in a RecyclerView row, restores its saved answer and reports each
 * edit back through NumberFieldChangeListener. Either bind overload stores the question, sets the
 * title, then calls setOptional, setListener and setView in that order. Answers are keyed by the
 * question's key in REGISTER mode and by its id otherwise, both in the shared formAnswer map and
 * in the listener calls. Losing focus runs setFocusValidate, which checks for an empty required
 * field, then id-card length, then setMinMaxLength and, for phone keys, checkPhoneFormat. Each
 * check shows its message in tvErrorField and redraws the field's drawable in
 * progressCanceledColor.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.numberfield

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhNewQuestionTypeNumberFieldBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import java.util.Locale

/**
 * formAnswer is only read here, in setView. Values reach the caller through
 * numberFieldChangeListener, which can write them back into formAnswer so they survive a rebind.
 */
class NumberFieldViewHolder(
    val binding: VhNewQuestionTypeNumberFieldBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, String>,
    val numberFieldChangeListener: NumberFieldChangeListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Values for bind's type argument; it selects the title and hint setup, input restrictions,
     * answer key and validation rules.
     */
    companion object {
        const val ENROLL_FORM = 0
        const val REQUEST_FORM = 1
        const val REGISTER = 2
    }

    /**
     * lateinit, so calling getMQuestionForm or any validator before a bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mQuestionForm: BaseQuestion

    /**
     * The survey bind doesn't change this, so it keeps the value from this holder's last form
     * bind, or ENROLL_FORM if there was none.
     */
    private var type: Int = ENROLL_FORM
    private var isEditor = true

    /**
     * Question keys compared against mQuestionForm.key in REGISTER mode to decide whether to show
     * validation errors as soon as the row is bound.
     */
    private var errorList = arrayListOf<String>()
    /**
     * The watcher currently attached to edtNumberField, kept so setListener can detach it before
     * attaching a new one.
     */
    private var mTextWatcher: TextWatcher? = null

    /**
     * Clears any error and the disabled answer layout left from a previous binding before
     * configuring the row for the given type. REQUEST_FORM gets a numbered title, for example
     * questionNumber 3 gives "<question> 3 : ". REGISTER takes the title and placeholder as
     * dictionary keys. Any other type shows only the raw name.
     */
    fun bind(
        mQuestionForm: BaseQuestion,
        type: Int,
        questionNumber: Int = 1,
        isEditor: Boolean = true,
        errorList: ArrayList<String> = arrayListOf()
    ) {
        setMQuestionForm(mQuestionForm)
        this.type = type
        this.isEditor = isEditor
        this.errorList = errorList

        with(binding) {
            tvErrorField.visibility = View.GONE
            edtNumberField.visibility = View.VISIBLE
            layoutAnswer.visibility = View.GONE
            layoutEdtNumberField.setColorStrokeGradientDrawableExt(
                2,
                ResourceIds.color.gray,
                ResourceIds.color.white,
                null
            )
        }

        when (type) {
            REQUEST_FORM -> {
                with(binding) {
                    tvTitle.text = mQuestionForm.name
                    tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
                    tvQuestionNumber.text =
                        String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
                    tvQuestionNumber.visibility = View.VISIBLE

                    edtNumberField.hint =
                        String.format(
                            mDataManager.getDict("input_xx"),
                            mDataManager.getDict("question_number").lowercase(Locale.getDefault())
                        )

                    // LEARNING_HOUR accepts a decimal point, so "1.5" can be typed; every other
                    // REQUEST_FORM question accepts digits only.
                    if (mQuestionForm.key == "LEARNING_HOUR") {
                        binding.edtNumberField.keyListener =
                            DigitsKeyListener.getInstance("0123456789.")
                    } else {
                        binding.edtNumberField.keyListener =
                            DigitsKeyListener.getInstance("0123456789")
                    }
                }
            }
            REGISTER -> {
                binding.tvTitle.text = mDataManager.getDict(mQuestionForm.name)
                binding.edtNumberField.hint =
                    String.format(
                        mDataManager.getDict("input_xx"),
                        mDataManager.getDict(mQuestionForm.placeholder ?: "")
                    )
                // The LengthFilter stops typing past max_length, so in this mode the max check in
                // setMinMaxLength can only fail on the minimum.
                if (mQuestionForm.max_length != null) {
                    binding.edtNumberField.filters =
                        arrayOf(InputFilter.LengthFilter(mQuestionForm.max_length!!.toInt()))
                }
            }
            else -> {
                binding.tvTitle.text = mQuestionForm.name
            }
        }

        // setOptional appends to the title, so it must come after the title is set. setView calls
        // setText after setListener has attached the watcher, so the restored value is also
        // reported to the listener.
        setOptional()
        setListener()
        setView()

        // Runs after setView, so validation sees the restored answer rather than an empty field.
        if (type == REGISTER) {
            val errorFieldKey = errorList.find { it == mQuestionForm.key }
            if (!errorFieldKey.isNullOrEmpty()) {
                setFocusValidate()
            }
        }

        // Equivalent to isEditor being false or is_editable being false. A null is_editable leaves
        // the field editable.
        if (type == REQUEST_FORM && (!isEditor || (isEditor && mQuestionForm.is_editable == false))) {
            setDisabledForm()
        }
    }

    /**
     * Survey rows show "<question> n/total", for example position 1 of 5 questions gives "2/5",
     * with the question name as a subtitle. question_list must be non-null and position within its
     * bounds.
     */
    fun bind(mSurveySection: SurveySection, position: Int) {
        with(mSurveySection.question_list!!) {
            setMQuestionForm(this[position])

            binding.tvTitle.text =
                String.format("%s %d/%d", mDataManager.getDict("question"), position + 1, size)
            binding.tvSubTitle.text = mQuestionForm.name
            binding.tvSubTitle.visibility = View.VISIBLE
        }
        setOptional()
        setListener()
        setView()
    }

    /**
     * Must run after setView, because it copies whatever text the EditText holds into the
     * read-only answer view.
     */
    private fun setDisabledForm() {
        binding.edtNumberField.visibility = View.GONE

        binding.layoutAnswer.visibility = View.VISIBLE
        binding.tvAnswerNumberField.text = binding.edtNumberField.text.toString()
    }

    /**
     * Reads the first character, so the field must not be empty; it is reached only through
     * setMinMaxLength, which setFocusValidate calls only for non-empty text. Any number not
     * starting with "0" gets the error style; otherwise the field is reset to the gray style.
     */
    fun checkPhoneFormat() {
        if (binding.edtNumberField.text.toString()[0]
                .toString() != "0"
        ) {
            with(binding) {
                tvErrorField.text = mDataManager.getDict("incorrect_phone_format")
                tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
                tvErrorField.visibility = View.VISIBLE

                layoutEdtNumberField.setColorStrokeGradientDrawableExt(
                    2,
                    mDataManager.progressCanceledColor,
                    ResourceIds.color.white,
                    null
                )
            }
        } else {
            with(binding) {
                tvErrorField.visibility = View.GONE
                layoutEdtNumberField.setColorStrokeGradientDrawableExt(
                    2,
                    ResourceIds.color.gray,
                    ResourceIds.color.white,
                    null
                )
            }
        }
    }

    fun getMQuestionForm(): BaseQuestion {
        return mQuestionForm
    }

    /**
     * Runs whenever the field loses focus, and at bind time for REGISTER keys listed in errorList.
     * It never clears an error itself; gaining focus and a new bind hide tvErrorField.
     */
    @SuppressLint("SetTextI18n")
    fun setFocusValidate() {
        // ENROLL_FORM never flags an empty required field; other types show "input_xx" formatted
        // with the placeholder.
        if (binding.edtNumberField.text.isNullOrEmpty() && !mQuestionForm.is_optional && type != ENROLL_FORM) {
            binding.tvErrorField.visibility = View.VISIBLE
            binding.tvErrorField.text =
                String.format(
                    mDataManager.getDict("input_xx"),
                    mDataManager.getDict(mQuestionForm.placeholder ?: "")
                )
            binding.tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))

            binding.layoutEdtNumberField.setColorStrokeGradientDrawableExt(
                2,
                mDataManager.progressCanceledColor,
                ResourceIds.color.white,
                null
            )
        }

        // Non-empty input goes through exactly one content check: id_card is checked here, and
        // every other key goes to setMinMaxLength.
        if (binding.edtNumberField.text.isNotEmpty()) {
            // An id_card value must be exactly 13 characters; 12 or 14 both show
            // incorrect_id_card.
            if (mQuestionForm.key == "id_card") {
                if (binding.edtNumberField.text.length != 13) {
                    binding.tvErrorField.visibility = View.VISIBLE
                    binding.tvErrorField.text = mDataManager.getDict("incorrect_id_card")
                    binding.tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))

                    binding.layoutEdtNumberField.setColorStrokeGradientDrawableExt(
                        2,
                        mDataManager.progressCanceledColor,
                        ResourceIds.color.white,
                        null
                    )
                }
            } else {
                setMinMaxLength()
            }
        }
    }

    /**
     * Called from both bind overloads, so each rebind replaces both listeners rather than adding
     * to them.
     */
    fun setListener() {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val key =
                    if (type == REGISTER) {
                        mQuestionForm.key!!
                    } else {
                        mQuestionForm.id.toString()
                    }
                // Whitespace-only input such as "  " is reported as null, while non-blank input is
                // passed untrimmed, so " 12" stays " 12".
                if (s.trim().toString().isEmpty()) {
                    numberFieldChangeListener.onNumberFieldChanged(key, null)
                } else {
                    numberFieldChangeListener.onNumberFieldChanged(key, s.toString())
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }
        }

        // bind() calls this on every rebind, so the previous TextWatcher is removed before the new
        // one is added; the focus listener is replaced instead.
        mTextWatcher?.let { binding.edtNumberField.removeTextChangedListener(it) }
        binding.edtNumberField?.addTextChangedListener(textWatcher)
        mTextWatcher = textWatcher
        // Focus gain shows the black style and hides any error; focus loss restores the gray style
        // first and then lets setFocusValidate override it with the error style.
        binding.edtNumberField?.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                binding.layoutEdtNumberField?.setColorStrokeGradientDrawableExt(
                    2,
                    ResourceIds.color.black,
                    ResourceIds.color.white,
                    null
                )

                binding.tvErrorField?.visibility = View.GONE
            } else {
                binding.layoutEdtNumberField?.setColorStrokeGradientDrawableExt(
                    2,
                    ResourceIds.color.gray,
                    ResourceIds.color.white,
                    null
                )

                setFocusValidate()
            }
        }
    }

    fun setMQuestionForm(mQuestionForm: BaseQuestion) {
        this.mQuestionForm = mQuestionForm
    }

    /**
     * Returns true when it shows a length error and for every "phone" key, whatever
     * checkPhoneFormat shows; it returns false only for a non-phone field that passes. With min 9
     * and max 10, "0812" shows the length message, while "812345678" passes the length check and
     * gets incorrect_phone_format.
     */
    @SuppressLint("SetTextI18n")
    fun setMinMaxLength(): Boolean {
        if (mQuestionForm.max_length != null) {
            // A null min_length counts as 0 here, and length_between then receives null as its
            // first argument.
            if (binding.edtNumberField.text.length < (mQuestionForm.min_length
                    ?: 0) || binding.edtNumberField.text.length > mQuestionForm.max_length!!
            ) {
                binding.tvErrorField.visibility = View.VISIBLE

                // For phone, the format message set in checkPhoneFormat replaces the length
                // message when the number doesn't start with "0".
                if (mQuestionForm.key == "phone" && !binding.edtNumberField.text.startsWith("0")) {
                    checkPhoneFormat()
                } else {
                    binding.tvErrorField.text =
                        "${
                            String.format(
                                mDataManager.getDict("length_between"),
                                mQuestionForm.min_length,
                                mQuestionForm.max_length
                            )
                        }"
                }

                binding.tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))

                binding.layoutEdtNumberField.setColorStrokeGradientDrawableExt(
                    2,
                    mDataManager.progressCanceledColor,
                    ResourceIds.color.white,
                    null
                )

                // Reached after checkPhoneFormat too, which re-applies the same error color and
                // style it has just set.
                return true
            } else {
                // Length is fine, so the phone format alone decides the message, and
                // checkPhoneFormat may also reset the field to the gray style.
                if (mQuestionForm.key == "phone") {
                    checkPhoneFormat()
                    return true
                } else {
                    binding.tvErrorField.visibility = View.GONE

                    binding.layoutEdtNumberField.setColorStrokeGradientDrawableExt(
                        2,
                        ResourceIds.color.gray,
                        ResourceIds.color.white,
                        null
                    )
                    return false
                }
            }
        } else if (mQuestionForm.min_length != null) {
            // Only a minimum is set, so any length at or above it passes; with min_length 5,
            // "1234" fails and "12345" passes.
            if (binding.edtNumberField.text.length < mQuestionForm.min_length!!) {
                binding.tvErrorField.visibility = View.VISIBLE

                if (mQuestionForm.key == "phone" && !binding.edtNumberField.text.startsWith("0")) {
                    checkPhoneFormat()
                } else {
                    binding.tvErrorField.text =
                        "${String.format(mDataManager.getDict("length_at_least"), mQuestionForm.min_length)}"
                }

                binding.tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))

                binding.layoutEdtNumberField.setColorStrokeGradientDrawableExt(
                    2,
                    mDataManager.progressCanceledColor,
                    ResourceIds.color.white,
                    null
                )

                return true
            } else {
                if (mQuestionForm.key == "phone") {
                    checkPhoneFormat()

                    return true
                } else {
                    binding.tvErrorField.visibility = View.GONE

                    binding.layoutEdtNumberField.setColorStrokeGradientDrawableExt(
                        2,
                        ResourceIds.color.gray,
                        ResourceIds.color.white,
                        null
                    )

                    return false
                }
            }
        } else {
            // No length limits, so a phone number is checked only for its leading "0" and any
            // other key always passes.
            if (mQuestionForm.key == "phone") {
                checkPhoneFormat()

                return true
            } else {
                binding.tvErrorField.visibility = View.GONE

                binding.layoutEdtNumberField.setColorStrokeGradientDrawableExt(
                    2,
                    ResourceIds.color.gray,
                    ResourceIds.color.white,
                    null
                )

                return false
            }
        }
    }

    /**
     * Required questions get a red "*" appended to the current title text, so calling this twice
     * adds two asterisks.
     */
    fun setOptional() {
        if (!mQuestionForm.is_optional) {
            val spannable = SpannableString("*")
            spannable.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        mDataManager.getRedColor()
                    )
                ), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.append(spannable)
        }
    }

    fun setView() {
        val formAnswerKeys = formAnswer.keys
        // With no saved answer under this question's key, the field is cleared so a recycled row
        // doesn't keep the previous question's text.
        if (formAnswerKeys.none { it == if (type == REGISTER) mQuestionForm.key!! else mQuestionForm.id.toString() })
            binding.edtNumberField.setText("")
        // Map keys are unique, so this sets the text at most once.
        formAnswerKeys.asSequence().filter { it == if (type == REGISTER) mQuestionForm.key!! else mQuestionForm.id.toString() }
            .forEach {
                if (type == REQUEST_FORM && formAnswer[it] != null && mQuestionForm.key == "LEARNING_HOUR"
                )
                    // Stored learning hours are shown with two decimals, for example "1.5" becomes
                    // "1.50"; a stored value that isn't a number is shown as stored.
                    binding.edtNumberField.setText(formAnswer[it].toString().toDoubleOrNull()?.let { v -> String.format(Locale.ROOT, "%.2f", v) } ?: formAnswer[it])
                else
                    binding.edtNumberField.setText(formAnswer[it])
            }
    }


    /**
     * key is the question key in REGISTER mode and the question id otherwise; value is null when
     * the field is empty or blank.
     */
    interface NumberFieldChangeListener {
        fun onNumberFieldChanged(key: String, value: String?)
    }
}
