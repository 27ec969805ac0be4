/*
 * Displays a list of Playlist items, each in a LearningPlaylistViewHolder. setAdapter must run
 * before the RecyclerView asks for views: it sets the lateinit dataManager, the list and SIZE,
 * which starts at 0, so no rows are shown until it is called.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.playlist

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistViewHolder

class HomeLearningPlaylistAdapter :
    RecyclerView.Adapter<LearningPlaylistViewHolder>() {
    private var context: Context? = null
    private var activity: Activity? = null
    private var playlistList: ArrayList<Playlist> = arrayListOf()
    private lateinit var dataManager: DataManager
    private var isHomeList: Boolean = false

    /**
     * Item count, copied from the list size only in setAdapter; later changes to the same list do
     * not change it until setAdapter runs again.
     */
    var SIZE: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningPlaylistViewHolder {
        val layout = if(isHomeList){
            R.layout.vh_learning_playlist_home_item
        }else{
            R.layout.vh_learning_playlist_item
        }
        // The inflated view is not used; the holder is created from the parent below.
        parent.inflate(layout)
        return LearningPlaylistViewHolder.from(parent, dataManager)
    }

    override fun getItemCount() = SIZE

    override fun onBindViewHolder(holder: LearningPlaylistViewHolder, position: Int) {
        // Positions stay below SIZE, so this index is valid while the list has not shrunk since
        // setAdapter.
        val item = playlistList[position]
        holder.bind(item)
    }

    fun setAdapter(
        context: Context,
        dataManager: DataManager,
        playlistList: ArrayList<Playlist>,
        isHomeList: Boolean = false
    ) {
        this.context = context
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = this.context as Activity
        this.playlistList = playlistList
        this.dataManager = dataManager
        this.isHomeList = isHomeList
        SIZE = playlistList.size
    }
}
