/*
 * Binds one home-screen section: a titled, horizontally scrolling row of learning programs with a
 * see-more button. bind stores the title, list and editor-pick flag. It then, in order, collapses
 * or restores the section's height, sets texts and colors, wires the button, and builds a fresh
 * HomeContentProgramAdapter that it attaches to the row. The holder registers itself as that
 * adapter's ClickListener, so a tapped card opens LearningProgramDetailActivity for the program's
 * id, while the see-more button reports typeName to the HomeSeeMore listener.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.contentprogram

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningprogram.LearningProgram
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailActivity
import com.talsazo.hrd.util.ListenerUtils
import java.util.Locale

class HomeContentProgramViewHolder(val binding: ViewRecyclerviewSeemoreBinding, val mDataManager: DataManager, val clickListener: ListenerUtils.HomeSeeMore) : RecyclerView.ViewHolder(binding.root), HomeContentProgramAdapter.ClickListener {
    private lateinit var adapter: HomeContentProgramAdapter
    val activity = itemView.context as Activity
    /**
     * Captured once at construction, before checkViewVisible can set the height to 0, so a section
     * that is emptied and later refilled gets its original height back. Falls back to WRAP_CONTENT
     * when there are no layout params.
     */
    private val defaultHeight = itemView.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
    private lateinit var mContentProgramList: List<LearningProgram>
    var typeName = ""
    var isEditorPick = false
    fun bind(typeName: String, mContentProgramList: List<LearningProgram>, isEditorPick: Boolean = false) {
        this.typeName = typeName
        this.mContentProgramList = mContentProgramList
        this.isEditorPick = isEditorPick
        checkViewVisible()
        setView()
        setViewColor()
        setListener()
        setAdapter()
        setRecyclerView()
    }

    fun checkViewVisible() {
        if (mContentProgramList.isEmpty()) {
            // An empty list collapses the section to zero height instead of changing its
            // visibility.
            itemView.rootView.layoutParams.height = 0
        } else {
            itemView.rootView.layoutParams.height = defaultHeight
        }
    }

    override fun onContentProgramItemClicked(mContentProgram: LearningProgram) {
        LearningProgramDetailActivity.startActivity(activity, mContentProgram.id)
    }

    fun setAdapter() {
        // A new adapter is built on every bind. It must exist before setRecyclerView reads the
        // lateinit field.
        adapter = HomeContentProgramAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mContentProgramList)
        adapter.setClickListener(this)
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener { clickListener.onContentProgramSeeMoreClicked(typeName) }
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvItem.adapter = adapter
    }

    fun setView() {
        // Editor-pick sections hide the button. Otherwise its label comes from the "view_all" or
        // the "see_more" dictionary entry, depending on dynamicCardIsEnable.
        if (isEditorPick) {
            binding.btnSeeMore.visibility = View.GONE
        } else {
            binding.btnSeeMore.visibility = View.VISIBLE
            if (mDataManager.dynamicCardIsEnable) {
                binding.tvSeeMore.text = mDataManager.getDict("view_all")
            } else {
                binding.tvSeeMore.text = mDataManager.getDict("see_more")
            }
        }
        binding.tvTitle.text = typeName.uppercase(Locale.getDefault())
    }

    fun setViewColor() {
        if (mDataManager.dynamicCardIsEnable) {
            // With dynamic cards the text turns gray and the icon tint is left unchanged.
            // Otherwise both follow informationColor, and Color.parseColor throws
            // IllegalArgumentException on an unparseable value.
            binding.tvSeeMore.setTextColorExt(R.color.gray)
        } else {
            binding.tvSeeMore.setTextColorExt(mDataManager.informationColor)
            binding.iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
        }
    }

    companion object {
        fun from(parent: ViewGroup, dataManager: DataManager, clickListener: ListenerUtils.HomeSeeMore): HomeContentProgramViewHolder {
            val binding = ViewRecyclerviewSeemoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeContentProgramViewHolder(binding, dataManager, clickListener)
        }
    }
}
