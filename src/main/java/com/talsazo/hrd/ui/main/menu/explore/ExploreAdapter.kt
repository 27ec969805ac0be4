/*
 * Builds a fixed five-row explore screen for a RecyclerView. Each position has its own view type,
 * and each row is filled from the first Explore entry whose app field matches that row. setAdapter
 * and all five click-listener setters must run before the list first creates or binds rows. The
 * lateinit fields they set are read in onCreateViewHolder and onBindViewHolder and throw if unset.
 */
package com.talsazo.hrd.ui.main.menu.explore

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.ui.main.menu.explore.viewholder.calendar.CalendarViewHolder
import com.talsazo.hrd.ui.main.menu.explore.viewholder.category.CategoryItemAdapter
import com.talsazo.hrd.ui.main.menu.explore.viewholder.category.CategoryViewHolder
import com.talsazo.hrd.ui.main.menu.explore.viewholder.content.ContentItemAdapter
import com.talsazo.hrd.ui.main.menu.explore.viewholder.content.ContentViewHolder
import com.talsazo.hrd.ui.main.menu.explore.viewholder.explore.CustomMenuViewHolder
import com.talsazo.hrd.ui.main.menu.explore.viewholder.explore.ExploreItemAdapter
import com.talsazo.hrd.ui.main.menu.explore.viewholder.explore.ExploreViewHolder
import com.talsazo.hrd.util.MarginUtils

class ExploreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mExploreList : ArrayList<Explore>
    /**
     * Read only when the calendar holder is created, so a later change reaches only holders
     * created afterwards.
     */
    var countStatus = 0
    private lateinit var clickListenerCalendarViewHolder : CalendarViewHolder.ClickListener
    private lateinit var clickListenerContentItem : ContentItemAdapter.ClickListener
    private lateinit var clickListenerExploreItem : ExploreItemAdapter.ClickListener
    private lateinit var clickListenerCategoryItem : CategoryItemAdapter.ClickListener
    private lateinit var clickListenerCustomMenuViewHolder : CustomMenuViewHolder.ClickListener

    /**
     * Row count; positions past 4 fall to view type 0 and get another calendar row, while a
     * smaller value drops rows from the end.
     */
    var SIZE = 5

    /**
     * Position and view type are the same number for 0 to 4; any other position maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position){
            0-> VH_PUBLIC_REQUEST_AND_CALENDAR_COUNT //  0
            1-> VH_CONTENT_COUNT // 1
            2-> VH_EXPLORE // 2
            3-> VH_CATEGORY // 3
            4-> VH_CUSTOM_MENU // 4
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch scans the whole list for entries with the matching app value and binds only
        // the first match. For example, with two "content" entries only the first one's result is
        // shown, and with none the row gets an empty list.
        if (holder is ContentViewHolder){
            var mContentList = ArrayList<Explore>()
            for (explore in mExploreList){
                if (explore.app == "content"){
                    mContentList.add(explore)
                }
            }
            if (mContentList.size==0){
                holder.bind(ArrayList())
            }else{
                holder.bind(mContentList.first().result)
            }
        }else
        if (holder is ExploreViewHolder){
            var mExpList = ArrayList<Explore>()
            for (explore in mExploreList){
                if (explore.app == "classification"){
                    mExpList.add(explore)
                }
            }
            if (mExpList.size==0){
                holder.bind(ArrayList())
            }else{
                // Also falls back to an empty list when the first match has no result.
                holder.bind(mExpList.firstOrNull()?.result ?: ArrayList())
            }

        }else
        if (holder is CategoryViewHolder){
            var mCatList = ArrayList<Explore>()
            for (explore in mExploreList){
                if (explore.app == "category"){
                    mCatList.add(explore)
                }
            }
            if (mCatList.size == 0 ){
                holder.bind(ArrayList())
            }else{
                holder.bind(mCatList.first().result)
            }
        }else
        if (holder is CalendarViewHolder){
            var mCalList = ArrayList<Explore>()
            for (explore in mExploreList){
                if (explore.app == "calendar"){
                    mCalList.add(explore)
                }
            }
            if (mCalList.size == 0 ){
                // With no "calendar" entry the holder receives null, so it must render that case
                // itself.
                holder.bind(null)
            }else{
                holder.bind(mCalList.first())
            }
        }else
        if (holder is CustomMenuViewHolder){
            var mCatList = ArrayList<Explore>()
            for (explore in mExploreList){
                if (explore.app == "custom_menu"){
                    mCatList.add(explore)
                }
            }
            // Null when there is no "custom_menu" entry.
            holder.bind(mCatList.firstOrNull())
            // The cast assumes the item view carries RecyclerView.LayoutParams. Margins are
            // reapplied on every bind, with 16 as the fourth margin value and zero for the other
            // three.
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(context, layoutParams, 0, 0, 0, 16, holder.itemView)
        }
    }

    /**
     * Picks the holder by comparing viewType against the companion ids. The final else serves
     * VH_CATEGORY and any unlisted type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_PUBLIC_REQUEST_AND_CALENDAR_COUNT) {
            CalendarViewHolder.from(parent,mDataManager,countStatus,clickListenerCalendarViewHolder)
        } else if (viewType == VH_CONTENT_COUNT) {
            ContentViewHolder.from(parent,mDataManager,clickListenerContentItem)
        } else if (viewType == VH_EXPLORE) {
            ExploreViewHolder.from(parent,mDataManager,clickListenerExploreItem)
        } else if (viewType == VH_CUSTOM_MENU){
            CustomMenuViewHolder.from(parent,mDataManager,clickListenerCustomMenuViewHolder)
        } else {
            CategoryViewHolder.from(parent,mDataManager,clickListenerCategoryItem)
        }
    }


    /**
     * Replaces the data and context but does not notify the list, so the caller must refresh rows
     * already shown. The context must be an Activity or the cast throws ClassCastException.
     */
    fun setAdapter(context: Context, mDataManager: DataManager,mExploreList : ArrayList<Explore>,countStatus:Int){
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mExploreList = mExploreList
        this.countStatus = countStatus
    }

    /**
     * Each setter stores the listener passed to its holder's from call; a row created before its
     * setter runs throws on the unset field.
     */
    fun setClickListenerCalendarViewHolder(clickListenerCalendarViewHolder:CalendarViewHolder.ClickListener){
        this.clickListenerCalendarViewHolder = clickListenerCalendarViewHolder
    }
    fun setClickListenerExploreItem(clickListenerExploreItem:ExploreItemAdapter.ClickListener){
        this.clickListenerExploreItem = clickListenerExploreItem
    }
    fun setClickListenerCustomMenuViewHolder(clickListenerCustomMenuViewHolder:CustomMenuViewHolder.ClickListener){
        this.clickListenerCustomMenuViewHolder = clickListenerCustomMenuViewHolder
    }
    fun setClickListenerCategoryItem(clickListenerCategoryItem:CategoryItemAdapter.ClickListener){
        this.clickListenerCategoryItem = clickListenerCategoryItem
    }
    fun setClickListenerContentItem(clickListenerContentItem:ContentItemAdapter.ClickListener){
        this.clickListenerContentItem = clickListenerContentItem
    }

    /**
     * View type ids; each must stay distinct and match the position that getItemViewType returns
     * for it.
     */
    companion object{
        val VH_PUBLIC_REQUEST_AND_CALENDAR_COUNT = 0
        val VH_CONTENT_COUNT = 1
        val VH_EXPLORE = 2
        val VH_CATEGORY = 3
        val VH_CUSTOM_MENU = 4
    }

}
