/*
 * Shows a course's detail as a fixed list of nine rows: header, progress, curriculum, survey,
 * information, e-certificate, approval result, discussion and related content. setAdapter and
 * setClickListener must both run before the RecyclerView first asks for views, because
 * onCreateViewHolder reads lateinit fields that only these two methods set, and a missing call
 * throws UninitializedPropertyAccessException. Each row's view type equals its position, so each
 * section gets its own holder, built from the stored data. onBindViewHolder then passes onboarding
 * and learning-path ids to three of the holders and sets the bottom margin of the last row.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.enroll

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.viewholder.header.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.ApprovalResultViewHolder
import com.talsazo.hrd.ui.main.content.minor.discussion.viewholder.DiscussionViewHolder
import com.talsazo.hrd.ui.main.content.minor.ecertificatiom.EcertificationViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.information.InformationViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.inprogress.ImproveProgressViewHolder
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.course.MaterialViewHolder
import com.talsazo.hrd.ui.main.content.minor.relatedcontent.RelatedContentViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyViewHolder
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils

import java.util.ArrayList

class CourseEnrollAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row count from getItemCount. onBindViewHolder reads SIZE - 1 as the last row, and
     * getItemViewType sends every position from 8 upward to VH_RELATED_CONTENT, so this value and
     * that mapping must change together.
     */
    private var SIZE = 9

    /**
     * Each id is also the row position it is used for: positions 0 to 7 map to the type with the
     * same number, and any other position maps to VH_RELATED_CONTENT.
     */
    companion object {
        const val VH_HEADER = 0
        const val VH_IN_PROGRESS = 1
        const val VH_CURRICULUM = 2
        const val VH_SURVEY = 3
        const val VH_INFORMATION = 4
        const val VH_E_CERTIFICATION = 5
        const val VH_APPROVAL_RESULT = 6
        const val VH_DISCUSSION = 7
        const val VH_RELATED_CONTENT = 8
    }

    lateinit var context: Context
    lateinit var activity : Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mCourse: Course
    private var mCourseCriteria: Criteria? = null
    private var mPublicRequest: PublicRequest? = null
    private var mEcertificate: Ecertificate? = null
    /**
     * May be null; it goes to RelatedContentViewHolder unchanged.
     */
    private var mRelatedItemList: ArrayList<Any>? = null
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    /**
     * These ids stay 0 until setAdapter runs. They reach the holders either when the holders are
     * created or in onBindViewHolder.
     */
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    /**
     * Passed to MaterialViewHolder. It also gives the last row the larger bottom margin even when
     * the enroll condition alone would not.
     */
    private var isFromSchedule = false
    private var isStandAlone = false
    private lateinit var startLearningClickListener: HeaderViewHolder.ClickListener
    private lateinit var tagClickListener: TagUtils.TagContentClick
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    private lateinit var mSurveyList: SurveyList
    private lateinit var materialFileClickListener: MeterialFileClicked

    override fun getItemCount(): Int = SIZE

    /**
     * Example: position 3 gives VH_SURVEY, so a SurveyViewHolder is created there. Positions 8, 9
     * and higher all give VH_RELATED_CONTENT.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VH_HEADER
            1 -> VH_IN_PROGRESS
            2 -> VH_CURRICULUM
            3 -> VH_SURVEY
            4 -> VH_INFORMATION
            5 -> VH_E_CERTIFICATION
            6 -> VH_APPROVAL_RESULT
            7 -> VH_DISCUSSION
            else -> VH_RELATED_CONTENT
        }
    }

    /**
     * Only the survey, information and e-certificate holders get data at bind time. Every other
     * holder keeps the values it was given in onCreateViewHolder, so replacing fields through
     * setAdapter does not change holders that already exist.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SurveyViewHolder) {
            holder.setID(onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType)
        } else if (holder is InformationViewHolder) {
            // Passes 0 for the first three ids, then the same onboarding and learning-path ids as
            // the survey holder.
            holder.setID(0, 0, 0, onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType)
        } else if (holder is EcertificationViewHolder) {
            holder.setID(onboardId, onboardSectionId, learningPathId, learningPathSectionId)
        }

        // Set Margin Bottom Last Item
        if (position == SIZE - 1) {
            // Throws ClassCastException if the item view carries layout params of another type.
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams

            val enrollCondition = mCourse.enroll_condition
            // A non-null enroll_condition that isShowEnrollBottomLayout accepts, or
            // isFromSchedule, gives a bottom margin of 73; a null condition without isFromSchedule
            // gives 16. Each position has its own view type, so a holder given this margin is only
            // reused for the last row.
            if ((enrollCondition != null && EnrollUtils.isShowEnrollBottomLayout(enrollCondition)) || isFromSchedule) {
                MarginUtils.setViewMargins(context, layoutParams, 0, 0, 0, 73, holder.itemView)
            } else {
                MarginUtils.setViewMargins(context, layoutParams, 0, 0, 0, 16, holder.itemView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_HEADER -> {
                // Reads startLearningClickListener, tagClickListener and addToPlaylistListener, so
                // setClickListener must already have run when the header is first created.
                HeaderViewHolder.from(parent, mDataManager, mCourse, onboardId, learningPathId, startLearningClickListener, mCourseCriteria, isStandAlone, tagClickListener, addToPlaylistListener)
            }
            VH_IN_PROGRESS -> {
                ImproveProgressViewHolder.from(parent, mDataManager, mCourse.transaction, "course.course")
            }
            VH_CURRICULUM -> {
                MaterialViewHolder.from(parent, mDataManager, mCourse, onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType, isFromSchedule, materialFileClickListener)
            }
            VH_SURVEY -> {
                // Only the survey list and the course are passed here, with null in the other
                // slots. The ids come later, in onBindViewHolder.
                SurveyViewHolder.from(parent, mDataManager, mSurveyList, null, mCourse, null, null, null, null)
            }
            VH_INFORMATION -> {
                InformationViewHolder.from(parent, mDataManager, mCourse = mCourse)
            }
            VH_E_CERTIFICATION -> {
                // Only the course and the certificate are passed; the other slots get null.
                EcertificationViewHolder.from(parent, mDataManager, null, mCourse, null, null, mEcertificate)
            }
            VH_APPROVAL_RESULT -> {
                ApprovalResultViewHolder.from(parent, mDataManager, mPublicRequest)
            }
            VH_DISCUSSION -> {
                DiscussionViewHolder.from(parent, mDataManager, mCourse)
            }
            else -> {
                // The "related_content" entry is read from DataManager each time this holder is
                // created. It is passed together with the possibly null list and
                // multiContentListener.
                val dict = mDataManager.getDict("related_content")
                RelatedContentViewHolder.from(parent, mDataManager, dict, mRelatedItemList, multiContentListener)
            }
        }
    }

    /**
     * Stores the data that every holder is built from. It does not notify the adapter itself, so a
     * caller that runs it after views exist must refresh the list for the new values to show.
     */
    fun setAdapter(context: Context,
                   mDataManager: DataManager,
                   mCourse: Course,
                   mPublicRequest: PublicRequest?,
                   mEcertificate: Ecertificate?,
                   mSurveyList: SurveyList,
                   mRelatedItemList: ArrayList<Any>?,
                   onboardId: Int,
                   onboardSectionId: Int,
                   learningPathId: Int,
                   learningPathSectionId: Int,
                   learningPathType: Int,
                   isFromSchedule: Boolean,
                   mCourseCriteria: Criteria?,
                   isStandAlone: Boolean) {

        this.context = context
        // The context must be an Activity; any other kind throws ClassCastException here.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mCourse = mCourse
        this.mEcertificate = mEcertificate
        this.mSurveyList = mSurveyList
        this.mRelatedItemList = mRelatedItemList
        this.onboardId = onboardId
        this.onboardSectionId = onboardSectionId
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
        this.learningPathType = learningPathType
        this.mPublicRequest = mPublicRequest
        this.isFromSchedule = isFromSchedule
        this.mCourseCriteria = mCourseCriteria
        this.isStandAlone = isStandAlone
    }

    /**
     * Sets the five lateinit listeners. The header, curriculum and related-content holders read
     * them at creation, so this must run before those rows are first created.
     */
    fun setClickListener(startLearningClickListener: HeaderViewHolder.ClickListener,
                         tagClickListener: TagUtils.TagContentClick,
                         materialFileClickListener: MeterialFileClicked,
                         multiContentListener: ListenerUtils.MultiContentListener,
                         addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist) {

        this.startLearningClickListener = startLearningClickListener
        this.tagClickListener = tagClickListener
        this.materialFileClickListener = materialFileClickListener
        this.multiContentListener = multiContentListener
        this.addToPlaylistListener = addToPlaylistListener
    }
}
