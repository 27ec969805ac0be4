/*
 * Builds one RecyclerView row that shows an "information" title, a description and a tinted info
 * icon; tapping the row opens a detail screen for whichever data object the row was given. The
 * companion factory inflates the layout and passes in the objects, and the init block fills the
 * views and attaches the click handler during construction. The ID fields hold zero until setID is
 * called, and the click handler reads them only at tap time. Each non-null data object starts its
 * own screen, so a row given several objects launches several screens on one tap.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.information

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.databinding.VhEnrollFooterBinding
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.minor.information.InformationActivity

import org.koin.core.component.KoinComponent

/**
 * At least one of the nullable data objects should be set, or a tap on the row does nothing.
 */
class InformationViewHolder(
    val context: Context,
    val binding: VhEnrollFooterBinding,
    val mDataManager: DataManager,
    val isFromSchedule: Boolean = false,
    val mClasses: Classes? = null,
    val mCourse: Course? = null,
    val mOnboard: Onboard? = null,
    val mLearningPath: LearningPath? = null,
    val mPublicRequest: PublicRequest? = null,
    val mActivity: Activity? = null,
    val mInformation: Information? = null) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * These stay 0 unless setID runs, and the launched screen then receives 0 for each of them.
     */
    private var courseId = 0
    private var courseSectionId = 0
    private var slotId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0

    /**
     * The context must be an Activity, because this cast runs when the holder is constructed and
     * fails for any other context.
     */
    val activity = context as android.app.Activity

    /**
     * Both calls read only constructor values, so they can run before setID; the listener picks up
     * the IDs later.
     */
    init {
        setView()
        setListener()
    }

    /**
     * Only stores the values. The click lambda reads these fields at tap time, so calling this
     * after construction still changes what a later tap sends.
     */
    fun setID(
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        onboardId: Int,
        onboardSectionId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int) {
        this.courseId = courseId
        this.courseSectionId = courseSectionId
        this.slotId = slotId
        this.onboardId = onboardId
        this.onboardSectionId = onboardSectionId
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
        this.learningPathType = learningPathType
    }

    /**
     * Each nullable source is checked on its own with no else, so every non-null one triggers a
     * launch on the same click.
     */
    fun setListener() {
        itemView.setOnClickListener {
            // Class rows forward only the schedule flag and the learning path IDs.
            mClasses?.let { classes ->
                InformationActivity.startActivity(activity, classes, isFromSchedule = isFromSchedule,
                    learningPathId = learningPathId, learningPathSectionId = learningPathSectionId)
            }

            // Course rows forward the onboard and learning path context, but not the course,
            // section or slot IDs.
            mCourse?.let { course ->
                InformationActivity.startActivity(
                    activity = activity,
                    mCourse = course,
                    onboardId = onboardId,
                    onboardSectionId = onboardSectionId,
                    learningPathId = learningPathId,
                    learningPathSectionId = learningPathSectionId,
                    learningPathType = learningPathType
                )
            }

            // Onboard rows pass only the object itself, without any stored IDs.
            mOnboard?.let { onboard ->
                InformationActivity.startActivity(activity, onboard)
            }

            // The type comes from the learning path object itself, not from the learningPathType
            // field.
            mLearningPath?.let { learningPath ->
                InformationActivity.startActivity(activity, learningPath, learningPath.type_learning_path)
            }

            // A public request opens the approval result screen by its id instead of
            // InformationActivity.
            mPublicRequest?.let { publicRequest ->
                ApprovalResultActivity.startActivity(activity = activity, publicRequestId = publicRequest.id, type = 1)
            }

            // Activity rows are the only branch that forwards all eight stored IDs together with
            // mInformation.
            mActivity?.let { learningActivity ->
                InformationActivity.startActivity(activity = activity,
                    mActivity = learningActivity,
                    mInformation = mInformation!!,
                    courseId = courseId,
                    courseSectionId = courseSectionId,
                    slotId = slotId,
                    onboardId = onboardId,
                    onboardSectionId = onboardSectionId,
                    learningPathId = learningPathId,
                    learningPathSectionId = learningPathSectionId,
                    learningPathType = learningPathType
                )
            }
        }
    }

    /**
     * Text comes from the data manager's dictionary by key. For example, with mPublicRequest set,
     * the description uses "request_form_detail"; otherwise it uses
     * "overview_description_and_other".
     */
    fun setView() {
        binding.tvName.text = mDataManager.getDict("information")
        if (mPublicRequest != null) {
            binding.tvDesc.text = mDataManager.getDict("request_form_detail")
        } else {
            binding.tvDesc.text = mDataManager.getDict("overview_description_and_other")
        }
        binding.imgFooter.setImageResource(R.drawable.ic_info)
        // primaryColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or the
        // call throws.
        binding.imgFooter.setColorFilter(Color.parseColor(mDataManager.primaryColor))
    }

    companion object {
        /**
         * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
         * parent.context becomes the holder's context, so it must be an Activity.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            isFromSchedule: Boolean = false,
            mClasses: Classes? = null,
            mCourse: Course? = null,
            mOnboard: Onboard? = null,
            mLearningPath: LearningPath? = null,
            mPublicRequest: PublicRequest? = null,
            mActivity: Activity? = null,
            mInformation: Information? = null): InformationViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = VhEnrollFooterBinding.inflate(inflater, parent, false)
            return InformationViewHolder(
                context = parent.context,
                binding = binding,
                mDataManager = mDataManager,
                isFromSchedule = isFromSchedule,
                mClasses = mClasses,
                mCourse = mCourse,
                mOnboard = mOnboard,
                mLearningPath = mLearningPath,
                mActivity = mActivity,
                mPublicRequest = mPublicRequest,
                mInformation = mInformation)
        }
    }

}
