/*
 * Binds one enrollment status row for a learning material's detail list, where the label in
 * tvEnroll and the visibility of layoutEnrolled come from the material's enroll_condition and
 * transaction. setView runs once from init, so the holder reflects the LearningMaterial passed at
 * construction and does not rebind. Its checks run in a fixed order and each later match
 * overwrites the text and visibility set by an earlier one: publish or schedule, progress
 * snapshot, expired_on, then dependency. The click callback is attached only when the enroll
 * condition allows clicks.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhArticleEnrollBinding
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils
import org.koin.core.component.KoinComponent

class EnrollViewHolder(private val binding: VhArticleEnrollBinding,
                       val mDataManager: DataManager,
                       private val mLearningMaterial: LearningMaterial,
                       val clicklistener: Clicklistener)
    : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Implemented by the host to react when the user taps the enrolled row; it is called only from
     * the listener set at the end of setView.
     */
    interface Clicklistener {
        fun onEnrolled()
    }

    init {
        setView()
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningMaterial: LearningMaterial,
            clicklistener: Clicklistener
        ): EnrollViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhArticleEnrollBinding.inflate(layoutInflater, parent, false)
            return EnrollViewHolder(binding, mDataManager, mLearningMaterial, clicklistener)
        }
    }

    /**
     * Runs once during construction, so every view state here depends only on constructor values.
     */
    fun setView() {
        binding.apply {
            //set view (enroll/not enroll)
            if (mLearningMaterial.transaction?.progress == null) {
                viewLine2.visibility = View.INVISIBLE
            }
            // For example, a count_view of 12 shows as "12 views".
            tvView.text = String.format("%s %s", mLearningMaterial.count_view, "views")
            //set enroll condition
            val enroll_condition = mLearningMaterial.enroll_condition
            // A null enroll_condition also falls into the else branch, so the schedule text is
            // built from a null schedule.
            if (enroll_condition != null && !enroll_condition.is_schedule) { //publish
                tvEnroll.text = mDataManager.getDict(enroll_condition.code)
                // For expired_on, the end date of the transaction is appended after the dictionary
                // label, with a space between them.
                if (enroll_condition.code == "expired_on") {
                    val dateFormat =
                        DateTimeUtils.convertDateTimeFormatToDateFormat(
                            DateTimeUtils.isoDateTimeFormat(mLearningMaterial.transaction?.datetime_end)
                        )
                    tvEnroll.append(" " + dateFormat)
                }
            } else {
                tvEnroll.text =
                    EnrollUtils.setScheduleEnrollment(enroll_condition?.schedule, mDataManager)
                iconArrowRight.visibility = View.GONE
            }
            //if article are enrolled/start progress
            if (mLearningMaterial.transaction?.progress != null) {
                // Hiding here is provisional, because the snapshot, expired_on and dependency
                // checks below can make the layout visible again.
                layoutEnrolled.visibility = View.GONE
            }
            //if article are enrolled/start progress/on progress
            if (mLearningMaterial.transaction?.progress_snap?.status != null) {
                val dateCreate =
                    DateTimeUtils.isoDateTimeFormat(mLearningMaterial.transaction.progress_snap.datetime_create)
                layoutEnrolled.visibility = View.VISIBLE
                // For example, a percent of 45.6 becomes 45 through toInt, giving "<status label>
                // 45% on <date>"; a null status_label is looked up as an empty key.
                tvEnroll.text = String.format(
                    "%s %s%s %s",
                    mDataManager.getDict(mLearningMaterial.transaction.progress_snap.status_label ?: ""),
                    mLearningMaterial.transaction.progress_snap.percent?.toInt() ,
                    "% on",
                    DateTimeUtils.convertDateTimeFormatToDateFormat(dateCreate)
                )
                iconArrowRight.visibility = View.GONE
            }
            //if article code is expired_on
            if (mLearningMaterial.enroll_condition?.code == "expired_on") {
                // Runs after the snapshot check, so an expired_on code replaces any progress text
                // with the label and the transaction end date.
                layoutEnrolled.visibility = View.VISIBLE
                tvEnroll.text = String.format(
                    "%s %s",
                    mDataManager.getDict(mLearningMaterial.enroll_condition!!.code ?: ""),
                    DateTimeUtils.convertDateTimeFormatToDateFormat(
                        DateTimeUtils.isoDateTimeFormat(mLearningMaterial.transaction?.datetime_end))
                )
                iconArrowRight.visibility = View.GONE
            }
            //if article has a dependency, show it locked
            if (mLearningMaterial.enroll_condition?.is_dependency == true) {
                // This is the last text rule, so the dependency label wins over every earlier
                // text, and the gray tint marks the row as locked.
                layoutEnrolled.visibility = View.VISIBLE
                iconLock.visibility = View.VISIBLE
                tvEnroll.text = mDataManager.getDict(mLearningMaterial.enroll_condition?.code ?: "")
                tvEnroll.setTextColorExt(ResourceIds.color.gray_medium)
                tvView.setTextColorExt(ResourceIds.color.gray_medium)
                icView.setImageTintListExt(ResourceIds.color.gray_medium)
                iconArrowRight.setImageTintListExt(ResourceIds.color.gray_medium)
            }
            //layout.enroll.is_clickable
            mLearningMaterial.enroll_condition?.let {
                // When is_clickable is false, or enroll_condition is null, no listener is set and
                // taps do nothing.
                if (it.is_clickable) {
                    layoutEnrolled.setOnClickListener {
                        clicklistener.onEnrolled()
                    }
                }
            }
        }
    }
}
