/*
 * RecyclerView ListAdapter base that passes holder creation to setView and holder binding to
 * bindView. Item diffing comes from the BaseDiffCallback subclass given to the constructor.
 */
package com.talsazo.core.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T>(diffItemCallBack: BaseDiffCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffItemCallBack) {

    /**
     * Subclasses still implement areItemsTheSame and areContentsTheSame; the constructor accepts
     * only this type.
     */
    abstract class BaseDiffCallback<T> : DiffUtil.ItemCallback<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return setView(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the position is passed, so bindView must fetch the item itself, for example with
        // getItem(position).
        bindView(holder, position)
    }


    abstract fun bindView(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int)

    abstract fun setView(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder
}
