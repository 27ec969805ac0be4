/*
 * Builds the dashboard card with total time spent and total learning hours. from() inflates the
 * layout and constructs the holder, and init then applies the data at once. A missing
 * ContentDuration collapses the card to zero height; otherwise both icons are tinted, titles come
 * from the dictionary, and each value is floored to a whole number and formatted by
 * DateTimeUtils.getDuration2. There is no separate bind step, so the card shows only the data
 * given when the holder was created.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.contentduration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.mylibrary.ContentDuration
import com.talsazo.hrd.databinding.VhDashboardContentDurationBinding
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent
import kotlin.math.floor

class ContentDurationViewHolder(private val binding: VhDashboardContentDurationBinding,
                                 val mDataManager: DataManager, val mContentDuration: ContentDuration?,
                                 val isTeamDashboard: Boolean
) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {

    init {
        checkViewVisible()
    }

    private fun checkViewVisible() {
        if (mContentDuration == null) {
            // A height of 0 hides the card but keeps the holder; setView is skipped, so views keep
            // their layout defaults.
            itemView.rootView.layoutParams.height = 0
        } else {
            setView()
        }
    }

    private fun setView() {
        binding.icLearningHours.setImageTintListExt(mDataManager.primaryColor)
        binding.icTimeSpending.setImageTintListExt(mDataManager.primaryColor)

        binding.tvTimeSpendingTitle.setTextColorExt(mDataManager.getSecondaryColor())
        binding.tvLearningHoursTitle.setTextColorExt(mDataManager.getSecondaryColor())

        // The "total_xx" dictionary entry is used as a format string, with the "time_spending"
        // entry filled into its placeholder.
        binding.tvTimeSpendingTitle.text = String.format(mDataManager.getDict("total_xx"), mDataManager.getDict("time_spending"))
        binding.tvLearningHoursTitle.text = mDataManager.getDict("total_learning_hours")

        // The !! holds because setView runs only when mContentDuration is non-null. A null field
        // counts as 0, and floor drops the fraction, so 125.9 becomes 125.
        val timeSpending = floor(mContentDuration!!.duration ?: 0f).toInt()
        val learningHours = floor(mContentDuration.duration_content ?: 0f).toInt()

        binding.tvTimeSpending.text = DateTimeUtils.getDuration2(
            mDataManager,
            timeSpending
        )
        // Learning hours go through the same formatter as time spending, so both values appear in
        // one format.
        binding.tvLearningHours.text = DateTimeUtils.getDuration2(
            mDataManager,
            learningHours
        )
    }

    companion object {
        /**
         * Inflates against the parent so the row gets layout params from it, without attaching;
         * RecyclerView attaches the view itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, mContentDuration: ContentDuration?, isTeamDashboard: Boolean): ContentDurationViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhDashboardContentDurationBinding.inflate(layoutInflater, parent, false)
            return ContentDurationViewHolder(binding, mDataManager, mContentDuration, isTeamDashboard)
        }
    }
}
