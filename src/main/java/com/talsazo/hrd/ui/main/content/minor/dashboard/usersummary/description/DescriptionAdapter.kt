/*
 * Lists one legend row per progress entry: the status label with its raw count, its share of the
 * total as a whole percent, and an icon tinted with the status color. setAdapter must be called
 * first. It fills the lateinit fields, sets the row count from the list size and sums the counts
 * that each share is measured against.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.usersummary.description

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.databinding.VhDashboardUserSummaryDescriptionBinding
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.util.ProgressUtils
import java.util.Locale

import org.koin.core.component.KoinComponent

class DescriptionAdapter : RecyclerView.Adapter<DescriptionAdapter.DescriptionViewHolder>() {

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private var mProgressList: ArrayList<BaseContentType>? = null
    private var sum = 0

    /**
     * Stays 0 until setAdapter runs, and stays 0 for a null list, so the !! in onBindViewHolder is
     * only reached when a list is present.
     */
    private var SIZE = 0

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        holder.bind(mProgressList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
        val binding = VhDashboardUserSummaryDescriptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DescriptionViewHolder(binding)
    }

    override fun getItemCount() = SIZE

    fun setAdapter(context: Context, mDataManager: DataManager, mProgressList: ArrayList<BaseContentType>?) {
        this.context = context
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mProgressList = mProgressList
        SIZE = mProgressList?.size ?: 0

        var itemsSum = 0
        // Null counts add 0, the same way UserSummaryAdapter totals the same list.
        this.mProgressList?.forEach { itemsSum += it.count ?: 0 }
        sum = itemsSum
    }

    inner class DescriptionViewHolder(val binding: VhDashboardUserSummaryDescriptionBinding) : RecyclerView.ViewHolder(binding.root),
        KoinComponent {

        /**
         * Reads the outer adapter's sum, so each row's share is measured against the whole list.
         */
        private fun getPercent(count: Int) = String.format(Locale.US, "%.2f", count.toDouble() / sum * 100)

        fun bind(mProgress: BaseContentType) {
            with(binding) {
                tvType.text = mDataManager.getDict(mProgress.status ?: "")
                // A null count appends " (null)", because Kotlin renders a null Int? as that text.
                tvType.append(String.format(" (%s)", mProgress.count.toString()))

                // Math.rint rounds to the nearest whole number with ties going to even, unlike the
                // headline's ceil. Example: 1 of 8 gives "12.50", which shows as 12.
                val total = Math.rint(getPercent(mProgress.count ?: 0).toFloat().toDouble()).toFloat()
                tvPercent.text = String.format("%s%s", total.toInt(), "%")

                iconType.setImageTintListExt(
                    ProgressUtils.getColor(
                        mDataManager,
                        mProgress.status.toString(),
                        true
                    )
                )
            }
        }
    }
}
