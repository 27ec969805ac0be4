/*
 * Tells ListAdapter how to diff Collaborate lists: two rows count as the same item only when the
 * objects are equal, and as having unchanged content when their account ids match.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share.adapter

import androidx.recyclerview.widget.DiffUtil
import com.talsazo.hrd.data.model.response.success.learningplaylist.Collaborate

class DiffCallback : DiffUtil.ItemCallback<Collaborate>() {
    override fun areContentsTheSame(oldItem: Collaborate, newItem: Collaborate): Boolean {
        return oldItem.account.id == newItem.account.id
    }

    override fun areItemsTheSame(oldItem: Collaborate, newItem: Collaborate): Boolean {
        return oldItem == newItem
    }
}
