/*
 * Home-screen row with an uppercased title, a see-more button and a nested horizontal list of
 * instructor cards. bind stores the title, list and editor-pick flag, then checkViewVisible either
 * collapses the row or rebuilds it: text, colours, listener, a new adapter, then the layout
 * manager. setAdapter must run before setRecyclerView, because adapter is lateinit. The holder is
 * its own card click listener and opens InstructorDetailActivity with the tapped instructor's id.
 * See-more taps go to HomeSeeMore with the current title and filter.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.instructor

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreNewBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity
import com.talsazo.hrd.util.ListenerUtils

class HomeInstructorViewHolder(
    val binding: ViewRecyclerviewSeemoreNewBinding,
    val mDataManager: DataManager,
    val clickListener: ListenerUtils.HomeSeeMore
) : RecyclerView.ViewHolder(binding.root), InstructorHalfViewHolder.ClickListener {

    private lateinit var adapter: HomeInstructorAdapter
    private lateinit var mInstructorList: List<Instructor>
    /**
     * Height before the first collapse; null means the row was never collapsed, so the restore
     * step does nothing.
     */
    private var mDefaultHeight: Int? = null
    /**
     * Evaluated at construction, so the item view's context must be an Activity or creating the
     * holder throws.
     */
    val activity = itemView.context as Activity
    var isEditorPick = false
    var typeName = ""
    /**
     * bind never sets filter, so see-more sends "" unless a caller assigns it directly.
     */
    var filter = ""

    fun bind(typeName: String, mInstructorList: List<Instructor>, isEditorPick: Boolean = false) {
        this.typeName = typeName
        this.mInstructorList = mInstructorList
        this.isEditorPick = isEditorPick

        checkViewVisible()
    }

    /**
     * An empty list collapses the row to zero height instead of hiding it; a non-empty list later
     * rebuilds everything and restores the original height.
     */
    fun checkViewVisible() {
        if (mInstructorList.isEmpty()) {
            // Only the first empty bind records the height, so repeated empty binds cannot
            // overwrite it with 0. For example, WRAP_CONTENT (-2) is stored, the row is set to 0,
            // and the next non-empty bind sets it back to -2.
            if (mDefaultHeight == null) mDefaultHeight = itemView.rootView.layoutParams.height
            itemView.rootView.layoutParams.height = 0
        } else {
            mDefaultHeight?.let { itemView.rootView.layoutParams.height = it }
            setView()
            setViewColor()
            setListener()
            setAdapter()
            setRecyclerView()
        }
    }

    override fun onInstructorItemClicked(mInstructor: Instructor) {
        InstructorDetailActivity.startActivity(activity, mInstructor.id)
    }

    fun setAdapter() {
        // A fresh adapter is built on each non-empty bind with the current list, and the previous
        // one is dropped.
        adapter = HomeInstructorAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mInstructorList)
        adapter.apply {
            setClickListener(this@HomeInstructorViewHolder)
        }
    }

    fun setListener() {
        binding.apply {
            btnSeeMore.setOnClickListener {
                // Reads typeName and filter when the tap happens, so it reports the values from
                // the latest bind.
                clickListener.onInstructorSeeMoreCLicked(typeName, filter)
            }
        }
    }

    fun setRecyclerView() {
        binding.apply {
            rvItem.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rvItem.adapter = adapter
        }
    }

    fun setView() {
        binding.apply {
            // Editor-pick rows hide see-more. Other rows show it with the dictionary text for
            // "view_all" when dynamic cards are on, and "see_more" otherwise.
            if (isEditorPick) {
                btnSeeMore.visibility = View.GONE
            } else {
                btnSeeMore.visibility = View.VISIBLE
                if (mDataManager.dynamicCardIsEnable) {
                    tvSeeMore.text = mDataManager.getDict("view_all")
                } else {
                    tvSeeMore.text = mDataManager.getDict("see_more")
                }
            }
            // Kotlin's uppercase() is locale-invariant, so the title looks the same whatever the
            // device language.
            tvTitle.text = typeName.uppercase()
        }
    }

    fun setViewColor() {
        binding.apply {
            // With dynamic cards the text turns gray and the icon tint is left alone. Otherwise
            // both use informationColor, and Color.parseColor throws IllegalArgumentException if
            // that string is not a parsable colour.
            if (mDataManager.dynamicCardIsEnable) {
                tvSeeMore.setTextColorExt(R.color.gray)
            } else {
                tvSeeMore.setTextColorExt(mDataManager.informationColor)
                iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            dataManager: DataManager,
            clickListener: ListenerUtils.HomeSeeMore
        ): HomeInstructorViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = ViewRecyclerviewSeemoreNewBinding.inflate(
                layoutInflater, parent, false
            )
            return HomeInstructorViewHolder(
                binding, dataManager, clickListener
            )
        }
    }

    interface ClickListener {
        fun onInstructorSeeMoreCLicked(title: String, filter: String)
    }
}
