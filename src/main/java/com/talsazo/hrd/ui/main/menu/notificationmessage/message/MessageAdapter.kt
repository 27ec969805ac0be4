/*
 * Lists messenger rooms in the inbox. Each position is either a message row or a progress row,
 * depending on its Messenger's id. The host gives the context, DataManager and list in setAdapter,
 * replaces the list's contents with addAll, and registers the ClickListener that receives a room
 * id and name on tap. Binding picks a group image or the first member's photo, shows a time-ago
 * label and an unread badge.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.databinding.VhMessageItemBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.util.DateTimeUtils

/**
 * Messenger inbox rows; a Messenger with id 0 is the load-more placeholder row.
 */
class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VH_ITEM = 0
        const val VH_LOADING = 1
    }

    interface ClickListener {
        fun onMessageItemClicked(roomId: Int, groupName: String)
    }

    private lateinit var context: Context
    private lateinit var mDataManager: DataManager
    /**
     * setAdapter keeps the caller's list itself, not a copy, so later changes to that list show
     * here.
     */
    private var mMessengerList: ArrayList<Messenger> = arrayListOf()
    /**
     * Taps are ignored until a listener is registered.
     */
    private var clickListener: ClickListener? = null

    /**
     * This only stores state. No change notice is sent, so the host attaches or refreshes the
     * adapter itself.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mMessengerList: ArrayList<Messenger>) {
        this.context = context
        this.mDataManager = mDataManager
        this.mMessengerList = mMessengerList
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun addAll(mMessengerList: ArrayList<Messenger>) {
        // The fragment passes its own list, so copy before replacing.
        val items = ArrayList(mMessengerList)
        this.mMessengerList.clear()
        this.mMessengerList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = mMessengerList.size

    /**
     * Checked for every position, so a placeholder with id 0 can sit anywhere in the list, not
     * only at the end.
     */
    override fun getItemViewType(position: Int) =
        if (mMessengerList[position].id == 0) VH_LOADING else VH_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VH_LOADING) BaseProgressViewHolder.from(parent)
        else MessageItemViewHolder(VhMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessageItemViewHolder) holder.bind(mMessengerList[position])
    }

    inner class MessageItemViewHolder(val binding: VhMessageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mMessenger: Messenger) {
            // A room with no name shows an empty title, and the click passes that same empty name.
            val groupName = mMessenger.room?.name.orEmpty()
            binding.tvName.text = groupName
            binding.tvType.text = mMessenger.type_label.orEmpty()
            // The messenger's own latest message wins; the room's latest message is used only when
            // it is null, and an empty string when both are.
            binding.tvMessage.text = mMessenger.latest_message ?: mMessenger.room?.latest_message.orEmpty()
            // The room's update time is parsed from ISO form and then turned into a relative label
            // by DateTimeUtils.
            binding.tvTime.text = DateTimeUtils.getTimeAgo(mDataManager, DateTimeUtils.isoDateTimeFormat(mMessenger.room?.datetime_update))

            // A room with its own image is shown as a group, otherwise the first member's photo.
            if (mMessenger.room?.image.isNullOrEmpty()) {
                binding.layoutImgGroup.visibility = View.GONE
                binding.imgProfile.visibility = View.VISIBLE
                binding.imgProfile.setImageProfile(mMessenger.member_list?.firstOrNull()?.image)
            } else {
                binding.layoutImgGroup.visibility = View.VISIBLE
                binding.imgProfile.visibility = View.GONE
                binding.imgGroup.setImageCenterCrop(mMessenger.room?.image)
            }

            // A null count is treated as 0, which hides the badge. A count of 3 shows the badge
            // with "3".
            val countUnread = mMessenger.count_unread ?: 0
            binding.layoutCountNewMessage.visibility = if (countUnread > 0) View.VISIBLE else View.GONE
            binding.tvCountNewMessage.text = countUnread.toString()

            binding.root.setOnClickListener {
                // The room id is preferred; the messenger id is used only when the room or its id
                // is null.
                clickListener?.onMessageItemClicked(mMessenger.room?.id ?: mMessenger.id, groupName)
            }
        }
    }
}
