/*
 * Feeds a horizontal list of news-update cards. setAdapter must run first: it stores the context,
 * data manager and list, and fixes the item count. After that, each bind fills one card with its
 * image, relative date and name. It also sets the card's margins from its position and makes a tap
 * open the detail screen for that item's id.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.databinding.ViewCardNewsUpdateBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.MarginUtils

class HomeNewsUpdateAdapter: RecyclerView.Adapter<HomeNewsUpdateAdapter.HomeNewsUpdateItemViewHolder>() {

    private lateinit var mNewsUpdateList: List<NewsUpdate>
    lateinit var activity: Activity
    lateinit var context: Context
    /**
     * Copied from the list's size in setAdapter, so getItemCount reports that snapshot rather than
     * re-reading the list.
     */
    var SIZE: Int = 0

    lateinit var mDataManager: DataManager

    override fun onBindViewHolder(holder: HomeNewsUpdateItemViewHolder, position: Int) {
        holder.bind(mNewsUpdateList[position])

        // The margin helper is given the position, so margins are reapplied on every bind because
        // a recycled view may land at a different position.
        MarginUtils.setViewMarginsRecyclerView(context, holder.itemView.layoutParams as RecyclerView.LayoutParams, holder.itemView, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeNewsUpdateItemViewHolder {
        val binding = ViewCardNewsUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeNewsUpdateItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mNewsUpdateList: List<NewsUpdate>) {
        this.context = context
        // Throws ClassCastException unless the context is an Activity; the click handler later
        // uses it to start the detail screen.
        this.activity = context as Activity
        this.mNewsUpdateList = mNewsUpdateList
        this.mDataManager = mDataManager
        this.SIZE = mNewsUpdateList.size
    }

    inner class HomeNewsUpdateItemViewHolder(val binding: ViewCardNewsUpdateBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(mNewsUpdate: NewsUpdate) {
            // format date
            val formatDate = DateTimeUtils.isoDateTimeFormat(mNewsUpdate.datetime_update)
            with(binding) {
                imgNewsUpdate.setImageCenterCrop(mNewsUpdate.image)
                // getTimeAgo receives the reformatted timestamp from above, not the raw
                // datetime_update value.
                tvDate.text = DateTimeUtils.getTimeAgo(mDataManager, formatDate)
                tvName.text = mNewsUpdate.name
                // The listener is replaced on every bind, so a recycled card opens the item it now
                // shows, not the one it held before.
                itemView.setOnClickListener { NewsUpdateDetailActivity.startActivity(activity, mNewsUpdate.id) }
            }
        }
    }
}
