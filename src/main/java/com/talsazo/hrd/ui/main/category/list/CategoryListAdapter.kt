/*
 * A RecyclerView adapter that shows a header row carrying a total, followed by one row per
 * category, where any null entry in the list is drawn as a loading row. Adapter position 0 is the
 * header, and position p reads list index p - 1. setAdapter must run before the adapter is laid
 * out, because getItemCount reads the lateinit list. setClickListener must run before a header is
 * created while isNewSearch is true.
 */
package com.talsazo.hrd.ui.main.category.list

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.databinding.VhCategoryItemNewBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.total.SearchTotalViewHolder
import java.util.ArrayList

class CategoryListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var mDataManager: DataManager
    private lateinit var mCategoryList: ArrayList<Category?>
    private lateinit var filterClickListener: SearchTotalViewHolder.ClickListener

    /**
     * The count shown in the header. It is passed in and is not derived from the list size.
     */
    private var total = 0
    /**
     * Chooses which header holder onCreateViewHolder builds.
     */
    private var isNewSearch = false

    private var clickListener: ClickListener? = null

    lateinit var context: Context
    lateinit var activity: Activity

    /**
     * Replaces the list reference rather than appending to it, then redraws every row.
     */
    fun addAll(mCategoryList: ArrayList<Category?>) {
        this.mCategoryList = mCategoryList
        notifyDataSetChanged()
    }

    // Return the size of your list plus the total header
    override fun getItemCount(): Int = mCategoryList.size + 1

    // A null entry in the list stands for the loading row
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> VH_TOTAL
        // For example, position 3 reads mCategoryList[2]. A non-null entry becomes a category row
        // and a null entry becomes the loading row.
        mCategoryList[position - 1] != null -> VH_ITEM
        else -> VH_PROG
    }

    // Inflate the layout for each list row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VH_TOTAL -> {
            // filterClickListener is lateinit, so reaching this branch before setClickListener
            // throws UninitializedPropertyAccessException.
            if(isNewSearch) SearchTotalViewHolder.from(parent, mDataManager, filterClickListener)
            else BaseTotalViewHolder.from(parent, mDataManager)
        }
        VH_ITEM -> {
            val binding = VhCategoryItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CategoryListItemViewHolder(binding)
        }
        else -> {
            BaseProgressViewHolder.from(parent)
        }
    }

    // Show data in each item
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows match no branch and are left unbound. The !! on item rows holds because
        // VH_ITEM is chosen only for non-null entries.
        when (holder) {
            is BaseTotalViewHolder -> holder.bindChoice(total, mDataManager.getDict("categories"))
            is SearchTotalViewHolder -> holder.bind(total, mDataManager.getDict("categories"))
            is CategoryListItemViewHolder -> holder.bind(mCategoryList[position - 1]!!)
        }
    }

    /**
     * Stores state without notifying the adapter. The cast throws ClassCastException unless
     * context is an Activity.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mCategoryList: ArrayList<Category?>, total: Int, isNewSearch: Boolean) {
        this.context = context
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mCategoryList = mCategoryList
        this.total = total
        this.isNewSearch = isNewSearch
    }

    fun setClickListener(clickListener: ClickListener, filterClickListener: SearchTotalViewHolder.ClickListener) {
        this.clickListener = clickListener
        this.filterClickListener = filterClickListener
    }

    inner class CategoryListItemViewHolder(val binding: VhCategoryItemNewBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(mCategory: Category) {
            binding.imgProfile.setImageCenterCrop(mCategory.image)
            binding.tvCategoryName.text = mCategory.name
            // The count label is formatted through messageChoice with the content_unit dictionary,
            // then wrapped in parentheses.
            if (mDataManager.subCategoryIsEnable) {
                binding.tvCategoryCount.text = String.format("(%s)", MessageFormatHelper.messageChoice(mDataManager.getDict("content_unit"), mCategory.count))
                binding.tvCategoryCount.visibility = View.VISIBLE
            } else {
                binding.tvCategoryCount.visibility = View.GONE
            }
            // clickListener is nullable, so taps do nothing until setClickListener has run.
            binding.layoutCard.setOnClickListener {
                clickListener?.onCategoryListItemClicked(mCategory)
            }
        }
    }

    interface ClickListener {
        fun onCategoryListItemClicked(mCategory: Category)
    }

    companion object {
        /**
         * View-type ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        val VH_TOTAL = 0
        val VH_ITEM = 1
        val VH_PROG = 2
    }
}
