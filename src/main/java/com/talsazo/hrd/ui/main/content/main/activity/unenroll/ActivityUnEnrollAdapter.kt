/*
 * Drives a three-row RecyclerView for an activity the user has not enrolled in: a header row at
 * position 0, a checklist row at 1 and an information row at 2. setAdapter and setClickListener
 * must both run before the list first creates holders, because onCreateViewHolder reads their
 * lateinit fields and throws if either is unset. Each row gets its data when its holder is
 * created. Binding only pushes IDs into the information row and adjusts the last row's bottom
 * margin.
 */
package com.talsazo.hrd.ui.main.content.main.activity.unenroll

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.CheckListViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.information.InformationViewHolder
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils

class ActivityUnEnrollAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row count. Nothing here changes it, so positions 0 to 2 are the only ones getItemViewType
     * and onBindViewHolder see.
     */
    private var SIZE = 3

    /**
     * IDs of the surrounding course, onboard, learning path and slot. They stay zero until
     * setAdapter runs and are only forwarded to the information row in onBindViewHolder.
     */
    private var courseId: Int = 0
    private var courseSectionId: Int = 0
    private var onboardId: Int = 0
    private var onboardSectionId: Int = 0
    private var learningPathId: Int = 0
    private var learningPathType: Int = 0
    private var learningPathSectionId: Int = 0
    private var slotId: Int = 0

    /**
     * isFromSchedule forces the larger bottom margin on the last row, and isStandAlone is passed
     * to the header row.
     */
    private var isFromSchedule: Boolean = false
    private var isStandAlone: Boolean = false

    fun setAdapter(
        context: Context, mDataManager: DataManager,
        mActivity: com.talsazo.hrd.data.model.response.success.activity.Activity,
        mBaseCheckList: BaseCheckList, mInformation: Information, courseId: Int, courseSectionId: Int,
        slotId: Int, onboardId: Int, onboardSectionId: Int, learningPathId: Int,
        learningPathSectionId: Int, learningPathType: Int, mActivityCriteria: Criteria?,
        isFromSchedule: Boolean, isStandAlone: Boolean
    ) {
        this.context = context
        // Throws ClassCastException unless the given context is an Activity.
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mActivity = mActivity
        this.mBaseCheckList = mBaseCheckList
        this.mInformation = mInformation
        this.courseId = courseId
        this.courseSectionId = courseSectionId
        this.onboardId = onboardId
        this.onboardSectionId = onboardSectionId
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
        this.learningPathType = learningPathType
        this.mActivityCriteria = mActivityCriteria
        this.isFromSchedule = isFromSchedule
        this.isStandAlone = isStandAlone
        this.slotId = slotId
    }

    /**
     * Public and lateinit, so reading either before setAdapter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager

    private lateinit var mActivity: com.talsazo.hrd.data.model.response.success.activity.Activity
    private lateinit var mInformation: Information

    /**
     * Optional, and passed as it is, possibly null, to the header row.
     */
    private var mActivityCriteria: Criteria? = null

    // for enroll information
    private lateinit var mBaseCheckList: BaseCheckList

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * Maps the fixed positions to row types. Any other position would fall back to VH_HEADER,
     * though with SIZE at 3 none arrives.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType: Int = VH_HEADER
        viewType = when (position) {
            0 -> VH_HEADER
            1 -> VH_CHECK_LIST
            2 -> VH_INFORMATION
            else -> viewType
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the information row receives the IDs at bind time, because the header and checklist
        // rows got their data in onCreateViewHolder.
        if (holder is InformationViewHolder) {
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
        // The bottom margin is 73 if the enroll condition shows the bottom layout or the screen
        // came from a schedule, and 16 otherwise. For example, a null enroll_condition outside a
        // schedule gives 16.
        if (position == SIZE - 1) {
            val params: RecyclerView.LayoutParams =
                holder.itemView.layoutParams as RecyclerView.LayoutParams
            // Leave room below the last item when the enroll bottom bar is shown
            when {
                mActivity.enroll_condition != null -> {
                    // The !! relies on the enclosing branch having just checked enroll_condition
                    // for null.
                    if (EnrollUtils.isShowEnrollBottomLayout(mActivity.enroll_condition!!) || isFromSchedule) {
                        MarginUtils.setViewMargins(
                            context, params, 0, 0, 0,
                            73, holder.itemView
                        )
                    } else {
                        MarginUtils.setViewMargins(
                            context, params, 0, 0, 0,
                            16, holder.itemView
                        )
                    }
                }
                mActivity.enroll_condition === null -> {
                    if (isFromSchedule) {
                        MarginUtils.setViewMargins(
                            context, params, 0, 0, 0,
                            73, holder.itemView
                        )
                    } else {
                        MarginUtils.setViewMargins(
                            context, params, 0, 0, 0,
                            16, holder.itemView
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_HEADER -> {
                HeaderViewHolder.from(
                    parent,
                    mDataManager,
                    mActivity,
                    enrollClickListener,
                    mActivityCriteria,
                    isStandAlone,
                    tagContentClick,
                    addToPlaylistListener
                )
            }
            VH_CHECK_LIST -> {
                // This holder comes from the enroll viewholder package, while
                // checklistClickListener is typed by the ClickListener of the checklist package.
                com.talsazo.hrd.ui.main.content.main.activity.enroll.viewholder.CheckListViewHolder.from(
                    parent,
                    mDataManager,
                    mActivity,
                    mBaseCheckList,
                    checklistClickListener
                )
            }
            else -> {
                // Handles VH_INFORMATION and any other type, passing false and five nulls before
                // the activity and information.
                InformationViewHolder.from(
                    parent,
                    mDataManager,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    mActivity,
                    mInformation
                )
            }
        }
    }

    private lateinit var checklistClickListener: CheckListViewHolder.ClickListener

    private lateinit var tagContentClick: TagUtils.TagContentClick

    /**
     * Stores the four callbacks handed to the header and checklist rows. Call it before rows are
     * created, since every listener field is lateinit.
     */
    fun setClickListener(
        enrollClickListener: ListenerUtils.Enroll, checklistClickListener: CheckListViewHolder.ClickListener,
        tagContentClick: TagUtils.TagContentClick,
        addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    ) {
        this.enrollClickListener = enrollClickListener
        this.checklistClickListener = checklistClickListener
        this.tagContentClick = tagContentClick
        this.addToPlaylistListener = addToPlaylistListener
    }

    private lateinit var enrollClickListener: ListenerUtils.Enroll

    companion object {
        /**
         * The values match the positions 0, 1 and 2 used by getItemViewType.
         */
        const val VH_HEADER = 0
        const val VH_CHECK_LIST = 1
        const val VH_INFORMATION = 2
    }

    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
}
