/*
 * Shows one profile field in a RecyclerView row, either as read-only text or as a radio group the
 * user can change. bind stores the MyProfile and the edit-mode flag, and then setView does its
 * work in order. It picks visibility and colours, rebuilds the radio buttons, fills the detail
 * text and appends the required-field asterisk. formAnswer and errorList are shared with the
 * caller and only read here, and picks flow back through RadioClickListener. Choice values are
 * compared after converting through Double to Int, so "2", "2.0" and 2 all match.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.VhItemMyProfileTextRadiobtnBinding
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.FontUtils
import com.talsazo.hrd.util.MarginUtils

import org.koin.core.component.KoinComponent

class RadioButtonViewHolder(
        val binding: VhItemMyProfileTextRadiobtnBinding,
        val mDataManager: DataManager,
        val formAnswer:HashMap<String, Any>,
        val errorList:ArrayList<String>,
        val radioClickListener: RadioClickListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Receives the field key and the picked choice value, the same Int used as that RadioButton's
     * id.
     */
    interface RadioClickListener {
        fun onRadioClicked(key:String, value:Int)
    }

    private lateinit var mMyProfile: MyProfile
    private var isOnEditMode = false

    /**
     * Must run before any other method here, because they all read the lateinit mMyProfile and
     * would throw UninitializedPropertyAccessException otherwise.
     */
    fun bind(mMyProfile:MyProfile, isOnEditMode: Boolean) {
        this.mMyProfile = mMyProfile
        this.isOnEditMode = isOnEditMode
        setView()
    }

    fun setView() = with(binding) {
        // Resetting the title on every bind keeps asterisks from setOptional from piling up when
        // the view is recycled.
        this.tvTitle.text = mDataManager.getDict(mMyProfile.name?:"").uppercase()

        if(isOnEditMode){
            //如果是Enable為false，視為只顯示資料
            if (mMyProfile.is_editable == false){
                tvDetail.isVisible = true
                radioGroup.isVisible = false
                tvTitle.setTextColorExt("#AFB1B4")
                tvDetail.setTextColorExt("#777A7F")
            }
            //其餘視為可編輯的RadioGroup
            else{
                tvDetail.isVisible = false
                radioGroup.isVisible = true
                tvTitle.setTextColorExt(R.color.black)
            }
        }else{
            tvDetail.isVisible = true
            radioGroup.isVisible = false
            tvTitle.setTextColorExt("#AFB1B4")
            tvDetail.setTextColorExt(R.color.black)
        }

        setRadioButton()
        setData()
        // Must follow the title assignment above, because it appends to that text.
        setOptional()
    }

    private fun setData() = with(binding) {

        if(mMyProfile.data != null && "${mMyProfile.data}".isNotEmpty()){
            if(mMyProfile.choice_list != null && !mMyProfile.choice_list!!.isNullOrEmpty()){
                tvDetail.text = "-"
                mMyProfile.choice_list?.forEachIndexed { index, choiceList ->
                    if("${choiceList.value}".toDouble().toInt() == "${mMyProfile.data}".toDouble().toInt()){
                        tvDetail.text = mDataManager.getDict(choiceList.name!!)
                    }
                }
            }
            else{
                tvDetail.text = "-"
            }
        }
        else{
            // Reached when data is null or has an empty string form, and a null data shows "-".
            tvDetail.text = mMyProfile.data?.toString()?:"-"
        }
    }

    fun setOptional() = with(binding) {
        // The asterisk appears only when is_optional is exactly false, is_editable is exactly true
        // and edit mode is on.
        if (mMyProfile.is_optional == false && mMyProfile.is_editable == true && isOnEditMode){
            val span = SpannableString("*")
            // Color.parseColor throws IllegalArgumentException if the colour string cannot be
            // parsed.
            span.setSpan(ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTitle.append(span)
        }
    }

    fun setRadioButton() = with(binding) {
        radioGroup.removeAllViews()
        if(mMyProfile.choice_list != null){
            // Runs on every bind; the buttons from the previous bind are removed above first.
            for (i in mMyProfile.choice_list!!){

                val radioButton = RadioButton(root.context)
                val name = mDataManager.getDict(i.name!!)
                val value = "${i.value}".toDouble().toInt()

                radioButton.setButtonTintListExt(mDataManager.primaryColor)
                radioButton.text = name
                // RadioGroup tracks the checked button by id, so the id is the truncated value:
                // "3.7" becomes 3.
                radioButton.id = value
                radioButton.typeface = FontUtils.setTypeface(root.context)
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,root.context.resources.getDimension(R.dimen.text_14))
                val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                MarginUtils.setViewMargins(root.context, params, 0, 0, 0, 8, radioButton)

                //選中監聽
                radioButton.setOnClickListener {
                    // Clicks are reported only for fields whose is_editable is exactly true.
                    if(mMyProfile.is_editable == true){
                        radioClickListener.onRadioClicked("${mMyProfile.key}", value)
                    }
                }

                //先查看是否需要加上錯誤訊號
                var errorField = false
                // The check looks only at the field key and not at the current choice, so every
                // pass gives the same result. If choice_list is null or empty, tvErrorField is not
                // touched here.
                errorList.findLast { key->
                    key == mMyProfile.key!!
                }?.let {
                    errorField = true
                }
                if(errorField){
                    setErrorField()
                } else {
                    tvErrorField.isVisible = false
                }

                //選中狀態
                if(formAnswer[mMyProfile.key] != null){
                    // A stored answer matching this button checks it and, for editable fields,
                    // reports it to the listener again during binding. Example: formAnswer value
                    // "1.0" matches choice value 1.
                    if("${formAnswer[mMyProfile.key]}".toDouble().toInt() == value){
                        radioButton.isChecked = true
                        if(mMyProfile.is_editable == true){
                            radioClickListener.onRadioClicked("${mMyProfile.key}", value)
                        }
                    }
                }

                radioGroup.addView(radioButton)
            }
        }
    }

    fun setErrorField() {
        binding.tvErrorField.isVisible = true
        // The "input_xx" dictionary text is used as a format string, with the field's translated
        // name as its argument.
        binding.tvErrorField.text = String.format(mDataManager.getDict("input_xx"), mDataManager.getDict(mMyProfile.name!!))
        binding.tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            formAnswer:HashMap<String, Any>,
            errorList:ArrayList<String>,
            radioClickListener: RadioClickListener
        ): RadioButtonViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = VhItemMyProfileTextRadiobtnBinding.inflate(layoutInflater, parent, false)
            return RadioButtonViewHolder(binding, mDataManager, formAnswer, errorList, radioClickListener)
        }
    }
}
