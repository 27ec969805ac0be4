/*
 * Shows Messenger rows in the inbox row layout, setting only the room name and the latest message
 * text; the rest of the layout keeps its defaults.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.databinding.VhMessageItemBinding

/**
 * Rows of the "new message" list. The screen makes no call, so the list stays as set here (empty).
 */
class MessageListAdapter : RecyclerView.Adapter<MessageListAdapter.MessageListItemViewHolder>() {

    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    /**
     * Only getItemCount and onBindViewHolder read this list.
     */
    private val mMessengerList: ArrayList<Messenger> = arrayListOf()

    fun setAdapter(activity: Activity, mDataManager: DataManager) {
        this.activity = activity
        this.mDataManager = mDataManager
    }

    override fun getItemCount() = mMessengerList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageListItemViewHolder(VhMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MessageListItemViewHolder, position: Int) {
        holder.bind(mMessengerList[position])
    }

    inner class MessageListItemViewHolder(val binding: VhMessageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mMessenger: Messenger) {
            // A null room or name gives an empty title. Every row sets both fields, so a recycled
            // row never keeps older text.
            binding.tvName.text = mMessenger.room?.name.orEmpty()
            binding.tvMessage.text = mMessenger.latest_message.orEmpty()
        }
    }
}
