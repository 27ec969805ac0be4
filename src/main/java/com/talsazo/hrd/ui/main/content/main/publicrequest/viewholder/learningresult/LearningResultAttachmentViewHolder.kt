/*
 * Shows the attachment section of a learning-result form inside a RecyclerView item. Construction
 * runs checkViewVisible, which either collapses the item to zero height when the answer list lacks
 * "learning_result_attachment" or builds the view through setView. setView styles the upload
 * button with the primary colour and marks the header with a red asterisk when the field is
 * required. It also puts the shared AttachmentAdapter into a non-scrolling nested list and hides
 * the upload button once the result counts as submitted. Tapping upload hides the size warning and
 * passes tvLimited and the shared formInfo map to the upload listener.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.learningresult

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.databinding.VhPublicRequestLearningResultAttachmentBinding
import com.talsazo.hrd.extension.setColorStrokeDotGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.ui.main.content.minor.attachment.AttachmentAdapter

import java.util.HashMap
import java.util.Locale

/**
 * The adapter, the formInfo map and all listeners come from the caller, so any state they hold is
 * shared with whoever created this holder.
 */
class LearningResultAttachmentViewHolder(
    private val binding: VhPublicRequestLearningResultAttachmentBinding,
    val mDataManager: DataManager,
    val mLearningResult: LearningResult,
    val formInfo: HashMap<String,Any?>,
    val adapter: AttachmentAdapter,
    val uploadFileListener: NewLearningResultViewHolder.UploadFileListener,
    val attachmentListener: AttachmentAdapter.AttachmentListener,
    val attachmentClickListener: AttachmentAdapter.ClickListener
): RecyclerView.ViewHolder(binding.root) {
    /**
     * Runs inside the constructor, so the item is built or collapsed once per holder instance
     * rather than on each bind.
     */
    init {
        checkViewVisible()
    }

    companion object{
        fun from(parent: ViewGroup,
                 mDataManager: DataManager,
                 mLearningResult: LearningResult,
                 formInfo: HashMap<String, Any?>,
                 adapter: AttachmentAdapter,
                 uploadFileListener: NewLearningResultViewHolder.UploadFileListener,
                 attachmentListener: AttachmentAdapter.AttachmentListener,
                 attachmentClickListener: AttachmentAdapter.ClickListener
        ): LearningResultAttachmentViewHolder{
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            val binding = VhPublicRequestLearningResultAttachmentBinding.inflate(inflater, parent, false)
            return LearningResultAttachmentViewHolder(binding, mDataManager, mLearningResult, formInfo, adapter, uploadFileListener, attachmentListener, attachmentClickListener)
        }
    }

    /**
     * Submission is inferred only from the submit-button flag being false; both the adapter mode
     * and the upload button's visibility follow this result.
     */
    private fun isSubmited(): Boolean{
        return !mLearningResult.is_show_submit_button
    }

    /**
     * Passes 0 to the adapter for a submitted result and 1 otherwise, then sets the click
     * listeners after the data on every call.
     */
    private fun setAdapter(){
        if (isSubmited()){
            adapter.setAdapter(itemView.context, mDataManager, mLearningResult.upload_list, 0)
        }else{
            adapter.setAdapter(itemView.context, mDataManager, mLearningResult.upload_list, 1)
        }

        adapter.setClickListener(attachmentClickListener, attachmentListener)
    }

    private fun setRecyclerView(){
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
        // With nested scrolling off, the inner list does not scroll on its own and the enclosing
        // list handles scrolling.
        binding.rvItem.isNestedScrollingEnabled = false
    }

    /**
     * This is the same membership test as setView's show flag, so when setView is reached through
     * here, its hidden branch is never taken.
     */
    fun checkViewVisible(){
        if (mLearningResult.answer_list.filter { it == "learning_result_attachment" }.isNotEmpty()){
            setView()
        }else{
            // Collapse the item when the attachment field isn't part of the form
            itemView.rootView.layoutParams.height = 0
        }
    }

    /**
     * Only hides the size warning; the attachments held by the adapter are left as they are.
     */
    fun clearData(){
        binding.tvLimited.visibility = View.GONE
    }

    fun setView(){
        binding.btnUpload.setColorStrokeDotGradientDrawableExt(2, mDataManager.primaryColor)
        binding.tvUpload.setTextColor(Color.parseColor(mDataManager.primaryColor))
        binding.imgUpload.setImageTintListExt(mDataManager.primaryColor)
        // The 10 MB figure is fixed display text; this class runs no size check itself and leaves
        // it to the upload listener, which receives tvLimited.
        binding.tvSubAttachment.text = String.format("%s : %s", mDataManager.getDict("maximum_upload_file_size"), "10 MB")
        binding.tvLimited.text = mDataManager.getDict("upload_file_is_too_large")

        binding.tvAttachmentHeader.text = mDataManager.getDict("learning_result_attachment").uppercase(Locale.getDefault())

        var show = false
        if(mLearningResult.answer_list.filter { it == "learning_result_attachment" }.isNotEmpty()){
            show = true
        }

        if(mLearningResult.require_answer_list.filter { it == "learning_result_attachment" }.isNotEmpty()){
            val title = SpannableString("*")
            // The span covers the single asterisk, index 0 to 1, so only the marker turns red and
            // the header text keeps its colour.
            title.setSpan(ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())),0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE )
            binding.tvAttachmentHeader.append(title)
        }

        if (!show){
            binding.btnUpload.visibility = View.GONE
            binding.tvSubAttachment.visibility = View.GONE
            binding.rvItem.visibility = View.GONE
        }else{
            setAdapter()
            setRecyclerView()
        }

        // Runs after the show branch, so a submitted result keeps its attachment list visible but
        // loses the upload button.
        if (isSubmited()){
            binding.btnUpload.visibility = View.GONE
        }

        // Calling setView again replaces this click listener rather than adding a second one.
        binding.btnUpload.setOnClickListener {
            binding.tvLimited.visibility = View.GONE
            uploadFileListener.onUploadClicked(binding.tvLimited, formInfo as HashMap<String, Any>)
        }
    }
}
