/*
 * A RecyclerView row for one profile field that holds a 13-character ID card number. It shows the
 * number either as read-only text or as five edit boxes sized 1, 4, 5, 2 and 1 characters. bind
 * stores the field and calls setView, which styles the row, attaches the listeners, fills the
 * boxes from formAnswer through setData and adds a required marker through setOptional. Each edit
 * updates one of five cached parts, and checkField reports the combined value under the field key
 * to IdCardFieldChangeListener. Focus loss and matching errorList entries switch the row to its
 * error look through setErrorField; formAnswer and errorList are only read here.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail

import android.graphics.Color
import android.text.Editable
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
import com.talsazo.hrd.databinding.VhItemMyProfileTextIdCardBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import org.koin.core.component.KoinComponent

/**
 * mMyProfile is lateinit, so bind must run before setView, checkField, setErrorField or
 * setOptional; the listeners are attached only inside setView, after bind has set it.
 */
class IdCardViewHolder(val binding: VhItemMyProfileTextIdCardBinding, val mDataManager: DataManager, val formAnswer: HashMap<String, Any>, val errorList : ArrayList<String>, val idCardFieldChangeListener: IdCardFieldChangeListener) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    private lateinit var mMyProfile : MyProfile
    private var isOnEditMode = false

    /**
     * Current text of each box, written only by the text watchers; they are not cleared on rebind,
     * but setData's setText calls refresh them through the watchers.
     */
    private var idCardText1 = ""
    private var idCardText2 = ""
    private var idCardText3 = ""
    private var idCardText4 = ""
    private var idCardText5 = ""

    /**
     * Parts parsed from the saved answer, used only to fill the boxes in setData.
     */
    private var value1 = ""
    private var value2 = ""
    private var value3 = ""
    private var value4 = ""
    private var value5 = ""

    /**
     * Field key copied from mMyProfile.key in bind and used as the key of every change report.
     */
    private var id = ""

    /**
     * Guards against stacking watchers on a recycled holder: the first set stays attached, and the
     * watcher objects built on later setListener calls are dropped; they still work because they
     * write this holder's fields and checkField reads the current mMyProfile.
     */
    private var isTextWatcherAdded = false

    companion object {
        /**
         * Inflates with attachToParent false, since RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, formAnswer: HashMap<String, Any>, errorList: ArrayList<String>, idCardFieldChangeListener: IdCardFieldChangeListener): IdCardViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhItemMyProfileTextIdCardBinding.inflate(layoutInflater, parent, false)
            return IdCardViewHolder(binding, mDataManager, formAnswer, errorList, idCardFieldChangeListener)
        }
    }

    /**
     * Builds the value to report from the five cached parts; nothing is reported when the field is
     * not editable (false or null).
     */
    private fun checkField() {
        if (mMyProfile.is_editable == true) {
            val check =
                idCardText1 + idCardText2 + idCardText3 + idCardText4 + idCardText5
            // Cases by total length: nothing typed reports null; example of a partial entry
            // "1","2345","","","" has length 5 and reports "1+2345+++".
            when {
                check.isEmpty() -> {
                    idCardFieldChangeListener.onIdCardFieldChanged(
                        key = id,
                        value = null
                    )
                }
                // Incomplete numbers keep their parts joined by "+" so they can be split again
                check.length != 13 -> {
                    idCardFieldChangeListener.onIdCardFieldChanged(
                        key = id,
                        value = "$idCardText1+$idCardText2+$idCardText3+$idCardText4+$idCardText5"
                    )
                }
                else -> {
                    // Exactly 13 characters are sent with no separators, for example
                    // "1234567890123", which setData later splits by fixed positions.
                    idCardFieldChangeListener.onIdCardFieldChanged(
                        key = id,
                        value = "$idCardText1$idCardText2$idCardText3$idCardText4$idCardText5"
                    )
                }
            }
        }
    }

    private fun setData() {
        // Read-only text: the data's string form, or "-" when data is null or prints as empty.
        binding.tvDetail.text = if (mMyProfile.data != null) {
            if(mMyProfile.data.toString().isNotEmpty()) {
                mMyProfile.data.toString()
            } else {
                "-"
            }
        } else {
            "-"
        }

        // Cleared first so a recycled row never shows parts from the previous field when the
        // answer is missing or matches neither form.
        value1 = ""
        value2 = ""
        value3 = ""
        value4 = ""
        value5 = ""
        formAnswer[mMyProfile.key]?.also {
            when {
                // Expects the five-part form built by checkField, where split("+") returns one
                // entry per box, empty ones included.
                it.toString().contains("+") -> {
                    val splitter = it.toString().split("+")
                    value1 = splitter[0]
                    value2 = splitter[1]
                    value3 = splitter[2]
                    value4 = splitter[3]
                    value5 = splitter[4]
                }
                // Example "1234567890123" gives "1", "2345", "67890", "12" and "3", matching the
                // box sizes.
                it.toString().length == 13 -> {
                    value1 = it.toString().substring(0, 1)
                    value2 = it.toString().substring(1, 5)
                    value3 = it.toString().substring(5, 10)
                    value4 = it.toString().substring(10, 12)
                    value5 = it.toString().substring(12, 13)
                }
            }
        }
        // setText fires the watchers added just before in setView, so the cached parts follow the
        // loaded answer and checkField re-reports it; an answer in neither form fills empty boxes
        // and reports null.
        binding.edtID1.setText(value1)
        binding.edtID2.setText(value2)
        binding.edtID3.setText(value3)
        binding.edtID4.setText(value4)
        binding.edtID5.setText(value5)

        // Only whether any errorList entry equals this field's key matters; duplicates change
        // nothing.
        val filterList = arrayListOf<String>()

        errorList.forEach {
            if (it == mMyProfile.key!!) {
                filterList.add(it)
            }
        }

        if (filterList.isNotEmpty()) {
            setErrorField()
        }
    }

    /**
     * Wires text watchers and a shared focus listener to the five boxes; must run before setData
     * so its setText calls reach the watchers.
     */
    private fun setListener() {
        val edtID1TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                idCardText1 = s.toString()
                checkField()
            }
        }
        val edtID2TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                idCardText2 = s.toString()
                checkField()
            }
        }
        val edtID3TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                idCardText3 = s.toString()
                checkField()
            }
        }
        val edtID4TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                idCardText4 = s.toString()
                checkField()
            }
        }
        val edtID5TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                idCardText5 = s.toString()
                checkField()
            }
        }
        // Each afterTextChanged stores its box's text and reports the whole value through
        // checkField.
        if (!isTextWatcherAdded) {
            binding.edtID1.addTextChangedListener(edtID1TextWatcher)
            binding.edtID2.addTextChangedListener(edtID2TextWatcher)
            binding.edtID3.addTextChangedListener(edtID3TextWatcher)
            binding.edtID4.addTextChangedListener(edtID4TextWatcher)
            binding.edtID5.addTextChangedListener(edtID5TextWatcher)
            isTextWatcherAdded = true
        }

        // Every focus change on any box first resets all five borders to the thin grey style,
        // clearing a previous error border.
        val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.edtID1.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
            binding.edtID2.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
            binding.edtID3.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
            binding.edtID4.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
            binding.edtID5.setColorStrokeGradientDrawableExt(1, "#D7D8D9")

            // Gaining focus hides the error message; losing focus may show it again below.
            if(hasFocus) {
                binding.tvErrorField.visibility = View.GONE
            }

            val check = idCardText1 + idCardText2 + idCardText3 + idCardText4 + idCardText5
            // An error is shown only when a box loses focus, the total length is not 13, and the
            // field is required. A null is_optional counts as optional, as in setOptional.
            if (!hasFocus && check.length != 13) {
                if(mMyProfile.is_optional == false) setErrorField()
            }
        }

        // One listener instance serves all five boxes, so leaving any single box checks the full
        // 13-character total.
        binding.edtID1.onFocusChangeListener = onFocusChangeListener
        binding.edtID2.onFocusChangeListener = onFocusChangeListener
        binding.edtID3.onFocusChangeListener = onFocusChangeListener
        binding.edtID4.onFocusChangeListener = onFocusChangeListener
        binding.edtID5.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * Entry point from the adapter; a null key throws here.
     */
    fun bind(mMyProfile: MyProfile, isOnEditMode: Boolean) {
        this.mMyProfile = mMyProfile
        this.isOnEditMode = isOnEditMode

        id = mMyProfile.key!!

        setView()
    }

    /**
     * Chooses the message by input: with nothing typed, the "input_xx" dictionary template is
     * formatted with the field's translated name; otherwise the "incorrect_id_card" text is shown.
     */
    fun setErrorField() {
        binding.tvErrorField.visibility = View.VISIBLE

        val check =
            idCardText1 + idCardText2 + idCardText3 + idCardText4 + idCardText5
        binding.tvErrorField.text = if(check.isEmpty()) {
            String.format(mDataManager.getDict("input_xx"), mDataManager.getDict(mMyProfile.name ?: ""))
        } else {
            mDataManager.getDict("incorrect_id_card")
        }

        // Message and all five borders use progressCanceledColor, with the border width raised
        // from 1 to 2.
        binding.tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))

        binding.edtID1.setColorStrokeGradientDrawableExt(
            2, mDataManager.progressCanceledColor)
        binding.edtID2.setColorStrokeGradientDrawableExt(
            2, mDataManager.progressCanceledColor)
        binding.edtID3.setColorStrokeGradientDrawableExt(
            2, mDataManager.progressCanceledColor)
        binding.edtID4.setColorStrokeGradientDrawableExt(
            2, mDataManager.progressCanceledColor)
        binding.edtID5.setColorStrokeGradientDrawableExt(
            2, mDataManager.progressCanceledColor)
    }

    /**
     * Adds a red "*" only when the field is required (is_optional false), editable (is_editable
     * true) and the row is in edit mode; null flags add nothing.
     */
    fun setOptional() {
        if(mMyProfile.is_optional == false) {
            if(mMyProfile.is_editable == true) {
                if (isOnEditMode) {
                    SpannableString("*").apply {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(
                                mDataManager.getRedColor()
                            )), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // append adds to the title text, so this must run after setView has reset
                        // tvTitle.text, or stars would pile up on rebind.
                        binding.tvTitle.append(this)
                    }
                }
            }
        }
    }

    /**
     * Resets title, error text and borders on each bind, since holders are recycled, then sets
     * visibility by mode before the listener, data and marker steps.
     */
    fun setView() {
        binding.tvTitle.text = mDataManager.getDict(mMyProfile.name ?: "").uppercase()
        binding.tvErrorField.visibility = View.GONE

        binding.edtID1.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
        binding.edtID2.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
        binding.edtID3.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
        binding.edtID4.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
        binding.edtID5.setColorStrokeGradientDrawableExt(1, "#D7D8D9")

        // Edit mode with a non-editable field and view mode both show tvDetail in place of the
        // boxes; only edit mode with an editable field (true or null) shows the boxes.
        if(isOnEditMode) {
            if(mMyProfile.is_editable == false) {
                binding.tvDetail.visibility = View.VISIBLE
                binding.layoutIdCard.visibility = View.GONE
                binding.tvTitle.setTextColorExt("#AFB1B4")
                binding.tvDetail.setTextColorExt("#777A7F")
            } else {
                binding.tvDetail.visibility = View.GONE
                binding.layoutIdCard.visibility = View.VISIBLE
                binding.tvTitle.setTextColorExt(R.color.black)
                // Hints show the group sizes 1, 4, 5, 2 and 1, the same positions setData uses to
                // split a 13-character value.
                binding.edtID1.hint = "x"
                binding.edtID2.hint = "xxxx"
                binding.edtID3.hint = "xxxxx"
                binding.edtID4.hint = "xx"
                binding.edtID5.hint = "x"
            }
        } else {
            binding.tvDetail.visibility = View.VISIBLE
            binding.layoutIdCard.visibility = View.GONE
            binding.tvTitle.setTextColorExt("#AFB1B4")
            binding.tvDetail.setTextColorExt(R.color.black)
        }

        setListener()
        setData()
        setOptional()
    }

    /**
     * Receives null for an empty entry, the "+"-joined parts for a partial one, and the plain 13
     * characters for a full one.
     */
    interface IdCardFieldChangeListener {
        fun onIdCardFieldChanged(
            key: String,
            value: String?,
        )
    }
}
