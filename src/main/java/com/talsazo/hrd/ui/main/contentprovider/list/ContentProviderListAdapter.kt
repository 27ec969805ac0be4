/*
 * Feeds a RecyclerView with a header row showing the total and the "content_providers" label,
 * followed by one row per content provider, where a null list entry becomes a progress row.
 * setAdapter must run before the list is laid out, because the row count, view creation and
 * binding all read the lateinit list and data manager it sets. addAll later swaps in a new list
 * and redraws every row. The header holder and the item layout are picked when each holder is
 * created, from isNewSearch and the data manager's dynamicCardIsEnable flag. Item rows pass taps
 * to the optional click listener.
 */
package com.talsazo.hrd.ui.main.contentprovider.list

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.databinding.VhContentProviderItemBinding
import com.talsazo.hrd.databinding.ViewCardNewContentProviderHalfBinding
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.total.SearchTotalViewHolder
import java.util.ArrayList

class ContentProviderListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional: while it is null, tapping a provider row does nothing.
     */
    private var clickListener: ClickListener? = null
    /**
     * Read only when a search-style header is created, so setClickListener must run first whenever
     * isNewSearch is true, or the lateinit access throws.
     */
    private lateinit var filterClickListener: SearchTotalViewHolder.ClickListener

    /**
     * Null entries mark progress rows. The caller's list object is stored as is, so later changes
     * to it show up after a notify call.
     */
    private lateinit var mContentProviderList: ArrayList<ContentProvider?>
    /**
     * Shown in the header and set only by setAdapter, so it is not kept in step with the list
     * size.
     */
    private var total: Int = 0
    private lateinit var mDataManager: DataManager

    lateinit var context: Context
    lateinit var activity: Activity

    private var isNewSearch = false

    companion object {
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    // The first row is the total header, followed by the providers
    override fun getItemCount(): Int {
        // For example, 3 providers plus a trailing null give 5 rows: header, 3 items and a
        // progress row.
        return mContentProviderList.size + 1
    }

    /**
     * Every row after the header reads list index position - 1, so position 4 maps to index 3.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> VH_TOTAL
        else -> if (mContentProviderList[position - 1] != null) {
            VH_ITEM
        } else {
            VH_PROG
        }
    }

    fun addAll(mContentProviderList: ArrayList<ContentProvider?>) {
        // Only the list is replaced; the header total stays at the value from setAdapter.
        this.mContentProviderList = mContentProviderList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than the view type, so each branch matches one
        // holder created below.
        when (holder) {
            is BaseTotalViewHolder -> {
                holder.bindChoice(total, mDataManager.getDict("content_providers"))
            }
            is SearchTotalViewHolder -> {
                holder.bind(total, mDataManager.getDict("content_providers"))
            }
            is ContentProviderItemViewHolder -> {
                // The !! holds because item holders are created only for VH_ITEM, which is
                // returned only for non-null entries.
                holder.bind(mContentProviderList[position - 1]!!)
            }
            is NewContentProviderItemViewHolder -> {
                holder.bind(mContentProviderList[position - 1]!!)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_TOTAL -> {
                if (isNewSearch) {
                    SearchTotalViewHolder.from(parent, mDataManager, filterClickListener)
                } else {
                    BaseTotalViewHolder.from(parent, mDataManager)
                }
            }
            VH_ITEM -> {
                // The flag is read only when a holder is created, so rows that already exist keep
                // their layout until they are recreated.
                if (mDataManager.dynamicCardIsEnable) {
                    val inflater = LayoutInflater.from(parent.context)
                    val binding = ViewCardNewContentProviderHalfBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                    NewContentProviderItemViewHolder(binding)
                } else {
                    val inflater = LayoutInflater.from(parent.context)
                    val binding = VhContentProviderItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                    ContentProviderItemViewHolder(binding)
                }
            }
            else -> {
                // Covers VH_PROG, the rows for null entries.
                BaseProgressViewHolder.from(parent)
            }
        }
    }

    inner class ContentProviderItemViewHolder(
        val binding: VhContentProviderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mContentProvider: ContentProvider) {
            binding.imgContentProvider.setImageCircle(mContentProvider.image)
            binding.tvName.text = mContentProvider.name
            binding.tvName.setTextColorExt(mDataManager.blackColor)

            // Set again on every bind so a recycled row reports the provider it now shows. The
            // listener itself is read at tap time.
            binding.root.setOnClickListener {
                clickListener?.onContentProviderItemClicked(mContentProvider)
            }
        }
    }

    inner class NewContentProviderItemViewHolder(
        val binding: ViewCardNewContentProviderHalfBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mContentProvider: ContentProvider) {
            binding.imgProfile.setImageFitCenter(mContentProvider.image)
            binding.tvName.text = mContentProvider.name
            binding.tvName.setTextColorExt(mDataManager.blackColor)

            binding.root.setOnClickListener {
                clickListener?.onContentProviderItemClicked(mContentProvider)
            }
        }
    }

    interface ClickListener {
        fun onContentProviderItemClicked(mContentProvider: ContentProvider)
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mContentProviderList: ArrayList<ContentProvider?>,
        total: Int,
        isNewSearch: Boolean,
    ) {
        this.context = context
        // Throws ClassCastException if the given context is not an Activity.
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mContentProviderList = mContentProviderList
        this.total = total
        this.isNewSearch = isNewSearch
    }

    fun setClickListener(
        clickListener: ClickListener,
        filterClickListener: SearchTotalViewHolder.ClickListener,
    ) {
        this.clickListener = clickListener
        this.filterClickListener = filterClickListener
    }
}
