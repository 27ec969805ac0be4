/*
 * Renders one profile field as a RecyclerView row, either as read-only text or as an editable
 * input, and validates it and reports edits upward. bind stores the field and the edit mode, then
 * setView styles the row, sets the length filter, re-attaches listeners, fills values through
 * setData and appends a required marker through setOptional, in that order. Typed text goes
 * through a TextWatcher to TextFieldChangeListener. The formAnswer and errorList collections come
 * from the creator and are only read here, to restore answers and error state when a row is
 * rebound.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.VhItemMyProfileTextBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import org.koin.core.component.KoinComponent

class TextFieldViewHolder(
    val binding: VhItemMyProfileTextBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, Any>,
    val errorList: ArrayList<String>,
    val textFieldChangeListener: TextFieldChangeListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Assigned only in bind, and every other method reads it, so calling any of them before bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mMyProfile: MyProfile
    private var isOnEditMode: Boolean = false
    /**
     * Kept so setListener can remove the previous watcher before adding a new one. Without this, a
     * recycled row would stack watchers and report each edit several times.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Captured at construction, before any LengthFilter is applied, so setView can restore the
     * inflated filters for fields without max_length.
     */
    private val defaultFilters: Array<InputFilter> = binding.edtAnswer.filters


    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            formAnswer: HashMap<String, Any>,
            errorList: ArrayList<String>,
            textFieldChangeListener: TextFieldChangeListener
        ): TextFieldViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhItemMyProfileTextBinding.inflate(layoutInflater, parent, false)


            return TextFieldViewHolder(
                binding,
                mDataManager,
                formAnswer,
                errorList,
                textFieldChangeListener
            )
        }
    }

    private fun setData() {
        // Falls back to "-" when data is null or its string form is empty.
        val data = if (mMyProfile.data?.toString()?.isNotEmpty() == true) mMyProfile.data?.toString()
            ?: "-" else "-"

        binding.tvDetail.text = data

        val isError = errorList.find { it == mMyProfile.key }

        if (isError.isNullOrEmpty().not()) {
            setErrorField()
        } else {
            binding.tvErrorField.visibility = View.GONE
        }

        // setListener has already attached the watcher, so this setText fires afterTextChanged,
        // and an editable field reports its restored answer, or null if blank, on every bind.
        binding.edtAnswer.setText((formAnswer[mMyProfile.key] ?: "").toString())
    }

    fun bind(myProfile: MyProfile, isOnEditMode: Boolean) {
        this.mMyProfile = myProfile
        this.isOnEditMode = isOnEditMode
        setView()
    }

    /**
     * The later assignments override the earlier ones. A "phone" key always gets the phone-format
     * message. Otherwise non-empty text gets the min/max length message, and empty text gets the
     * "input_xx" prompt. name must be non-null here.
     */
    fun setErrorField() {
        binding.tvErrorField.visibility = View.VISIBLE
        binding.tvErrorField.text =
            String.format(
                mDataManager.getDict("input_xx"),
                mDataManager.getDict(mMyProfile.name!!)
            )

        if (binding.edtAnswer.text.toString().isNotEmpty()) {
            binding.tvErrorField.text = String.format(
                mDataManager.getDict("length_between"),
                mMyProfile.min_length,
                mMyProfile.max_length
            )
        }
        if (mMyProfile.key == "phone") {
            binding.tvErrorField.text = mDataManager.getDict("incorrect_phone_format")
        }

        // The message and a width-2 outline both take progressCanceledColor. The focus listener
        // and setView reset the outline to width 1.
        binding.tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
        binding.edtAnswer.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor)
    }


    fun setListener() {
        textWatcher?.let { binding.edtAnswer.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Reports only for editable fields. Whitespace-only text is sent as null and any other
            // text is sent untrimmed: "  " gives null, " a " gives " a ".
            override fun afterTextChanged(s: Editable) {
                val key = mMyProfile.key!!
                s.toString().takeIf {
                    mMyProfile.is_editable == true
                }?.let {
                    textFieldChangeListener.onTextFieldChanged(
                        key,
                        if (it.trim().isEmpty()) null else s.toString()
                    )
                }
            }
        }
        textWatcher = watcher
        binding.edtAnswer.addTextChangedListener(watcher)

        // Any focus change resets the outline. Gaining focus hides the error. Losing focus on a
        // required field shows it when the text is empty or shorter than min_length, where null
        // counts as 0: with min_length 3, "ab" shows the error.
        binding.edtAnswer.setOnFocusChangeListener { _, hasFocus ->
            binding.edtAnswer.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
            if (hasFocus) {
                binding.tvErrorField.visibility = View.GONE
            }
            if (hasFocus.not() && mMyProfile.is_optional == false) {
                if (binding.edtAnswer.text.isNullOrEmpty())
                    setErrorField()
                else if (binding.edtAnswer.text.toString().length < (mMyProfile.min_length ?: 0)) {
                    setErrorField()
                }
            }
        }
    }


    /**
     * A null is_optional counts as optional, so the star appears only when is_optional is false,
     * is_editable is true and the row is in edit mode. setView rewrites tvTitle before this runs,
     * so stars never accumulate across rebinds.
     */
    fun setOptional() {
        if (mMyProfile.is_optional != false) return
        if (mMyProfile.is_editable != true || !isOnEditMode) return

        val spannable = SpannableString("*").apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvTitle.append(spannable)
    }

    fun setView() {
        binding.tvTitle.text = mDataManager.getDict(mMyProfile.name ?: "").uppercase()

        // The length filter replaces all existing filters on edtAnswer. When max_length is null,
        // the filters from inflation are restored.
        if (mMyProfile.max_length != null) {

            binding.edtAnswer.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(mMyProfile.max_length!!.toInt())
            )
        } else {
            binding.edtAnswer.filters = defaultFilters
        }

        // Gives three states: view mode shows black detail text, edit mode on a locked field shows
        // grey detail text, and edit mode on an editable field shows the input with a hint.
        if (!isOnEditMode) {
            binding.edtAnswer.visibility = View.GONE
            binding.tvDetail.visibility = View.VISIBLE
            binding.tvDetail.setTextColorExt(R.color.black)
            binding.tvTitle.setTextColorExt("#AFB1B4")
        } else {
            if (mMyProfile.is_editable == false) {
                binding.edtAnswer.visibility = View.GONE
                binding.tvDetail.visibility = View.VISIBLE
                binding.tvDetail.setTextColorExt("#777A7F")
                binding.tvTitle.setTextColorExt("#AFB1B4")
            } else {
                binding.tvDetail.visibility = View.GONE
                binding.edtAnswer.visibility = View.VISIBLE
                binding.edtAnswer.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
                binding.tvTitle.setTextColorExt(R.color.black)
                binding.edtAnswer.hint =
                    String.format(
                        mDataManager.getDict("input_xx"),
                        mDataManager.getDict(mMyProfile.name!!)
                    )
            }
        }
        // setListener must come before setData so the restored text is reported. setOptional must
        // come after the title is set, or the star would be overwritten.
        setListener()
        setData()
        setOptional()
    }

    /**
     * Receives the field key and either the raw text or null for blank input.
     */
    interface TextFieldChangeListener {
        fun onTextFieldChanged(key: String, value: String?)
    }
}
