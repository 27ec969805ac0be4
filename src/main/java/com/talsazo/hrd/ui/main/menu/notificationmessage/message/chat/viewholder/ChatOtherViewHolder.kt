/*
 * Renders one chat row for a message from another participant. from() inflates the row and keeps
 * the DataManager. bind() builds the sender label, renders the body as HTML, writes the time, and
 * toggles the avatar, name and date header for that message. Every view it touches is set on both
 * branches, so recycled rows carry nothing over from an earlier message.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.viewholder

import android.annotation.SuppressLint
import android.text.Html
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.Message
import com.talsazo.hrd.databinding.VhMessageChatOtherBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent

class ChatOtherViewHolder constructor(
        val binding: VhMessageChatOtherBinding,
        val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    @SuppressLint("SetTextI18n")
    fun bind(mMessage: Message) {
        //Name
        if (mMessage.group != null) {
            // In a group chat the label puts the group name first and the sender in parentheses.
            // For example, group Sales and account Ann Lee give "Sales (Ann Lee)". The !! calls
            // require account to be non-null on both paths.
            binding.tvName.text = String.format(
                    "%s (%s %s)",
                    mMessage.group!!.name,
                    mMessage.account!!.first_name,
                    mMessage.account!!.last_name
            )
        } else {
            binding.tvName.text = String.format(
                    "%s %s",
                    mMessage.account!!.first_name,
                    mMessage.account!!.last_name
            )
        }

        //Message
        binding.tvMessage.text = Html.fromHtml(mMessage.message)

        //Time
        binding.tvTime.text = DateTimeUtils.convertDateFormatToTime(DateTimeUtils.isoDateTimeFormat(mMessage.datetime_create))

        //Set Profile Image & Name Visible
        if (mMessage.isShowDisplay) {
            binding.imgProfile.visibility = View.VISIBLE
            binding.tvName.visibility = View.VISIBLE
            // The profile image is only requested when the avatar is shown.
            binding.imgProfile.setImageProfile(mMessage.account!!.image)
        } else {
            // INVISIBLE keeps the avatar's space reserved, so the bubble keeps its indent. GONE
            // removes the name line and its height entirely.
            binding.imgProfile.visibility = View.INVISIBLE
            binding.tvName.visibility = View.GONE
        }

        //Set Date Header
        if (mMessage.isDateHeader) {
            binding.layoutDateHeader.visibility = View.VISIBLE
            // Same rule as the own-message row: a timestamp on the current device day shows the
            // "today" dictionary entry, and any other day shows a formatted date.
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
        fun from(parent: ViewGroup, mDataManager: DataManager): ChatOtherViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhMessageChatOtherBinding.inflate(layoutInflater, parent, false)
            return ChatOtherViewHolder(binding, mDataManager)
        }
    }
}
