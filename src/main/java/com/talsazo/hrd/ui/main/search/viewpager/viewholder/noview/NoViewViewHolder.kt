package com.talsazo.hrd.ui.main.search.viewpager.viewholder.noview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.databinding.ViewNoViewBinding

/**
 * Placeholder row for items that have no layout of their own; it shows nothing and takes no
 * space.
 */
class NoViewViewHolder(val binding: ViewNoViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.root.visibility = View.GONE
        binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
    }
}
