/*
 * Builds one row of the learning-result form that holds a pass/failed radio pair for the learning
 * status. Construction runs checkViewVisible, which collapses the row unless answer_list names
 * "learning_result_learning_status". Otherwise it calls setView, which applies the dictionary
 * labels, theme tint, font and size, plus a red asterisk when the field is required. While the row
 * is editable, pass starts checked and getSubmitData reads the choice as 1 or 2. After submission
 * the radios are disabled, grayed out and set from the stored learning_status, which is also
 * copied into formInfo as two boolean entries.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.learningresult

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.databinding.VhPublicRequestLearningResultRadioBinding
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.FontUtils

class LearningResultRadioButtonViewHolder(
    private val binding: VhPublicRequestLearningResultRadioBinding,
    val mDataManager: DataManager,
    val mLearningResult: LearningResult,
    val formInfo: HashMap<String, Any>,
    val uploadFileListener: NewLearningResultViewHolder.UploadFileListener
) :
    RecyclerView.ViewHolder(
        binding.root
    ) {

    /**
     * True once the submit button is no longer shown, which makes setView lock the radios to the
     * stored status.
     */
    private val isSubmited: Boolean
        get() = !mLearningResult.is_show_submit_button

    init {
        checkViewVisible()
    }

    /**
     * answer_list must not be null, or the !! throws during construction. If the key is missing,
     * the row collapses to zero height.
     */
    fun checkViewVisible() {
        var isVisible = false
        mLearningResult.answer_list!!.filter {
            it == "learning_result_learning_status"
        }.let {
            isVisible = it.isNotEmpty()
        }

        if (isVisible) {
            setView()
        } else {
            itemView.rootView.layoutParams.height = 0
        }
    }

    // 1 when "pass" is checked, otherwise 2
    fun getSubmitData(): Int {
        // After a submitted status of 0 neither radio is checked, so this returns 2.
        return if (binding.radioPass.isChecked) 1 else 2
    }

    fun setView() {
        with(binding) {
            tvLearning.text = mDataManager.getDict("learning_result_learning_status").uppercase()
            radioPass.text = mDataManager.getDict("pass")
            radioFailed.text = mDataManager.getDict("failed")
            radioPass.setButtonTintListExt(mDataManager.primaryColor)
            radioFailed.setButtonTintListExt(mDataManager.primaryColor)
            // Pass is the default choice, so an editable row the user never touches submits 1.
            radioPass.isChecked = true
            radioPass.typeface = FontUtils.setTypeface(itemView.context)
            // The text_14 dimension is already resolved to pixels, so it is passed with
            // COMPLEX_UNIT_PX to avoid scaling it a second time.
            radioPass.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimension(ResourceIds.dimen.text_14)
            )
            radioFailed.typeface = FontUtils.setTypeface(itemView.context)
            radioFailed.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimension(ResourceIds.dimen.text_14)
            )
            var isOption = false
            mLearningResult.require_answer_list!!.filter {
                it == "learning_result_learning_status"
            }.let {
                isOption = it.isNotEmpty()
            }
            // A required field gets a one-character "*" span, colored with the red from
            // DataManager, appended after the uppercase header.
            if (isOption) {
                var spannableString = SpannableString("*")
                var color = ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor()))
                spannableString.setSpan(color, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvLearning.append(spannableString)
            }
            if (isSubmited) {
                radioPass.isEnabled = false
                radioFailed.isEnabled = false
                radioPass.setTextColorExt(ResourceIds.color.gray)
                radioFailed.setTextColorExt(ResourceIds.color.gray)
                // A status of 0 clears both radios and leaves formInfo untouched. A status of 1 or
                // 2 checks pass or failed and stores both flags; for example, 2 writes Pass=false
                // and Fail=true. Any other value keeps the default pass check and writes nothing.
                when (mLearningResult.learning_status) {
                    0 -> {
                        radioPass.isChecked = false
                        radioFailed.isChecked = false
                    }
                    1 -> {
                        radioPass.isChecked = true
                        radioFailed.isChecked = false
                        formInfo["LearningStatusSectionPass"] = radioPass.isChecked
                        formInfo["LearningStatusSectionFail"] = radioFailed.isChecked
                    }
                    2 -> {
                        radioPass.isChecked = false
                        radioFailed.isChecked = true
                        formInfo["LearningStatusSectionPass"] = radioPass.isChecked
                        formInfo["LearningStatusSectionFail"] = radioFailed.isChecked
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Inflates the radio layout with attachToRoot set to false, because RecyclerView adds the
         * view itself, and hands the caller's formInfo map to the holder to write into.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningResult: LearningResult,
            formInfo: HashMap<String, Any>,
            uploadFileListener: NewLearningResultViewHolder.UploadFileListener
        ): LearningResultRadioButtonViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                VhPublicRequestLearningResultRadioBinding.inflate(inflater, parent, false)
            return LearningResultRadioButtonViewHolder(
                binding,
                mDataManager,
                mLearningResult,
                formInfo,
                uploadFileListener
            )
        }
    }
}
