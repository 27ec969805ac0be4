/*
 * Builds one home-screen row with a title, a see-more button and a horizontal list of class cards.
 * bind stores the type name, list and editor-pick flag, then checkViewVisible either collapses the
 * row to zero height for an empty list or restores its height and sets it up. Setup runs setView,
 * setViewColor, setListener, setAdapter and setRecyclerView in that order; setAdapter must come
 * before setRecyclerView, which attaches the lateinit adapter. The holder serves as the card click
 * listener for both card types and opens the detail screen with the class id, while see-more
 * clicks go to the HomeSeeMore listener with the type name.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.classesprogram

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailActivity
import com.talsazo.hrd.ui.main.content.main.classprogram.viewholder.ClassesProgramHalfViewHolder
import com.talsazo.hrd.ui.main.content.main.classprogram.viewholder.NewClassesProgramHalfViewHolder
import com.talsazo.hrd.util.ListenerUtils

class HomeClassesProgramViewHolder(
    val binding: ViewRecyclerviewSeemoreBinding,
    val mDataManager: DataManager,
    val clickListener: ListenerUtils.HomeSeeMore
) : RecyclerView.ViewHolder(binding.root), ClassesProgramHalfViewHolder.ClickListener,
    NewClassesProgramHalfViewHolder.ClickListener {

    private lateinit var adapter: HomeClassesProgramAdapter
    private lateinit var mClassesList: List<Classes>
    /**
     * Throws ClassCastException if the holder is inflated with a non-Activity context.
     */
    val activity = itemView.context as Activity
    var typeName = ""
    var isEditorPick = false
    /**
     * Read once at construction, before any collapse, so a row later set to zero height can return
     * to the layout's own height; if the root has no layout params it falls back to WRAP_CONTENT.
     */
    private val defaultHeight = binding.root.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT

    companion object {
        fun from(
            parent: ViewGroup,
            dataManager: DataManager,
            clickListener: ListenerUtils.HomeSeeMore
        ): HomeClassesProgramViewHolder {
            val binding = ViewRecyclerviewSeemoreBinding.inflate(
                LayoutInflater.from(parent.context)
                , parent, false
            )
            return HomeClassesProgramViewHolder(binding, dataManager, clickListener)
        }
    }

    fun bind(typeName: String, mClassesList: List<Classes>, isEditorPick: Boolean = false) {
        this.typeName = typeName
        this.mClassesList = mClassesList
        this.isEditorPick = isEditorPick

        checkViewVisible()
    }

    /**
     * An empty list sets the height to zero, and a non-empty list restores the original height.
     */
    fun checkViewVisible() {
        // Collapse the row when there is nothing to show
        if (mClassesList.isEmpty()) {
            itemView.rootView.layoutParams.height = 0
        } else {
            // The height must be restored because a recycled holder collapsed for an empty list
            // can later be bound to a non-empty one.
            itemView.rootView.layoutParams.height = defaultHeight
            setView()
            setViewColor()
            setListener()
            setAdapter()
            setRecyclerView()
        }
    }

    override fun onClassesItemClicked(mClasses: Classes) {
        ClassesProgramDetailActivity.startActivity(activity, mClasses.id)
    }

    fun setAdapter() {
        // A new adapter is built on every bind, so a recycled row never keeps the previous list or
        // size.
        adapter = HomeClassesProgramAdapter()
        adapter.setAdapter(
            itemView.context, mDataManager, mClassesList
        )
        // Both listeners are set, so the cards work whichever type the dynamic-card flag selects.
        adapter.clickListener = this
        adapter.clickListener2 = this
    }

    fun setListener() {
        // typeName is read when the click happens, so the listener uses the most recently bound
        // value.
        binding.btnSeeMore.setOnClickListener {
            clickListener.onClassesProgramSeeMoreClicked(typeName)
        }
    }

    fun setRecyclerView() {
        binding.apply {
            rvItem.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rvItem.adapter = adapter
        }
    }

    fun setView() {
        // Editor-pick rows hide see-more; other rows show it again.
        if (isEditorPick) {
            binding.btnSeeMore.visibility = View.GONE
        } else {
            binding.btnSeeMore.visibility = View.VISIBLE
            // The dynamic-card flag picks the dictionary key, "view_all" when set and "see_more"
            // otherwise.
            if (mDataManager.dynamicCardIsEnable) {
                binding.tvSeeMore.text = mDataManager.getDict("view_all")
            } else {
                binding.tvSeeMore.text = mDataManager.getDict("see_more")
            }
        }

        // Kotlin's uppercase() ignores the device locale, so the title is upper-cased the same way
        // on every device.
        binding.tvTitle.text = typeName.uppercase()
    }

    fun setViewColor() {
        binding.apply {
            // Dynamic cards get a fixed gray text and no icon tint change; otherwise
            // informationColor tints both, and Color.parseColor throws IllegalArgumentException if
            // that string is not a parseable color.
            if (mDataManager.dynamicCardIsEnable) {
                tvSeeMore.setTextColorExt(ResourceIds.color.gray)
            } else {
                tvSeeMore.setTextColorExt(mDataManager.informationColor)
                iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
            }
        }
    }
}
