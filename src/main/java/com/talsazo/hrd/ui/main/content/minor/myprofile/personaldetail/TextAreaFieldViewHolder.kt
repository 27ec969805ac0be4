/*
 * Shows one profile entry as a text-area row in a RecyclerView, either as read-only text or as an
 * editable field, depending on edit mode and whether the entry is editable. Callers build holders
 * through from, passing the formAnswer map and errorList shared by the adapter, then call bind,
 * which stores the entry and runs setView. setView styles the title and picks which view is
 * visible, then runs setListener, setData and setOptional in that order, so the new watcher is in
 * place before setText fires it. Edits go out through TextAreaFieldChangeListener, keyed by the
 * entry's key.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.VhItemMyProfileTextAreaBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import org.koin.core.component.KoinComponent
import java.util.Locale

class TextAreaFieldViewHolder(
    val binding: VhItemMyProfileTextAreaBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, Any>,
    val errorList: ArrayList<String>,
    val textAreaFieldChangeListener: TextAreaFieldChangeListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            formAnswer: HashMap<String, Any>,
            errorList: ArrayList<String>,
            textAreaFieldChangeListener: TextAreaFieldChangeListener
        ): TextAreaFieldViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false for attachToParent leaves it to RecyclerView to attach the item view.
            val binding = VhItemMyProfileTextAreaBinding.inflate(layoutInflater, parent, false)
            return TextAreaFieldViewHolder(
                binding,
                mDataManager,
                formAnswer,
                errorList,
                textAreaFieldChangeListener
            )
        }
    }

    interface TextAreaFieldChangeListener {
        fun onTextAreaFieldChanged(key: String, value: String?)
    }

    /**
     * Set only by bind, so calling setView or setErrorField on a fresh holder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMyProfile: MyProfile
    private var isOnEditMode = false
    /**
     * Holds the watcher from the latest setListener call so the next bind can remove it.
     */
    private var mTextWatcher: TextWatcher? = null

    fun bind(mMyProfile: MyProfile, isOnEditMode: Boolean) {
        this.mMyProfile = mMyProfile
        this.isOnEditMode = isOnEditMode

        setView()
    }

    private fun setData() {
        // A null or empty data value shows "-". For example, data "" has length 0 and shows "-",
        // while data "abc" shows "abc".
        binding.tvDetail.text = if ((mMyProfile.data?.toString()?.length ?: 0) != 0) {
            "${mMyProfile.data}"
        } else {
            "-"
        }

        // LengthFilter replaces any filters already set on the field; with no max_length, the
        // filters from an earlier bind are cleared.
        mMyProfile.max_length?.let {
            val inputFilterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(it.toInt()))
            binding.edtAnswer.filters = inputFilterArray
        } ?: run { binding.edtAnswer.filters = arrayOf<InputFilter>() }

        binding.tvErrorField.visibility = View.GONE
        // An error shows when the entry's key appears anywhere in errorList; findLast only checks
        // that it is there. The key!! runs only when errorList is non-empty.
        errorList.findLast {
            it == mMyProfile.key!!
        }?.let {
            setErrorField()
        }

        // A key with no answer gives empty text. Because the watcher is already attached, this
        // setText reports the value straight back to the listener for editable entries.
        val value = formAnswer[mMyProfile.key] ?: ""
        binding.edtAnswer.setText(value.toString())
    }

    fun setView() {
        // The title text is replaced on each bind, so the asterisk that setOptional appends does
        // not build up across rebinds.
        binding.tvTitle.text =
            mDataManager.getDict(mMyProfile.name ?: "").uppercase(Locale.getDefault())

        // There are three states: edit mode with is_editable false gives greyed read-only text,
        // other edit-mode entries get the input field with a hint, and view mode gives black
        // read-only text. A null is_editable takes the input branch.
        if (isOnEditMode) {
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

                // The hint fills the input_xx dictionary format with the entry's dictionary name.
                // name!! requires a non-null name here, though the title above accepts null.
                val hintEditText = String.format(
                    mDataManager.getDict("input_xx"),
                    mDataManager.getDict(mMyProfile.name!!)
                )
                binding.edtAnswer.hint = hintEditText
            }
        } else {
            binding.edtAnswer.visibility = View.GONE
            binding.tvDetail.visibility = View.VISIBLE

            binding.tvDetail.setTextColorExt(R.color.black)
            binding.tvTitle.setTextColorExt("#AFB1B4")
        }

        setListener()

        setData()

        setOptional()
    }

    /**
     * The error reuses the hint message, shown in the canceled color with a 2-wide stroke. Any
     * later focus change resets the stroke to 1.
     */
    fun setErrorField() {
        binding.tvErrorField.visibility = View.VISIBLE
        binding.tvErrorField.text =
            String.format(mDataManager.getDict("input_xx"), mDataManager.getDict(mMyProfile.name!!))
        binding.tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
        binding.edtAnswer.setColorStrokeGradientDrawableExt(
            2,
            mDataManager.progressCanceledColor
        )
    }

    fun setListener() {
        // setListener runs on every bind, so the TextWatcher from the previous bind is removed
        // before a new one is added; setText in setData below fires it.
        mTextWatcher?.let { binding.edtAnswer.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val key = mMyProfile.key!!
                val value = s.toString()

                // Only entries with is_editable true report changes. Text that is blank after
                // trimming, such as "   ", is reported as null, and any other text is reported
                // untrimmed.
                if (mMyProfile.is_editable == true) {
                    if (value.trim().isEmpty()) {
                        textAreaFieldChangeListener.onTextAreaFieldChanged(key, null)
                    } else {
                        textAreaFieldChangeListener.onTextAreaFieldChanged(key, s.toString())
                    }
                }
            }

        }
        mTextWatcher = watcher
        binding.edtAnswer.addTextChangedListener(watcher)

        // Keep the parent from intercepting touches so the text area can scroll itself
        binding.edtAnswer.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)

            // ACTION_MASK strips the pointer-index bits. On ACTION_UP the parent may intercept
            // touches again, and returning false lets the EditText handle the touch as usual.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
            }

            return@setOnTouchListener false
        }

        // Each focus change restores the default stroke, and gaining focus also hides the error
        // text. Losing focus with empty text on a required entry shows the error again.
        binding.edtAnswer.setOnFocusChangeListener { _, hasFocus ->
            binding.edtAnswer.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
            if (hasFocus) binding.tvErrorField.visibility = View.GONE

            if (!hasFocus) {
                val edtText = binding.edtAnswer.text

                // A null is_optional is treated as not required here, as in setOptional.
                if (edtText.isNullOrEmpty() && mMyProfile.is_optional == false) {
                    setErrorField()
                }
            }

        }
    }

    fun setOptional() {
        // The red asterisk is added only for entries that are required and editable, and only in
        // edit mode. A null is_optional or is_editable adds none.
        if (mMyProfile.is_optional == false) {
            if (mMyProfile.is_editable == true) {
                if (isOnEditMode) {
                    val spannable = SpannableString("*")
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())),
                        0,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvTitle.append(spannable)
                }
            }
        }
    }
}
