/*
 * Binds one home-screen row that shows a title, a see-more button and a horizontal strip of
 * playlists. bind stores its arguments, then checkViewVisible either collapses the row or builds
 * it. To collapse the row, it sets the height and all margins to zero. To build it, it restores
 * the margins saved at construction and then sets the text, colours, click listener, a new adapter
 * and the layout manager, in that order. The click listener reads typeName and filter when tapped,
 * so it always forwards the values from the latest bind.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.playlist

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreNewBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import java.util.Locale

class HomeLearningPlaylistViewHolder(
    val binding: ViewRecyclerviewSeemoreNewBinding, val dataManager: DataManager,
    val clickListener: ListenerUtils.HomeSeeMore
) :
    RecyclerView.ViewHolder(binding.root) {
    val activity: Activity = itemView.context as Activity

    private lateinit var adapter: HomeLearningPlaylistAdapter

    var typeName: String = ""
    var filter: String = ""
    var isEditorPick: Boolean = false

    private var playlistList: ArrayList<Playlist> = arrayListOf()
    /**
     * Copy of the original margins, used to undo a collapse when the holder is recycled for a
     * visible row; null when the params are not RecyclerView.LayoutParams, and then nothing is
     * restored.
     */
    private val defaultParams = (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    fun bind(
        typeName: String,
        playlistList: ArrayList<Playlist>,
        filter: String,
        isEditorPick: Boolean = false
    ) {
        this.typeName = typeName
        this.playlistList = playlistList
        this.filter = filter
        this.isEditorPick = isEditorPick
        checkViewVisible()
    }

    fun checkViewVisible() {
        // Example: an empty list, or the playlist feature turned off, gives a row of height 0 with
        // zero margins, so it takes no space but stays in the list.
        if (playlistList.isNotEmpty() && dataManager.learningPlaylistIsEnable) {
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            defaultParams?.let { (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
            setView()
            setViewColor()
            setListener()
            // setAdapter must come before setRecyclerView, which reads the lateinit adapter and
            // would throw if it were unset.
            setAdapter()
            setRecyclerView()
        } else {
            MarginUtils.setViewMargins(
                itemView.context,
                this.itemView.layoutParams as RecyclerView.LayoutParams,
                0, 0, 0, 0, itemView
            )
            itemView.layoutParams.height = 0
        }
    }

    fun setAdapter() {
        // A fresh adapter is made on every visible bind, passing true so items use the home
        // layout.
        adapter = HomeLearningPlaylistAdapter().apply {
            setAdapter(itemView.context, dataManager, playlistList, true)
        }
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener {
            clickListener.onPlaylistSeeMoreClicked(typeName, filter)
        }
    }

    fun setRecyclerView() {
        binding.rvItem.let {
            it.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            it.adapter = adapter
        }
    }

    fun setView() {
        binding.apply {
            // Reset first because a recycled holder may still hide the button from an earlier
            // editor-pick bind.
            btnSeeMore.visibility = View.VISIBLE
            // Branch order matters: an editor pick hides the button even when dynamic cards are
            // enabled, and leaves tvSeeMore's text unchanged.
            when {
                isEditorPick -> {
                    btnSeeMore.visibility = View.GONE
                }

                dataManager.dynamicCardIsEnable -> {
                    tvSeeMore.text = dataManager.getDict("view_all")
                }

                else -> {
                    tvSeeMore.text = dataManager.getDict("see_more")
                }
            }
            tvTitle.text = typeName.uppercase(Locale.getDefault())
        }
    }

    fun setViewColor() {
        binding.apply {
            when {
                // With dynamic cards on, only the text turns gray and the icon filter is left as
                // it was. Otherwise informationColor must be a colour string that Color.parseColor
                // accepts, or it throws IllegalArgumentException.
                dataManager.dynamicCardIsEnable -> {
                    tvSeeMore.setTextColorExt(R.color.gray)
                }

                else -> {
                    tvSeeMore.setTextColorExt(dataManager.informationColor)
                    iconSeeMore.setColorFilter(Color.parseColor(dataManager.informationColor))
                }
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            dataManager: DataManager,
            clickListener: ListenerUtils.HomeSeeMore
        ): HomeLearningPlaylistViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the view itself.
            val binding = ViewRecyclerviewSeemoreNewBinding.inflate(layoutInflater, parent, false)
            return HomeLearningPlaylistViewHolder(binding, dataManager, clickListener)
        }
    }
}
