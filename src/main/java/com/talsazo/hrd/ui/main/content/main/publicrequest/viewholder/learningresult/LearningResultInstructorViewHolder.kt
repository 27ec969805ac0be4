/*
 * Shows the instructor free-text field of a learning-result form in a RecyclerView item and keeps
 * the typed value in the shared formInfo map under "learning_result_instructor". Construction
 * calls checkViewVisible, which collapses the item to zero height when the field is absent from
 * the answer list. Otherwise setView prefills the edit text from formInfo, shows a length counter
 * against 200 and appends a red asterisk if the field is required. For a submitted result, the
 * editor and counter give way to read-only text showing the stored instructor, or "-". A
 * TextWatcher writes each change to formInfo and updates the counter, while getData and clearData
 * read or reset the edit text directly.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.learningresult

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

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.databinding.VhPublicRequestLearningInstructorBinding

import java.util.HashMap
import java.util.Locale

/**
 * formInfo is the caller's map, so edits typed here are visible to the caller and to other holders
 * given the same map.
 */
class LearningResultInstructorViewHolder(
    private val binding: VhPublicRequestLearningInstructorBinding,
    val mDataManager: DataManager,
    val mLearningResult: LearningResult,
    val formInfo: HashMap<String,Any?>,
    val textChangeListener: NewLearningResultViewHolder.TextChangeListener
): RecyclerView.ViewHolder(binding.root) {
    init {
        checkViewVisible()
    }

    companion object{
        fun from(parent: ViewGroup,
                 mDataManager: DataManager,
                 mLearningResult: LearningResult,
                 formInfo: HashMap<String,Any?>,
                 textChangeListener: NewLearningResultViewHolder.TextChangeListener
        ): LearningResultInstructorViewHolder{
            val inflater = LayoutInflater.from(parent.context)
            val binding = VhPublicRequestLearningInstructorBinding.inflate(inflater, parent, false)
            return LearningResultInstructorViewHolder(binding, mDataManager, mLearningResult, formInfo, textChangeListener)
        }
    }
    /**
     * Same rule as the attachment holder: a result counts as submitted only when the submit button
     * is not shown.
     */
    private fun isSubmited(): Boolean{
        return !mLearningResult.is_show_submit_button
    }

    fun checkViewVisible(){
        if (mLearningResult.answer_list.filter { it == "learning_result_instructor" }.isNotEmpty()){
            setView()
        }else{
            // Collapse the item when the instructor field isn't part of the form
            itemView.rootView.layoutParams.height = 0
        }
    }

    /**
     * Once setView has attached the watcher, this setText fires it, so formInfo's instructor entry
     * also becomes an empty string.
     */
    fun clearData(){
        binding.edtInstructor.setText("")
    }

    fun getData(): String{
        return binding.edtInstructor.text.toString()
    }

    fun setView(){
        binding.tvInstructor.text = mDataManager.getDict("learning_result_instructor").uppercase(Locale.getDefault())
        // The prefill runs before the watcher is attached below, so it neither writes back to
        // formInfo nor installs the focus listener.
        if (formInfo["learning_result_instructor"] != null){
            binding.edtInstructor.setText(formInfo["learning_result_instructor"].toString())
        }

        // For example, a prefilled value of 12 characters gives "12/200 " followed by the
        // dictionary's limit text; this class does not enforce the 200 limit.
        binding.tvInstructorLimit.text = String.format("%d/%s %s", binding.edtInstructor.text.length, "200", mDataManager.getDict("character_limit"))

        var show = false
        if(mLearningResult.answer_list.filter { it == "learning_result_instructor" }.isNotEmpty()){
            show = true
        }

        if(mLearningResult.require_answer_list.filter { it == "learning_result_instructor" }.isNotEmpty()){
            val title = SpannableString("*")
            title.setSpan(ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())),0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE )
            binding.tvInstructor.append(title)
        }

        if(!show){
            binding.layoutInstructor.visibility = View.GONE
        }else{
            binding.layoutInstructor.visibility = View.VISIBLE
        }

        // A submitted result shows mLearningResult.instructor from the response, not the value
        // held in formInfo.
        if (isSubmited()){
            binding.edtInstructor.visibility = View.GONE
            binding.tvInstructorLimit.visibility = View.GONE

            binding.tvInstructorAnswer.visibility = View.VISIBLE
            if (mLearningResult.instructor.isNullOrEmpty()){
                binding.tvInstructorAnswer.setText("-")
            }else{
                binding.tvInstructorAnswer.setText(mLearningResult.instructor)
            }
        }

        // Each setView call adds another watcher, because the earlier ones are not removed.
        binding.edtInstructor.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                formInfo["learning_result_instructor"] = charSequence.toString()
                // The focus listener is first set only after an edit; from then on, each focus
                // gain and each focus loss sends the whole formInfo map to textChangeListener.
                binding.edtInstructor.setOnFocusChangeListener { view, hasFocus ->
                    textChangeListener.onInstructorChange(formInfo as HashMap<String, Any>)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // The counter is refreshed from the final text length after every change,
                // including changes made through clearData.
                binding.tvInstructorLimit.text = String.format("%d/%s %s", editable.length, "200", mDataManager.getDict("character_limit"))
            }

        })
    }
}
