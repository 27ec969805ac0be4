/*
 * Renders one chat row for a message sent by the current user inside a RecyclerView. from()
 * inflates the row layout and pairs it with the shared DataManager. For each message, bind() tints
 * the bubble with the DataManager's primary color, writes the message text and its time, and shows
 * a date header only when the message is flagged as one. Because holders are recycled, bind() sets
 * every view it touches on both branches.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.viewholder

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.Message
import com.talsazo.hrd.databinding.VhMessageChatMeBinding
import com.talsazo.hrd.extension.setBackgroundColorWithAlphaGradientDrawableExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent

class ChatMeViewHolder constructor(
        val binding: VhMessageChatMeBinding,
        val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    @SuppressLint("SetTextI18n")
    fun bind(mMessage: Message) {
        //Set View Color
        binding.tvMessage.setBackgroundColorWithAlphaGradientDrawableExt(
                color = mDataManager.primaryColor,
                alpha = 0.2F
        )

        //Message
        binding.tvMessage.text = mMessage.message

        //Time
        binding.tvTime.text = DateTimeUtils.convertDateFormatToTime(DateTimeUtils.isoDateTimeFormat(mMessage.datetime_create))

        //Set Date Header
        if (mMessage.isDateHeader) {
            // Visibility is set on both paths, so a recycled row that last showed a header does
            // not keep it for a message without one.
            binding.layoutDateHeader.visibility = View.VISIBLE
            // DateUtils.isToday checks the epoch-millisecond timestamp against the current day in
            // the device's time zone. A message from today shows the "today" dictionary entry
            // instead of a formatted date.
            if (DateUtils.isToday(DateTimeUtils.getDate(DateTimeUtils.isoDateTimeFormat(mMessage.datetime_create)).time)) {
                binding.vhMessageChatDate.tvDate.text = String.format("%s", mDataManager.getDict("today"))
            } else {
                binding.vhMessageChatDate.tvDate.text = DateTimeUtils.convertDateFormatToDate(DateTimeUtils.isoDateTimeFormat(mMessage.datetime_create))
            }
            binding.vhMessageChatDate.tvDate.setBackgroundTintListExt(ResourceIds.color.gray)
        } else {
            binding.layoutDateHeader.visibility = View.GONE
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): ChatMeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the parent only supplies layout params here;
            // RecyclerView adds the view to itself.
            val binding = VhMessageChatMeBinding.inflate(layoutInflater, parent, false)
            return ChatMeViewHolder(binding, mDataManager)
        }
    }
}
