/*
 * Shows a list of ChannelModelUI rows in a RecyclerView and reports which one the user picks. Each
 * row's view holder gets a click callback that rewrites every item's isChecked flag, redraws the
 * whole list and then passes the tapped item to the adapter's listener. Binding hands the item at
 * a position to its holder.
 */
package com.talsazo.hrd.ui.login.otp.adapter

import dictionary.Dictionary
import app.prefs.AppPreferences
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.core.base.BaseListAdapter
import com.talsazo.hrd.ui.login.otp.viewholder.ChannelItemViewHolder
import com.talsazo.hrd.ui.main.otp.model.ChannelModelUI

class ChannelsAdapter (
    private val dict: Dictionary,
    private val pref: AppPreferences,
    private val listener: (ChannelModelUI) -> Unit
) : BaseListAdapter<ChannelModelUI>(DiffCallBack()) {

    private class DiffCallBack : BaseListAdapter.BaseDiffCallback<ChannelModelUI>() {

        override fun areItemsTheSame(oldItem: ChannelModelUI, newItem: ChannelModelUI): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ChannelModelUI, newItem: ChannelModelUI): Boolean {
            return oldItem == newItem
        }

    }

    override fun setView(parent: ViewGroup, viewType: Int): ChannelItemViewHolder =
        ChannelItemViewHolder.from(dict, parent, pref) {
            // Only the tapped channel stays checked
            for (item in currentList) {
                item.isChecked = item.icon == it.icon
            }
            // The flags are changed on the list's own objects and no new list is submitted, so
            // this call is what redraws the radio buttons.
            notifyDataSetChanged()
            listener.invoke(it)
        }

    override fun bindView(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item at this position leaves the holder unbound.
        val data = getItem(position) ?: return
        when (holder) {
            is ChannelItemViewHolder -> holder.bind(data)
        }
    }

}
