/*
 * Builds the e-certificate footer row shown under a class, course, onboard or learning path. It
 * collapses the row when that item has certificates switched off, describes the download window,
 * and opens EcertificateActivity on tap. The init block runs checkViewVisible, setView and
 * setListener once, at construction. The ids from setID are read only inside the click handler, so
 * calling setID after construction still changes what a later tap passes on. Each of the four
 * content models is handled independently, so every non-null one takes part.
 */
package com.talsazo.hrd.ui.main.content.minor.ecertificatiom

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.databinding.VhEnrollFooterBinding
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateActivity
import com.talsazo.hrd.util.DateTimeUtils

import org.koin.core.component.KoinComponent

class EcertificationViewHolder(
    private val binding: VhEnrollFooterBinding,
    val mDataManager: DataManager,
    val mClasses: Classes?,
    val mCourse: Course?,
    val mOnboard: Onboard?,
    val mLearningPath: LearningPath?,
    val mEcertificate: Ecertificate?,
    val isFromSchedule: Boolean = false
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    val activity = itemView.context as Activity
    /**
     * These four ids stay 0 until setID is called; the course branch treats 0 for both onboardId
     * and learningPathId as a plain course launch.
     */
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0

    init {
        // hide view
        checkViewVisible()

        // bind data
        setView()
        setListener()
    }

    /**
     * Hiding sets the root's height to 0 rather than changing visibility, and nothing here sets it
     * back. A null is_certificate never hides the row, because each check needs an explicit false.
     */
    fun checkViewVisible() {
        mClasses?.apply {
            if (is_certificate != null && !is_certificate!!) {
                itemView.rootView.layoutParams.height = 0
            }
        }

        // A TalsazoX course also hides the footer when the TalsazoX certificate feature is turned
        // off in DataManager.
        mCourse?.apply {
            // The whole condition sits behind the non-null check, so a course with a null
            // is_certificate stays visible even when the certificate feature is disabled.
            if (
                is_certificate != null
                && (!is_certificate!!
                        || (is_coniclex && !mDataManager.talsazoXCertificateIsEnabled))
            ) {
                itemView.rootView.layoutParams.height = 0
            }
        }

        mOnboard?.apply {
            if (is_certificate != null && !is_certificate!!) {
                itemView.rootView.layoutParams.height = 0
            }
        }

        mLearningPath?.apply {
            if (is_certificate != null && !is_certificate!!) {
                itemView.rootView.layoutParams.height = 0
            }
        }

    }

    fun setID(
        onboardId: Int,
        onboardSectionId: Int,
        learningPathId: Int,
        learningPathSectionId: Int
    ) {
        this.onboardId = onboardId
        this.onboardSectionId = onboardSectionId
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
    }

    fun setListener() {
        // The null checks are separate, not an else chain, so if several models are non-null, one
        // tap starts one activity per model, in the order classes, course, onboard, learning path.
        itemView.setOnClickListener {
            mClasses?.apply {
                EcertificateActivity.startActivity(
                    activity,
                    mClasses,
                    isFromSchedule,
                    learningPathId = learningPathId,
                    learningPathSectionId = learningPathSectionId
                )
            }

            mCourse?.apply {

                // normal
                if (onboardId == 0 && learningPathId == 0) {
                    EcertificateActivity.startActivity(
                        activity,
                        mCourse
                    )
                } else {
                    EcertificateActivity.startActivity(
                        activity,
                        mCourse,
                        onboardId = onboardId,
                        onboardSectionId = onboardSectionId,
                        learningPathId = learningPathId,
                        learningPathSectionId = learningPathSectionId
                    )

                }

            }

            mOnboard?.apply {
                EcertificateActivity.startActivity(
                    activity, mOnboard
                )
            }

            mLearningPath?.apply {
                EcertificateActivity.startActivity(
                    activity, mLearningPath
                )
            }

        }
    }

    fun setView() {
        binding.apply {

            // set name
            tvName.text = mDataManager.getDict("e_certification")

            mEcertificate?.apply {

                // set time
                val dateStart =
                    DateTimeUtils.isoDateTimeFormat(mEcertificate.content_period_download.datetime_start)
                val dateEnd =
                    DateTimeUtils.isoDateTimeFormat(mEcertificate.content_period_download.datetime_end)

                // set desc
                tvDesc.text = String.format(
                    "%s : %s",
                    mDataManager.getDict("open_download"),
                    mDataManager.getDict("no_expiry")
                )

                when (content_period_download.type_expire) {
                    // no expiry
                    0 -> {
                        tvDesc.text = String.format(
                            "%s : %s", mDataManager.getDict("open_download"),
                            mDataManager.getDict("no_expiry")
                        )
                    }
                    // set Date
                    1 -> {
                        tvDesc.text = String.format(
                            "%s %s %s %s",
                            mDataManager.getDict("open_download"),
                            DateTimeUtils.convertDateFormatToDate(dateStart),
                            mDataManager.getDict("until"),
                            DateTimeUtils.convertDateFormatToDate(dateEnd)
                        )
                    }
                    // days after approval
                    2 -> {
                        // not approve
                        if (!mEcertificate.is_approve) {
                            tvDesc.text = String.format(
                                "%s : %s",
                                mDataManager.getDict("open_download"),
                                MessageFormatHelper.messageChoice(
                                    mDataManager.getDict("days_after_approval"),
                                    mEcertificate.download_duration
                                )
                            )
                        } else {
                            tvDesc.text = String.format(
                                "%s %s %s %s",
                                mDataManager.getDict("open_download"),
                                DateTimeUtils.convertDateFormatToDate(dateStart),
                                mDataManager.getDict("until"),
                                DateTimeUtils.convertDateFormatToDate(dateEnd)
                            )
                        }
                    }

                }
            }
            // set image
            imgFooter.setImageResource(R.drawable.ic_ecertification)
            // Color.parseColor throws IllegalArgumentException if primaryColor is not a colour
            // string it can parse, such as "#RRGGBB".
            imgFooter.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        }
    }


    companion object {
        /**
         * Inflates against the parent without attaching, as RecyclerView requires. Because init
         * then runs immediately, all the visibility and text work happens here, on every call.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mClasses: Classes?,
            mCourse: Course?,
            mOnboard: Onboard?,
            mLearningPath: LearningPath?,
            mEcertificate: Ecertificate?,
            isFromSchedule: Boolean = false
        ) = EcertificationViewHolder(
            VhEnrollFooterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            mDataManager,
            mClasses,
            mCourse,
            mOnboard,
            mLearningPath,
            mEcertificate,
            isFromSchedule
        )
    }

}
