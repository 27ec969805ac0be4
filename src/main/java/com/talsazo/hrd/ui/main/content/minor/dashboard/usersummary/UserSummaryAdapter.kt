/*
 * Shows a single dashboard row that summarises progress counts: a donut chart with one slice per
 * list entry, a headline percentage for the "completed" status, and a two-column legend grid.
 * setAdapter must run before the row is bound, because it fills the lateinit fields and computes
 * the total that every percentage divides by. Binding builds the chart, fills the headline text,
 * then hands the same list to a new DescriptionAdapter for the legend.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.usersummary

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.databinding.VhDashboardUserSummaryBinding
import com.talsazo.hrd.ui.main.content.minor.dashboard.usersummary.description.DescriptionAdapter
import com.talsazo.hrd.util.ProgressUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.util.Locale
import kotlin.math.ceil

class UserSummaryAdapter : RecyclerView.Adapter<UserSummaryAdapter.UserSummaryViewHolder>() {

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    /**
     * Shared by the chart, the headline and the legend adapter, so all three show the same entries
     * in the same order.
     */
    private var mProgressList: ArrayList<BaseContentType>? = null
    /**
     * Sum of all counts, with null counts taken as 0. getPercent divides by it.
     */
    private var sum = 0

    /**
     * Fixed at one, so the adapter shows a single summary row whatever the list holds.
     */
    private var SIZE = 1

    override fun onBindViewHolder(holder: UserSummaryViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSummaryViewHolder {
        val binding = VhDashboardUserSummaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UserSummaryViewHolder(binding)
    }

    /**
     * Returns count as a percentage of sum with two decimals. Locale.US keeps a dot separator, so
     * the result parses back with toFloatOrNull. Example: 3 of 7 gives "42.86".
     */
    private fun getPercent(count: Int) = String.format(Locale.US, "%.2f", count.toDouble() / sum * 100)

    override fun getItemCount() = SIZE

    fun setAdapter(context: Context, mDataManager: DataManager, mProgressList: ArrayList<BaseContentType>?) {
        this.context = context
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mProgressList = mProgressList

        var itemsSum = 0
        // The list is dereferenced with !!, so a null list throws here.
        mProgressList!!.forEach { itemsSum += it.count ?: 0 }
        sum = itemsSum
    }

    inner class UserSummaryViewHolder(val binding: VhDashboardUserSummaryBinding) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var adapter: DescriptionAdapter

        private fun bindUI() {
            binding.apply {
                tvCompleted.text = mDataManager.getDict("progress_completed").capitalize()

                // Uses only the first entry whose status is "completed". A missing entry or a null
                // count leaves percent null.
                val percent = mProgressList
                    ?.filter { it.status == "completed" }
                    ?.let { list -> list.firstOrNull()?.count?.let { getPercent(it) } }

                // Rounds up, so "42.86" shows as 43 and "0.01" shows as 1. A null percent shows as
                // 0.
                val total = percent?.toFloatOrNull()?.let {
                    ceil(it.toDouble()).toFloat()
                } ?: 0f

                tvShowPercent.text = String.format("%s%s", total.toInt(), "%")
            }
        }

        private fun initLineChart() {
            with(binding.chart) {
                // -- Setting Chart
                description.isEnabled = false
                isDrawHoleEnabled = true
                holeColor = Color.TRANSPARENT
                legend.isEnabled = false
                isRotationEnabled = false
                isHighlightPerTapEnabled = false
                setDrawEntryLabels(false)
                legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                animateY(1400, Easing.EaseInOutQuad)
                holeRadius = 68f
            }

            val entries = ArrayList<PieEntry>()
            val colors = ArrayList<Int>()

            // Entries and colors are filled in step, so slice i takes the color of entry i's
            // status. A null count or status throws here.
            mProgressList?.forEach {
                entries.add(PieEntry(it.count!!.toFloat()))
                colors.add(Color.parseColor(ProgressUtils.getColor(mDataManager, it.status!!, true)))
            }

            val dataSet = PieDataSet(entries, " ")
            with(dataSet) {
                // -- Setting Data
                setDrawValues(false)
                setDrawIcons(false)
                this.colors = colors
            }

            // -- Set data
            val data = PieData(dataSet)
            with(binding.chart) {
                // -- Setting Chart
                this.data = data
                highlightValues(null)
                invalidate()
            }
        }

        private fun setAdapterDescription() {
            // A new legend adapter is created on every bind, so the legend reflects the list as it
            // is at bind time.
            adapter = DescriptionAdapter()
            adapter.setAdapter(context, mDataManager, mProgressList)
        }

        private fun setRecyclerView() {
            binding.rvItem.layoutManager = GridLayoutManager(context, 2)
            binding.rvItem.adapter = adapter
        }

        /**
         * Order matters: setRecyclerView reads the lateinit adapter that setAdapterDescription
         * assigns, so swapping the two calls throws.
         */
        fun bind() {
            initLineChart()
            bindUI()
            setAdapterDescription()
            setRecyclerView()
        }
    }
}
