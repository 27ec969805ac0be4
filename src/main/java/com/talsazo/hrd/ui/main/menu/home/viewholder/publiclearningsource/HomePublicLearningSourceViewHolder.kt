/*
 * Renders one home-screen row of public learning items: an uppercase title, a see-more control and
 * a horizontal list filled by a nested adapter. A parent creates the holder through from() and
 * then calls bind(). bind() stores the title, list and editor-pick flag in fields, then runs the
 * setup steps, each of which reads those fields. Item clicks come back from the nested adapter to
 * this holder, which passes them to the outer listener. The see-more button reports the row's
 * title instead.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.publiclearningsource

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

class HomePublicLearningSourceViewHolder(
    val binding: ViewRecyclerviewSeemoreBinding,
    val dataManager: DataManager,
    val clickListener: ClickListener
) :
    RecyclerView.ViewHolder(binding.root), HomePublicLearningSourceAdapter.ClickListener {
    companion object {
        fun from(
            parent: ViewGroup,
            dataManager: DataManager,
            clickListener: ClickListener
        ): HomePublicLearningSourceViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false for attach leaves the view for the RecyclerView to add, while the
            // parent still supplies its layout params.
            val binding = ViewRecyclerviewSeemoreBinding.inflate(layoutInflater, parent, false)
            return HomePublicLearningSourceViewHolder(
                binding,
                dataManager,
                clickListener
            )
        }
    }

    // ViewHolder
    //========================================================================================
    // Members
    val activity: Activity = itemView.context as Activity
    private lateinit var adapter: HomePublicLearningSourceAdapter
    /**
     * Set only in bind(), so calling any setup step before bind() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var publicLearningList: List<PublicLearning>
    var isEditorPick: Boolean = false
    var typeName: String = ""
    /**
     * Read once when the holder is built; if the inflated root has no layout params, WRAP_CONTENT
     * is used.
     */
    private val defaultHeight: Int = binding.root.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT

    //========================================================================================
    // ViewHolder Main
    fun bind(typeName: String, publicLearningList: List<PublicLearning>, isEditorPick: Boolean = false) {
        this.typeName = typeName
        this.publicLearningList = publicLearningList
        this.isEditorPick = isEditorPick

        checkViewVisible()
        setView()
        setViewColor()
        setListener()
        // setAdapter() must run before setRecyclerView(), which installs the adapter field it
        // creates.
        setAdapter()
        setRecyclerView()
    }

    //========================================================================================
    // ViewHolder Listener
    interface ClickListener {
        fun onPublicLearningSourceItemClicked(publicLearning: PublicLearning)
        fun onPublicLearningSourceSeeMoreClicked(title: String)
    }

    //========================================================================================
    // ViewHolder Adapter
    override fun onPublicLearningSourceItemClicked(mPublicLearning: PublicLearning) {
        // The holder is itself the nested adapter's listener and only relays the chosen item
        // outward.
        clickListener.onPublicLearningSourceItemClicked(mPublicLearning)
    }

    //========================================================================================
    // ViewHolder Function
    fun checkViewVisible() {
        if (publicLearningList.isEmpty()) {
            val height = 0
            // Only an empty list collapses the row to zero height; a non-empty list restores the
            // height the row was inflated with.
            itemView.rootView.layoutParams.height = height
        } else {
            // A reused holder may have been collapsed by an earlier empty bind, so the height is
            // reset here every time.
            itemView.rootView.layoutParams.height = defaultHeight
        }
    }

    fun setView() {
        binding.apply {
            if (isEditorPick) {
                // Editor picks remove the button entirely; GONE also frees its space.
                btnSeeMore.visibility = View.GONE
            } else {
                btnSeeMore.visibility = View.VISIBLE
                if (dataManager.dynamicCardIsEnable) {
                    // The label is looked up by key, so dynamic card mode shows the "view_all"
                    // text and otherwise the "see_more" text.
                    tvSeeMore.text = dataManager.getDict("view_all")
                } else {
                    tvSeeMore.text = dataManager.getDict("see_more")
                }
            }
            tvTitle.text = typeName.uppercase()
        }
    }

    fun setViewColor() {
        binding.apply {
            // Dynamic card mode uses a fixed gray and leaves the icon tint alone; otherwise both
            // text and icon take informationColor, and Color.parseColor throws
            // IllegalArgumentException if that string is not a valid color.
            if (dataManager.dynamicCardIsEnable) {
                tvSeeMore.setTextColorExt(ResourceIds.color.gray)
            } else {
                tvSeeMore.setTextColorExt(dataManager.informationColor)
                iconSeeMore.setColorFilter(Color.parseColor(dataManager.informationColor))
            }
        }
    }

    fun setAdapter() {
        // A new adapter is built on every bind, so the row's list is replaced whole, not updated
        // in place.
        adapter = HomePublicLearningSourceAdapter().apply {
            setAdapter(itemView.context, dataManager, publicLearningList)
            setClickListener(this@HomePublicLearningSourceViewHolder)
        }
    }

    fun setListener() {
        binding.apply {
            btnSeeMore.setOnClickListener {
                // Sends the raw typeName, not the uppercased text shown in tvTitle.
                clickListener.onPublicLearningSourceSeeMoreClicked(typeName)
            }
        }
    }

    fun setRecyclerView() {
        binding.apply {
            // Horizontal and not reversed; a fresh layout manager is attached on each bind.
            rvItem.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rvItem.adapter = adapter
        }
    }
}
