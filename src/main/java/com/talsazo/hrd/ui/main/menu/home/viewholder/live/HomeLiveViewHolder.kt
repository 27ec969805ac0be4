/*
 * Shows one home-screen section of live items: a title, a see-more button and a nested horizontal
 * list fed by HomeLiveAdapter. bind stores the title, list, filter and editor-pick flag, then
 * checkViewVisible either collapses the row for an empty list or restores its margins and runs
 * setView, setViewColor, setListener, setAdapter and setRecyclerView in that order. setAdapter
 * must come before setRecyclerView because it creates the adapter that gets attached. A tap on an
 * item comes back through onLiveItemClicked and opens the detail screen. A tap on see-more goes to
 * the HomeSeeMore listener.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.live

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils

import org.koin.core.component.KoinComponent

class HomeLiveViewHolder(
    val binding: ViewRecyclerviewSeemoreBinding,
    val mDataManager: DataManager,
    val clickListener: ListenerUtils.HomeSeeMore
) : RecyclerView.ViewHolder(binding.root),
    HomeLiveAdapter.ClickListener, KoinComponent {

    /**
     * Cast once at construction and later used to start the detail screen.
     */
    val activity = itemView.context as Activity
    var isEditorPick = false
    var filter = ""
    private lateinit var mLiveList: List<Live>
    private lateinit var adapter: HomeLiveAdapter
    var typeName = ""
    /**
     * A copy of the row's first margins, taken at construction. An empty list zeroes the margins,
     * so this copy lets a recycled holder restore them when it is later bound to a non-empty list.
     * It is null when the params are not RecyclerView.LayoutParams.
     */
    private val defaultParams = (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            clickListener: ListenerUtils.HomeSeeMore
        ): HomeLiveViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ViewRecyclerviewSeemoreBinding.inflate(layoutInflater, parent, false)
            return HomeLiveViewHolder(binding, mDataManager, clickListener)
        }
    }

    override fun onLiveItemClicked(mLive: Live) {
        LiveDetailActivity.startActivity(
            activity,
            mLive.id
        )
    }

    fun bind(typeName: String,
             mLiveList: List<Live>,
             filter: String = "",
             isEditorPick: Boolean = false) {
        this.typeName = typeName
        this.mLiveList = mLiveList
        this.isEditorPick = isEditorPick
        this.filter = filter
        checkViewVisible()
    }

    fun checkViewVisible() {
        // with no data, collapse this section to zero size
        if (mLiveList.isEmpty()) {
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(
                itemView.context,
                params,
                0,
                0,
                0,
                0,
                itemView
            )
            // Height 0 on the row hides the whole section while keeping it in the outer list.
            itemView.layoutParams.height = 0
        } else {
            // Undoes the zero height from an earlier empty bind of this recycled holder.
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            defaultParams?.let { (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
            setView()
            setViewColor()
            setListener()
            setAdapter()
            setRecyclerView()
        }
    }

    fun setAdapter() {
        // A fresh adapter on every bind, so a reused holder never shows the previous section's
        // items.
        adapter = HomeLiveAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mLiveList)
        adapter.setClickListener(this)
    }

    fun setView() {
        // Editor-pick sections drop the button from layout. Otherwise its label comes from a
        // dictionary key chosen by dynamicCardIsEnable.
        if (isEditorPick)
            binding.btnSeeMore.visibility = View.GONE
        else {
            binding.btnSeeMore.visibility = View.VISIBLE
            if (mDataManager.dynamicCardIsEnable)
                binding.tvSeeMore.text = mDataManager.getDict("view_all")
            else
                binding.tvSeeMore.text = mDataManager.getDict("see_more")
        }

        // uppercase() with no locale argument uses the invariant locale.
        binding.tvTitle.text = typeName.uppercase()
    }

    fun setViewColor() {
        // With dynamic cards, only the text turns gray and the icon tint is left as it was.
        // Otherwise informationColor must be a string Color.parseColor accepts, or it throws.
        if (mDataManager.dynamicCardIsEnable)
            binding.tvSeeMore.setTextColorExt(R.color.gray)
        else {
            binding.tvSeeMore.setTextColorExt(mDataManager.informationColor)
            binding.iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
        }
    }

    fun setListener() {
        // The lambda reads typeName and filter when tapped, so it sends the values from the latest
        // bind.
        binding.btnSeeMore.setOnClickListener {
            clickListener.onLiveSeeMoreClicked(typeName, filter)
        }
    }

    fun setRecyclerView() {
        // A new horizontal layout manager on each bind, matching the new adapter.
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvItem.adapter = adapter
    }
}
