/*
 * Builds a fixed list of four or five detail rows for an activity screen, with one row per view
 * type, so each row's position is also its view type. setAdapter must run before the list lays
 * out, because onCreateViewHolder and onBindViewHolder read the lateinit data fields it fills.
 * setClickListener must also run first, because the header and checklist holders are created with
 * those listeners. The row count is five only when a public request was passed, which adds the
 * approval-result row at the end. Binding passes the id fields to the information row and sets the
 * bottom margin of whichever row is last.
 */
package com.talsazo.hrd.ui.main.content.main.activity.enroll

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.CheckListViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.enroll.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.ApprovalResultViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.information.InformationViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.inprogress.ImproveProgressViewHolder
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils
import com.talsazo.hrd.data.model.response.success.activity.Activity as ActivityData

class ActivityEnrollAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type constants equal row positions, and getItemViewType maps each position to the same
     * number.
     */
    companion object {
        const val VH_HEADER = 0
        const val VH_IN_PROGRESS = 1
        const val VH_CHECK_LIST = 2
        const val VH_INFORMATION = 3
        const val VH_APPROVAL_RESULT = 4
    }

    private var onboardId: Int = 0
    private var learningPathId: Int = 0
    private var slotId: Int = 0
    private var onboardSectionId: Int = 0
    private var learningPathSectionId: Int = 0
    private var isStandAlone: Boolean = false
    private var mPublicRequest: PublicRequest? = null
    private var learningPathType: Int = 0
    lateinit var context: Context
    lateinit var activity : Activity
    private var isFromSchedule: Boolean = false
    private lateinit var mActivity: ActivityData
    private lateinit var mBaseCheckList: BaseCheckList
    private lateinit var mInformation: Information
    private var mCriteria: Criteria? = null
    private lateinit var mDataManager: DataManager
    /**
     * Row count: 4 shows the header, progress, checklist and information rows, and 5 adds the
     * approval-result row. Only setAdapter changes it.
     */
    private var SIZE = 4
    private var courseId = 0
    private var courseSectionId = 0

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * Position maps straight to view type, so position 2 gives VH_CHECK_LIST. Any position above 4
     * falls back to VH_HEADER, but getItemCount never exceeds 5.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            VH_HEADER -> VH_HEADER
            VH_IN_PROGRESS -> VH_IN_PROGRESS
            VH_CHECK_LIST -> VH_CHECK_LIST
            VH_INFORMATION -> VH_INFORMATION
            VH_APPROVAL_RESULT -> VH_APPROVAL_RESULT
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the information row receives the id set at bind time. The other holders were given
        // their data when they were created.
        if(holder is InformationViewHolder) {
            holder.setID(
                courseId,
                courseSectionId,
                slotId,
                onboardId,
                onboardSectionId,
                learningPathId,
                learningPathSectionId,
                learningPathType
            )
        }
        // The last row is position 3 with four rows and position 4 with five. It gets a bottom
        // margin of 73 when the enroll bottom layout is shown or the screen was opened from a
        // schedule, so that it stays clear of that layout, and 16 otherwise.
        if(position==SIZE-1){
            val layoutParams = holder.itemView.layoutParams
            val params = layoutParams as RecyclerView.LayoutParams
            // enroll_condition is null-checked first, so EnrollUtils is only consulted when a
            // condition exists. A null condition falls through to the isFromSchedule test alone.
            if((mActivity.enroll_condition!=null&& EnrollUtils.isShowEnrollBottomLayout(mActivity.enroll_condition!!))||isFromSchedule){

                MarginUtils.setViewMargins(context,params,0,0,0,73,holder.itemView)
            }
            else {
                MarginUtils.setViewMargins(context,params,0,0,0,16,holder.itemView)
            }

        }

    }

    /**
     * Creates the view holder that matches the given viewType
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Each type builds its holder from the fields set by setAdapter and setClickListener.
        // Reaching this before both have run throws UninitializedPropertyAccessException on the
        // first lateinit read.
        return when (viewType) {
            VH_HEADER -> {
                HeaderViewHolder.from(parent, mDataManager, mActivity, onboardId, learningPathId, startLearningClickListener, mCriteria,isStandAlone, tagContentClickListener,addToPlaylistListener)
            }
            VH_IN_PROGRESS -> {
                ImproveProgressViewHolder.from(parent, mDataManager, mActivity.transaction,"activity.activity")
            }
            VH_CHECK_LIST -> {
                // This holder is named in full because the imported CheckListViewHolder from the
                // checklist package is a different class, used here only for the listener type.
                com.talsazo.hrd.ui.main.content.main.activity.enroll.viewholder.CheckListViewHolder.from(parent, mDataManager, mActivity, mBaseCheckList, checklistClickListener)
            }

            VH_INFORMATION -> {
                InformationViewHolder.from(parent, mDataManager, mActivity = mActivity, mInformation = mInformation)
            }
            else -> {
                // The else branch covers VH_APPROVAL_RESULT. The !! holds because position 4
                // exists only when SIZE is 5, which setAdapter sets only for a non-null request.
                ApprovalResultViewHolder.from(parent, mDataManager, mPublicRequest!!)
            }
        }
    }

    /**
     * Filled by setClickListener and read only when the header and checklist holders are created.
     */
    private lateinit var checklistClickListener: CheckListViewHolder.ClickListener
    private lateinit var startLearningClickListener: HeaderViewHolder.ClickListener
    private lateinit var tagContentClickListener: TagUtils.TagContentClick
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    /**
     * The context must be an Activity, because the cast below throws ClassCastException otherwise.
     * Calling this again with a null request resets SIZE to 4.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mActivity: ActivityData,
        mBaseCheckList: BaseCheckList,
        mInformation: Information,
        mPublicRequest: PublicRequest?,
        courseId:Int,
        courseSectionId: Int,
        onboardId: Int,
        onboardSectionId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        criteria: Criteria?,
        fromSchedule: Boolean,
        isStandAlone: Boolean,
        slotId: Int
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mActivity = mActivity
        this.mBaseCheckList = mBaseCheckList
        this.mInformation = mInformation
        this.courseId=courseId
        this.courseSectionId=courseSectionId
        this.onboardId = onboardId
        this.onboardSectionId = onboardSectionId
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
        this.learningPathType = learningPathType
        this.mCriteria = criteria
        this.isFromSchedule = fromSchedule
        this.isStandAlone = isStandAlone
        this.mPublicRequest = mPublicRequest
        // The row count follows the request, so the approval row appears exactly when
        // onCreateViewHolder can unwrap mPublicRequest.
        if (mPublicRequest != null) {
            SIZE = 5
        } else {
            SIZE = 4
        }
    }

    fun setClickListener(
        startLearningClickListener: HeaderViewHolder.ClickListener,
        checklistClickListener: CheckListViewHolder.ClickListener,
        tagContentClickListener: TagUtils.TagContentClick,
        addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    ) {
        this.startLearningClickListener = startLearningClickListener
        this.checklistClickListener = checklistClickListener
        this.tagContentClickListener = tagContentClickListener
        this.addToPlaylistListener = addToPlaylistListener
    }

}
