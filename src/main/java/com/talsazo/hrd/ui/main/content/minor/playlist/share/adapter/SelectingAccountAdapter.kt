/*
 * Shows the accounts in the current selection, diffed with DiffCallback, and gives each holder the
 * shared remove callback, so a tap reports that row's Collaborate to whoever set
 * onRemoveSelectingAccountClick.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.talsazo.hrd.data.model.response.success.learningplaylist.Collaborate

class SelectingAccountAdapter : ListAdapter<Collaborate, SelectingAccountViewHolder>(DiffCallback()) {
    var onRemoveSelectingAccountClick: ((Collaborate?) -> Unit)? = null

    override fun onBindViewHolder(holderSelecting: SelectingAccountViewHolder, position: Int) {
        val collaborate = getItem(position)
        holderSelecting.bind(collaborate, onRemoveSelectingAccountClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectingAccountViewHolder {
        return SelectingAccountViewHolder.from(parent)
    }
}
