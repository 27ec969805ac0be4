/*
 * Renders one home-screen section: a title, a see-more control and a nested horizontal list of
 * activities. bind stores the title, list, filter and editor-pick flag, then checkViewVisible
 * runs. When the list is empty, it collapses the row to zero height and margins. Otherwise it
 * restores the layout captured at construction and rebuilds the nested list. Item taps come back
 * through onActivityItemClicked to open the detail screen, while see-more goes to the outer
 * listener. bind must run before the other methods, because the list is lateinit.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent

class HomeActivityViewHolder(
    val binding: ViewRecyclerviewSeemoreBinding,
    val mDataManager: DataManager,
    val clickListener : ListenerUtils.HomeSeeMore,
) : RecyclerView.ViewHolder(binding.root), HomeActivityAdapter.ClickListener, KoinComponent {
    val activity = itemView.context as android.app.Activity

    /**
     * A snapshot of the row's original layout params, taken at construction so that a collapsed
     * row can be restored. It is null when the params are absent or are not
     * RecyclerView.LayoutParams, and then restoring is skipped.
     */
    private val defaultLayoutParams =
        (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    private lateinit var adapter: HomeActivityAdapter
    private lateinit var mLearningPathList: List<Activity>
    var typeName = ""
    var isEditorPick = false

    var filter = ""

    fun bind(
        typeName: String,
        mLearningPathList: List<Activity>,
        filter : String = "",
        isEditorPick: Boolean = false
    ) {
        this.typeName = typeName
        this.mLearningPathList = mLearningPathList
        this.isEditorPick = isEditorPick
        this.filter = filter
        checkViewVisible()
    }

    fun checkViewVisible() {
        // Recycled holders can go from an empty list to a non-empty one, which is why the else
        // branch undoes the collapse.
        if (mLearningPathList.isEmpty()) {
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams

            // Collapse the row when there is nothing to show
            MarginUtils.setViewMargins(itemView.context, layoutParams, 0, 0, 0, 0, itemView)
            // Sets the height on the row itself.
            itemView.layoutParams.height = 0
        } else {
            defaultLayoutParams?.let {
                val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
                layoutParams.height = it.height
                // Reassigning layoutParams makes the view request a new layout with the restored
                // height and margins.
                itemView.layoutParams = layoutParams
            }
            setView()
            setViewColor()
            setListener()
            // setAdapter must come before setRecyclerView, which reads the lateinit adapter.
            setAdapter()
            setRecyclerView()
        }
    }

    /**
     * This holder is given to each nested adapter via setClickListener, and opens the detail
     * screen with the tapped item's id.
     */
    override fun onActivityItemClicked(mActivity: Activity) {
        ActivityDetailActivity.startActivity(
            itemView.context as android.app.Activity, mActivity.id
        )
    }

    fun setAdapter() {
        // A fresh adapter is built on every non-empty bind, so the nested list always shows the
        // latest list.
        adapter = HomeActivityAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mLearningPathList)
        adapter.setClickListener(this)
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener {
            // typeName and filter are read at click time, so the values from the most recent bind
            // are sent.
            clickListener.onActivitySeeMoreClicked(typeName,filter)
        }
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.rvItem.adapter = adapter
    }

    fun setView() {
        // Editor picks hide see-more completely; otherwise the label comes from a dictionary key
        // chosen by the dynamic-card flag.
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
        // For example, "new" is shown as "NEW".
        binding.tvTitle.text = typeName.uppercase()
    }

    fun setViewColor() {
        // With dynamic cards only the label turns gray and the icon's color filter is left
        // untouched. Otherwise Color.parseColor throws IllegalArgumentException if
        // informationColor cannot be parsed.
        if (mDataManager.dynamicCardIsEnable) {
            binding.tvSeeMore.setTextColorExt(R.color.gray)
        } else {
            binding.tvSeeMore.setTextColorExt(mDataManager.informationColor)
            binding.iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            clickListener: ListenerUtils.HomeSeeMore
        ): HomeActivityViewHolder {
            // The view is inflated against the parent but not attached, because RecyclerView
            // attaches it itself.
            val binding =
                ViewRecyclerviewSeemoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return HomeActivityViewHolder(binding, mDataManager, clickListener)
        }
    }
}
