/*
 * Shows one list row with a heading, a filter button and a set of related-content tags for a
 * BaseResponseList item. The factory from inflates VhTagMaterialBinding and hands the DataManager
 * and both listeners to the holder. bind then fills the labels from DataManager.getDict and
 * rebuilds the tag views through TagUtils.createContentTag. Filter taps go to the nested
 * ClickListener, and tag taps go to the TagUtils.TagContentClick that was passed in.
 */
package com.talsazo.hrd.ui.main.relatematerial.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhTagMaterialBinding
import com.talsazo.hrd.util.TagUtils
import org.koin.core.component.KoinComponent

class TagViewHolder(
    val biding: VhTagMaterialBinding,
    val mDataManager: DataManager,
    val clickListener: TagUtils.TagContentClick,
    val filterClickListener: ClickListener
) : RecyclerView.ViewHolder(biding.root), KoinComponent {

    private var mLearningMaterialTagList: LearningMaterial? = null
    /**
     * The item view's context is cast to Activity once, when the holder is built, because TagUtils
     * is constructed from an Activity in bind.
     */
    var activity: Activity = itemView.context as Activity
    var fromRelatedTag = true

    fun bind(mBaseResponseList: BaseResponseList) {
        val binding = biding
        binding.tvName.text = mBaseResponseList.name
        binding.tvFilterName.text = mDataManager.getDict("filter")
        binding.tvRelateName.text = String.format("%s: ", mDataManager.getDict("related_to"))
        binding.layoutFilter.setOnClickListener {
            filterClickListener.onFilterClick()
        }
        binding.layoutTag.visibility = View.VISIBLE
        // A recycled holder still holds the tags of the item it showed before, so they are cleared
        // first and createContentTag does not add to them.
        binding.layoutItemTag.removeAllViews()
        val tagUtils = TagUtils(activity)
        tagUtils.createContentTag(
            binding.layoutItemTag,
            mBaseResponseList.tag_relate_list,
            mDataManager,
            clickListener
        )
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            clickListener: TagUtils.TagContentClick,
            filterClickListener: ClickListener
        ): TagViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = VhTagMaterialBinding.inflate(inflater, parent, false)
            return TagViewHolder(binding, mDataManager, clickListener, filterClickListener)
        }
    }

    interface ClickListener {
        fun onFilterClick()
    }
}
