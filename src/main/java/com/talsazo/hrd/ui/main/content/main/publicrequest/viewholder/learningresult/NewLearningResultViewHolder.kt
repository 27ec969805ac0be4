/*
 * Shows the learning result section as a titled nested list whose rows come from a
 * LearningResultAdapter. The listeners are fixed when from builds the holder, while bind supplies
 * the per-item LearningResult, form map, attachment adapter and submit flag. bind must run before
 * setAdapter, which reads those lateinit fields. When answer_list names at least one of four
 * learning result fields, bind expands the item, sets the title, builds a fresh adapter and
 * attaches it to the inner RecyclerView; otherwise the item collapses to zero height.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.learningresult

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.databinding.VhInformationRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.minor.attachment.AttachmentAdapter
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent

class NewLearningResultViewHolder(
    private val binding: VhInformationRecyclerviewBinding,
    val mDataManager: DataManager,
    val uploadFileListener: UploadFileListener,
    val attachmentListener: AttachmentAdapter.ClickListener,
    val textChangeListener: TextChangeListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * These fields are assigned only in bind, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLearningResult: LearningResult
    lateinit var formInfo:  HashMap<String,Any>
    lateinit var adapter: LearningResultAdapter
    lateinit var adapterAttachment: AttachmentAdapter
    var isAllowSubmit = false
    val activity: Activity

    /**
     * The cast throws ClassCastException if the item view's context is not an Activity.
     */
    init {
        activity = itemView.context as Activity
    }

    fun setAdapter() {

        // A new adapter is built on every bind and given the bound data and all three listeners,
        // so row events go straight to those listeners.
        adapter = LearningResultAdapter().apply {
            setAdapter(
                context = itemView.context,
                mDataManager = mDataManager,
                mLearningResult = mLearningResult,
                formInfo = formInfo,
                adapter = adapterAttachment,
                isAllowSubmit = isAllowSubmit
            )
            setListener(
                textChangeListener = textChangeListener,
                uploadFileListener = uploadFileListener,
                attachmentClickListener = attachmentListener
            )

        }
    }

    fun bind(
        adapterAttachment: AttachmentAdapter,
        mLearningResult: LearningResult,
        formInfo:  HashMap<String,Any>,
        isAllowSubmit: Boolean
    ) {
        this.adapterAttachment = adapterAttachment
        this.mLearningResult = mLearningResult
        this.formInfo=formInfo
        this.isAllowSubmit = isAllowSubmit
        // Each flag is true when answer_list contains its key at least once; for example,
        // ["learning_result_comment"] sets only the comment flag.
        var isShowLearningResultAttachment =
            mLearningResult.answer_list.filter { it == "learning_result_attachment" }.size != 0
        var isShowLearningResultComment =
            mLearningResult.answer_list.filter { it == "learning_result_comment" }.size != 0
        var isShowLearningResultInstructor =
            mLearningResult.answer_list.filter { it == "learning_result_instructor" }.size != 0
        var isShowLearningResultStatus =
            mLearningResult.answer_list.filter { it == "learning_result_learning_status" }.size != 0

        if (isShowLearningResultAttachment || isShowLearningResultComment || isShowLearningResultInstructor || isShowLearningResultStatus) {
            // The height is restored because a recycled holder may have been collapsed to 0 by an
            // earlier bind.
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setView()
            // setAdapter must come before setRecyclerView, which reads the adapter field.
            setAdapter()
            setRecyclerView()
        } else{
            // Nothing to show: collapse the item
            itemView.layoutParams.height=0
        }


    }

    fun setRecyclerView() {
        binding.rvItem.apply {
            layoutManager = LinearLayoutManager(itemView.context)
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property, and a new LinearLayoutManager is created on every bind.
            adapter = this@NewLearningResultViewHolder.adapter
        }

    }

    fun setView() {

        binding.apply {

            tvTitle.text = mDataManager.getDict("learning_result")

            var parmas  = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Applies margins of 8, 0, 8, 0 to rvItem through these full-width, wrap-height
            // params.
            MarginUtils.setViewMargins(itemView.context, parmas, 8, 0, 8, 0, rvItem)



        }

    }


    /**
     * Both callbacks hand back the formInfo map that bind stored and passed to the adapter.
     */
    interface TextChangeListener {
        fun onInstructorChange(formInfo: HashMap<String,Any>)
        fun onCommentChange(formInfo: HashMap<String,Any>)

    }

    interface UploadFileListener {
        fun onUploadProgress(filePath:String,uri: Uri)
        fun onUploadClicked(tvLimited: TextView,formInfo: HashMap<String,Any>)

        fun onUploadSubmitClicked(learning: Int, instructor: String, note: String)
        /**
         * LearningResultSubmitViewHolder's Clear button calls this right after its
         * SubmitListener.onButtonClearClicked.
         */
        fun onUploadClearAllClicked()
    }

    companion object {
        /**
         * Only the listeners are set here; item data arrives later through bind.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            uploadFileListener: UploadFileListener,
            attachmentListener: AttachmentAdapter.ClickListener,
            textChangeListener: TextChangeListener
        ): NewLearningResultViewHolder {
            val binding = VhInformationRecyclerviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NewLearningResultViewHolder(
                binding,
                mDataManager,
                uploadFileListener,
                attachmentListener,
                textChangeListener
            )
        }

    }

}
