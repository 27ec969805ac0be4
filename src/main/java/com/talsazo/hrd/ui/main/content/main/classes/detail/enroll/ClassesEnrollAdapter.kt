/*
 * Shows an enrolled class as a RecyclerView with exactly eight rows, where each position is also
 * its own view type, so position n always builds the holder for the VH constant equal to n.
 * setAdapter stores the class and its loaded parts, and setClickListener stores the callbacks.
 * onCreateViewHolder passes both sets of state straight into each holder's from factory.
 * onBindViewHolder only pushes learning-path ids into three holder kinds and sets the bottom
 * margin of the last row. Nothing in the adapter calls a notify method, so the owner must refresh
 * the list after setting new data.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseQrcodeListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.viewholder.footer.MaterialViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.viewholder.header.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.viewholder.CurriculumViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.ApprovalResultViewHolder
import com.talsazo.hrd.ui.main.content.minor.ecertificatiom.EcertificationViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.information.InformationViewHolder
import com.talsazo.hrd.ui.main.content.minor.relatedcontent.RelatedContentViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyViewHolder
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils

/**
 * Fixed rows of an enrolled class: header, materials, sessions (with QR codes), surveys,
 * information, e-certificate, request approval and related content. setAdapter and
 * setClickListener must both run before the list is laid out.
 */
class ClassesEnrollAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These values double as row positions, because getItemViewType returns the position
     * unchanged; renumbering a constant moves its row.
     */
    companion object {
        const val VH_HEADER = 0
        const val VH_MATERIAL = 1
        const val VH_CURRICULUM = 2
        const val VH_SURVEY = 3
        const val VH_INFORMATION = 4
        const val VH_E_CERTIFICATION = 5
        const val VH_APPROVAL_RESULT = 6
        const val VH_RELATED_CONTENT = 7
    }

    /**
     * setAdapter fills both from the same object and casts it to Activity, so a non-Activity
     * context throws ClassCastException there.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * These lateinit fields are assigned only in setAdapter; creating or binding any row before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var mClasses: Classes
    private lateinit var mSessionList: List<Curriculum.DateList>
    /**
     * Nullable parts are handed to their holders unchanged; what a row shows for null is decided
     * by that holder.
     */
    private var mScheduleList: ScheduleList? = null
    private var mEcertificate: Ecertificate? = null
    private var mSurveyList: SurveyList? = null
    private var mRelatedItemList: ArrayList<Any>? = null
    private var mPublicRequest: PublicRequest? = null
    private var mClassCriteria: Criteria? = null
    /**
     * Read only by the curriculum row.
     */
    private var isShowMyQrcode = false
    /**
     * These learning-path values stay 0 until setAdapter runs, and 0 is what the holders receive
     * when the class is not opened from a learning path.
     */
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    private var isFromSchedule = false
    private var isStandAlone = false
    private var isSelectedFromClassProgramInPlaylist = false
    /**
     * Must equal the number of VH constants (0 to 7 gives 8); a larger value sends the extra
     * positions to the else branch and builds more related-content rows.
     */
    private val SIZE = 8

    /**
     * Set only by setClickListener; the header, curriculum and related-content rows read these
     * when created, so that call must come first.
     */
    private lateinit var headerClickListener: HeaderViewHolder.ClickListener
    private lateinit var tagClickListener: TagUtils.TagContentClick
    private lateinit var qrCodeClickListener: BaseQrcodeListener.Classes
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener

    /**
     * The count never depends on the data: every row exists even when its section has nothing to
     * show.
     */
    override fun getItemCount() = SIZE

    /**
     * With one view type per position, each row has its own recycle pool, so a holder is never
     * reused for a different row.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the learning-path ids vary here; the leading id arguments are always 0 for these
        // three holders.
        when (holder) {
            is SurveyViewHolder -> holder.setID(0, 0, learningPathId, learningPathSectionId, learningPathType)
            is InformationViewHolder -> holder.setID(0, 0, 0, 0, 0, learningPathId, learningPathSectionId, learningPathType)
            is EcertificationViewHolder -> holder.setID(0, 0, learningPathId, learningPathSectionId)
        }
        // Only the last row (position 7, related content) gets a bottom margin: 73 when the enroll
        // bottom bar is shown or the screen comes from the schedule, otherwise 16. For example,
        // isFromSchedule true gives 73 even when enroll_condition is null.
        if (position == SIZE - 1) {
            // The cast assumes the row sits directly in a RecyclerView and so carries
            // RecyclerView.LayoutParams.
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            val enrollCondition = mClasses.enroll_condition
            if ((enrollCondition != null && EnrollUtils.isShowEnrollBottomLayout(enrollCondition)) || isFromSchedule) {
                MarginUtils.setViewMargins(context, layoutParams, 0, 0, 0, 73, holder.itemView)
            } else {
                MarginUtils.setViewMargins(context, layoutParams, 0, 0, 0, 16, holder.itemView)
            }
        }
    }

    /**
     * Each holder receives the adapter's state at creation, and onBindViewHolder does not pass
     * that data again. Data set after a row exists reaches it only when the row is created anew.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_HEADER -> HeaderViewHolder.from(parent, mDataManager, mClasses, isFromSchedule, headerClickListener, mClassCriteria,
                isStandAlone, learningPathId, learningPathSectionId, tagClickListener, addToPlaylistListener, isSelectedFromClassProgramInPlaylist)
            VH_MATERIAL -> MaterialViewHolder.from(parent, mDataManager, mClasses, isFromSchedule, learningPathId, learningPathSectionId)
            VH_CURRICULUM -> CurriculumViewHolder.from(parent, mDataManager, mClasses, mSessionList, isShowMyQrcode, qrCodeClickListener,
                0, isFromSchedule, learningPathType, learningPathId, learningPathSectionId)
            // The five nulls fill parameters this screen does not supply.
            VH_SURVEY -> SurveyViewHolder.from(parent, mDataManager, mSurveyList, mClasses, null, null, null, null, null, isFromSchedule)
            VH_INFORMATION -> InformationViewHolder.from(parent, mDataManager, isFromSchedule, mClasses = mClasses)
            VH_E_CERTIFICATION -> EcertificationViewHolder.from(parent, mDataManager, mClasses, null, null, null, mEcertificate, isFromSchedule)
            VH_APPROVAL_RESULT -> ApprovalResultViewHolder.from(parent, mDataManager, mPublicRequest)
            else -> RelatedContentViewHolder.from(parent, mDataManager, mDataManager.getDict("related_content"), mRelatedItemList, multiContentListener)
        }
    }

    /**
     * Copies every argument into the fields without notifying, so the caller must attach or
     * refresh the adapter afterwards.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mClasses: Classes,
        mSessionList: List<Curriculum.DateList>,
        mScheduleList: ScheduleList?,
        mEcertificate: Ecertificate?,
        mSurveyList: SurveyList?,
        mRelatedItemList: ArrayList<Any>?,
        mPublicRequest: PublicRequest?,
        isShowMyQrcode: Boolean,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        isFromSchedule: Boolean,
        mClassCriteria: Criteria?,
        isStandAlone: Boolean,
        isSelectedFromClassProgramInPlaylist: Boolean
    ) {
        this.context = context
        // Throws ClassCastException if context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mClasses = mClasses
        this.mSessionList = mSessionList
        this.mScheduleList = mScheduleList
        this.mEcertificate = mEcertificate
        this.mSurveyList = mSurveyList
        this.mRelatedItemList = mRelatedItemList
        this.mPublicRequest = mPublicRequest
        this.isShowMyQrcode = isShowMyQrcode
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
        this.learningPathType = learningPathType
        this.isFromSchedule = isFromSchedule
        this.mClassCriteria = mClassCriteria
        this.isStandAlone = isStandAlone
        this.isSelectedFromClassProgramInPlaylist = isSelectedFromClassProgramInPlaylist
    }

    /**
     * All five listeners are required, because the fields they fill are lateinit and read when the
     * rows are created.
     */
    fun setClickListener(
        headerClickListener: HeaderViewHolder.ClickListener,
        tagClickListener: TagUtils.TagContentClick,
        qrCodeClickListener: BaseQrcodeListener.Classes,
        addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
        multiContentListener: ListenerUtils.MultiContentListener
    ) {
        this.headerClickListener = headerClickListener
        this.tagClickListener = tagClickListener
        this.qrCodeClickListener = qrCodeClickListener
        this.addToPlaylistListener = addToPlaylistListener
        this.multiContentListener = multiContentListener
    }
}
