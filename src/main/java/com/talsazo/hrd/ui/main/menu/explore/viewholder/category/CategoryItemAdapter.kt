/*
 * Shows explore categories as tiles, each with the category name and a centre-cropped image, and
 * passes the tapped category to a ClickListener. setAdapter must run before the RecyclerView asks
 * for items, and setClickListener before any tile is tapped, because both fill lateinit fields
 * that the bind and click paths read.
 */
package com.talsazo.hrd.ui.main.menu.explore.viewholder.category

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.databinding.VhExploreCategoryItemBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.helper.Ratio

class CategoryItemAdapter : RecyclerView.Adapter<CategoryItemAdapter.ExploreTypeItemViewHolder>() {

    private lateinit var clickListener: ClickListener
    private lateinit var dataManager: DataManager
    lateinit var activity: Activity
    lateinit var context: Context

    /**
     * SIZE is set only in setAdapter, so until then getItemCount reports 0 and onBindViewHolder
     * never reads the uninitialised list.
     */
    var SIZE = 0
    private lateinit var exploreContentList : List<Explore.Content>

    inner class ExploreTypeItemViewHolder(val binding: VhExploreCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Tile size comes from the screen width once per holder, e.g. a width of 1080 gives
            // 486 by 291 (291.6 truncated).
            binding.layoutCard.layoutParams.width = (Ratio.SCREEN_WIDTH * 0.45).toInt()
            binding.layoutCard.layoutParams.height = (Ratio.SCREEN_WIDTH * 0.27).toInt()
        }

        fun bind(mExploreContent: Explore.Content) {
            with(binding) {
                tvCategoryName.text = mExploreContent.name
                // The count label is always hidden in this adapter.
                tvCount.visibility = View.GONE
                imgBackground.setImageCenterCrop(mExploreContent.image)
            }

            // The listener is read at click time, so a tap before setClickListener throws
            // UninitializedPropertyAccessException.
            binding.root.setOnClickListener {
                clickListener.onCategoryItemClicked(mExploreContent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreTypeItemViewHolder {
        val binding = VhExploreCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExploreTypeItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExploreTypeItemViewHolder, position: Int) {
        holder.bind(exploreContentList.get(position))
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    fun setAdapter(context: Context, dataManager: DataManager, exploreContentList: List<Explore.Content>) {
        this.context = context
        // The cast throws ClassCastException if the context is not an Activity.
        this.activity = context as Activity
        this.dataManager = dataManager
        this.exploreContentList = exploreContentList
        this.SIZE = exploreContentList.size
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onCategoryItemClicked(exploreContent: Explore.Content)
    }
}
