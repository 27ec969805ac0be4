/*
 * Feeds a RecyclerView of team members, where a null entry in the list is drawn as a progress row
 * and a non-null entry as a member card. `setAdapter` must be called before any card is bound,
 * since the card reads the `lateinit` `mDataManager`. `addAll` swaps in a new list and redraws
 * every row. Tapping a card passes its `TeamDashboard` to the listener.
 */
package com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.TeamDashboard
import com.talsazo.hrd.databinding.VhTeamDashboardListBinding
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.extension.setImageTintListExt

import java.util.ArrayList

class TeamDashboardListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    private var context: Context? = null
    private lateinit var mDataManager: DataManager
    /**
     * Null entries mark loading placeholders, not missing data.
     */
    private var teamList = arrayListOf<TeamDashboard?>()
    private var listener: Listener? = null

    interface Listener {
        fun onItemClicked(teamDashboard: TeamDashboard)
    }

    override fun getItemViewType(position: Int): Int {
        // `getOrNull` also maps an out-of-range position to `VH_PROG`. For example, with `[A,
        // null]`, position 0 gives `VH_ITEM` and position 1 gives `VH_PROG`.
        return if (teamList.getOrNull(position) != null) VH_ITEM else VH_PROG
    }

    override fun getItemCount(): Int {
        return teamList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SlotItemTeamDashboardViewHolder -> {
                val item = teamList[position]
                // Only item holders reach this branch, and they are created only for non-null
                // entries, so the `!!` relies on the list not changing between the type query and
                // the bind.
                holder.bind(item!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_ITEM -> {
                val binding = VhTeamDashboardListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                SlotItemTeamDashboardViewHolder(binding)
            }
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    fun addAll(teamList: ArrayList<TeamDashboard?>) {
        // Keeps the caller's list object itself, so later changes the caller makes to it show up
        // at the next redraw.
        this.teamList = teamList
        notifyDataSetChanged()
    }

    fun setAdapter(context: Context, mDataManager: DataManager, teamList: ArrayList<TeamDashboard?>) {
        this.context = context
        this.mDataManager = mDataManager
        // Unlike `addAll`, this does not notify, so the caller must trigger a redraw if rows are
        // already on screen.
        this.teamList = teamList
    }

    fun setClickListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Declared `inner` so it can read the adapter's `mDataManager` and `listener`.
     */
    open inner class SlotItemTeamDashboardViewHolder(val binding: VhTeamDashboardListBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(teamDashboard: TeamDashboard) {
            val account = teamDashboard.account
            binding.imgProfile.setImageProfile(account.image)
            binding.tvName.text = String.format("%s %s", account.first_name, account.last_name)
            // A null position is shown as "-".
            binding.tvPosition.text = account.position ?: "-"
            // Only an empty department string becomes "-"; the other values are inserted as
            // returned.
            binding.tvDepartment.text = Html.fromHtml("<b>${mDataManager.getDict("department")}:</b> ${if (account.department != "") account.department else "-"}")
            binding.tvLearningHour.text = Html.fromHtml("<b>${mDataManager.getDict("learning_hours")}:</b> ${teamDashboard.learning_hour}")
            binding.tvInProgress.text = Html.fromHtml("<b>${mDataManager.getDict("in_progress")}:</b> ${teamDashboard.learner_in_progress}")
            binding.tvDone.text = Html.fromHtml("<b>${mDataManager.getDict("done")}:</b> ${teamDashboard.learner_done}")
            // Elvis binds tighter than `>`, so a null count is treated as 0. For example, 3 gives
            // a red icon, while null or 0 gives gray.
            if (teamDashboard.total_notification ?: 0 > 0) {
                binding.icNotification.setImageTintListExt(mDataManager.getRedColor())
            } else {
                binding.icNotification.setImageTintListExt(R.color.gray)
            }

            // `listener` is read when the tap happens, so a listener set after binding still
            // receives clicks.
            binding.root.setOnClickListener {
                listener?.onItemClicked(teamDashboard)
            }
        }
    }
}
