/*
 * Feeds one RecyclerView with one of five sections of a learning path screen, picked by whichever
 * setAdapter* method ran last. Each setter stores its data, then sets TYPE, which getItemViewType
 * maps to view types, and SIZE, which getItemCount returns; of the setters, only setAdapterInfo
 * gives more than one row. onCreateViewHolder passes the stored data and listeners straight into
 * each holder's factory, while onBindViewHolder fills only the content provider and general text
 * rows. setClickListener and one setter must both run before the first holder is created, because
 * the factories read lateinit fields.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveySlot
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.viewholder.description.EcertificateDescriptionViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.viewholder.EcertificateViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.viewholder.SurveyViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.adapter.ApprovalResultAdapter
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.ApprovalResultViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.GeneralViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.overview.learningpath.OverviewViewHolder
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.learningpathschedule.MaterialViewHolder
import com.talsazo.hrd.ui.main.content.minor.materialschedule.MaterialScheduleTabAdapter
import com.talsazo.hrd.ui.main.content.minor.survey.list.viewholder.SurveyListItemViewHolder
import com.talsazo.hrd.ui.main.contentprovider.viewholder.ContentProviderViewHolder
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils

import java.util.ArrayList

/**
 * Keeps every mode's data in separate fields side by side; a setter overwrites only its own
 * fields, and only the fields of the view types the current TYPE yields are read.
 */
class LearningPathScheduleContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both are set by every setter; activity is the same object as context, cast to Activity.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mLearningPath: LearningPath
    private lateinit var mSchedulePathList:ArrayList<SchedulePath>
    private lateinit var mSection: ArrayList<Material>
    /**
     * Starts empty, unlike the other lists, and is replaced by setAdapterCurriculum.
     */
    private var mSlotList: ArrayList<SchedulePath> = ArrayList()
    /**
     * May stay null; it is handed unchanged to EcertificateViewHolder.
     */
    private var imageBitmap: Bitmap? = null
    /**
     * Only setAdapterInfo sets this; it may be null and goes to the header holder as is.
     */
    private var mCriteria: Criteria? = null
    private var mCriteriaPoint: Int = 0
    private lateinit var mEcertificate: Ecertificate
    private lateinit var mSurveyList:ArrayList<SurveySlot>
    private lateinit var mPublicRequest: PublicRequest
    /**
     * The adapter never reads this itself; it is only forwarded to MaterialViewHolder.
     */
    private var pathViewType: Int = 0

    // Selects which set of sections the adapter shows; set by the setAdapter* methods
    private var TYPE: Int = 0
    /**
     * Row count returned by getItemCount; with the starting TYPE of 0, an adapter no setter has
     * touched reports four curriculum rows.
     */
    private var SIZE: Int = 4
    /**
     * Read only when a MaterialViewHolder is created, so a later setAdapterCurriculum reaches only
     * holders created afterwards.
     */
    private var selectedTab: Int = 0

    /**
     * All listeners are lateinit and set together by setClickListener; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var materialScheduleTabClickListener: MaterialScheduleTabAdapter.ClickListener
    private lateinit var ecertificateClickListener: EcertificateDescriptionViewHolder.ClickListener
    private lateinit var surveyClickListener: SurveyListItemViewHolder.ClickListener
    private lateinit var clickAdapterListener: ApprovalResultAdapter.ClickListener
    /**
     * These three come from the public request approval result package but are passed to the
     * ApprovalResultViewHolder of this package.
     */
    private lateinit var headerClickListener: HeaderViewHolder.ClickListener
    private lateinit var approvalResultClickListener: ApprovalResultViewHolder.ClickListener
    /**
     * A different HeaderViewHolder from the imported one above; this one creates the VH_HEADER
     * row.
     */
    private lateinit var headerViewHolderClickListener: com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.viewholder.HeaderViewHolder.ClickListener

    private lateinit var tagContentClickListener: TagUtils.TagContentClick
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    /**
     * In info mode the positions of the description and condition rows (2 and 3) equal
     * VH_DESCRIPTION and VH_CONDITION, which onBindViewHolder relies on.
     */
    companion object {
        const val VH_HEADER = 0
        const val VH_OVERVIEW = 1
        const val VH_DESCRIPTION = 2
        const val VH_CONDITION = 3
        const val VH_CURRICULUM = 4
        const val VH_CONTENT_PROVIDER = 5
        const val VH_CONTACT = 6
        const val VH_SURVEY = 7
        const val VH_ECERTIFICATE = 8
        const val VH_APPROVAL_RESULT = 9
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * Every mode except info returns a single view type for all positions, whatever SIZE is.
     */
    override fun getItemViewType(position: Int): Int {
        when (TYPE) {
            0 -> return VH_CURRICULUM
            1 -> return VH_SURVEY
            2 -> {
                // Fixed info-mode order; for example position 4 gives VH_CONTENT_PROVIDER (5), not
                // VH_CURRICULUM (4), and any position past 5 falls back to the header.
                return when (position) {
                    0 -> {
                        VH_HEADER
                    }
                    1 -> {
                        VH_OVERVIEW
                    }
                    2 -> {
                        VH_DESCRIPTION
                    }
                    3 -> {
                        VH_CONDITION
                    }
                    4 -> {
                        VH_CONTENT_PROVIDER
                    }
                    5 -> {
                        VH_CONTACT
                    }
                    else -> {
                        VH_HEADER
                    }
                }
            }
            3 -> return VH_ECERTIFICATE
            4 -> return VH_APPROVAL_RESULT
            else -> return VH_HEADER
        }
    }

    /**
     * Most holders get their data here through the factory call rather than in onBindViewHolder,
     * so the mode's fields must be set before this runs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VH_HEADER -> {
                return com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.viewholder.HeaderViewHolder.form(parent, mDataManager, mLearningPath, mCriteria, tagContentClickListener, addToPlaylistListener, headerViewHolderClickListener)
            }
            VH_OVERVIEW -> {
                return OverviewViewHolder.from(parent, mDataManager, mLearningPath)
            }
            VH_DESCRIPTION -> {
                // The three GeneralViewHolder rows differ only by the label string; their text is
                // bound later in onBindViewHolder.
                return GeneralViewHolder.from(parent, mDataManager, "DESCRIPTION")
            }
            VH_CONDITION -> {
                return GeneralViewHolder.from(parent, mDataManager, "CONDITION")
            }
            VH_CURRICULUM -> {
                // The curriculum holder takes all section, slot and schedule lists plus the tab
                // and point values in one call.
                return MaterialViewHolder.from(parent, mDataManager, mLearningPath, mSection, mSlotList, mSchedulePathList, selectedTab, mCriteriaPoint, pathViewType, materialScheduleTabClickListener)
            }
            VH_CONTENT_PROVIDER -> {
                return ContentProviderViewHolder.from(parent, mDataManager)
            }
            VH_CONTACT -> {
                return GeneralViewHolder.from(parent, mDataManager, "CONTACT")
            }
            VH_ECERTIFICATE -> {
                return EcertificateViewHolder.from(parent, mDataManager, mEcertificate, imageBitmap, ecertificateClickListener)
            }
            VH_SURVEY -> {
                return SurveyViewHolder.from(parent, mDataManager, mSurveyList, surveyClickListener)
            }
            VH_APPROVAL_RESULT -> {
                return com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.viewholder.ApprovalResultViewHolder.from(parent, mDataManager, mPublicRequest, clickAdapterListener, headerClickListener,
                    approvalResultClickListener)
            }
            else -> {
                // Unreachable with the types getItemViewType returns, since VH_CONTACT is matched
                // above.
                return GeneralViewHolder.from(parent, mDataManager, "CONTACT")
            }

        }
    }

    /**
     * Only ContentProviderViewHolder and GeneralViewHolder are filled here; other holder types
     * skip the first step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContentProviderViewHolder -> {
                holder.setLearningPath(mLearningPath)
                holder.bind(mLearningPath.provider)
            }
            is GeneralViewHolder -> {
                // Compares the position, not the view type, against the constants: position 2
                // binds desc, 3 binds condition, and 5 (the contact row) reaches else.
                when (position) {
                    VH_DESCRIPTION -> holder.bind(mLearningPath.desc)
                    VH_CONDITION -> holder.bind(mLearningPath.condition)
                    else -> holder.bind(mLearningPath.contact)
                }
            }
        }

        // Runs only for the last row; in curriculum mode SIZE is 1, so position 0 is both the
        // first and the last row.
        if (position == SIZE-1){
            // The bottom margin is added only when EnrollUtils.isEnrolled reports false for the
            // path's transaction.
            if (holder is MaterialViewHolder && !EnrollUtils.isEnrolled(mLearningPath.transaction)){
                // Assumes the item view already carries RecyclerView.LayoutParams; any other type
                // would throw ClassCastException.
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                // The bottom margin equals the action bar height that MarginUtils reads from
                // context; the other three sides are set to 0.
                val bottomMargin = MarginUtils.getActionBarSize(context)
                MarginUtils.setViewMargins(
                    context,
                    layoutParams,
                    0,
                    0,
                    0,
                    bottomMargin,
                    holder.itemView
                )
            }
        }
    }

    /**
     * Switches to info mode: six rows in the order set in getItemViewType, all read from the same
     * LearningPath.
     */
    fun setAdapterInfo(
        context: Context,
        mDataManager: DataManager,
        mLearningPath: LearningPath,
        mCriteria: Criteria?
    ) {
        this.context = context
        // Each setter makes this cast, so context must be an Activity or a ClassCastException is
        // thrown.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningPath = mLearningPath
        this.mCriteria = mCriteria
        this.TYPE = 2
        this.SIZE = 6
    }

    /**
     * Switches to a single e-certificate row; the bitmap may be null.
     */
    fun setAdapterEcertificate(
        context: Context,
        mDataManager: DataManager,
        mEcertificate: Ecertificate,
        imageBitmap: Bitmap?
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mEcertificate = mEcertificate
        this.imageBitmap = imageBitmap
        this.TYPE = 3
        this.SIZE = 1
    }

    /**
     * Switches to a single curriculum row; selectedTab and mCriteriaPoint default to 0, while
     * pathViewType must be given.
     */
    fun setAdapterCurriculum(
        context: Context,
        mDataManager: DataManager,
        mLearningPath: LearningPath,
        mSection: ArrayList<Material>,
        mSlotList: ArrayList<SchedulePath>,
        mSchedulePathList: ArrayList<SchedulePath>,
        selectedTab: Int = 0,
        mCriteriaPoint: Int = 0,
        pathViewType: Int
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningPath = mLearningPath
        this.mSection = mSection
        this.mSchedulePathList = mSchedulePathList
        this.mSlotList = mSlotList
        this.selectedTab = selectedTab
        this.mCriteriaPoint = mCriteriaPoint
        this.pathViewType = pathViewType
        this.TYPE = 0
        this.SIZE = 1
    }

    /**
     * Switches to a single approval result row built from the PublicRequest.
     */
    fun setAdapterApprovalResult(
        context: Context,
        mDataManager: DataManager,
        mPublicRequest: PublicRequest
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mPublicRequest = mPublicRequest
        this.TYPE = 4
        this.SIZE = 1
    }

    /**
     * Switches to a single survey row that receives the whole slot list.
     */
    fun setAdapterSurvey(
        context: Context,
        mDataManager: DataManager,
        mSurveyList: ArrayList<SurveySlot>
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mSurveyList = mSurveyList
        this.TYPE = 1
        this.SIZE = 1
    }

    /**
     * Must run before any holder is created; each listener goes to the holder types that need it.
     */
    fun setClickListener(
        materialScheduleTabClickListener: MaterialScheduleTabAdapter.ClickListener,
        ecertificateClickListener: EcertificateDescriptionViewHolder.ClickListener,
        surveyClickListener: SurveyListItemViewHolder.ClickListener,
        clickAdapterListener: ApprovalResultAdapter.ClickListener,
        headerClickListener: HeaderViewHolder.ClickListener,
        approvalResultClickListener: ApprovalResultViewHolder.ClickListener,
        tagContentClickListener: TagUtils.TagContentClick,
        addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
        headerViewHolderClickListener: com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.viewholder.HeaderViewHolder.ClickListener
    ) {
        this.materialScheduleTabClickListener = materialScheduleTabClickListener
        this.ecertificateClickListener = ecertificateClickListener
        this.surveyClickListener = surveyClickListener
        this.clickAdapterListener = clickAdapterListener
        this.headerClickListener = headerClickListener
        this.approvalResultClickListener = approvalResultClickListener
        this.tagContentClickListener = tagContentClickListener
        this.addToPlaylistListener = addToPlaylistListener
        this.headerViewHolderClickListener = headerViewHolderClickListener
    }
}
