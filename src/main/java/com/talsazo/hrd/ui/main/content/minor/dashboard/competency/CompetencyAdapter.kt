/*
 * Fills a RecyclerView with one row per competency, showing its score short name, name and code.
 * setAdapter must run before the list is displayed: it stores the data manager and list that bind
 * reads, and fixes the item count. onCreateViewHolder inflates a row, and onBindViewHolder passes
 * the competency at that position to the holder's bind, which also tints the status label and
 * stripes the rows.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.competency

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.databinding.VhDashboardCompetencyBinding
import com.talsazo.hrd.extension.setBackgroundColorExt

class CompetencyAdapter : RecyclerView.Adapter<CompetencyAdapter.CompetencyViewHolder>() {
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private var mCompetencyList: ArrayList<Competency>? = null

    /**
     * Count reported to RecyclerView. It is set only in setAdapter and is 0 for a null list, so
     * the list is never indexed when it is null; it reflects the list's size as of the last
     * setAdapter call.
     */
    private var SIZE = 0
    private var isTeamDashboard = false
    inner class CompetencyViewHolder(val binding: VhDashboardCompetencyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mCompetency: Competency) {
            binding.tvDate.setVisibility(View.GONE)
            binding.tvStatus.setBackgroundColorExt(mDataManager.primaryColor)
            binding.tvStatus.text = mCompetency.score?.short_name
            binding.tvName.text = mCompetency.name
            binding.tvId.text = mCompetency.code
            // Stripes rows by position parity: rows 0, 2, 4 get light gray and rows 1, 3, 5 get
            // white.
            if (adapterPosition % 2 == 0) {
                binding.rootview.setBackgroundColorExt(ResourceIds.color.gray_light)
            } else {
                binding.rootview.setBackgroundColorExt(ResourceIds.color.white)
            }
        }

    }

    override fun onBindViewHolder(holder: CompetencyViewHolder, position: Int) {
        // Position is below SIZE, which matched this list's size when setAdapter stored it.
        val mCompetency = mCompetencyList!![position]
        holder.bind(mCompetency)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetencyViewHolder {
        val binding =
            VhDashboardCompetencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompetencyViewHolder(binding)
    }

    override fun getItemCount() = SIZE

    fun setAdapter(context: Context, mDataManager: DataManager, mCompetencyList: ArrayList<Competency>?, isTeamDashboard: Boolean) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mCompetencyList = mCompetencyList
        this.isTeamDashboard = isTeamDashboard

        SIZE = mCompetencyList?.size ?: 0
    }
}
