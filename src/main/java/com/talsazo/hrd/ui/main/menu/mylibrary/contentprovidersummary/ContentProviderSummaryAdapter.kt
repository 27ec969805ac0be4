/*
 * Lists per-provider learning summaries in a RecyclerView, where a null entry in the list stands
 * for a loading row. getItemViewType maps each position to VH_ITEM or VH_PROG, and
 * onCreateViewHolder builds the matching holder. Only item holders are bound; they fill their
 * labels from DataManager dictionary lookups and their durations from DateTimeUtils. setAdapter or
 * addAll must run before the RecyclerView queries the adapter, because the list is lateinit.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.contentprovidersummary.ContentProviderSummary
import com.talsazo.hrd.databinding.VhDashboardContentProviderSummaryBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.util.DateTimeUtils

class ContentProviderSummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var  context: Context
    private lateinit var mDataManager: DataManager
    private lateinit var mContentProviderSummaryList: ArrayList<ContentProviderSummary?>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VH_ITEM) {
            ContentProviderSummaryViewHolder(VhDashboardContentProviderSummaryBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
        } else BaseProgressViewHolder.from(parent)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ContentProviderSummaryViewHolder -> holder.bind(mContentProviderSummaryList[position]!!)
        }
    }

    override fun getItemCount(): Int = mContentProviderSummaryList.size

    /**
     * getOrNull also turns an out-of-range position into VH_PROG instead of throwing.
     */
    override fun getItemViewType(position: Int): Int =
        if (mContentProviderSummaryList.getOrNull(position) != null) VH_ITEM else VH_PROG

    fun setAdapter(
        context: Context, mDataManager: DataManager,
        mContentProviderSummaryList: ArrayList<ContentProviderSummary?>
    ) {
        this.context = context
        this.mDataManager = mDataManager
        this.mContentProviderSummaryList = mContentProviderSummaryList
    }

    inner class ContentProviderSummaryViewHolder(
        val binding: VhDashboardContentProviderSummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(contentProviderSummary: ContentProviderSummary) {
            with(binding) {
                root.setBackgroundResource(R.drawable.bg_white_rad_8)
                tvNameContentProvider.text = contentProviderSummary.provider?.name ?: ""
                // A null total of seconds falls back to 0 before it is passed on together with the
                // hr_short and min_short dictionary keys.
                tvLearningHours.text = String.format("%s: %s",
                    mDataManager.getDict("learning_hours"),
                    DateTimeUtils.getFullDuration(
                        mDataManager,
                        contentProviderSummary.totalLearningHoursSecond?.toInt() ?: 0,
                        "hr_short",
                        "min_short"
                    )
                )

                tvTitleTimeSpending.text = String.format("%s:", mDataManager.getDict("time_spending"))
                tvTimeSpending.text = DateTimeUtils.getFullDuration(
                    mDataManager,
                    contentProviderSummary.totalTimeSpendingSecond?.toInt() ?: 0,
                    "hr_short",
                    "min_short"
                )

                tvTitleAdded.text = String.format("%s:", mDataManager.getDict("added"))
                // A missing count shows as "0" rather than as empty text.
                tvAdded.text = contentProviderSummary.totalAdded?.toString() ?: "0"

                tvTitleCompleted.text = String.format("%s:", mDataManager.getDict("completed"))
                tvCompleted.text = contentProviderSummary.totalCompleted?.toString() ?: "0"

                //untuk divider
                if (position % 2 == 0) {
                    root.setBackgroundResource(R.drawable.bg_white_rad_8)
                    root.setBackgroundTintListExt(R.color.gray_light)
                } else {
                    root.background = null
                }
            }
        }
    }

    fun addAll(mContentProviderSummaryList: ArrayList<ContentProviderSummary?> ) {
        // Replaces the stored list with the given one rather than appending to it, then redraws
        // every row.
        this.mContentProviderSummaryList = mContentProviderSummaryList
        notifyDataSetChanged()
    }

    companion object {
        /**
         * VH_ITEM marks a summary row and VH_PROG a loading row. onCreateViewHolder also returns a
         * progress holder for any type other than VH_ITEM.
         */
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }
}
