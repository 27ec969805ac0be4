/*
 * Shows account search suggestions: a null entry in the submitted list becomes a progress row, and
 * every other entry becomes an item row with picture and name that reports taps through
 * onItemClick.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.model.response.success.learningplaylist.Collaborate
import com.talsazo.hrd.databinding.ItemAccountFilterListBinding

class SuggestionAccountAdapter : ListAdapter<Collaborate, RecyclerView.ViewHolder>(DiffCallback()) {
    companion object {
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }
    var onItemClick: ((Collaborate?) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // A null entry selects VH_PROG, so placing null in the list shows a progress row at that
        // position; any Collaborate selects VH_ITEM.
        return if (getItem(position) != null) VH_ITEM else VH_PROG
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress rows carry no data, so only item holders are bound.
        if (holder is AccountSuggestionItemViewHolder) {
            val collaborate = getItem(position)
            holder.bind(collaborate)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_ITEM) {
            val binding = ItemAccountFilterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AccountSuggestionItemViewHolder(binding)
        } else {
            // Any view type other than VH_ITEM gets a progress holder.
            BaseProgressViewHolder.from(parent)
        }
    }

    open inner class AccountSuggestionItemViewHolder(private val binding: ItemAccountFilterListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(collaborate: Collaborate) {
            binding.image = collaborate.account.image
            binding.name = String.format("%s %s", collaborate.account.firstName, collaborate.account.lastName)
            // The inner holder reads the adapter's onItemClick at click time, so reassigning the
            // callback later still affects rows that are already bound.
            itemView.setOnClickListener { onItemClick?.invoke(collaborate) }
        }
    }
}
