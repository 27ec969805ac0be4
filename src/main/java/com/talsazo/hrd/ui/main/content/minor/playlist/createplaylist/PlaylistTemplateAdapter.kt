/*
 * A RecyclerView adapter that lists playlist templates by name, with one row per entry in
 * playlistTemplateList. A null entry shows a progress row instead of a name. A tap on a name row
 * sends that Playlist to PlaylistTemplateListener. setListener must be called before
 * onCreateViewHolder runs, because the listener is a lateinit passed into each item holder.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.databinding.ViewTextSpinnerBinding

class PlaylistTemplateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var dataManager: DataManager

    private lateinit var playlistTemplateListener: PlaylistTemplateListener

    private var playlistTemplateList: ArrayList<Playlist?> = arrayListOf()

    override fun getItemCount(): Int {
        return playlistTemplateList.size
    }

    fun addAll(playlistTemplateList: ArrayList<Playlist?>) {
        this.playlistTemplateList = playlistTemplateList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Unlike the account adapter, rows map straight to list indices with no offset. An
            // entry that is null or out of range becomes a progress row.
            playlistTemplateList.getOrNull(position) != null -> VH_ITEM
            else -> VH_PROG
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlaylistTemplateItemViewHolder -> {
                // The !! depends on getItemViewType having chosen VH_ITEM only for a non-null
                // entry at this same position.
                holder.bind(playlistTemplateList[position]!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_ITEM -> {
                PlaylistTemplateItemViewHolder(
                    ViewTextSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    playlistTemplateListener
                )
            }
            else -> {
                // Any view type other than VH_ITEM, in practice VH_PROG, gets the shared progress
                // holder.
                BaseProgressViewHolder.from(parent)
            }
        }
    }

    /**
     * The list is replaced here without any notify call, so a change after the first layout needs
     * addAll to refresh the rows.
     */
    fun setAdapter(dataManager: DataManager, playlistTemplateList: ArrayList<Playlist?>) {
        this.dataManager = dataManager
        this.playlistTemplateList = playlistTemplateList
    }

    fun setListener(playlistTemplateListener: PlaylistTemplateListener) {
        this.playlistTemplateListener = playlistTemplateListener
    }

    open inner class PlaylistTemplateItemViewHolder(val binding: ViewTextSpinnerBinding, val listener: PlaylistTemplateListener) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(playlist: Playlist) {
            binding.tvName.text = playlist.name
            binding.root.setOnClickListener {
                listener.onTemplateItemClickListener(playlist)
            }
        }
    }

    interface PlaylistTemplateListener {
        fun onTemplateItemClickListener(playlist: Playlist)
    }

    companion object {
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }
}
