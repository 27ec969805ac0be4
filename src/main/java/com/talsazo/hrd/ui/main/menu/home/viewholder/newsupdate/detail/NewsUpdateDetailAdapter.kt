/*
 * Shows a news update as a fixed list of four rows, in order: header, read info, banner and
 * description. Each position has its own view type. Every view holder gets the DataManager and the
 * item when onCreateViewHolder creates it through from(). setAdapter must run before the
 * RecyclerView creates any holder, because those fields are lateinit. The activity ensures this by
 * calling setAdapter before it attaches the adapter.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.viewholder.DescriptionViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.viewholder.NewsReadViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.viewholder.banner.BannerViewHolder

class NewsUpdateDetailAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The row count equals the number of view types, with one row for each.
     */
    var SIZE = 4
    companion object {
        const val VH_HEADER = 0
        const val VH_READ = 1
        const val VH_BANNER = 2
        const val VH_DESC = 3
    }

    lateinit var context: Context
    lateinit var activity: Activity

    private lateinit var mDataManager: DataManager
    private lateinit var mNewsUpdate: NewsUpdate

    /**
     * context is cast to Activity, so a context that is not an Activity throws here. The activity
     * passes itself.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mNewsUpdate: NewsUpdate) {
        this.context = context
        this.activity = context as Activity

        this.mDataManager = mDataManager
        this.mNewsUpdate = mNewsUpdate
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * The position is used as the view type: 0 header, 1 read, 2 banner, 3 description. Any other
     * position falls back to 0.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 0
        when (position){
            VH_HEADER -> viewType = VH_HEADER
            VH_READ -> viewType = VH_READ
            VH_BANNER -> viewType = VH_BANNER
            VH_DESC -> viewType = VH_DESC
        }

        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VH_HEADER -> return HeaderViewHolder.from(parent, mDataManager, mNewsUpdate)
            VH_READ -> return NewsReadViewHolder.from(parent, mDataManager, mNewsUpdate)
            VH_BANNER -> return BannerViewHolder.from(parent, mDataManager, mNewsUpdate)
            // The description holder is the only one built without the DataManager.
            VH_DESC -> return DescriptionViewHolder.from(parent, mNewsUpdate)
            else -> return DescriptionViewHolder.from(parent, mNewsUpdate)
        }
    }

    /**
     * The holders get their data in from() when they are created, so nothing is bound per position
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

}
