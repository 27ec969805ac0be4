/*
 * A RecyclerView footer row that summarises the surveys for one of several sources (class, course,
 * onboard, learning path or public request) and opens the survey screen when tapped. The
 * constructor runs checkViewVisible, setView and setListener in that order, so sizing, text and
 * the click handler all come from the constructor arguments. The ids stored by setID are read only
 * inside the click handler, so setID can be called after construction but must be called before
 * the tap. Every non-null source is handled in turn: later blocks overwrite the text, and each
 * matching listener block starts its own activity.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.viewholder

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.databinding.VhEnrollFooterBinding
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyActivity

import org.koin.core.component.KoinComponent

class SurveyViewHolder(
    private val binding: VhEnrollFooterBinding,
    val mDataManager: DataManager,
    val mSurveyList: SurveyList?,
    val mClasses: Classes?,
    val mCourse: Course?,
    val mOnboard: Onboard?,
    val mLearningPath: LearningPath?,
    val mPublicRequest: PublicRequest?,
    val mLearningResult: LearningResult?,
    val isFromSchedule: Boolean = false
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * The cast throws ClassCastException during construction if the row is inflated with a
     * non-Activity context.
     */
    val activity = itemView.context as Activity
    /**
     * These ids stay 0 until setID runs, and setListener reads 0 as "not set" when it routes a
     * course.
     */
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0

    init {
        checkViewVisible()
        setView()
        setListener()
    }

    // Collapses the row when the source reports no surveys.
    fun checkViewVisible() {
        // Classes check count_additional while the other sources check count_survey; the height is
        // set in place on the existing layout params.
        mClasses?.run {
            if (count_additional == 0) itemView.rootView.layoutParams.height = 0
        }
        mCourse?.run {
            if (count_survey == 0) itemView.rootView.layoutParams.height = 0
        }
        mOnboard?.run {
            if (count_survey == 0) itemView.rootView.layoutParams.height = 0
        }
        mLearningPath?.run {
            if (count_survey == 0) itemView.rootView.layoutParams.height = 0
        }
        // A public request collapses only according to mLearningResult, so when mLearningResult is
        // null the row keeps its height.
        mPublicRequest?.run {
            mLearningResult?.run {
                if (count_survey == 0) itemView.rootView.layoutParams.height = 0
            }
        }
    }

    fun setView() {
        binding.apply {
            tvName.text = mDataManager.getDict("additional")
        }

        mClasses?.run {
            binding.apply {
                // A count from the survey list takes precedence over the source's own count: a
                // list count of 3 with a class count of 5 shows 3.
                tvDesc.text = MessageFormatHelper.messageChoice(
                    mDataManager.getDict("surveys"),
                    mSurveyList?.count_survey ?: mClasses.count_survey
                )
                // The badge falls back to 0, which hides it, when transaction or progress is
                // missing.
                setBadge(mClasses.transaction?.progress?.count_unsubmit_survey_required ?: 0)
            }
        }

        mCourse?.run {
            binding.apply {
                // Courses use the size of survey_list rather than its count_survey field, and fall
                // back to the course count when the list or its survey_list is null.
                tvDesc.text = MessageFormatHelper.messageChoice(
                    mDataManager.getDict("surveys"), mSurveyList?.survey_list?.size
                        ?: mCourse.count_survey
                )
            }
        }

        mOnboard?.run {
            binding.apply {
                tvDesc.text = MessageFormatHelper.messageChoice(
                    mDataManager.getDict("surveys"),
                    mSurveyList?.count_survey ?: mOnboard.count_survey
                )
            }
        }

        mLearningPath?.run {
            binding.apply {
                tvDesc.text = MessageFormatHelper.messageChoice(
                    mDataManager.getDict("surveys"),
                    mSurveyList?.count_survey ?: mLearningPath.count_survey
                )
            }
        }

        mPublicRequest?.run {
            binding.apply {
                // Public requests replace the "additional" title with the "survey" dictionary
                // entry.
                tvName.text = mDataManager.getDict("survey")
                tvDesc.text = MessageFormatHelper.messageChoice(
                    mDataManager.getDict("surveys"),
                    mLearningResult?.count_survey
                )
                // A public request requires a non-null mLearningResult, or `!!` throws
                // NullPointerException. A null count still falls back to 0.
                setBadge(mLearningResult!!.count_unsubmit_survey_required ?: 0)
            }
        }

        binding.apply {
            imgFooter.setImageResource(R.drawable.ic_pen)
            // Color.parseColor throws IllegalArgumentException if primaryColor is not a parsable
            // colour string.
            imgFooter.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        }
    }

    /**
     * Only stores the ids; the displayed text and visibility are not refreshed.
     */
    fun setID(
        onboardId: Int,
        onboardSectionId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int
    ) {
        this.onboardId = onboardId
        this.onboardSectionId = onboardSectionId
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
        this.learningPathType = learningPathType
    }

    fun setBadge(number: Int) {
        binding.apply {
            // Zero or negative counts hide the badge, so callers can pass 0 to clear it.
            if (number > 0) {
                layoutBadge.visibility = View.VISIBLE
                tvBadge.text = number.toString()
            } else {
                layoutBadge.visibility = View.GONE
            }
        }
    }

    fun setListener() {
        itemView.setOnClickListener {
            mClasses?.run {
                SurveyActivity.startActivity(
                    activity,
                    mClasses,
                    learningPathId,
                    learningPathSectionId,
                    isFromSchedule
                )
            }

            mCourse?.run {
                // An onboard id takes precedence over a learning path id: with onboardId 4 and
                // learningPathId 9, the onboard route is used. The other context's ids are passed
                // as 0, and the final string names the route.
                if (onboardId != 0) {
                    SurveyActivity.startActivity(
                        activity,
                        mCourse,
                        onboardId,
                        onboardSectionId,
                        0,
                        0,
                        0,
                        "onboard.onboard"
                    )

                } else if (learningPathId != 0) {
                    SurveyActivity.startActivity(
                        activity,
                        mCourse,
                        0,
                        0,
                        learningPathId,
                        learningPathSectionId,
                        learningPathType,
                        "learning_path.learningpath"
                    )

                } else {
                    // If neither id was set, the course opens on its own with every id set to 0.
                    SurveyActivity.startActivity(
                        activity,
                        mCourse,
                        0,
                        0,
                        0,
                        0,
                        0,
                        "course.course"
                    )
                }
            }

            mOnboard?.run {
                SurveyActivity.startActivity(activity, mOnboard)
            }

            mLearningPath?.run {
                SurveyActivity.startActivity(activity, mLearningPath)
            }

            mPublicRequest?.run {
                SurveyActivity.startActivity(activity, mPublicRequest)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mSurveyList: SurveyList?,
            mClasses: Classes?,
            mCourse: Course?,
            mOnboard: Onboard?,
            mLearningPath: LearningPath?,
            mPublicRequest: PublicRequest?,
            mLearningResult: LearningResult?,
            isFromSchedule: Boolean = false
        ): SurveyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhEnrollFooterBinding.inflate(layoutInflater, parent, false)
            // The binding is inflated with attachToRoot false because RecyclerView attaches the
            // row itself, and the parent is still used to resolve layout params.
            return SurveyViewHolder(
                binding,
                mDataManager,
                mSurveyList,
                mClasses,
                mCourse,
                mOnboard,
                mLearningPath,
                mPublicRequest,
                mLearningResult,
                isFromSchedule
            )
        }
    }
}
