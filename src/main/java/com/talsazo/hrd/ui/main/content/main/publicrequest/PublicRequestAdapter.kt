/*
 * Drives a fixed six-row RecyclerView screen for a public request, with one row per section:
 * header, in-progress, learning-result form, survey, information and approval result. setAdapter
 * and setClickListener store data and listeners, which are handed to each row's view holder when
 * it is created. Only the learning-result row is rebound afterwards. setAdapterDataChanged swaps
 * in new data and refreshes just that row, so the other rows keep what they were given at
 * creation.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.ApprovalResultViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.learningresult.NewLearningResultViewHolder
import com.talsazo.hrd.ui.main.content.minor.attachment.AttachmentAdapter
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.information.InformationViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.inprogress.InProgressViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyViewHolder

class PublicRequestAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * Row count returned by getItemCount; it matches the six positions mapped in getItemViewType.
     */
    private var SIZE = 6
    private lateinit var mDataManager: DataManager
    private lateinit var mPublicRequest: PublicRequest
    private lateinit var mLearningResult: LearningResult
    /**
     * The only nullable data field; it stays null until setAdapter runs and is passed as-is to the
     * survey holder.
     */
    private var mSurveyList: SurveyList?= null
    private lateinit var attachmentAdapter: AttachmentAdapter
    private lateinit var uploadFileListener: NewLearningResultViewHolder.UploadFileListener
    private lateinit var attachmentListener: AttachmentAdapter.ClickListener
    private lateinit var learningResultTextListener: NewLearningResultViewHolder.TextChangeListener
    private lateinit var formInfo: HashMap<String, Any>
    /**
     * Passed to the learning-result holder on every bind; it stays false until setAdapter or
     * setAdapterDataChanged sets it.
     */
    private var isAllowSubmit = false

    override fun getItemCount() = SIZE

    companion object {
        const val VH_HEADER = 0
        const val VH_IN_PROGRESS = 1
        const val VH_LEARNING_RESULT = 2
        const val VH_LEARNING_RESULT_ADAPTER = 3
        const val VH_SURVEY = 4
        const val VH_INFORMATION = 5
        const val VH_APPROVAL_RESULT = 6
    }

    /**
     * Each position maps to a fixed view type; for example, position 3 yields VH_SURVEY (4), and
     * any position past 5 falls back to the header type.
     */
    override fun getItemViewType(position: Int): Int = when(position){
        0 -> VH_HEADER
        1 -> VH_IN_PROGRESS
        2 -> VH_LEARNING_RESULT
        3 -> VH_SURVEY
        4 -> VH_INFORMATION
        5 -> VH_APPROVAL_RESULT
        else -> VH_HEADER
    }

    /**
     * Only the learning-result holder is bound here, with the current attachment adapter, learning
     * result, form map and submit flag; other holders get their data once in onCreateViewHolder,
     * and later binds leave them unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewLearningResultViewHolder -> holder.bind(attachmentAdapter, mLearningResult, formInfo, isAllowSubmit)
        }
    }

    /**
     * Reads the lateinit fields, so setAdapter and setClickListener must both have run before the
     * list lays out, or Kotlin throws UninitializedPropertyAccessException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        VH_HEADER -> HeaderViewHolder.from(parent, mDataManager, mPublicRequest)
        VH_IN_PROGRESS -> InProgressViewHolder.from(parent, mDataManager, mLearningResult = mLearningResult)
        VH_LEARNING_RESULT -> NewLearningResultViewHolder.from(parent, mDataManager, uploadFileListener, attachmentListener, learningResultTextListener)
        VH_SURVEY -> SurveyViewHolder.from(parent, mDataManager, mSurveyList, null, null, null, null, mPublicRequest, mLearningResult)
        VH_INFORMATION -> InformationViewHolder.from(parent, mDataManager, mPublicRequest = mPublicRequest)
        else -> ApprovalResultViewHolder.from(parent, mDataManager,  mPublicRequest)
    }

    fun setAdapter(context: Context, mDataManager: DataManager,
                   attachmentAdapter: AttachmentAdapter, mLearningResult: LearningResult,
                   mPublicRequest: PublicRequest, mSurveyList: SurveyList?,
                   mformInfo: HashMap<String, Any>, isAllowSubmit: Boolean){
        this.context = context
        // Casts the context, so a non-Activity context throws ClassCastException.
        activity = context as Activity
        this.mDataManager = mDataManager
        this.attachmentAdapter = attachmentAdapter
        this.mLearningResult = mLearningResult
        this.mPublicRequest = mPublicRequest
        this.mSurveyList = mSurveyList
        this.formInfo = mformInfo
        this.isAllowSubmit = isAllowSubmit
    }

    fun setAdapterDataChanged(attachmentAdapter: AttachmentAdapter, mLearningResult: LearningResult,
                              mPublicRequest: PublicRequest, mSurveyList: SurveyList?,
                              mformInfo: HashMap<String, Any>, isAllowSubmit: Boolean){
        this.attachmentAdapter = attachmentAdapter
        this.mLearningResult = mLearningResult
        this.mPublicRequest = mPublicRequest
        this.mSurveyList = mSurveyList
        this.formInfo = mformInfo
        this.isAllowSubmit = isAllowSubmit
        // VH_LEARNING_RESULT is 2, which is also the position of the learning-result row, so only
        // that row is rebound with the new values.
        notifyItemChanged(VH_LEARNING_RESULT)
    }

    /**
     * Listeners are read only when the learning-result holder is created, so replacing them later
     * does not reach a holder that already exists.
     */
    fun setClickListener(uploadFileListener: NewLearningResultViewHolder.UploadFileListener,
                         attachmentListener: AttachmentAdapter.ClickListener,
                         learningResultTextListener: NewLearningResultViewHolder.TextChangeListener){
        this.uploadFileListener = uploadFileListener
        this.attachmentListener = attachmentListener
        this.learningResultTextListener = learningResultTextListener
    }

}
