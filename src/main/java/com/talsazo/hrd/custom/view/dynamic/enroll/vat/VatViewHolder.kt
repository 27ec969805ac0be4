/*
 * Binds one VAT question of a form into a list row: a numbered title, a No/Yes radio pair and a
 * percentage field. bind fills the labels from the DataManager dictionary. It then either defaults
 * the row to "No" when the question has no stored answer, or restores the answer kept in
 * formAnswer, and wires the listeners in both cases. Each choice or edit is reported through
 * VatChangedListener as the question id and a string, where "0" means no VAT. A row that may not
 * be edited hides its inputs and shows a read-only answer line instead.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.vat

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.databinding.VhQuestionTypeVatBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.FontUtils

/**
 * formAnswer is only read here; new values leave through vatChangedListener and are never written
 * into the map by this holder.
 */
class VatViewHolder(
    val binding: VhQuestionTypeVatBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, Any?>,
    val vatChangedListener: VatChangedListener,
) : RecyclerView.ViewHolder(binding.root){
    lateinit var mQuestionForm: BaseQuestion
    private var context: Context = binding.root.context
    var isEditor: Boolean = true
    /**
     * Kept so that rebinding a recycled holder can detach the previous watcher; without this, each
     * bind would stack one more watcher on edtVat.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(mQuestionForm: BaseQuestion,questionNumber:Int,isEditor:Boolean = true){
        this.mQuestionForm = mQuestionForm
        this.isEditor = isEditor
        binding.apply {
            tvTitle.text = mQuestionForm.name
            tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
            tvQuestionNumber.text = String.format("%s %d : ",mDataManager.getDict("question"),questionNumber)
            tvQuestionNumber.isVisible = true

            tvVatNo.text = mDataManager.getDict("no_vat")
            tvVatYes1.text = String.format("%s",mDataManager.getDict("vat_included"))
            // edtVat is read here before setView restores any stored value, so this label shows
            // whatever the field holds at this moment; afterTextChanged rewrites it on each edit.
            tvVatYes2.text = String.format("%s %s","%",String.format(mDataManager.getDict("including_vat_xx_%%"),edtVat.text.toString()))
        }
        setOptional()
        // A stored "0" counts as an answer and goes to setView. setView runs before setListener,
        // so restoring the value does not pass through this bind's new listeners.
        if (isFormisEmpty()) {
            setListener()
            setRadioButton()
        }
        else {
            setView()
            setListener()
        }

        // is_editable is compared with false, so a null value leaves the row editable.
        if (!isEditor || (isEditor && mQuestionForm.is_editable == false)) {
            setDisabledForm()
        }
    }

    private fun setDisabledForm() {
        binding.apply {
            layoutVat.isVisible  = false
            layoutAnswer.isVisible = true
            // For example, with edtVat holding "7" and Yes chosen, this gives the "yes" word, then
            // "(", the "vat_included" word, "7 %)".
            tvAnswerVat.text = if(radioVatNo.isChecked){
                tvVatNo.text.toString()
            } else
                String.format("%s (%s %s %s",mDataManager.getDict("yes"),mDataManager.getDict("vat_included"),edtVat.text.toString(),"%)")

        }
    }

    /**
     * True when the map has no entry under the question id, or only a null one.
     */
    fun isFormisEmpty() = formAnswer.asSequence().filter { entry -> entry.key == mQuestionForm.id.toString() && entry.value != null }.firstOrNull() == null
    fun setListener() {
        binding.apply {
            radioVatNo.typeface = FontUtils.setTypeface(context)
            val sizeVatNo = context.resources.getDimension(ResourceIds.dimen.text_14)
            radioVatNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeVatNo)

            radioVatYes.typeface = FontUtils.setTypeface(context)
            val sizeVatYes = context.resources.getDimension(ResourceIds.dimen.text_14)
            radioVatYes.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeVatYes)

            textWatcher?.let { edtVat.removeTextChangedListener(it) }
            val watcher = object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A leading zero clears the input
                    val text = edtVat.text
                    // Calling setText("") here re-enters this watcher with empty text, so
                    // afterTextChanged then reports "0".
                    if(text.startsWith("0")){
                        edtVat.setText("")
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    val vatKey = mQuestionForm.id.toString()
                    val vat = s.toString()
                    // An empty field is reported as "0", the same value that choosing No sends.
                    if(s.toString().isEmpty()){
                        vatChangedListener.onVatChanged(vatKey,"0")
                    }else{
                        vatChangedListener.onVatChanged(vatKey,vat)
                    }
                    tvVatYes2.text = String.format("%s %s","%",String.format(mDataManager.getDict("including_vat_xx_%%"),vat))
                }
            }
            textWatcher = watcher
            edtVat.addTextChangedListener(watcher)

            // The pair keeps one radio checked: checking Yes unchecks No, whose listener sets Yes
            // again (no change, so no callback) and reports. Then Yes reports too, so one tap
            // sends the same value twice.
            radioVatNo.setOnCheckedChangeListener { _, isChecked ->
                radioVatYes.isChecked = !isChecked
                setVatChanged()
            }
            radioVatYes.setOnCheckedChangeListener { _, isChecked ->
                radioVatNo.isChecked = !isChecked
                setVatChanged()
            }

        }
    }

    fun setOptional() {
        if(!mQuestionForm.is_optional){
            binding.apply{
                val spanString = SpannableString("*")
                val color = Color.parseColor(mDataManager.getRedColor())
                spanString.setSpan(ForegroundColorSpan(color),0,spanString.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvTitle.append(spanString)
            }
        }
    }

    fun setRadioButton() {
        binding.apply {
            radioVatYes.isChecked = false
            // Setting No while its listener is attached already reports "0", so the call below
            // repeats it.
            radioVatNo.isChecked = true
            setVatChanged()
        }
    }

    fun setVatChanged() {
        binding.apply {
            edtVat.clearFocus()
            if(radioVatNo.isChecked){
                val formKey = mQuestionForm.id.toString()
                vatChangedListener.onVatChanged(formKey, "0")
            }
            else{
                val formKey = mQuestionForm.id.toString()
                vatChangedListener.onVatChanged(formKey,edtVat.text.toString())
            }
        }
    }

    fun setView() {
        binding.apply {
           // Map keys are unique, so this body runs at most once.
           formAnswer.asSequence().filter { entry -> entry.key == mQuestionForm.id.toString() && entry.value != null }.forEach {
               if(it.value.toString() == "0"){
                   radioVatNo.performClick()
               }
               else{
                   // The text is set before the click, so a Yes report made through the listeners
                   // reads the restored number.
                   edtVat.setText(it.value.toString())
                   radioVatYes.performClick()
               }
           }
        }
    }

    /**
     * The value is "0" for No, and for Yes it is the field text, which may also be "0" when the
     * field is empty.
     */
    interface VatChangedListener{
        fun onVatChanged(key:String,value:String)
    }
}
