/*
 * Shows one learning content header row: its name, a filter label from the data manager's
 * dictionary, and a row of tags built from the content's related tags. Taps on the filter area go
 * to filterClickListener, and taps on tags go to the tag listener handed to TagUtils. Holders are
 * made through from, which inflates the row layout for the given parent.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningcontent.LearningContent
import com.talsazo.hrd.databinding.VhTagMaterialBinding
import com.talsazo.hrd.util.TagUtils

class TagMaterialViewHolder(
    private val binding: VhTagMaterialBinding,
    val mDataManager: DataManager,
    val clickListener: TagUtils.TagClickListener,
    val filterClickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The item view must come from an Activity context, or this cast throws a ClassCastException
     * as soon as the holder is constructed.
     */
    var activity: Activity = itemView.context as Activity

    /**
     * Lets the owner react to taps on the filter area without this holder knowing what filtering
     * does.
     */
    interface ClickListener {
        fun onFilterClick()
    }

    fun bind(mLearningContent : LearningContent) {
        binding.run {
            tvName.text = mLearningContent.name
            tvFilterName.text = mDataManager.getDict("filter")
            layoutFilter.setOnClickListener {
                filterClickListener.onFilterClick()
            }

            layoutTag.visibility = View.VISIBLE
            // Recycled holders keep their old child views, so the tag container is emptied before
            // tags for the new content are built, so tags from an earlier bind don't stay on
            // screen.
            layoutItemTag.removeAllViews()
            TagUtils(itemView.context).createLearningMaterialTag(layoutItemTag, mLearningContent.tag_relate_list, mDataManager, clickListener)
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, clickListener: TagUtils.TagClickListener,
                 filterClickListener: ClickListener
        ): TagMaterialViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // passed only so layout params resolve.
            val binding = VhTagMaterialBinding.inflate(layoutInflater, parent, false)

            return TagMaterialViewHolder(binding, mDataManager, clickListener, filterClickListener)
        }
    }
}
