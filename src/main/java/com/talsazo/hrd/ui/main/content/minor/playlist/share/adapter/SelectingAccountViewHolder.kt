/*
 * Binds one account in the pending selection: it shows the first and last name and reports the
 * account through the remove callback when the remove button is tapped, with the click debounced.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.data.model.response.success.learningplaylist.Collaborate
import com.talsazo.hrd.databinding.ItemAccountListBinding

class SelectingAccountViewHolder(val binding: ItemAccountListBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Collaborate, onRemoveAccountClick: ((Collaborate) -> Unit)?) {
        binding.name = "${item.account.firstName} ${item.account.lastName}"
        // The listener is set again on every bind because holders are reused for other accounts; a
        // null callback makes the tap do nothing.
        binding.removeAccountButton.setOnClickWithDebounce { onRemoveAccountClick?.invoke(item) }
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): SelectingAccountViewHolder {
            val binding = ItemAccountListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SelectingAccountViewHolder(binding)
        }
    }
}
