/*
 * Binds one text-input question inside a RecyclerView list for three form kinds: registration,
 * request forms, and enrollment or survey questions. A bind first sets the question, mode and
 * title. Then setOptional, setListener and setView restore any saved answer from the shared
 * formAnswer map and show error messages coming from the server. The holder only reads formAnswer.
 * Every edit goes out through TextFieldChangeListener, keyed by the question key in REGISTER mode
 * and by the question id otherwise. When the field loses focus, setFocusValidate runs the
 * key-specific checks and paints the error text and border red or gray.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.textfield

import timber.log.Timber
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhNewQuestionTypeTextFieldBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ValidUtils

/**
 * messageFailed is compared with fixed server error keys in setView. isShowErrorField makes an
 * empty required field show its error as soon as it is bound.
 */
class NewTextFieldVieHolder(
    val binding: VhNewQuestionTypeTextFieldBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, String>,
    val textFieldChangeListener: TextFieldChangeListener,
    val messageFailed: String,
    val isShowErrorField: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by the two bind methods. Every other method reads it, so calling any of them before
     * a bind throws.
     */
    lateinit var mQuestionForm: BaseQuestion

    /**
     * Holds one of the companion constants. The survey bind never sets it, so a fresh holder keeps
     * 0 (ENROLL_FORM) and a recycled one keeps the last value it was given.
     */
    private var type = 0
    private var isEditor = true
    /**
     * Only bind's own check reads this list. There a matching entry triggers validation at bind
     * time.
     */
    private var errorList = ArrayList<String>()
    /**
     * Separate reveal flags for the password field and the confirm-password field.
     * setOnUpdatePasswordField picks one of them by the question key.
     */
    private var isShowPassword = false
    private var isShowPassword2 = false
    /**
     * Keeps the watcher added last so the next setListener can remove it. Without this, a recycled
     * holder would stack watchers, and each one would report every edit.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Order matters here: the title is set before setOptional appends its star, and setView loads
     * the saved text before setDisabledForm copies it.
     */
    fun bind(mQuestionForm: BaseQuestion, type: Int, questionNumber: Int = 1, isEditor: Boolean = true, errorList: ArrayList<String> = arrayListOf()) {
        this.mQuestionForm = mQuestionForm
        this.type = type
        this.isEditor = isEditor
        this.errorList = errorList
        binding.apply {
            // Resets the error label and the border, because a recycled holder may still show the
            // previous question's error.
            tvErrorField.visibility = View.GONE
            edtTextField.setColorStrokeGradientDrawableExt(2, R.color.gray, R.color.white, null)
            when (type) {
                REGISTER -> {
                    tvTitle.text = mDataManager.getDict(mQuestionForm.name)
                    // The "input_xx" dictionary text is a format string, filled with the
                    // translated placeholder.
                    edtTextField.hint = mDataManager.getDict("input_xx").format(mDataManager.getDict(mQuestionForm.placeholder.orEmpty()))
                    mQuestionForm.max_length?.toInt()?.let {
                        // Caps how many characters can be typed. Questions without max_length keep
                        // whatever filters the view already has.
                        edtTextField.filters = arrayOf(InputFilter.LengthFilter(it))
                    }

                    when (mQuestionForm.key) {
                        "email" -> {
                            edtTextField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        }

                        "password" -> {
                            // Password fields keep their input type and only mask the characters,
                            // which the eye buttons later switch off.
                            edtTextField.transformationMethod = PasswordTransformationMethod()
                        }

                        "confirm_password" -> {
                            edtTextField.transformationMethod = PasswordTransformationMethod()
                        }

                        else -> {
                            edtTextField.inputType = InputType.TYPE_CLASS_TEXT
                        }
                    }
                }

                REQUEST_FORM -> {
                    tvTitle.text = mQuestionForm.name
                    tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
                    // For example, questionNumber 3 gives the translated word for "question"
                    // followed by " 3 : ".
                    tvQuestionNumber.text = String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
                    tvQuestionNumber.visibility = View.VISIBLE
                }

                else -> {
                    tvTitle.text = mQuestionForm.name
                }
            }

            setOptional()
            setListener()
            setView()
            // The field is validated at bind time only when errorList holds this question's key.
            // For example, errorList ["email","password"] with key "password" finds "password",
            // which is not empty, so setFocusValidate runs.
            if (type == REGISTER && errorList.firstOrNull { error -> error == mQuestionForm.key }.isNullOrEmpty().not()) {
                setFocusValidate()
            }

            // Read-only display happens when the form is not in editor mode, or in editor mode
            // when is_editable is exactly false. A null is_editable stays editable.
            if (type == REQUEST_FORM && (!isEditor || isEditor && mQuestionForm.is_editable == false)) {
                setDisabledForm()
            } else {
                // The read-only answer layout is hidden in every other case, so a recycled holder
                // does not keep showing it.
                layoutAnswer.visibility = View.GONE
            }

        }
    }

    /**
     * Survey binding uses the position both to pick the question and to number it. Here setView
     * runs before setListener, the reverse of the other bind.
     */
    fun bind(mSurveySection: SurveySection, position: Int) {
        // Throws when question_list is null or the position is outside it.
        mQuestionForm = mSurveySection.question_list!![position]
        binding.apply {
            // Position 0 in a list of 5 shows "1/5" after the translated word.
            tvTitle.text = String.format("%s %d/%d", mDataManager.getDict("question"), position + 1, mSurveySection.question_list!!.size)
            tvSubTitle.text = mQuestionForm.name
            tvSubTitle.visibility = View.VISIBLE
            setOptional()
            setView()
            setListener()
        }
    }


    /**
     * Replaces the input with a plain label. It relies on setView having already loaded the saved
     * answer into the edit field.
     */
    private fun setDisabledForm() {
        binding.apply {
            layoutAnswer.visibility = View.VISIBLE
            edtTextField.visibility = View.GONE
            tvAnswerTextField.text = edtTextField.text.toString()
        }
    }

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Shows at most one message at a time: each later check overwrites or hides the label set by
     * an earlier one.
     */
    fun setFocusValidate() {
        binding.apply {
            // A required empty field gets the input prompt, built from the placeholder the same
            // way as the hint.
            if ((edtTextField.text.isNullOrEmpty()) && !mQuestionForm.is_optional) {
                tvErrorField.visibility = View.VISIBLE
                tvErrorField.text = mDataManager.getDict("input_xx").format(mDataManager.getDict(mQuestionForm.placeholder.orEmpty()))
                tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
                edtTextField.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor, R.color.white, null)
            }

            if (edtTextField.text.isNotEmpty()) {
                if (mQuestionForm.key == "username") {

                    if (mQuestionForm.username_type == "email") {
                        setValidateEmail()
                    } else if (mQuestionForm.username_type == "username_or_email") {
                        // For "username_or_email", a valid email ends the checks. Otherwise
                        // setValidateUserPass returns true on failure, so only input that passes
                        // the username rules goes on to the length check.
                        if (!isValidEmail(edtTextField.text.toString()) && !setValidateUserPass(isPassword = false)) {
                            setMinMaxLength()
                        }
                    } else {
                        if (!setValidateUserPass(isPassword = false)) setMinMaxLength()
                    }

                }
                if (mQuestionForm.key == "email") {
                    setValidateEmail()
                }
                if (mQuestionForm.key == "password") {
                    if (!setValidateUserPass(isPassword = true)) setMinMaxLength()
                }
                if (mQuestionForm.key == "confirm_password") {
                    // This compares the two values stored in formAnswer, not the text on screen.
                    // It therefore depends on what the caller has put into the map from earlier
                    // listener calls.
                    if (formAnswer["password"] != formAnswer["confirm_password"]) {
                        tvErrorField.text = mDataManager.getDict("password_not_match")
                        tvErrorField.visibility = View.VISIBLE
                        tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
                        edtTextField.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor, R.color.white, null)
                    } else {
                        tvErrorField.visibility = View.GONE
                        edtTextField.setColorStrokeGradientDrawableExt(2, R.color.gray, R.color.white, null)
                    }
                }
            }
        }
    }

    fun setListener() {
        val mTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The key is read when the text changes, not when the watcher is made, so it
                // always follows the question bound at that moment.
                val key = if (type == REGISTER) {
                    mQuestionForm.key!!
                } else {
                    mQuestionForm.id.toString()
                }
                // Empty text is reported as null, so the listener can tell a cleared answer apart
                // from a value.
                if (s.toString().isEmpty()) {
                    textFieldChangeListener.onTextFieldChanged(key, null)
                } else {
                    textFieldChangeListener.onTextFieldChanged(key, s.toString())
                }
            }
        }
        binding.apply {
            // Gaining focus shows a black border of width 2 and hides the error. Losing focus sets
            // a gray border of width 1, and the validation below may then repaint it red.
            edtTextField.setOnFocusChangeListener { view, hasFocus ->
                if(hasFocus){
                    edtTextField.setColorStrokeGradientDrawableExt(2, R.color.black, R.color.white, null)
                    tvErrorField.visibility = View.GONE
                } else {
                    edtTextField.setColorStrokeGradientDrawableExt(1, R.color.gray, R.color.white, null)
                }
                // Validation runs only on focus loss, so errors never appear while the user is
                // typing.
                if (!hasFocus) {
                    Timber.e("!hasFocus")
                    setFocusValidate()
                }
            }

            btnShowPassword.setOnClickListener {
                setOnUpdatePasswordField()
            }
            btnShowPassword2.setOnClickListener {
                setOnUpdatePasswordField()
            }
            // Removes the previous watcher before adding the new one. setOnFocusChangeListener and
            // setOnClickListener already replace their old listeners on their own.
            textWatcher?.let { edtTextField.removeTextChangedListener(it) }
            textWatcher = mTextWatcher
            edtTextField.addTextChangedListener(mTextWatcher)
        }
    }

    /**
     * Returns true when a length error is shown and false when the length passes or no limit
     * exists. Callers read true as "stop here".
     */
    fun setMinMaxLength(): Boolean {
        binding.apply {
            if (mQuestionForm.max_length != null) {
                // A missing min_length counts as 0. For example, min 6 and max 20 with 4
                // characters fails, shows "length_between" filled with 6 and 20, and returns true.
                // With only min 6, 8 characters pass and return false.
                if ((edtTextField.text.length >= (mQuestionForm.min_length?.toInt() ?: 0) && edtTextField.text.length <= mQuestionForm.max_length!!.toInt())) {
                    tvErrorField.visibility = View.GONE
                    edtTextField.setColorStrokeGradientDrawableExt(2, R.color.gray, R.color.white, null)
                } else {
                    tvErrorField.visibility = View.VISIBLE
                    tvErrorField.text = mDataManager.getDict("length_between").format(mQuestionForm.min_length, mQuestionForm.max_length)
                    tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
                    edtTextField.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor, R.color.white, null)
                    return true
                }
            } else if (mQuestionForm.min_length != null) {
                if (edtTextField.text.length >= mQuestionForm.min_length!!.toInt()) {
                    tvErrorField.visibility = View.GONE
                    edtTextField.setColorStrokeGradientDrawableExt(2, R.color.gray, R.color.white, null)
                } else {
                    tvErrorField.visibility = View.VISIBLE
                    tvErrorField.text = mDataManager.getDict("length_at_least").format(mQuestionForm.min_length)
                    tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
                    edtTextField.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor, R.color.white, null)
                    return true
                }
            } else {
                tvErrorField.visibility = View.GONE
                edtTextField.setColorStrokeGradientDrawableExt(2, R.color.gray, R.color.white, null)
            }
        }
        return false
    }

    /**
     * Both eye buttons call this method. The question key alone decides which flag and which icon
     * are switched.
     */
    fun setOnUpdatePasswordField() {
        binding.apply {
            if (mQuestionForm.key == "password") {
                if (isShowPassword) {
                    edtTextField.transformationMethod = PasswordTransformationMethod()
                    btnShowPassword.setImageResource(R.drawable.ic_new_eye_open)
                    isShowPassword = false
                } else {
                    btnShowPassword.setImageResource(R.drawable.ic_new_eye_close)
                    // A null transformation method shows the text in plain form. The closed-eye
                    // icon marks this revealed state.
                    edtTextField.transformationMethod = null
                    isShowPassword = true
                }
            } else {
                if (isShowPassword2) {
                    edtTextField.transformationMethod = PasswordTransformationMethod()
                    btnShowPassword2.setImageResource(R.drawable.ic_new_eye_open)
                    isShowPassword2 = false
                } else {
                    btnShowPassword2.setImageResource(R.drawable.ic_new_eye_close)
                    edtTextField.transformationMethod = null
                    isShowPassword2 = true
                }
            }
        }
    }

    /**
     * Appends a red star to the title when the question is required. Because it appends, the title
     * must be set again before each call, or stars would pile up.
     */
    fun setOptional() {
        if (mQuestionForm.is_optional == false) {
            val iconStar = SpannableString("*")
            iconStar.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0, iconStar.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.append(iconStar)
        }
    }

    /**
     * Checks the text with the platform's EMAIL_ADDRESS pattern and either clears the error or
     * shows "error_email_format".
     */
    fun setValidateEmail() {
        binding.apply {
            if (isValidEmail(edtTextField.text.toString())) {
                tvErrorField.visibility = View.GONE
                edtTextField.setColorStrokeGradientDrawableExt(2, R.color.gray, R.color.white, null)
            } else {
                tvErrorField.text = mDataManager.getDict("error_email_format")
                tvErrorField.visibility = View.VISIBLE
                tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
                edtTextField.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor, R.color.white, null)
            }
        }
    }

    /**
     * Returns true when the rules in ValidUtils reject the text, and false when they accept it.
     * The second part of the result pair becomes the error text.
     */
    fun setValidateUserPass(isPassword: Boolean): Boolean {
        binding.apply {
            val checkPass = ValidUtils.isValidCondition(mDataManager, edtTextField.text.toString(), isPassword)
            Timber.d("checkpass is ${checkPass}")
            if (checkPass.first) {
                tvErrorField.visibility = View.GONE
                edtTextField.setColorStrokeGradientDrawableExt(2, R.color.gray, R.color.white, null)
            } else {
                tvErrorField.text = checkPass.second
                tvErrorField.visibility = View.VISIBLE
                tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
                edtTextField.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor, R.color.white, null)
                return true
            }
        }
        return false
    }

    fun setView() {
        binding.apply {
            // At most one key can be equal, so this restores this question's saved answer, if
            // there is one.
            // Text left from another question is cleared only when this one has no saved answer,
            // as clearing fires the watcher, which would drop that answer before it is restored.
            val answerKey = if (type == REGISTER) mQuestionForm.key!!.toString() else mQuestionForm.id.toString()
            if (formAnswer[answerKey] == null && edtTextField.text.isNotEmpty()) edtTextField.setText("")
            formAnswer.keys.filter {
                if (type == REGISTER) {
                    it == mQuestionForm.key!!.toString()
                } else {
                    it == mQuestionForm.id.toString()
                }
            }.forEach {
                // At most one key matches, so this sets the saved answer once. The watcher fires
                // and reports the same value back under the same key.
                edtTextField.setText(formAnswer[it])
            }

            // Server errors in messageFailed are matched to their fields: password mismatch to
            // confirm_password, an email already in use to the email field and to a username of
            // type email, and a username already in use to any other username.
            if (mQuestionForm.key == "confirm_password") {
                if (messageFailed == "password_not_match") {
                    tvErrorField.text = mDataManager.getDict("password_not_match")
                    tvErrorField.visibility = View.VISIBLE
                    tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
                    edtTextField.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor, R.color.white, null)
                }
            } else {
                edtTextField.setColorStrokeGradientDrawableExt(2, R.color.gray, R.color.white, null)
            }

            if (mQuestionForm.key == "email") {
                if (messageFailed == "email_has_been_already_use") {
                    tvErrorField.text = mDataManager.getDict("email_has_been_already_use")
                    tvErrorField.visibility = View.VISIBLE
                    tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
                    edtTextField.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor, R.color.white, null)
                }
            } else if (tvErrorField.visibility != View.VISIBLE) {
                edtTextField.setColorStrokeGradientDrawableExt(2, R.color.gray, R.color.white, null)
            }

            if (mQuestionForm.key == "username") {
                if (mQuestionForm.username_type == "email") {
                    if (messageFailed == "email_has_been_already_use") {
                        tvErrorField.text = mDataManager.getDict("email_has_been_already_use")
                        tvErrorField.visibility = View.VISIBLE
                        tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
                        edtTextField.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor, R.color.white, null)
                    }
                } else {
                    if (messageFailed == "username_has_been_already_use") {
                        tvErrorField.text = mDataManager.getDict("username_has_been_already_use")
                        tvErrorField.visibility = View.VISIBLE
                        tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
                        edtTextField.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor, R.color.white, null)
                    }
                }
            } else if (tvErrorField.visibility != View.VISIBLE) {
                edtTextField.setColorStrokeGradientDrawableExt(2, R.color.gray, R.color.white, null)
            }

            if (isShowErrorField) {
                if (edtTextField.text.isNullOrEmpty() && !mQuestionForm.is_optional) {
                    tvErrorField.visibility = View.VISIBLE
                    // Unlike the hint and setFocusValidate, this prompt is built from the
                    // translated question key, not the placeholder.
                    tvErrorField.text = mDataManager.getDict("input_xx").format(mDataManager.getDict(mQuestionForm.key!!))
                    tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
                    edtTextField.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor, R.color.white, null)
                }
            }
            // Each eye button shows only on its own field, so the toggle only ever acts on the
            // matching flag.
            if (mQuestionForm.key == "password") {
                btnShowPassword.visibility = View.VISIBLE
            } else {
                btnShowPassword.visibility = View.GONE
            }

            if (mQuestionForm.key == "confirm_password") {
                btnShowPassword2.visibility = View.VISIBLE
            } else {
                btnShowPassword2.visibility = View.GONE
            }
        }
    }

    /**
     * Receives the answer key (question key in REGISTER mode, question id otherwise) and the new
     * text, or null when the text is emptied.
     */
    interface TextFieldChangeListener {
        fun onTextFieldChanged(key: String, value: String?)
    }

    companion object {
        /**
         * ENROLL_FORM matches the default value of type. bind handles it, along with any value
         * other than REQUEST_FORM and REGISTER, in its else branch.
         */
        const val ENROLL_FORM = 0
        const val REQUEST_FORM = 1
        const val REGISTER = 2
    }
}
