/*
 * Shows one profile field as a RecyclerView row: read-only text when not editing or not editable,
 * otherwise a spinner with a prompt row above the field's choices. bind stores the field and edit
 * mode, and setView then styles the row and runs setOptional, setAdapter, setSpinner and setData
 * in that order. The caller passes in formAnswer and errorList; this holder only reads them, to
 * preselect a saved answer and to show an error. Spinner picks go back through
 * DropDownFieldChangeListener as the field key plus the choice's value, or null for the prompt
 * row.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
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
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.VhItemMyProfileTextSpinnerBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt

import java.util.Locale

import org.koin.core.component.KoinComponent

class DropdownViewHolder(val binding: VhItemMyProfileTextSpinnerBinding,
                         val mDataManager: DataManager,
                         val formAnswer: HashMap<String, Any>,
                         val errorList: ArrayList<String>,
                         val dropDownFieldChangeListener: DropDownFieldChangeListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    private lateinit var mMyProfile: MyProfile
    private var isOnEditMode = false
    private var isFocused = false
    /**
     * Last spinner position picked, where 0 is the prompt row; the focus listener reads it to
     * decide whether to show the error.
     */
    private var positionSeleced = 0
    /**
     * Lets the first onItemSelected call skip requestFocusFromTouch; every later pick on this
     * holder requests focus.
     */
    private var isFirstTime = true

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager,
                 formAnswer: HashMap<String, Any>,
                 errorList: ArrayList<String>, dropDownFieldChangeListener: DropDownFieldChangeListener): DropdownViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = VhItemMyProfileTextSpinnerBinding.inflate(layoutInflater, parent, false)
            return DropdownViewHolder(binding, mDataManager, formAnswer, errorList, dropDownFieldChangeListener)
        }
    }

    fun bind(mMyProfile: MyProfile, isOnEditMode: Boolean) {
        this.mMyProfile = mMyProfile
        this.isOnEditMode = isOnEditMode
        setView()
    }

    fun setView() = with(binding) {
        tvTitle.text = mDataManager.getDict(mMyProfile.name
                ?: "").uppercase(Locale.getDefault())
        // A null is_editable still shows the spinner here, but onItemSelected reports changes only
        // when is_editable is true.
        if (isOnEditMode) {
            if (mMyProfile.is_editable == false) {
                tvDetail.visibility = View.VISIBLE
                layoutDropdown.visibility = View.GONE
                tvTitle.setTextColorExt("#AFB1B4")
                tvDetail.setTextColorExt("#777A7F")
            } else {
                tvDetail.visibility = View.GONE
                layoutDropdown.visibility = View.VISIBLE
                layoutDropdown.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
                tvTitle.setTextColorExt(ResourceIds.color.black)
            }
        } else {
            tvDetail.visibility = View.VISIBLE
            layoutDropdown.visibility = View.GONE
            tvTitle.setTextColorExt("#AFB1B4")
            tvDetail.setTextColorExt(ResourceIds.color.black)
        }
        // setAdapter must run before setData, because setData selects adapter rows by index and
        // those rows are built in setAdapter.
        setOptional()
        setAdapter()
        setSpinner()
        setData()
    }

    private val items = ArrayList<String>()
    fun setAdapter() = with(binding) {
        // The list is cleared so a rebound holder does not keep the previous field's choices.
        items.clear()
        // The first entry is the prompt shown when nothing is chosen
        items.add(java.lang.String.format(mDataManager.getDict("input_xx"), mDataManager.getDict(mMyProfile.name!!)))
        mMyProfile.choice_list?.forEach {
            items.add(mDataManager.getDict(it.name!!))
        }

        val spinnerAdapter = object : ArrayAdapter<String>(binding.root.context, ResourceIds.layout.view_text_spinner, items) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                // Only the prompt row is grayed in the open dropdown, so it looks like a
                // placeholder rather than a choice.
                if (position == 0) {
                    view.setTextColor(Color.GRAY)
                }
                return view
            }

            // Every row can be picked, the prompt too; picking it reports null for the field.
            override fun isEnabled(position: Int): Boolean {
                return true
            }
        }
        spinner.adapter = spinnerAdapter
    }

    private fun setData() = with(binding) {
        // Null data and data whose string is empty both show "-".
        if (mMyProfile.data != null) {
            if (mMyProfile.data.toString().isEmpty()) {
                tvDetail.text = "-"
            } else {
                tvDetail.text = mMyProfile.data.toString()
            }
        } else {
            tvDetail.text = "-"
        }
        // Choice index i is adapter row i + 1 because the prompt takes row 0. With choices A
        // (value 1) and B (value 2) and a stored answer "2", B matches at index 1 and row 2 is
        // selected. If several choices match, the last one wins.
        mMyProfile.choice_list?.forEachIndexed { index, it ->
            val formAnswerValue = formAnswer[mMyProfile.key]
            // A pick made here stores the choice's value, so the value matches as well as the name.
            if (formAnswerValue != null && (it.name == formAnswerValue.toString() || it.value.toString() == formAnswerValue.toString())) {
                spinner.setSelection(index + 1)
            }
        }

        // The error shows when the caller has put this field's key in errorList; otherwise any
        // earlier error on a reused row is hidden.
        val foundItem = errorList.findLast {
            it == mMyProfile.key!!
        }
        if (foundItem != null) {
            setErrorField()
        } else {
            tvErrorField.visibility = View.GONE
        }

    }

    fun setErrorField() = with(binding) {
        tvErrorField.visibility = View.VISIBLE
        // The error text is the same formatted prompt as row 0, with a thicker stroke of width 2
        // in the canceled-progress color.
        tvErrorField.text = java.lang.String.format(mDataManager.getDict("input_xx"), mDataManager.getDict(mMyProfile.name!!))
        tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
        layoutDropdown.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor)
    }


    fun setOptional() = with(binding) {
        // setView has just reset tvTitle.text, so the red asterisk is added once per bind. It
        // appears only for a required, editable field in edit mode.
        if (mMyProfile.is_optional == false && mMyProfile.is_editable == true && isOnEditMode) {
            val text = SpannableString("*")
            text.setSpan(ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTitle.append(text)
        }
    }

    fun setSpinner() = with(binding) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (isFirstTime) {
                    isFirstTime = false
                } else {
                    spinner.requestFocusFromTouch()
                }
                val key = mMyProfile.key!!
                positionSeleced = position
                // Row 0 maps to no choice; for example, row 2 maps to choice_list[1], and its
                // value is sent as a string.
                if (position == 0) {
                    (view as TextView).setTextColor(Color.GRAY)
                    if (mMyProfile.is_editable == true) {
                        dropDownFieldChangeListener.onDropDownFieldChanged(key, null)
                    }
                } else {
                    if (mMyProfile.is_editable == true) {
                        val value = mMyProfile.choice_list!![position - 1]

                        dropDownFieldChangeListener.onDropDownFieldChanged(key, value.value.toString())
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Each focus change resets the stroke to the normal width-1 gray, which clears the error
        // outline; gaining focus also hides the error text.
        spinner.setOnFocusChangeListener { _, hasFocus ->
            isFocused = true
            binding.layoutDropdown.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
            if (hasFocus) {
                binding.tvErrorField.visibility = View.GONE
            }
            if (!hasFocus) {
                // Leaving a required field still on the prompt row shows the error; a null
                // is_optional counts as optional, as in setOptional.
                if (positionSeleced == 0 && mMyProfile.is_optional == false) {
                    setErrorField()
                }
            }
        }
    }

    /**
     * The caller gets the field key with the picked choice's value, or null when the prompt row is
     * picked.
     */
    interface DropDownFieldChangeListener {
        fun onDropDownFieldChanged(key: String, value: String?)
    }

}
