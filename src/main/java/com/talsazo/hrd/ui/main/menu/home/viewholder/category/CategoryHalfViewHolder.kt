/*
 * Renders one category card with a name, an image and a count label, and reports taps on the whole
 * card to a ClickListener that the caller passes in.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.databinding.ViewCardCategoryHalfBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.helper.MessageFormatHelper
import org.koin.core.component.KoinComponent

class CategoryHalfViewHolder(
    val binding: ViewCardCategoryHalfBinding,
    val dataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    interface ClickListener {
        fun onCategoryItemClicked(category: Category)
    }

    companion object {

        fun from(parent: ViewGroup, dataManager: DataManager): CategoryHalfViewHolder {
            val binding = ViewCardCategoryHalfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CategoryHalfViewHolder(binding, dataManager)
        }
    }

    fun bind(mCategory: Category, clickListener: ClickListener) {
        binding.tvName.text = mCategory.name
        binding.imgProfile.setImageCenterCrop(mCategory.image)
        // The category count goes through MessageFormatHelper.messageChoice with the
        // "content_unit" dictionary entry from DataManager. The result is then wrapped in
        // parentheses by the "(%s)" pattern.
        binding.tvCount.text = String.format(
            "(%s)",
            MessageFormatHelper.messageChoice(dataManager.getDict("content_unit"), mCategory.count)
        )

        // Set again on every bind, so a recycled holder reports the category it shows now and not
        // one from an earlier bind.
        itemView.setOnClickListener { clickListener.onCategoryItemClicked(mCategory) }
    }

}
