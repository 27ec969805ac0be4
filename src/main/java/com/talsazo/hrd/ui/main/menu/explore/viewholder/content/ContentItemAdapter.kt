/*
 * Shows explore content types as tiles. Each tile gets a round background tinted with the primary
 * colour, a title looked up in the DataManager dictionary, and an icon chosen from the item's
 * code. A playlist tile is shown with its own label and icon when playlists are enabled; otherwise
 * it is shrunk to zero size with zero margins so it takes no space. As in the category adapter,
 * setAdapter and setClickListener must be called first because they fill lateinit fields that
 * binding and clicks read.
 */
package com.talsazo.hrd.ui.main.menu.explore.viewholder.content

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.databinding.VhExploreContentItemBinding
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.util.MarginUtils

class ContentItemAdapter : RecyclerView.Adapter<ContentItemAdapter.ContentItemViewHolder>() {

    private lateinit var clickListener: ClickListener
    private lateinit var dataManager: DataManager
    private lateinit var activity: Activity
    private lateinit var context: Context

    /**
     * Set only in setAdapter; it stays 0 until then, so no item is bound before the list exists.
     */
    var SIZE = 0
    private lateinit var exploreContentList : List<Explore.Content>

    inner class ContentItemViewHolder(val binding: VhExploreContentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // Read once, when the holder is built, from the inflated params, before any bind can zero
        // them; bind writes them back first so a recycled, collapsed playlist holder becomes
        // visible again.
        private val defaultWidth = binding.root.layoutParams.width
        private val defaultHeight = binding.root.layoutParams.height
        fun bind(mExploreContent: Explore.Content) {
            with(binding) {
                root.layoutParams.width = defaultWidth
                root.layoutParams.height = defaultHeight
                // The background and its primary-colour tint are reapplied on every bind.
                imgContent.setImageCircle(R.drawable.bg_gray_medium_rad_3)
                imgContent.setImageTintListExt(dataManager.primaryColor)
                // A null title is replaced with an empty key before the dictionary lookup.
                tvContentName.text = dataManager.getDict(mExploreContent.title ?: "")
                // The code picks the icon; every listed branch tints it white.
                when (mExploreContent.code) {
                    "learning_path" -> {
                        iconContent.setImageResource(R.drawable.ic_v2_learning_path)
                        iconContent.setImageTintListExt(R.color.white)
                    }
                    "activity" -> {
                        iconContent.setImageResource(R.drawable.ic_v2_activity)
                        iconContent.setImageTintListExt(R.color.white)
                    }
                    "course" -> {
                        // A course whose title key is "course_coniclex" gets the same icon as the
                        // "coniclex" code.
                        if (mExploreContent.title == "course_coniclex") {
                            iconContent.setImageResource(R.drawable.ic_v2_talsazo_x)
                            iconContent.setImageTintListExt(R.color.white)
                        } else {
                            iconContent.setImageResource(R.drawable.ic_v2_course)
                            iconContent.setImageTintListExt(R.color.white)
                        }
                    }
                    "survey" -> {
                        iconContent.setImageResource(R.drawable.ic_v2_survey)
                        iconContent.setImageTintListExt(R.color.white)
                    }
                    "coniclex" -> {
                        iconContent.setImageResource(R.drawable.ic_v2_talsazo_x)
                        iconContent.setImageTintListExt(R.color.white)
                    }
                    "exam", "test" -> {
                        iconContent.setImageResource(R.drawable.ic_v2_test)
                        iconContent.setImageTintListExt(R.color.white)
                    }
                    "live" -> {
                        iconContent.setImageResource(R.drawable.ic_new_live)
                        iconContent.setImageTintListExt(R.color.white)
                    }
                    "public_learning" -> {
                        iconContent.setImageResource(R.drawable.ic_v2_public_learning)
                        iconContent.setImageTintListExt(R.color.white)
                    }
                    "event" -> {
                        iconContent.setImageResource(R.drawable.ic_v2_class)
                        iconContent.setImageTintListExt(R.color.white)
                    }
                    "content_program" -> {
                        iconContent.setImageResource(R.drawable.ic_v2_learning_program)
                        iconContent.setImageTintListExt(R.color.white)
                    }
                    "learning_content" -> {
                        iconContent.setImageResource(R.drawable.ic_v2_learning_material)
                        iconContent.setImageTintListExt(R.color.white)
                    }
                    "playlist" -> {
                        // The playlist flag decides whether the tile is shown or collapsed.
                        if (dataManager.learningPlaylistIsEnable) {
                            // The text returned for the "learning_playlist" key is passed through
                            // getDict a second time, and that result replaces the title set above.
                            tvContentName.text = dataManager.getDict(dataManager.getDict("learning_playlist"))
                            iconContent.setImageResource(R.drawable.ic_v2_learning_playlist)
                            iconContent.setImageTintListExt(R.color.white)
                        } else {
                            // Zero margins are set after onBindViewHolder has applied the position
                            // margins, so they override them for the hidden tile.
                            val params = itemView.layoutParams as RecyclerView.LayoutParams
                            MarginUtils.setViewMargins(context, params, 0,0, 0,0, itemView)
                            // Width and height set to 0 here are restored to the inflated size at
                            // the start of every bind.
                            root.layoutParams.width = 0
                            root.layoutParams.height = 0
                        }
                    }
                }
            }

            // The click handler is attached even to a collapsed tile, and the listener is read
            // only when a click happens.
            binding.root.setOnClickListener {
                clickListener.onContentItemClicked(mExploreContent)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentItemViewHolder {
        val binding = VhExploreContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentItemViewHolder, position: Int) {
        // Margins depend on position and are applied before bind, so the zero margins set for a
        // hidden playlist tile take precedence.
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // MarginUtils gets the position, so the margins can differ by place in the list.
        MarginUtils.setViewMarginsRecyclerView(context, params, holder.itemView, position)
        holder.bind(exploreContentList.get(position))
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    fun setAdapter(context: Context, dataManager: DataManager, exploreContentList: List<Explore.Content>) {
        this.context = context
        // A context that is not an Activity makes this cast throw ClassCastException.
        this.activity = context as Activity
        this.dataManager = dataManager
        this.exploreContentList = exploreContentList
        this.SIZE = exploreContentList.size
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Receives the Content of the tapped tile unchanged.
     */
    interface ClickListener {
        fun onContentItemClicked(exploreContent: Explore.Content)
    }
}
