/*
 * Shows the Clear all and Submit buttons under a learning result form and reports their clicks to
 * two listeners. All setup runs from the constructor, so a holder reflects only the LearningResult
 * and isAllowSubmit it was built with. checkViewVisible collapses the item when the result counts
 * as submitted. Otherwise setView sets labels and visibility, setEnableLayoutButton styles the
 * buttons, and setListener wires the clicks.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.learningresult

import timber.log.Timber
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.databinding.VhPublicRequestLearningResultSubmitBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setTextColorExt

class LearningResultSubmitViewHolder(
    private val binding: VhPublicRequestLearningResultSubmitBinding,
    val mDataManager: DataManager,
    val mLearningResult: LearningResult,
    val formInfo:  HashMap<String,Any>,
    val uploadFileListener: NewLearningResultViewHolder.UploadFileListener,
    val submitListener: SubmitListener,
    val isAllowSubmit: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    init {
        checkViewVisible()
    }
    /**
     * A result counts as submitted exactly when is_show_submit_button is false.
     */
    private fun isSubmited()= mLearningResult.is_show_submit_button.not()

    private fun setListener() {
        binding.apply {
            // One click on Clear reaches both listeners: the submit listener first, then the
            // upload listener.
            btnClear.setOnClickListener {
                submitListener.onButtonClearClicked()
                uploadFileListener.onUploadClearAllClicked()
            }
            btnSubmit.setOnClickListener {
                submitListener.onBottonSubmitClicked()

            }
        }
    }

    /**
     * This runs once from init. For a submitted result, setView and setListener are skipped, so
     * its buttons get no labels and no click handlers.
     */
    fun checkViewVisible(){
        if (isSubmited()) {
            // Collapse the item once the result has been submitted
            itemView.rootView.layoutParams.height=0
        } else{
            setView()
            setListener()
        }
    }

    /**
     * Disabling also hides Clear. Enabling restores the styling but does not touch Clear's
     * visibility, so a Clear that setView hid stays hidden.
     */
    fun setEnableLayoutButton(enable : Boolean){
        binding.apply {
            if(enable.not()){
                btnClear.visibility=View.GONE
                btnClear.setBackgroundColorExt(R.color.gray_opacity_30)
                btnSubmit.setBackgroundColorExt(R.color.gray_opacity_30)
                btnClear.setTextColorExt(R.color.gray)
                btnSubmit.setTextColorExt(R.color.gray)
                btnClear.setEnabled(false)
                btnSubmit.setEnabled(false)
            }else{
                btnClear.background = itemView.context.getDrawable(R.drawable.bg_white_stroke_gray_rad_3)
                // Submit takes its color from mDataManager.primaryColor rather than a fixed
                // resource.
                btnSubmit.setBackgroundColorExt(mDataManager.primaryColor)
                btnClear.setTextColorExt(R.color.gray)
                btnSubmit.setTextColorExt(R.color.white)
                btnClear.setEnabled(true)
                btnSubmit.setEnabled(true)
            }
        }

    }

    fun setView() {
        binding.apply {
            // Clear is hidden when answer_list lacks "learning_result_attachment"; for example,
            // ["learning_result_comment"] gives zero matches.
            if (mLearningResult.answer_list.filter { it== "learning_result_attachment" }.size==0) {
                btnClear.visibility = View.GONE
            }
            var listUpload = mLearningResult.upload_list
            // Clear is also hidden when there are no uploads, whether upload_list is null or
            // empty.
            if (listUpload.isNullOrEmpty()) {
                btnClear.visibility = View.GONE
            }
            if (mLearningResult.is_show_submit_button.not()) {
                layoutBtn.visibility = View.GONE
            }

            btnClear.text = mDataManager.getDict("clear_all")
            btnSubmit.text = mDataManager.getDict("submit")

            Timber.d(" isAllowSubmit $isAllowSubmit")
            // This runs after the visibility checks, so a false isAllowSubmit hides Clear whatever
            // those checks decided.
            setEnableLayoutButton(isAllowSubmit)

        }

    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningResult: LearningResult,
            formInfo: HashMap<String,Any>,
            uploadFileListener: NewLearningResultViewHolder.UploadFileListener,
            submitListener: SubmitListener,
            isAllowSubmit: Boolean
        ): LearningResultSubmitViewHolder {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val binding = VhPublicRequestLearningResultSubmitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LearningResultSubmitViewHolder(
                binding,
                mDataManager,
                mLearningResult,
                formInfo,
                uploadFileListener,
                submitListener,
                isAllowSubmit
            )
        }
    }

    /**
     * Receives the two button clicks. A Clear click also calls
     * NewLearningResultViewHolder.UploadFileListener.onUploadClearAllClicked right after
     * onButtonClearClicked.
     */
    interface SubmitListener {
        fun onButtonClearClicked()
        fun onBottonSubmitClicked()
    }


}
