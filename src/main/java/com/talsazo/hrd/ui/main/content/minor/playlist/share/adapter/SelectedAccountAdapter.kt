/*
 * Lists the accounts already chosen for sharing, diffed with DiffCallback, and hands each row the
 * owner id, the click callbacks and the data manager its holder needs to label and wire it.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Collaborate

class SelectedAccountAdapter : ListAdapter<Collaborate, SelectedAccountViewHolder>(DiffCallback()) {
    /**
     * Must be assigned before the first bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataManager: DataManager
    var ownerId: Int = 0
    var onItemClick: ((Collaborate) -> Unit)? = null
    var onRemoveClick: ((Collaborate) -> Unit)? = null

    override fun onBindViewHolder(holder: SelectedAccountViewHolder, position: Int) {
        val collaborateDetail = getItem(position)
        // itemCount == 1 flags a list holding a single account, whose remove button the holder
        // then hides.
        holder.bind(collaborateDetail, ownerId, itemCount == 1, onItemClick, onRemoveClick, dataManager)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedAccountViewHolder {
        return SelectedAccountViewHolder.newInstance(parent)
    }
}
