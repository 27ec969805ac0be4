/*
 * Shows a learning material's time row, switching it to a completed state when the learner's
 * progress is marked completed, plus an expiry-date row for materials with is_coniclex set to
 * true. As in the other detail holders, from() inflates the binding and init calls setView once,
 * so the values come only from the constructor's LearningMaterial.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R.color
import com.talsazo.hrd.R.drawable
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhDetailDurationTabBinding
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent

class DurationTabViewHolder(private val binding: VhDetailDurationTabBinding,  val mDataManager: DataManager, val mCriteria: Criteria?, private val mLearningMaterial: LearningMaterial) : RecyclerView.ViewHolder(binding.root), KoinComponent{

    init {
        setView()
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mCriteria: Criteria?,
            mLearningMaterial: LearningMaterial
        ): DurationTabViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhDetailDurationTabBinding.inflate(layoutInflater, parent, false)
            return DurationTabViewHolder(binding, mDataManager, mCriteria, mLearningMaterial)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setView() {
        binding?.apply {
//           total minute
            layoutTime.ic.setImageDrawableExt(drawable.ic_v2_total_time)
            layoutTime.ic.setImageTintListExt(color.gray)
//           check completed
            if (mLearningMaterial.transaction?.progress?.status_label == "completed") {
                layoutTime.ic.setImageDrawableExt(drawable.ic_check_green)
                layoutTime.ic.setImageTintListExt(color.status_success)
                layoutTime.tv.text = "%s".format(mDataManager.getDict("read"))
                layoutTime.tv.setTextColorExt(color.status_success)
            } else {
                // duration is cast to Number and truncated, so 12.9 becomes 12; a null or
                // non-numeric value becomes 0 before formatting.
                layoutTime.tv.text = "%s".format(DateTimeUtils.getDuration(mDataManager, (mLearningMaterial.duration as? Number)?.toInt() ?: 0))
            }

//           set learning period
            if (mLearningMaterial.is_coniclex == true) {
                layoutLearningPeriod.visibility = View.VISIBLE
                layoutLearningPeriodIc.setImageDrawableExt(drawable.ic_v2_expiry_period)
                when{
                    // A missing transaction or a missing end time both show a dash; otherwise the
                    // ISO end timestamp is parsed and reformatted for display.
                    mLearningMaterial.transaction == null -> layoutLearningPeriodTv.text = "-"
                    mLearningMaterial.transaction?.datetime_end == null -> layoutLearningPeriodTv.text = "-"
                    else -> layoutLearningPeriodTv.text = DateTimeUtils.convertDateFormateToDateTimeFormat(DateTimeUtils.isoDateTimeFormat(
                        mLearningMaterial.transaction?.datetime_end))
                }
            } else {
                layoutLearningPeriod.visibility = View.GONE
            }
        }
    }
}
