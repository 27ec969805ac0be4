/*
 * Shows the points row in a learning material's detail list, or collapses the row to zero size.
 * init picks the path: when the criteria has no results or the screen was opened from a schedule,
 * the row is hidden; otherwise setView fills it. The row shows total points before the material
 * has progress and current points once progress exists, and a tap opens the criteria detail
 * screen. Both paths run once at construction, so the holder does not rebind later.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhDetailGamificationTabBinding
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.util.MarginUtils
import java.text.NumberFormat
import java.util.Locale
import org.koin.core.component.KoinComponent

class GamificationTabViewHolder(private val binding: VhDetailGamificationTabBinding,
                                val mDataManager: DataManager,
                                val mCriteria: Criteria?,
                                private val mLearningMaterial: LearningMaterial,
                                val isFromSchedule: Boolean
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    init {
        if (mCriteria?.results.isNullOrEmpty() || isFromSchedule) {
            hideLayout()
        } else {
            setView()
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mCriteria: Criteria?,
            mLearningMaterial: LearningMaterial,
            isFromSchedule: Boolean
        ): GamificationTabViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhDetailGamificationTabBinding.inflate(layoutInflater, parent, false)
            return GamificationTabViewHolder(binding, mDataManager, mCriteria, mLearningMaterial, isFromSchedule)
        }
    }

    fun hideLayout() {
        // The cast needs the item's layout params to be RecyclerView.LayoutParams, otherwise it
        // throws ClassCastException.
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        MarginUtils.setViewMargins(itemView.context, params, 0, 0, 0, 0, itemView)
        // Zero margins together with zero height leave the row taking no space in the list.
        itemView.rootView.layoutParams.height = 0
    }

    fun setView() = binding.run {
        // Same condition as init, so a direct call still collapses the row; the point text and
        // click handler below are still set after that.
        if (mCriteria?.results.isNullOrEmpty() || isFromSchedule) {
            hideLayout()
        }
        layoutPoint.apply {
            ic.setImageDrawableExt(ResourceIds.drawable.ic_v2_point)
            ic.setImageTintListExt(ResourceIds.color.white)
            tv.setTextColorExt(ResourceIds.color.white)
            ic.setBackgroundResource(ResourceIds.drawable.circle_white_trans)
            // With no progress the row shows total_point; otherwise it shows current_point, and
            // the unit label gets the same value as an Int.
            if (mLearningMaterial.transaction?.progress == null) {
                // The Locale.US format keeps digit grouping fixed, so 1234 appears as "1,234" in
                // every locale. A null point value shows as 0.
                tv.text = "${mDataManager.getDict("total")} ${NumberFormat.getNumberInstance(
                    Locale.US).format(mCriteria?.total_point ?: 0)} ${MessageFormatHelper.messageChoiceNoShowNumber(
                    mDataManager.getDict("point_unit"), mCriteria?.total_point?.toInt())}"
            } else {
                tv.text = "${mDataManager.getDict("current")} ${NumberFormat.getNumberInstance(
                    Locale.US).format(mCriteria?.current_point ?: 0)} ${MessageFormatHelper.messageChoiceNoShowNumber(
                    mDataManager.getDict("point_unit"), mCriteria?.current_point?.toInt())}"
            }
        }
        // The listener is set on every bound row, but it opens the criteria screen only when
        // results are present.
        layoutGamification.setOnClickListener {

            if (!mCriteria?.results.isNullOrEmpty()) {
                // The item context must be an Activity, or the cast throws; the material id is
                // passed along with the fixed "course.course" string.
                CriteriaDetailActivity.startActivity(
                    itemView.context as Activity,
                    mDataManager,
                    mCriteria,
                    "course.course",
                    mLearningMaterial.id
                )
            }
        }

    }
}
