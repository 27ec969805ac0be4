/*
 * Feeds a category list into CategoryHalfViewHolder cards inside a nested RecyclerView. setAdapter
 * must run before the adapter is attached, because it fills the lateinit context, data manager and
 * list that every create and bind call uses. setClickListener must also run before the first bind.
 * The item count comes from SIZE, which copies the list size at setAdapter time and is not read
 * from the list again.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.category

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.util.MarginUtils

class HomeCategoryAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mCategoryList: List<Category>
    private lateinit var clickListener: CategoryHalfViewHolder.ClickListener
    /**
     * Stays 0 until setAdapter runs, so an adapter attached before that shows no items.
     */
    var SIZE = 0

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryHalfViewHolder.from(parent, mDataManager)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryHalfViewHolder) {
            holder.bind(mCategoryList[position], clickListener)

            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // Margins depend on the position, so MarginUtils receives the index along with the
            // view.
            MarginUtils.setViewMarginsRecyclerView(context, layoutParams, holder.itemView, position)
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mCategoryList: List<Category>) {
        this.context = context
        // The cast throws ClassCastException when the given context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mCategoryList = mCategoryList
        SIZE = this.mCategoryList.size
    }

    fun setClickListener(clickListener: CategoryHalfViewHolder.ClickListener) {
        this.clickListener = clickListener
    }

}
