/*
 * Binds a chat bubble for a message from another participant. from inflates the layout. bind
 * renders the message as HTML and picks the time label the same way as the own-message holder:
 * duration in reruns, creation time otherwise. It then builds the sender label from the group and
 * account and shows or hides the avatar and name by isShowDisplay.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat.viewholder

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.NewMessage
import com.talsazo.hrd.databinding.VhLiveChatOtherBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.util.DateTimeUtils

class LiveChatOtherViewHolder(
    private val binding: VhLiveChatOtherBinding, val mDataManager: DataManager
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun from(parent: ViewGroup, mDataManager: DataManager): LiveChatOtherViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhLiveChatOtherBinding.inflate(layoutInflater, parent, false)
            return LiveChatOtherViewHolder(
                binding, mDataManager
            )
        }
    }

    /**
     * Uses the same conversion as the own-message holder; for example, 3725 seconds gives hour 1,
     * minute 2 and seconds 5, so 1:02:05.
     */
    private fun setTimeFormat(time: Int): String {
        val hour = time / 3600
        val minute = (time % 3600) / 60
        val seconds = time % 60

        return when (time) {
            in 0..59 -> {
                String.format("00:%02d", seconds)
            }
            in 60..3599 -> {
                String.format("%02d:%02d", minute, seconds)
            }
            else -> {
                String.format("%d:%02d:%02d", hour, minute, seconds)
            }
        }
    }

    fun bind(mMessage: NewMessage, isRerun: Boolean) {
        binding.run {
            // The message is parsed as HTML, so markup in it renders as styled text rather than
            // raw tags.
            tvMessage.text = Html.fromHtml(mMessage.message)
            when (isRerun) {
                true -> {
                    tvTime.text = mMessage.duration?.let { setTimeFormat(it.toInt()) }
                }
                else -> {
                    tvTime.text =
                        DateTimeUtils.convertDateFormatToTime(
                            DateTimeUtils.isoDateTimeFormat(
                                mMessage.datetime_create
                            )
                        )
                }
            }

            // Group messages read as "Group (First Last)"; other messages use the account's name
            // alone. The !! below is reached only after this null check.
            if (mMessage.group != null) {
                tvName.text =
                    String.format(
                        "%s (%s %s)",
                        mMessage.group!!.name,
                        mMessage.account.first_name,
                        mMessage.account.last_name
                    )
            } else {
                tvName.text = mMessage.account.name
            }


            // Hidden views are set to gone rather than invisible, so the avatar and name take no
            // layout space.
            if (mMessage.isShowDisplay) {
                imgProfile.visible()
                tvName.visible()
                imgProfile.setImageProfile(mMessage.account.image)
            } else {
                imgProfile.gone()
                tvName.gone()
            }
        }
    }
}
