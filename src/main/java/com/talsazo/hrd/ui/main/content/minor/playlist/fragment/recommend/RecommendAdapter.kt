/*
 * Shows a playlist's requests in a RecyclerView and renders null list entries as progress rows.
 * setAdapter and setClickListener must both run before the first item row is created, because
 * onCreateViewHolder reads both lateinit fields there and passes them, along with the playlist id
 * and mode, into each RecommendItemViewHolder.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistRequest

class RecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null entry marks a loading placeholder row rather than a request.
     */
    var playlistRequestList: ArrayList<PlaylistRequest?> = ArrayList()

    private lateinit var mDataManager: DataManager
    private var playlistId: Int = 0
    private var isRecommend: Boolean = false
    private lateinit var clickListener: RecommendItemViewHolder.RecommendItemListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_ITEM) {
            RecommendItemViewHolder.from(
                parent, mDataManager, clickListener, playlistId, isRecommend
            )
        } else
            BaseProgressViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecommendItemViewHolder)
            // getItemViewType only returns VH_ITEM for non-null entries, so the assertion holds
            // for item holders.
            holder.bind(playlistRequestList[position]!!)
    }

    override fun getItemCount(): Int {
        return playlistRequestList.size
    }

    fun addAll(playlistRequestList: ArrayList<PlaylistRequest?>) {
        // Replaces the list reference rather than appending, so the caller's list is shared with
        // the adapter from then on.
        this.playlistRequestList = playlistRequestList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull also yields null for an out-of-range position. For example, the list [a, null]
        // gives the types 1 and 2.
        return if (playlistRequestList.getOrNull(position) != null) VH_ITEM else VH_PROG
    }

    companion object {
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    fun setAdapter(
        mDataManager: DataManager,
        playlistId: Int,
        playlistRequestList: ArrayList<PlaylistRequest?>,
        isRecommend: Boolean
    ) {
        this.mDataManager = mDataManager
        this.playlistId = playlistId
        // No notify call is made here, so a list set after rows are already shown appears only
        // after a later refresh.
        this.playlistRequestList = playlistRequestList
        this.isRecommend = isRecommend
    }

    fun setClickListener(clickListener: RecommendItemViewHolder.RecommendItemListener) {
        this.clickListener = clickListener
    }

    fun removeAllItem() {
        // This clears the same list object the caller passed in through setAdapter or addAll.
        playlistRequestList.clear()
        notifyDataSetChanged()
    }
}
