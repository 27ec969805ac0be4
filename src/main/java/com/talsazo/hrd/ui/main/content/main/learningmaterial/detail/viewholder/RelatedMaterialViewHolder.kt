/*
 * Builds the related-materials row of a learning material detail list. If the supplied list has
 * entries, it fills a nested vertical RecyclerView with a LearningMaterialListAdapter that is
 * wired to the three click listeners, and it sets a title taken from the dictionary. If the list
 * is empty, it collapses the row instead. All of this runs once from init, so the content is fixed
 * when the holder is constructed.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhDetailRelatedItemBinding
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListAdapter
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.TagMaterialViewHolder
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils

import org.koin.core.component.KoinComponent

class RelatedMaterialViewHolder(
    val context: Context,
    private val binding: VhDetailRelatedItemBinding,
    val mDataManager: DataManager,
    val multiContentListener: ListenerUtils.MultiContentListener,
    val tagClickListener: TagUtils.TagClickListener,
    val mRelatedMaterial: ArrayList<LearningMaterial>,
    val filterClickListener: TagMaterialViewHolder.ClickListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * The parent's context must be an Activity, or this cast throws while the holder is being
     * constructed.
     */
    var activity = context as Activity
    /**
     * Only setAdapter assigns this, and it must run before setRecyclerView reads it. When the list
     * is empty, it is never initialized.
     */
    private lateinit var adapter: LearningMaterialListAdapter

    companion object {
        fun from(parent: ViewGroup,
                 mDataManager: DataManager,
                 multiContentListener: ListenerUtils.MultiContentListener,
                 tagClickListener: TagUtils.TagClickListener,
                 mRelatedMaterial: ArrayList<LearningMaterial>,
                 filterClickListener: TagMaterialViewHolder.ClickListener
        ): RelatedMaterialViewHolder {

            val layoutInflater = LayoutInflater.from(parent.context)
            val context = parent.context
            // attachToParent is false because the RecyclerView adds the view itself. The parent
            // still supplies RecyclerView.LayoutParams, which checkViewVisible casts.
            val binding = VhDetailRelatedItemBinding.inflate(layoutInflater, parent, false)

            return RelatedMaterialViewHolder(
                context,
                binding,
                mDataManager,
                multiContentListener,
                tagClickListener,
                mRelatedMaterial,
                filterClickListener
            )
        }
    }

    init {
        checkViewVisible()
    }

    fun checkViewVisible(){
        // For example, a list of 3 items builds the nested list, and an empty list hides the row.
        if (mRelatedMaterial != null && !mRelatedMaterial.isEmpty()) {
            setAdapter()
            setRecyclerView()
        } else {
            // The view is not yet attached here, so rootView is itemView itself. Zero margins plus
            // zero height make the row take no space while it stays in the outer list.
            var layoutParamsRoot = itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(context, layoutParamsRoot, 0,0,0,0,itemView)
            itemView.rootView.layoutParams.height = 0
        }
    }

    fun setAdapter(){
        adapter = LearningMaterialListAdapter()
        // The full list size is passed as the item count.
        adapter.setAdapter(context, mDataManager, mRelatedMaterial, mRelatedMaterial.size, false, "", false)
        adapter.setClickListener(multiContentListener, tagClickListener, filterClickListener)
    }

    fun setRecyclerView(){
        // The title comes from the DataManager dictionary under the relate_material key.
        binding.tvTitle.text = mDataManager.getDict("relate_material")
        binding.rvItem.layoutManager = LinearLayoutManager(context)
        binding.rvItem.adapter = adapter
    }
}
