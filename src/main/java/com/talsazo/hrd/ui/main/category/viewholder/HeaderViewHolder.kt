/*
 * View holder for a category screen's full header. It shows the main category's name and image,
 * and builds a tag row through TagUtils when sub-categories exist. It registers itself as the
 * see-more listener, so tag clicks return through onCategoryClickedSeeMore to the ClickListener
 * set in bind.
 */
package com.talsazo.hrd.ui.main.category.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.databinding.ViewHeaderFullBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.util.TagUtils

class HeaderViewHolder(
    val binding: ViewHeaderFullBinding,
    val mDataManager: DataManager,
    val mainCateCategory: Category
) : RecyclerView.ViewHolder(binding.root), TagUtils.CategoryHeaderSeeMoreListener {

    private lateinit var clickListener: ClickListener
    private var tagLastPosition = 0

    fun bind(
        catList: ArrayList<Category>,
        clickListener: ClickListener,
    ) {

        this.clickListener = clickListener

        binding.tvTitle.text = mainCateCategory.name

        binding.imgHeader.setImageCenterCrop(mainCateCategory.image)

        if (catList.isNotEmpty()) {
            binding.layoutTag.visibility = View.VISIBLE
            // Holds the list size, one past the last valid index, and is passed to TagUtils
            // unchanged.
            tagLastPosition = catList.size

            TagUtils(itemView.context).createCategoryTagHeader(
                binding.layoutItemTag, catList, tagLastPosition,
                mDataManager, this
            )
        }

        // Posting waits until after layout, so the scroll uses layoutItemTag's measured right and
        // top rather than unlaid-out values.
        binding.scrollView.post {
            binding.scrollView.scrollTo(binding.layoutItemTag.right, binding.layoutItemTag.top)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mainCateCategory: Category
        ): HeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewHeaderFullBinding.inflate(layoutInflater, parent, false)
            return HeaderViewHolder(binding, mDataManager, mainCateCategory)

        }
    }

    interface ClickListener {
        fun onBackPressed()
        fun onHeaderClicked(catList: ArrayList<Category>)
    }

    override fun onCategoryClickedSeeMore(catList: ArrayList<Category>) {
        // The last entry is dropped before forwarding, so five categories reach onHeaderClicked as
        // four. The list passed in is modified in place.
        catList.removeAt(catList.lastIndex)
        clickListener.onHeaderClicked(catList)
    }
}
