/*
 * Binds one home screen row that has a title, a see-more button and a nested horizontal list of
 * courses. bind stores the section name, filter, course list and editor-pick flag, then calls
 * checkViewVisible. That method either collapses the row when the list is empty or restores its
 * size and margins and rebuilds the title, button, colors, listener and nested adapter. The holder
 * is itself the nested adapter's click listener and opens the course detail screen with the
 * clicked course's id. The see-more button passes typeName and filter to the outer listener.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.course

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils

import java.util.Locale

import org.koin.core.component.KoinComponent

class HomeCourseViewHolder(
    val binding: ViewRecyclerviewSeemoreBinding,
    val mDataManager: DataManager,
    val clickListener: ListenerUtils.HomeSeeMore
) : RecyclerView.ViewHolder(binding.root), HomeCourseAdapter.ClickListener, KoinComponent {

    var isEditorPick = false
    var typeName = ""
    var filter = ""
    private lateinit var adapter: HomeCourseAdapter
    val activity: Activity = itemView.context as Activity
    private lateinit var mCourseList: List<Course>
    /**
     * Copy of the item view's margins taken at construction, used later to restore a row that was
     * collapsed for an empty list; it is null if the params were not RecyclerView.LayoutParams at
     * that time, and then the margins are not restored.
     */
    private val defaultParams = (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            clickListener: ListenerUtils.HomeSeeMore
        ): HomeCourseViewHolder {
            val binding =
                ViewRecyclerviewSeemoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeCourseViewHolder(binding, mDataManager, clickListener)
        }
    }

    fun bind(
        typeName: String,
        filter: String,
        mCourseList: List<Course>,
        isEditorPick: Boolean = false
    ) {
        this.typeName = typeName
        this.mCourseList = mCourseList
        this.filter = filter
        this.isEditorPick = isEditorPick
        // Runs only after all fields are set, because checkViewVisible and the setup steps it
        // calls read them.
        checkViewVisible()
    }

    fun checkViewVisible() {
        if (mCourseList.isEmpty()) {
            // Collapse the row when there are no courses to show
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(itemView.context, params, 0, 0, 0, 0, itemView)
            // Sets the height on the row's own layout params; a later non-empty bind restores it
            // and the margins.
            itemView.layoutParams.height = 0
        } else {
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A recycled holder that was collapsed for an earlier empty list gets its original
            // margins back here.
            defaultParams?.let { (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
            setView()
            setViewColor()
            setListener()
            // setAdapter must run before setRecyclerView, which attaches the lateinit adapter;
            // each non-empty bind builds a new adapter.
            setAdapter()
            setRecyclerView()
        }
    }

    override fun onCourseItemClicked(mCourse: Course) {
        CourseDetailActivity.startActivity(itemView.context as Activity, mCourse.id)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvItem.adapter = adapter
    }

    fun setAdapter() {
        adapter = HomeCourseAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mCourseList)
        adapter.setClickListener(this)
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener {
            clickListener.onCourseSeeMoreClicked(typeName, filter)
        }
    }

    fun setView() {
        // Editor-pick rows hide the button; otherwise the label comes from the dictionary key
        // chosen by the dynamic card flag.
        if (isEditorPick) {
            binding.btnSeeMore.visibility = View.GONE
        } else {
            binding.btnSeeMore.visibility = View.VISIBLE
            when {
                mDataManager.dynamicCardIsEnable -> {
                    binding.tvSeeMore.text = mDataManager.getDict("view_all")
                }
                else -> {
                    binding.tvSeeMore.text = mDataManager.getDict("see_more")
                }
            }
        }
        // Uppercased with the device's default locale, so the result can differ between locales.
        binding.tvTitle.text = typeName.uppercase(Locale.getDefault())
    }

    fun setViewColor() {
        when {
            mDataManager.dynamicCardIsEnable -> {
                binding.tvSeeMore.setTextColorExt(ResourceIds.color.gray)
            }
            else -> {
                // Color.parseColor throws IllegalArgumentException if informationColor is not a
                // parseable color string.
                binding.tvSeeMore.setTextColorExt(mDataManager.informationColor)
                binding.iconSeeMore.setColorFilter(
                    Color.parseColor(
                        mDataManager.informationColor
                    )
                )
            }
        }
    }
}
