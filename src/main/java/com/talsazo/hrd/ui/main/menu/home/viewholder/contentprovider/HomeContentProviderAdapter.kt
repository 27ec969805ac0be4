/*
 * Feeds a fixed list of content providers to a RecyclerView as half-width cards. setAdapter and
 * setClickListener must both run before the list is shown. This is because onCreateViewHolder
 * reads the data manager, and onBindViewHolder reads the list, context and listener, all of which
 * are lateinit.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.contentprovider

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.util.MarginUtils

class HomeContentProviderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Item count, copied from the list size in setAdapter; it does not follow later changes to
     * that list.
     */
    var SIZE: Int = 0
    private lateinit var clickListener: ContentProviderHalfViewHolder.ClickListener
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mContentProviderList: List<ContentProvider>

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ContentProviderHalfViewHolder is bound; any other holder is left as it was created.
        when (holder) {
            is ContentProviderHalfViewHolder -> {
                val mContentProvider = mContentProviderList[position]
                holder.bind(mContentProvider, clickListener)

                // Margins are applied after bind, on the item's RecyclerView layout params, using
                // the item's position in the list.
                MarginUtils.setViewMarginsRecyclerView(
                    context,
                    holder.itemView.layoutParams as RecyclerView.LayoutParams,
                    holder.itemView,
                    position
                )
            }
        }
    }

    /**
     * viewType is ignored, so every row is a half card built with the stored data manager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ContentProviderHalfViewHolder.from(parent, mDataManager)
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mContentProviderList: List<ContentProvider>
    ) {
        this.context = context
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mContentProviderList = mContentProviderList
        this.SIZE = mContentProviderList.size
    }

    fun setClickListener(clickListener: ContentProviderHalfViewHolder.ClickListener) {
        this.clickListener = clickListener
    }
}
