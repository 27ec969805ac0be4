/*
 * A home-screen section with a title, a see-more control and a horizontal list of category cards.
 * bind stores the section name, the list and the editor's-pick flag, then checkViewVisible picks
 * one of two paths. An empty list collapses the row. A non-empty list restores the row and then
 * sets text, colors, the see-more listener, a new HomeCategoryAdapter and the RecyclerView, in
 * that order. The holder itself is the card click listener and opens the category detail screen.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.category

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent
import java.util.Locale

class HomeCategoryViewHolder(
    val binding: ViewRecyclerviewSeemoreBinding,
    val dataManager: DataManager,
    val clickListener: ListenerUtils.HomeSeeMore
) : RecyclerView.ViewHolder(binding.root), CategoryHalfViewHolder.ClickListener, KoinComponent {
    /**
     * Cast at construction, which throws when the parent's context is not an Activity.
     */
    val activity = itemView.context as Activity
    var typeName = ""
    var isEditorPick = false
    private lateinit var adapter: HomeCategoryAdapter
    private lateinit var categoryList: List<Category>
    /**
     * Passed with typeName to the see-more callback.
     */
    var filter = ""
    /**
     * A copy taken at construction, so the starting margins survive after an empty bind sets them
     * to zero. It is null when the root has no RecyclerView.LayoutParams at that moment, and then
     * margins are not restored.
     */
    private val defaultParams = (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    companion object {

        fun from(
            parent: ViewGroup,
            dataManager: DataManager,
            clickListener: ListenerUtils.HomeSeeMore
        ): HomeCategoryViewHolder {
            val binding = ViewRecyclerviewSeemoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HomeCategoryViewHolder(binding, dataManager, clickListener)
        }
    }

    fun bind(
        typeName: String,
        categoryList: List<Category>,
        isEditorPick: Boolean = false
    ) {
        this.typeName = typeName
        this.categoryList = categoryList
        this.isEditorPick = isEditorPick

        checkViewVisible()
    }

    fun checkViewVisible() {
        if (categoryList.isEmpty()) {
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(itemView.context, layoutParams, 0, 0, 0, 0, itemView)

            // Zero height together with zero margins takes the empty section out of the list's
            // layout.
            itemView.layoutParams.height = 0
        } else {
            // A recycled holder may have been collapsed by an earlier empty bind, so height and
            // margins are reset before the view is filled.
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            defaultParams?.let { (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
            setView()
            setViewColor()
            setListener()
            // setAdapter must come before setRecyclerView: the other way round, the first bind
            // would read an uninitialized lateinit adapter.
            setAdapter()
            setRecyclerView()
        }
    }

    override fun onCategoryItemClicked(category: Category) {
        // Only the category id is passed to the detail screen.
        NewCategoryDetailActivity.startActivity(itemView.context as Activity, category.id)
    }

    fun setAdapter() {
        adapter = HomeCategoryAdapter()
        adapter.setAdapter(itemView.context, dataManager, categoryList)
        adapter.setClickListener(this@HomeCategoryViewHolder)
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener { clickListener.onCategorySeeMoreCLicked(typeName, filter) }
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvItem.adapter = adapter
    }

    fun setView() {
        // Editor's-pick sections hide the see-more control. Other sections take its text from the
        // dictionary key "view_all" when dynamic cards are on, and from "see_more" when they are
        // off.
        if (isEditorPick) {
            binding.btnSeeMore.visibility = View.GONE
        } else {
            binding.btnSeeMore.visibility = View.VISIBLE
            if (dataManager.dynamicCardIsEnable) {
                binding.tvSeeMore.text = dataManager.getDict("view_all")
            } else {
                binding.tvSeeMore.text = dataManager.getDict("see_more")
            }
        }

        // Uppercase Text
        binding.tvTitle.text = typeName.uppercase(Locale.getDefault())
    }

    fun setViewColor() {
        // With dynamic cards, the label uses a fixed gray resource and the icon's color filter is
        // left unchanged. Otherwise the label and icon both take informationColor, which
        // Color.parseColor requires to be a parsable color string; any other value throws
        // IllegalArgumentException.
        if (dataManager.dynamicCardIsEnable) {
            binding.tvSeeMore.setTextColorExt(ResourceIds.color.gray)
        } else {
            binding.tvSeeMore.setTextColorExt(dataManager.informationColor)
            binding.iconSeeMore.setColorFilter(Color.parseColor(dataManager.informationColor))
        }
    }

}
