/*
 * A RecyclerView adapter for picking who to share a playlist with: a team header row sits above
 * one row per account, and a null account entry shows a progress row instead. Row types come from
 * getItemViewType, and onCreateViewHolder and onBindViewHolder use them with a one-position offset
 * into playlistAccountList. Both lateinit fields must be set before rows appear: the listener
 * before any view holder is created, and dataManager before the header binds with a nonzero count.
 * Every click goes to SelectAccountToShareListener, and the header sends a placeholder account.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistAccount
import com.talsazo.hrd.databinding.ViewTextSpinnerBinding

class PlaylistSelectAccountToShareAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var dataManager: DataManager

    private lateinit var selectAccountToShareListener: SelectAccountToShareListener

    private var playlistAccountList: ArrayList<PlaylistAccount?> = arrayListOf()
    private var teamAccountCount: Int = 0

    // Position 0 is the team header; accounts start at position 1
    override fun getItemCount(): Int {
        // The extra slot is the header, so three accounts give four rows, and an empty list still
        // gives one header row.
        return playlistAccountList.size+1
    }

    fun addAll(playlistAccountList: ArrayList<PlaylistAccount?>) {
        this.playlistAccountList = playlistAccountList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> VH_TEAM
            // Subtracting one maps a row to its list index, so position 3 reads index 2. A null
            // entry, or an index past the end, falls through to a progress row.
            playlistAccountList.getOrNull(position-1) != null -> VH_ITEM
            else -> VH_PROG
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlaylistTeamAccountViewHolder -> {
                holder.bind(teamAccountCount)
            }
            is PlaylistTemplateItemViewHolder -> {
                // The holder is only this type when getItemViewType found a non-null entry at this
                // index, which is what the !! relies on.
                holder.bind(playlistAccountList[position-1]!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_TEAM -> {
                PlaylistTeamAccountViewHolder(
                    ViewTextSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    selectAccountToShareListener
                )
            }
            VH_ITEM -> {
                PlaylistTemplateItemViewHolder(
                    ViewTextSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    selectAccountToShareListener
                )
            }
            else -> {
                BaseProgressViewHolder.from(parent)
            }
        }
    }

    fun setAdapter(dataManager: DataManager, playlistAccountList: ArrayList<PlaylistAccount?>) {
        this.dataManager = dataManager
        // Unlike addAll, this swaps the list without notifying, so it suits setup before the first
        // layout.
        this.playlistAccountList = playlistAccountList
    }

    fun setListener(selectAccountToShareListener: SelectAccountToShareListener) {
        this.selectAccountToShareListener = selectAccountToShareListener
    }

    fun updateTeamAccountList(teamAccountCount: Int) {
        this.teamAccountCount = teamAccountCount
        // Only row 0 is rebound, so the account rows keep their state while the count shown in the
        // header changes.
        notifyItemChanged(0)
    }

    open inner class PlaylistTeamAccountViewHolder(val binding: ViewTextSpinnerBinding, val listener: SelectAccountToShareListener) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(teamAccountCount: Int) {
            // A count of zero hides the header and shrinks its layout params to 0x0, so the row
            // takes no space in the list.
            if (teamAccountCount == 0) {
                binding.root.visibility = View.GONE
                binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                binding.root.visibility = View.VISIBLE
                // The full-size params are set again because a recycled header may have been
                // collapsed by an earlier zero count.
                binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                binding.tvName.text = String.format("%s (%s)", dataManager.getDict("my_team"), teamAccountCount.toString())
                binding.root.setOnClickListener {
                    // A placeholder PlaylistAccount with -1 as its first argument and null for the
                    // rest stands for the whole team, since the listener only takes an account.
                    listener.onAccountItemClickListener(PlaylistAccount(-1, null, null, null, null, null))
                }
            }
        }
    }

    open inner class PlaylistTemplateItemViewHolder(val binding: ViewTextSpinnerBinding, val listener: SelectAccountToShareListener) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(playlistAccount: PlaylistAccount) {
            binding.tvName.text = String.format("%s %s", playlistAccount.firstName, playlistAccount.lastName)
            binding.root.setOnClickListener {
                listener.onAccountItemClickListener(playlistAccount)
            }
        }
    }

    interface SelectAccountToShareListener {
        fun onAccountItemClickListener(playlistAccount: PlaylistAccount)
    }

    companion object {
        const val VH_TEAM = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }
}
