/*
 * Shows one titled home-screen row that lists public learning items in a horizontal list, with a
 * "see more" button that hands the row's type name and filter back to the home screen. The holder
 * is created through from, and bind stores the row's data in fields before checkViewVisible
 * decides what to draw. An empty list collapses the row to zero height and margins, and the row's
 * original size is saved so a later non-empty bind can restore it. A non-empty list fills in the
 * title, button text and colours, click handler, and a new adapter on each bind.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.publiclearning

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.util.ListenerUtils.HomeSeeMore
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent

class HomePublicLearningViewHolder(val binding: ViewRecyclerviewSeemoreBinding,
                                   val mDataManager: DataManager,
                                   val clickListener: HomeSeeMore) :
    RecyclerView.ViewHolder(binding.root), HomePublicLearningAdapter.ClickListener, KoinComponent {

    // parameter
    val activity = itemView.context as Activity
    var typeName: String = ""
    var filter: String = ""
    var isEditorPick: Boolean = false
    /**
     * Set only by bind, so checkViewVisible and the setup methods must not run before the first
     * bind.
     */
    private lateinit var mPublicLearningList:List<PublicLearning>
    private lateinit var adapter: HomePublicLearningAdapter
    /**
     * Copy of the row's layout params from before it was collapsed; it is non-null only while the
     * row is collapsed.
     */
    private var expandedLayoutParams: ViewGroup.MarginLayoutParams? = null

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, clickListener: HomeSeeMore): HomePublicLearningViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewRecyclerviewSeemoreBinding.inflate(layoutInflater, parent, false)
            return HomePublicLearningViewHolder(binding, mDataManager, clickListener)
        }
    }

    /**
     * filter and isEditorPick fall back to "" and false when not passed, so an earlier bind's
     * values never carry over.
     */
    fun bind(typeName: String, mPublicLearningList: List<PublicLearning>, filter:String = "", isEditorPick: Boolean = false) {
        this.typeName  = typeName
        this.mPublicLearningList = mPublicLearningList
        this.isEditorPick = isEditorPick
        this.filter = filter
        checkViewVisible()
    }

    fun checkViewVisible() {
        if (mPublicLearningList.isEmpty()) {
            // Taken only on the first empty bind in a row of empty binds, so a second empty bind
            // cannot save the already-zeroed params over the real ones.
            if (expandedLayoutParams == null) expandedLayoutParams = ViewGroup.MarginLayoutParams(itemView.layoutParams as RecyclerView.LayoutParams)
            MarginUtils.setViewMargins(itemView.context, itemView.layoutParams as RecyclerView.LayoutParams, 0, 0, 0, 0, itemView)
            // This height is restored when the holder is later bound with a non-empty list.
            itemView.layoutParams.height = 0
        } else {
            // Restores the saved height and margins, then clears the copy so the next collapse
            // saves fresh values.
            expandedLayoutParams?.let {
                val params = itemView.layoutParams as RecyclerView.LayoutParams
                params.height = it.height
                params.setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
                itemView.layoutParams = params
                expandedLayoutParams = null
            }
            setView()
            setViewColor()
            setListener()
            // Must run before setRecyclerView, which attaches the lateinit adapter created here.
            setAdapter()
            setRecyclerView()
        }

    }

    /**
     * Opens the detail screen for the tapped item, using only its id.
     */
    override fun onPublicLearningItemClicked(mPublicLearning: PublicLearning) {
        PublicLearningActivity.startActivity(itemView.context as Activity, mPublicLearning.id)
    }

    fun setAdapter() {
        adapter = HomePublicLearningAdapter()
        adapter.setAdapter(itemView.context,mDataManager, mPublicLearningList)
        adapter.setClickListener(this)
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener {
            // Reads typeName and filter when the button is tapped, so it reports the values from
            // the latest bind.
            clickListener.onPublicLearningSeeMoreClicked(typeName, filter)
        }
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context,RecyclerView.HORIZONTAL, false)
        binding.rvItem.adapter = adapter
    }

    fun setView() {
        // Editor-pick rows hide the button, so their label text is not updated.
        if (isEditorPick) {
            binding.btnSeeMore.visibility = View.GONE
        } else {
            binding.btnSeeMore.visibility = View.VISIBLE
            // The dictionary key depends on dynamicCardIsEnable: "view_all" when it is on,
            // otherwise "see_more".
            binding.tvSeeMore.text = if (mDataManager.dynamicCardIsEnable) { mDataManager.getDict("view_all") } else { mDataManager.getDict("see_more") }
        }

        binding.tvTitle.text = typeName.uppercase()
    }

    fun setViewColor() {
        if (mDataManager.dynamicCardIsEnable) {
            binding.tvSeeMore.setTextColorExt(ResourceIds.color.gray)
        } else {
            // Color.parseColor throws IllegalArgumentException if informationColor is not a colour
            // string it can parse.
            binding.tvSeeMore.setTextColorExt(mDataManager.informationColor)
            binding.iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
        }
    }
}
