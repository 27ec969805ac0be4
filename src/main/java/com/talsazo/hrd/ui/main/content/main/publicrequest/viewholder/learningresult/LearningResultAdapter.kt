/*
 * Builds a form inside a RecyclerView, with one row for each entry of the learning result's
 * answer_list and one submit row at the end. The type of each row is chosen from the string key of
 * its entry. Each view holder receives its data and listeners through its from() factory when it
 * is created, and the adapter keeps the latest holder of each type in a field. The adapter also
 * serves as the holders' submit and attachment listener: on submit it reads values from those
 * stored holders and passes them to uploadFileListener. setAdapter and setListener must both run
 * before any holder is created.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.learningresult

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.ui.main.content.minor.attachment.AttachmentAdapter

class LearningResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    LearningResultSubmitViewHolder.SubmitListener,
    AttachmentAdapter.AttachmentListener {

    companion object {
        /**
         * View type codes that getItemViewType returns and onCreateViewHolder switches on; unknown
         * answer keys also map to VH_LEARNING_RESULT.
         */
        const val VH_LEARNING_RESULT = 0
        const val VH_INSTRUCTOR_RESULT = 1
        const val VH_ATTACHMENT = 2
        const val VH_NOTE = 3
        const val VH_SUBMIT = 4
    }

    private lateinit var context: Context
    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mLearningResult: LearningResult
    /**
     * This one map instance is shared by every holder; some holders receive it cast to
     * HashMap<String, Any?>.
     */
    private lateinit var formInfo: HashMap<String, Any>
    private lateinit var attachmentClickListener: AttachmentAdapter.ClickListener
    private lateinit var adapter: AttachmentAdapter
    /**
     * Stays 0 until setAdapter runs, so the list shows no rows before then.
     */
    private var size: Int = 0
    private lateinit var textChangeListener: NewLearningResultViewHolder.TextChangeListener
    private lateinit var uploadFileListener: NewLearningResultViewHolder.UploadFileListener

    /**
     * Each stays null until a row of its type is created; the submit callbacks skip null holders
     * or fall back to defaults.
     */
    private var learningResultSubmitViewHolder: LearningResultSubmitViewHolder? = null
    private var isAllowSubmit: Boolean = false
    private var learningResultRadioButtonViewHolder: LearningResultRadioButtonViewHolder? = null
    private var learningResultAttachmentViewHolder: LearningResultAttachmentViewHolder? = null
    private var learningResultNoteViewHolder: LearningResultNoteViewHolder? = null
    private var learningResultInstructorViewHolder: LearningResultInstructorViewHolder? = null

    override fun getItemCount(): Int = size

    /**
     * With an answer_list of 3 keys, size is 4: positions 0 to 2 are mapped by their key and
     * position 3 is VH_SUBMIT.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == size - 1) {
            VH_SUBMIT
        } else {
            // A non-String element in answer_list makes this cast throw ClassCastException.
            when(mLearningResult.answer_list[position] as String) {
                "learning_result_instructor" -> VH_INSTRUCTOR_RESULT
                "learning_result_learning_status" -> VH_LEARNING_RESULT
                "learning_result_attachment" -> VH_ATTACHMENT
                "learning_result_comment" -> VH_NOTE
                else -> VH_LEARNING_RESULT
            }
        }
    }

    /**
     * The context must be an Activity, or the cast below throws.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mLearningResult: LearningResult,
                   formInfo: HashMap<String, Any>, adapter: AttachmentAdapter,
                   isAllowSubmit: Boolean) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningResult = mLearningResult
        this.formInfo = formInfo
        this.adapter = adapter
        this.isAllowSubmit = isAllowSubmit
        // The extra slot is for the submit row.
        this.size = mLearningResult.answer_list.size + 1
    }

    /**
     * Listeners are lateinit and read in onCreateViewHolder; if this is not called first, that
     * access throws UninitializedPropertyAccessException.
     */
    fun setListener(textChangeListener: NewLearningResultViewHolder.TextChangeListener,
                    uploadFileListener: NewLearningResultViewHolder.UploadFileListener,
                    attachmentClickListener: AttachmentAdapter.ClickListener) {
        this.textChangeListener = textChangeListener
        this.uploadFileListener = uploadFileListener
        this.attachmentClickListener = attachmentClickListener
    }

    /**
     * Nothing is bound here; all row data reaches the holders through their from() factories in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    /**
     * Each branch overwrites its holder field, so the field always refers to the most recently
     * created holder of that type; the else branch handles VH_SUBMIT.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VH_LEARNING_RESULT -> {
                learningResultRadioButtonViewHolder = LearningResultRadioButtonViewHolder.from(
                    parent,
                    mDataManager,
                    mLearningResult,
                    formInfo,
                    uploadFileListener
                )
                learningResultRadioButtonViewHolder!!
            }
            VH_INSTRUCTOR_RESULT -> {
                learningResultInstructorViewHolder = LearningResultInstructorViewHolder.from(
                    parent,
                    mDataManager,
                    mLearningResult,
                    formInfo as HashMap<String, Any?>,
                    textChangeListener
                )
                learningResultInstructorViewHolder!!
            }
            VH_ATTACHMENT -> {
                learningResultAttachmentViewHolder = LearningResultAttachmentViewHolder.from(
                    parent,
                    mDataManager,
                    mLearningResult,
                    formInfo as HashMap<String, Any?>,
                    adapter,
                    uploadFileListener,
                    this,
                    attachmentClickListener
                )
                learningResultAttachmentViewHolder!!
        }
            VH_NOTE -> {
                learningResultNoteViewHolder = LearningResultNoteViewHolder.from(
                    parent,
                    mDataManager,
                    mLearningResult,
                    formInfo,
                    textChangeListener
                )
                learningResultNoteViewHolder!!
            }
            else -> {
                learningResultSubmitViewHolder = LearningResultSubmitViewHolder.from(
                    parent,
                    mDataManager,
                    mLearningResult,
                    formInfo,
                    uploadFileListener,
                    this,
                    isAllowSubmit
                )
                learningResultSubmitViewHolder!!
            }
        }
    }

    /**
     * Only the note and submit holders react; if either has not been created yet, it is skipped.
     */
    override fun onSetEnableLayoutButton(enable: Boolean) {
        learningResultNoteViewHolder?.setEnableLayoutButton(enable)
        learningResultSubmitViewHolder?.setEnableLayoutButton(enable)
    }

    /**
     * Attachment data is cleared first. Then the values are collected with defaults for missing
     * rows: status 0, result "" and comment "". For example, with no instructor row the call
     * receives (status, "", comment).
     */
    override fun onBottonSubmitClicked() {
        learningResultAttachmentViewHolder?.clearData()

        var learningStatus = learningResultRadioButtonViewHolder?.getSubmitData() ?: 0
        val result: String = learningResultInstructorViewHolder?.getData() ?: ""

        val comment: String = learningResultNoteViewHolder?.getData() ?: ""

        uploadFileListener.onUploadSubmitClicked(learningStatus, result, comment)

    }

    /**
     * Only the attachment holder is reset; the other rows keep their input.
     */
    override fun onButtonClearClicked() {
        learningResultAttachmentViewHolder?.clearData()
    }

}
