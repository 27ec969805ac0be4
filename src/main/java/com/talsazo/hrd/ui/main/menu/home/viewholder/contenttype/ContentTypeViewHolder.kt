/*
 * Wraps an inflated no-view layout binding in a RecyclerView holder, so a home row can take a
 * position while showing nothing of its own.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.contenttype

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.databinding.ViewNoViewBinding

class ContentTypeViewHolder(val binding: ViewNoViewBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): ContentTypeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView adds holder views itself.
            val binding = ViewNoViewBinding.inflate(layoutInflater, parent, false)
            return ContentTypeViewHolder(binding)
        }
    }
}
