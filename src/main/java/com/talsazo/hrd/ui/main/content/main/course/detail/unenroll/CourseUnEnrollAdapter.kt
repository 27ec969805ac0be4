/*
 * Drives a RecyclerView showing a course detail page as ten fixed rows: header, overview,
 * description, condition, curriculum, instructor, provider, contact, reviews and related content.
 * setAdapter and setClickListener must both run before the list lays out, because
 * onCreateViewHolder reads lateinit fields that only they fill. The header, curriculum, review and
 * related rows get their data once, when created. The overview, description, condition,
 * instructor, provider and contact rows are filled from mCourse in onBindViewHolder.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.unenroll

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.custom.dialog.custom.DialogReviewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.ui.main.content.main.course.detail.type.review.ReviewViewHolder
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.GeneralViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.InstructorViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.overview.classes_course.OverviewViewHolder
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.course.MaterialViewHolder
import com.talsazo.hrd.ui.main.content.minor.relatedcontent.RelatedContentViewHolder
import com.talsazo.hrd.ui.main.contentprovider.viewholder.ContentProviderViewHolder
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils

class CourseUnEnrollAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by setAdapter, where activity is the same object cast to Activity, so a non-Activity
     * context throws ClassCastException there.
     */
    lateinit var context : Context
    lateinit var activity: Activity
    /**
     * Every holder factory in onCreateViewHolder needs this, so creating any row before setAdapter
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager : DataManager
    private lateinit var mCourse : Course
    /**
     * These nullable inputs are passed to the header, review and related holders as given, with no
     * null check here.
     */
    private var mCourseCriteria : Criteria? = null
    private var mReviewMessageList : ArrayList<ReviewMessage>? = null
    /**
     * Listeners are lateinit and filled only by setClickListener, so creating the header,
     * curriculum, review or related row before that call throws.
     */
    private lateinit var enrollClickListener : ListenerUtils.Enroll
    private lateinit var tagClickListener: TagUtils.TagContentClick
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    private lateinit var reviewClickListener: DialogReviewCustom.ClickListener
    private lateinit var materialFileClickListener : MeterialFileClicked
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private var mReviewScore : ReviewScore? = null
    /**
     * Context ids stay 0 until setAdapter supplies them. They go to the curriculum and review
     * holders, and learningPathId also goes to the header.
     */
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    private var isFromSchedule = false
    private var isStandAlone = false
    private var mRelatedItemList: ArrayList<Any>? = null
    /**
     * Row count, fixed at 10 and reset to 10 by setAdapter, so position 9 is the last row and the
     * one that gets the bottom margin.
     */
    private var size = 10

    /**
     * View type codes whose values do not follow row order: VH_CONTACT is 9 but serves position 7,
     * so always go through getItemViewType rather than matching codes to positions.
     */
    companion object {
        const val VH_HEADER = 0
        const val VH_OVERVIEWS = 1
        const val VH_DESCRIPTION = 2
        const val VH_CONDITION = 3
        const val VH_CURRICULUM = 4
        const val VH_INSTRUCTOR = 5
        const val VH_CONTENT_PROVIDER = 6
        const val VH_COMMENT_REVIEW = 7
        const val VH_RELATED_CONTENT = 8
        const val VH_CONTACT = 9
    }

    override fun getItemCount(): Int {
        return size
    }

    /**
     * Position 7 is contact and 8 is reviews, and position 9 or any larger position falls through
     * to related content.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position){
            0 -> VH_HEADER
            1 -> VH_OVERVIEWS
            2 -> VH_DESCRIPTION
            3 -> VH_CONDITION
            4 -> VH_CURRICULUM
            5 -> VH_INSTRUCTOR
            6 -> VH_CONTENT_PROVIDER
            7 -> VH_CONTACT
            8 -> VH_COMMENT_REVIEW
            else -> VH_RELATED_CONTENT
        }
    }

    /**
     * Only holders that take data at bind time are handled here. The header, curriculum, review
     * and related holders got theirs in onCreateViewHolder, so for them only the margin step runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is OverviewViewHolder){
            holder.bindCourse(mCourse)
        } else if(holder is GeneralViewHolder){
            // GeneralViewHolder serves three rows, so the position picks the field: 2 gives desc,
            // 3 gives condition, and the only other such row, 7, gives contact.
            when(position){
                2 -> holder.bind(mCourse.desc)
                3 -> holder.bind(mCourse.condition)
                else -> holder.bind(mCourse.contact)
            }
        } else if(holder is InstructorViewHolder){
            holder.bind(mCourse.instructor_list)
        } else if(holder is ContentProviderViewHolder){
            holder.bind(mCourse.provider)
        }

        // Last item gets a larger bottom margin when the enroll bar covers the list
        if(position == size - 1){
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            val enrollCondition = mCourse.enroll_condition
            // By precedence this reads (condition present && bottom layout shown) ||
            // isFromSchedule, so a schedule view gets the 73 margin even when enroll_condition is
            // null.
            if(enrollCondition != null
                && EnrollUtils.isShowEnrollBottomLayout(enrollCondition)
                || isFromSchedule){
                MarginUtils.setViewMargins(context, params, 0, 0, 0, 73, holder.itemView)
            } else {
                MarginUtils.setViewMargins(context, params, 0, 0, 0, 16, holder.itemView)
            }
        }
    }

    /**
     * Each type gets a fresh holder built from the adapter's current fields. The header,
     * curriculum, review and related holders receive course data only here, so a later setAdapter
     * does not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            VH_HEADER -> {
                HeaderViewHolder.from(
                    parent, mDataManager,
                    mCourse,
                    learningPathId,
                    enrollClickListener,
                    mCourseCriteria,
                    isStandAlone,
                    tagClickListener,
                    addToPlaylistListener
                )
            }

            VH_OVERVIEWS -> {
                OverviewViewHolder.from(
                    parent, mDataManager)
            }

            // The three GeneralViewHolder rows differ only by this key string; onBindViewHolder
            // chooses the matching course field later.
            VH_DESCRIPTION -> {
                GeneralViewHolder.from(
                    parent, mDataManager,
                    "DESCRIPTION"
                )
            }

            VH_CONDITION -> {
                GeneralViewHolder.from(
                    parent, mDataManager,
                    "CONDITION"
                )
            }

            VH_CONTACT -> {
                GeneralViewHolder.from(
                    parent, mDataManager,
                    "CONTACT"
                )
            }

            VH_CURRICULUM -> {
                MaterialViewHolder.from(
                    parent, mDataManager,
                    mCourse, onboardId,
                    onboardSectionId,
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    isFromSchedule,
                    materialFileClickListener
                )
            }

            VH_INSTRUCTOR -> {
                InstructorViewHolder.from(parent, mDataManager)
            }

            VH_CONTENT_PROVIDER -> {
                ContentProviderViewHolder.from(parent, mDataManager)
            }

            VH_COMMENT_REVIEW -> {
                ReviewViewHolder.from(
                    parent,
                    mDataManager,
                    mCourse,
                    mReviewScore,
                    mReviewMessageList,
                    onboardId,
                    onboardSectionId,
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    reviewClickListener
                )
            }

            else -> {
                // Looks up the "related_content" entry through mDataManager and passes it, with
                // the related items and listener, to the holder.
                val dict = mDataManager.getDict("related_content")
                RelatedContentViewHolder.from(parent, mDataManager, dict,
                    mRelatedItemList, multiContentListener)
            }
        }
    }

    /**
     * Stores all page data and resets size, but calls no notify method, so a caller replacing data
     * on an attached list must notify it. The score, review list, related list and criteria may
     * each be null.
     */
    fun setAdapter(
                    context : Context,
                    mDataManager : DataManager,
                    mCourse : Course,
                    mReviewScore : ReviewScore?,
                    mReviewMessageList : ArrayList<ReviewMessage>?,
                    mRelatedItemList: ArrayList<Any>?,
                    onboardId : Int,
                    onboardSectionId : Int,
                    learningPathId : Int,
                    learningPathSectionId : Int,
                    learningPathType : Int,
                    isFromSchedule : Boolean,
                    mCourseCriteria : Criteria?,
                    isStandAlone : Boolean){
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mCourse = mCourse
        this.mReviewScore = mReviewScore
        this.mReviewMessageList = mReviewMessageList
        this.mRelatedItemList = mRelatedItemList
        this.onboardId = onboardId
        this.onboardSectionId = onboardSectionId
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
        this.learningPathType = learningPathType
        this.isFromSchedule = isFromSchedule
        this.mCourseCriteria = mCourseCriteria
        this.isStandAlone = isStandAlone
        size = 10
    }

    /**
     * Must run before the first row is created, because onCreateViewHolder passes these listeners
     * to the header, curriculum, review and related holders.
     */
    fun setClickListener(enrollClickListener : ListenerUtils.Enroll,
                          reviewClickListener: DialogReviewCustom.ClickListener,
                          materialFileClickListener : MeterialFileClicked,
                          tagClickListener: TagUtils.TagContentClick,
                          multiContentListener: ListenerUtils.MultiContentListener,
                          addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    ){
        this.enrollClickListener = enrollClickListener
        this.tagClickListener = tagClickListener
        this.reviewClickListener = reviewClickListener
        this.materialFileClickListener = materialFileClickListener
        this.multiContentListener = multiContentListener
        this.addToPlaylistListener = addToPlaylistListener
    }
}
