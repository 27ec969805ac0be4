/*
 * Row holder for a loading indicator in a list, built through from() and showing an indeterminate
 * progress bar.
 */
package com.talsazo.hrd.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.databinding.ViewLoadingItemBinding

class BaseProgressViewHolder(private val binding: ViewLoadingItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflates without attaching, since RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup): BaseProgressViewHolder {
            val binding = ViewLoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BaseProgressViewHolder(binding)
        }
    }

    init {
        binding.progressBar.isIndeterminate = true
    }
}
