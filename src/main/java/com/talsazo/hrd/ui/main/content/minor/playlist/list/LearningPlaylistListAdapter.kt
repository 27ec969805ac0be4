/*
 * Feeds a RecyclerView with playlists, optionally preceded by one total row that shows the count
 * held in total. Null entries in the list are shown with BaseProgressViewHolder and are never
 * bound. setAdapter must run before the first view holder is created, and setClickListener before
 * any item row is created, because onCreateViewHolder reads the lateinit fields that these two
 * methods fill.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.list

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.extension.inflate

class LearningPlaylistListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context : Context
    private lateinit var activity: Activity

    /**
     * Held by reference: addAll and setAdapter store the caller's own list, so later changes by
     * the caller show up here. Only addAll calls notifyDataSetChanged.
     */
    private var mPlaylistList = arrayListOf<Playlist?>()
    private var total = 0
    private var isShowTotal = false

    private lateinit var mDataManager: DataManager
    private lateinit var clickListener: LearningPlaylistViewHolder.LearningPlaylistClickListener

    companion object {
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    fun addAll(mPlaylistList: ArrayList<Playlist?>) {
        this.mPlaylistList = mPlaylistList
        notifyDataSetChanged()
    }

    /**
     * The total row takes one extra slot, so isShowTotal with three playlists gives a count of
     * four.
     */
    override fun getItemCount(): Int = if (isShowTotal) mPlaylistList.size + 1 else mPlaylistList.size

    override fun getItemViewType(position: Int): Int {
        if (isShowTotal) {
            // Position 0 is the total row, so list indexes shift by one; position 2 reads index 1.
            if (position == 0) return VH_TOTAL
            else {
                val programme = mPlaylistList.getOrNull(position - 1)
                // getOrNull also maps an index past the end to VH_PROG instead of throwing.
                return if (programme == null) VH_PROG else VH_ITEM
            }
        } else {
            val programme = mPlaylistList.getOrNull(position)
            return if (programme == null) VH_PROG else VH_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than the view type, so progress holders fall
        // through with nothing to bind.
        when (holder) {
            is BaseTotalViewHolder -> holder.bind(total, "playlist.playlist")
            is LearningPlaylistViewHolder -> {
                // Uses the same one-slot shift as getItemViewType, and a null entry is left
                // unbound.
                if (isShowTotal) {
                    val data = mPlaylistList[position - 1]
                    if (data != null) holder.bind(data)
                } else {
                    val data = mPlaylistList[position]
                    if (data != null) holder.bind(data)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_TOTAL -> {
                parent.inflate(R.layout.view_total_new)
                BaseTotalViewHolder.from(parent, mDataManager)
            }
            VH_ITEM -> {
                parent.inflate(R.layout.vh_learning_playlist_item)
                LearningPlaylistViewHolder.from(parent, mDataManager, clickListener)
            }
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    /**
     * Stores state without notifying the adapter, so call it before attaching the adapter or
     * follow it with addAll. The cast throws ClassCastException unless context is an Activity.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mPlaylistList: ArrayList<Playlist?>,
        total: Int,
        isShowTotal: Boolean
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mPlaylistList = mPlaylistList
        this.total = total
        this.isShowTotal = isShowTotal
    }

    fun setClickListener(clickListener: LearningPlaylistViewHolder.LearningPlaylistClickListener) {
        this.clickListener = clickListener
    }

}
