/*
 * Shows a content detail screen as a fixed-length list of sections for one of five kinds of
 * content: class, course, onboard item, learning path or activity. One of the setAdapter* methods
 * must run before the list is shown. Each stores its model in a nullable field and sets SIZE, the
 * number of rows. getItemViewType picks each row's section type from whichever model field is
 * non-null. onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from that
 * same model. The last row also gets a bottom margin the height of the action bar.
 */
package com.talsazo.hrd.ui.main.content.minor.information

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.custom.dialog.custom.DialogReviewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.LocationViewHolder
import com.talsazo.hrd.ui.main.content.main.course.detail.type.review.ReviewViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.GeneralViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.attach.DescriptionAttachViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.InstructorViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.overview.classes_course.OverviewViewHolder
import com.talsazo.hrd.ui.main.contentprovider.viewholder.ContentProviderViewHolder
import com.talsazo.hrd.util.MarginUtils

import java.util.ArrayList

/**
 * Each model is checked separately in the methods below, so only the non-null model affects a row.
 */
class InformationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every setAdapter* method sets this and activity, so either one may be read once any setter
     * has run.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    /**
     * Only setAdapterActivity assigns this; it is read only when binding the attachment
     * description row, which exists only in activity mode.
     */
    private lateinit var lifecycle: Lifecycle

    /**
     * Row count returned by getItemCount; it stays 0 until a setter runs, so the list is empty
     * until then.
     */
    private var SIZE = 0

    /**
     * Activity mode: 4 rows, which are overview, attachment description, condition and contact,
     * with the text rows drawn from mInformation.
     */
    fun setAdapterActivity(
        context: Context,
        mDataManager: DataManager,
        mActivity: com.talsazo.hrd.data.model.response.success.activity.Activity,
        mInformation: Information,
        lifecycle: Lifecycle
    ) {
        this.context = context
        // The passed context must really be an Activity, or this cast throws ClassCastException;
        // the same holds in every setter.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mActivity = mActivity
        this.mInformation = mInformation
        this.lifecycle = lifecycle

        SIZE = 4
    }

    /**
     * Learning-path mode: 5 rows, which are overview, description, condition, content provider and
     * contact.
     */
    fun setAdapterLearningPath(
        context: Context,
        mDataManager: DataManager,
        mLearningPath: LearningPath,
        learningPathType: Int
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningPath = mLearningPath
        this.learningPathType = learningPathType

        SIZE = 5
    }

    /**
     * These ids are not used for display here; they are passed unchanged into the review and
     * location holders when those are created.
     */
    private var onboardId: Int = 0
    private var onboardSectionId: Int = 0
    private var learningPathId: Int = 0
    private var learningPathSectionId: Int = 0
    private var learningPathType: Int = 0
    /**
     * Set only in classes mode and passed to LocationViewHolder.
     */
    private var isFromSchedule = false

    /**
     * Course mode: 7 rows, which are overview, description, condition, instructors, content
     * provider, review and contact. The review data may be null.
     */
    fun setAdapterCourse(
        context: Context,
        mDataManager: DataManager,
        mCourse: Course,
        mReviewScore: ReviewScore?,
        mReviewMessageList: ArrayList<ReviewMessage>?,
        onboardId: Int,
        onboardSectionId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mCourse = mCourse
        this.mReviewScore = mReviewScore
        this.mReviewMessageList = mReviewMessageList
        this.onboardId = onboardId
        this.onboardSectionId = onboardSectionId
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
        this.learningPathType = learningPathType

        SIZE = 7
    }

    /**
     * Classes mode: 7 rows, like course mode but with a location row at position 3 and no review
     * row.
     */
    fun setAdapterClasses(
        context: Context,
        mDataManager: DataManager,
        mClasses: Classes,
        isFromSchedule: Boolean,
        learningPathId: Int,
        learningPathSectionId: Int
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mClasses = mClasses
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
        this.isFromSchedule = isFromSchedule

        SIZE = 7
    }

    /**
     * Onboard mode: 4 rows, which are overview, description, condition and contact.
     */
    fun setAdapterOnboard(context: Context, mDataManager: DataManager, mOnboard: Onboard) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mOnboard = mOnboard

        SIZE = 4
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * Position 0 keeps the VH_OVERVIEW default in every mode. The checks run in the order classes,
     * course, onboard, learning path, activity, and a later non-null model overwrites the result
     * of an earlier one. Example: in learning-path mode position 3 gives VH_CONTENT_PROVIDER,
     * while in course mode it gives VH_INSTRUCTORS.
     */
    override fun getItemViewType(position: Int): Int {
        var vh: Int = VH_OVERVIEW
        when (mClasses) {
            null -> {}
            else -> when (position) {
                1 -> vh = VH_DESCRIPTION
                2 -> vh = VH_CONDITION
                3 -> vh = VH_LOCATION
                4 -> vh = VH_INSTRUCTORS
                5 -> vh = VH_CONTENT_PROVIDER
                6 -> vh = VH_CONTACT
            }
        }

        when (mCourse) {
            null -> {}
            else -> when (position) {
                1 -> vh = VH_DESCRIPTION
                2 -> vh = VH_CONDITION
                3 -> vh = VH_INSTRUCTORS
                4 -> vh = VH_CONTENT_PROVIDER
                5 -> vh = VH_COMMENT_REVIEW
                6 -> vh = VH_CONTACT
            }
        }

        when (mOnboard) {
            null -> {}
            else -> when (position) {
                1 -> vh = VH_DESCRIPTION
                2 -> vh = VH_CONDITION
                3 -> vh = VH_CONTACT
            }
        }

        when (mLearningPath) {
            null -> {}
            else -> when (position) {
                1 -> vh = VH_DESCRIPTION
                2 -> vh = VH_CONDITION
                3 -> vh = VH_CONTENT_PROVIDER
                4 -> vh = VH_CONTACT
            }
        }

        when (mActivity) {
            null -> {}
            else -> when (position) {
                // Activity mode puts the attachment-capable description at position 1 instead of
                // the plain description that the other modes use.
                1 -> vh = VH_DESCRIPTION_ATTACH
                2 -> vh = VH_CONDITION
                3 -> vh = VH_CONTACT
            }
        }

        return vh
    }

    /**
     * The holder's class selects the branch, and then the non-null model supplies the data. Inside
     * GeneralViewHolder the position decides which text to show.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OverviewViewHolder -> {
                when (mClasses) {
                    null -> {}
                    else -> holder.bindClasses(mClasses!!)
                }
                when (mCourse) {
                    null -> {}
                    else -> holder.bindCourse(mCourse!!)
                }
                when (mOnboard) {
                    null -> {}
                    else -> holder.bindOnboard(mOnboard!!)
                }
                when (mLearningPath) {
                    null -> {}
                    else -> holder.bindLearningPath(mLearningPath!!)
                }
                when (mActivity) {
                    null -> {}
                    else -> holder.bindActivity(mActivity!!)
                }
            }
            is GeneralViewHolder -> {
                // Any position other than 1 or 2 falls to contact. Example: course position 6 is
                // VH_CONTACT, so the else branch binds mCourse.contact.
                when (mClasses) {
                    null -> {}
                    else -> when (position) {
                        1 -> holder.bind(mClasses!!.desc)
                        2 -> holder.bind(mClasses!!.condition)
                        else -> holder.bind(mClasses!!.contact)
                    }
                }
                when (mCourse) {
                    null -> {}
                    else -> when (position) {
                        1 -> holder.bind(mCourse!!.desc)
                        2 -> holder.bind(mCourse!!.condition)
                        else -> holder.bind(mCourse!!.contact)
                    }
                }
                when (mOnboard) {
                    null -> {}
                    else -> when (position) {
                        1 -> holder.bind(mOnboard!!.desc)
                        2 -> holder.bind(mOnboard!!.condition)
                        else -> holder.bind(mOnboard!!.contact)
                    }
                }
                when (mLearningPath) {
                    null -> {}
                    else -> when (position) {
                        1 -> holder.bind(mLearningPath!!.desc)
                        2 -> holder.bind(mLearningPath!!.condition)
                        else -> holder.bind(mLearningPath!!.contact)
                    }
                }
                // An activity has no plain description row, because position 1 is the attachment
                // holder. So only positions 2 (condition) and 3 (contact) reach here, and both
                // read from mInformation rather than from mActivity.
                when (mActivity) {
                    null -> {}
                    else -> when (position) {
                        2 -> holder.bind(mInformation.condition)
                        else -> holder.bind(mInformation.contact)
                    }
                }
            }
            is InstructorViewHolder -> {
                when (mClasses) {
                    null -> {}
                    else -> holder.bind(mClasses!!.instructor_list)
                }
                when (mCourse) {
                    null -> {}
                    else -> holder.bind(mCourse!!.instructor_list)
                }
            }
            is ContentProviderViewHolder -> {
                when (mClasses) {
                    null -> {}
                    else -> holder.bind(mClasses!!.provider)
                }
                when (mCourse) {
                    null -> {}
                    else -> holder.bind(mCourse!!.provider)
                }
                when (mLearningPath) {
                    null -> {}
                    else -> {
                        // The learning path is handed over before bind, so the holder has it while
                        // binding the provider.
                        holder.setLearningPath(mLearningPath!!)
                        holder.bind(mLearningPath!!.provider)
                    }
                }
            }
            is DescriptionAttachViewHolder -> {
                when (mActivity) {
                    null -> {}
                    else -> holder.bind(mInformation, lifecycle)
                }
            }
        }

        // Only the final row gets the extra bottom space, so the last section is not hidden behind
        // a bar of action-bar height. Example: in course mode SIZE is 7, so position 6 (contact)
        // gets the margin.
        if (position == SIZE - 1) {
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams

            val actionBarSize = MarginUtils.getActionBarSize(context)

            MarginUtils.setViewMargins(context, params, 0, 0, 0, actionBarSize, holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The three text sections share GeneralViewHolder and differ only by the label passed in.
        // Type 7 (VH_COMMENT_REVIEW) has no branch of its own and is built by else. That path
        // needs mCourse to be non-null and setDialogReviewClickListener to have been called first,
        // or reading the lateinit listener throws.
        val vh = when (viewType) {
            VH_OVERVIEW -> OverviewViewHolder.from(parent, mDataManager)
            VH_DESCRIPTION -> GeneralViewHolder.from(parent, mDataManager, "DESCRIPTION")
            VH_CONDITION -> GeneralViewHolder.from(parent, mDataManager, "CONDITION")
            // VH_LOCATION is returned only when mClasses is non-null, which makes the !! here
            // hold.
            VH_LOCATION -> LocationViewHolder.from(parent, mDataManager, mClasses!!, isFromSchedule, learningPathId, learningPathSectionId)
            VH_CONTACT -> GeneralViewHolder.from(parent, mDataManager, "CONTACT")
            VH_INSTRUCTORS -> InstructorViewHolder.from(parent, mDataManager)
            VH_CONTENT_PROVIDER -> ContentProviderViewHolder.from(parent, mDataManager)
            VH_DESCRIPTION_ATTACH -> DescriptionAttachViewHolder.from(parent, mDataManager)
            else -> ReviewViewHolder.from(parent, mDataManager, mCourse!!, mReviewScore, mReviewMessageList, onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType, reviewClickListener)
        }

        return vh
    }

    /**
     * Lateinit: it must be set through setDialogReviewClickListener before a review row is
     * created.
     */
    private lateinit var reviewClickListener: DialogReviewCustom.ClickListener
    private var mClasses: Classes? = null
    private var mCourse: Course? = null
    private var mReviewScore: ReviewScore? = null
    private var mReviewMessageList: ArrayList<ReviewMessage>? = null
    private var mOnboard: Onboard? = null
    private var mLearningPath: LearningPath? = null
    /**
     * Lateinit and assigned only by setAdapterActivity, so it may be read only in activity mode.
     */
    private lateinit var mInformation: Information
    private var mActivity: com.talsazo.hrd.data.model.response.success.activity.Activity? = null

    fun setDialogReviewClickListener(reviewClickListener: DialogReviewCustom.ClickListener) {
        this.reviewClickListener = reviewClickListener;
    }

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; each value is
     * distinct.
     */
    companion object {
        const val VH_OVERVIEW = 0
        const val VH_DESCRIPTION = 1
        const val VH_CONDITION = 2
        const val VH_LOCATION = 3
        const val VH_CONTACT = 4
        const val VH_INSTRUCTORS = 5
        const val VH_CONTENT_PROVIDER = 6
        const val VH_COMMENT_REVIEW = 7
        const val VH_DESCRIPTION_ATTACH = 8
    }
}
