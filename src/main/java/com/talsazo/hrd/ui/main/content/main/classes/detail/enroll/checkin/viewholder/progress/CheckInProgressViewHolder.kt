/*
 * Builds the check-in history section: a header with a title and a progress count, above a list in
 * which each row holds one group of check-ins. `init` runs `setData` first, so `checkInDateList`
 * is fully built before `setAdapter` hands it to `CheckInProgressAdapter`, which fixes its row
 * count at that moment. `setRecyclerView` then needs that adapter. Groups form only over adjacent
 * entries in the order received, so two matching entries separated by a different one end up in
 * separate groups.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.viewholder.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.databinding.VhCheckInHistoryBinding
import com.talsazo.hrd.util.DateTimeUtils

class CheckInProgressViewHolder(
    val context: Context,
    val mDataManager: DataManager,
    val binding: VhCheckInHistoryBinding,
    val mCheckInPath: CheckInPath
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var adapter: CheckInProgressAdapter
    /**
     * Holds finished groups. `checkInDateItem` is the group being filled, and it is replaced by a
     * new list whenever a group closes, so finished groups are not changed afterwards.
     */
    val checkInDateList = arrayListOf<ArrayList<CheckInPath.Progress.Detail>>()
    var checkInDateItem = arrayListOf<CheckInPath.Progress.Detail>()

    init {
        setData()
        setView()
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        adapter = CheckInProgressAdapter()
        adapter.setAdapter(context, mDataManager, checkInDateList)
    }

    // Groups consecutive check-ins that start on the same date.
    fun setData() {
        // An empty list leaves `checkInDateList` empty, so the adapter shows no rows. With a
        // single entry, its `datetime_start` is never read. Otherwise, a null `datetime_start`
        // makes `!!` throw.
        val checkInList = mCheckInPath.check_in_progress.check_in_list

        checkInList.forEachIndexed { index, progressDetail ->
            if (index == 0) {
                checkInDateItem.add(progressDetail)
            } else {
                // Each entry's start time goes through `DateTimeUtils` and is compared with `==`
                // against its predecessor's.
                val currentCheckInDate =
                    DateTimeUtils.convertDateFormatToDate(DateTimeUtils.isoDateTimeFormat(checkInList[index - 1].datetime_start!!))
                val nextCheckInDate =
                    DateTimeUtils.convertDateFormatToDate(DateTimeUtils.isoDateTimeFormat(checkInList[index].datetime_start!!))
                if (currentCheckInDate == nextCheckInDate) {
                    checkInDateItem.add(progressDetail)
                } else {
                    checkInDateList.add(checkInDateItem)
                    checkInDateItem = arrayListOf()
                    checkInDateItem.add(progressDetail)
                }
            }
            // The last group is only added here, after the final entry. For example, with keys A,
            // A, B: index 0 starts [e0], index 1 matches so [e0,e1], index 2 differs so [[e0,e1]]
            // and a new [e2], and the last index adds it, giving [[e0,e1],[e2]].
            if (index == checkInList.size - 1) {
                checkInDateList.add(checkInDateItem)
            }
        }
    }

    fun setRecyclerView() {
        binding.rvCheckInProgress.layoutManager = LinearLayoutManager(context)
        // Draws a vertical-list divider between group rows.
        binding.rvCheckInProgress.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.rvCheckInProgress.adapter = adapter
    }

    fun setView() {
        binding.tvTitle.text = mDataManager.getDict("check_in_history")
        // Uses the same "%s %d %s %d" layout as the optional section, but with the progress counts
        // instead of the activity counts.
        binding.tvCheckInCount.text = String.format(
            "%s %d %s %d",
            mDataManager.getDict("you_have_checkedin"),
            mCheckInPath.check_in_progress.user_check_in,
            mDataManager.getDict("out_of"),
            mCheckInPath.check_in_progress.count_check_in,
        )
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, mCheckInPath: CheckInPath): CheckInProgressViewHolder {
            val context = parent.context
            val binding = VhCheckInHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CheckInProgressViewHolder(context, mDataManager, binding, mCheckInPath)
        }
    }
}
