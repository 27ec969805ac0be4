/*
 * Binds a chat bubble for the user's own message, tinted with the primary color from DataManager.
 * from inflates the layout and builds the holder. bind fills in the text and picks the time label
 * by isRerun: reruns show the elapsed duration, and live messages show the creation timestamp.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.NewMessage
import com.talsazo.hrd.databinding.VhLiveChatMeBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.util.DateTimeUtils

class LiveChatMeViewHolder(
    private val binding: VhLiveChatMeBinding, val mDataManager: DataManager
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun from(parent: ViewGroup, mDataManager: DataManager): LiveChatMeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhLiveChatMeBinding.inflate(layoutInflater, parent, false)
            return LiveChatMeViewHolder(
                binding,
                mDataManager
            )
        }
    }

    /**
     * Formats seconds as mm:ss below an hour and h:mm:ss from an hour up. For example, 59 gives
     * 00:59, 125 gives 02:05 and 3725 gives 1:02:05. Negative values fall to the last branch.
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
            tvMessage.run {
                setBackgroundTintListExt(mDataManager.primaryColor)
            }
            tvMessage.text = mMessage.message
            when (isRerun) {
                true -> {
                    // A null duration sets the time label's text to null.
                    tvTime.text = mMessage.duration?.let { setTimeFormat(it.toInt()) }
                }
                else -> {
                    // Live messages show the creation datetime, parsed from ISO form and
                    // reformatted as a time by DateTimeUtils.
                    tvTime.text =
                        DateTimeUtils.convertDateFormatToTime(
                            DateTimeUtils.isoDateTimeFormat(
                                mMessage.datetime_create
                            )
                        )
                }
            }
        }


    }
}
