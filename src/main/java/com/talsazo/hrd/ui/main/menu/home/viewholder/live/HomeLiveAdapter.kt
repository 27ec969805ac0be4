/*
 * Turns a list of Live items into LiveHalfViewHolder rows. setAdapter must run before the
 * RecyclerView asks for views, because it fills the lateinit data manager and list and fixes the
 * item count. setClickListener must run before the first bind. Each bound row also gets
 * position-based margins from MarginUtils.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.live

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.ui.main.content.main.live.viewholder.LiveHalfViewHolder
import com.talsazo.hrd.util.MarginUtils

class HomeLiveAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by setAdapter, so the count stays 0 and nothing is created or bound until then.
     */
    var SIZE = 0
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mLiveList: List<Live>
    private lateinit var clickListener: ClickListener

    interface ClickListener {
        fun onLiveItemClicked(mLive: Live)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LiveHalfViewHolder.from(parent, mDataManager)
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LiveHalfViewHolder) {
            // Throws if setClickListener was never called, because clickListener is lateinit.
            holder.bind(mLiveList[position], clickListener)
        }

        // The margins are set for every holder, whatever its type, and the cast expects
        // RecyclerView layout params.
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        MarginUtils.setViewMarginsRecyclerView(context, params, holder.itemView, position)
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLiveList: List<Live>
    ) {
        this.context = context
        // The context passed in must be an Activity, or this cast throws.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLiveList = mLiveList
        this.SIZE = mLiveList.size
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
