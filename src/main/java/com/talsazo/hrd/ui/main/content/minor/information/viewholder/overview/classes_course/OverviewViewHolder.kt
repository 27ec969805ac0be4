/*
 * Fills the overview row of an information page for classes, courses, onboarding, learning paths
 * and activities. Each bind method pulls the same four values from its model and passes them to
 * bindOverview. The views row always shows and counts null as zero, while the certificate, total
 * and survey rows show only when their value calls for it. Icon and text colors come from
 * DataManager color strings parsed with Color.parseColor, which throws on a string it cannot read.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.overview.classes_course

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.databinding.VhInformationOverviewBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils

/**
 * Overview row of a content's information page: views, e-certificate, total duration and surveys,
 * filled by the bind call that matches the content type.
 */
class OverviewViewHolder(
    private val binding: VhInformationOverviewBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Classes, courses, onboarding and learning paths all expose the same four fields.
     */
    fun bindClasses(mClasses: Classes) =
        bindOverview(mClasses.count_view, mClasses.is_certificate, mClasses.duration, mClasses.count_survey)

    fun bindCourse(mCourse: Course) =
        bindOverview(mCourse.count_view, mCourse.is_certificate, mCourse.duration, mCourse.count_survey)

    fun bindOnboard(mOnboard: Onboard) =
        bindOverview(mOnboard.count_view, mOnboard.is_certificate, mOnboard.duration, mOnboard.count_survey)

    fun bindLearningPath(mLearningPath: LearningPath) =
        bindOverview(mLearningPath.count_view, mLearningPath.is_certificate, mLearningPath.duration, mLearningPath.count_survey)

    /**
     * Activities have no duration or survey count, so the nulls passed here hide both of those
     * rows.
     */
    fun bindActivity(mActivity: Activity) =
        bindOverview(mActivity.count_view, mActivity.is_certificate, null, null)

    private fun bindOverview(countView: Int?, isCertificate: Boolean?, duration: Number?, countSurvey: Int?) = with(binding) {
        tvTitle.text = mDataManager.getDict("overview")

        iconViews.setColorFilter(Color.parseColor(mDataManager.informationColor))
        layoutViews.visibility = View.VISIBLE
        tvViews.setTextColorExt(mDataManager.informationColor)
        // messageChoice picks the wording for the count from the dictionary entry; a null count is
        // shown as 0.
        tvViews.text = MessageFormatHelper.messageChoice(mDataManager.getDict("views"), countView ?: 0)

        iconEcertificate.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        // Only an explicit true shows the certificate row; null and false both hide it.
        layoutEcertificate.visibility = if (isCertificate == true) View.VISIBLE else View.GONE

        // The total row shows only a duration above zero.
        iconTotal.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        // The duration is cut to an Int first, so a value of 90.7 is formatted as 90; the text is
        // set even when the row is hidden.
        tvTotal.text = String.format(
            "%s %s",
            mDataManager.getDict("total"),
            DateTimeUtils.setFullTimeDuration(duration?.toInt() ?: 0)
        )
        layoutTotal.visibility = if ((duration?.toInt() ?: 0) > 0) View.VISIBLE else View.GONE

        // The survey row shows only when the content has at least one survey.
        iconSurvey.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        // Unlike the views count, the raw survey count, which may be null, goes to messageChoice
        // here.
        tvSurvey.text = MessageFormatHelper.messageChoice(mDataManager.getDict("surveys"), countSurvey)
        layoutSurvey.visibility = if ((countSurvey ?: 0) > 0) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): OverviewViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = VhInformationOverviewBinding.inflate(inflater, parent, false)
            return OverviewViewHolder(binding, mDataManager)
        }
    }
}
