/*
 * Fills one channel row from a ChannelModelUI. An EMAIL channel gets the email title, a masked
 * address and the message icon. Every other channel is treated as a phone, with a masked number
 * and the chat icon. The radio button's visibility and checked state come from the item, and the
 * icon is tinted with the stored primary color. A row tap and a radio tap both pass the item to
 * the listener.
 */
package com.talsazo.hrd.ui.login.otp.viewholder

import dictionary.Dictionary
import app.prefs.AppPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.core.utils.extension.hideFormatEmail
import com.talsazo.core.utils.extension.hideFormatPhone
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.databinding.VhOtpChannelBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.ui.main.otp.model.Channel
import com.talsazo.hrd.ui.main.otp.model.ChannelModelUI

class ChannelItemViewHolder(
    private val binding: VhOtpChannelBinding,
    private val dict: Dictionary,
    private val pref: AppPreferences,
    private val listener: (ChannelModelUI) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates the row layout without attaching it to parent, because RecyclerView attaches
         * the view itself.
         */
        fun from(
            dict: Dictionary,
            parent: ViewGroup,
            pref: AppPreferences,
            listener: (ChannelModelUI) -> Unit
        ): ChannelItemViewHolder = ChannelItemViewHolder(
            VhOtpChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            dict, pref, listener
        )
    }

    fun bind(data: ChannelModelUI) {
        if (data.icon == Channel.EMAIL) {
            binding.tvTitle.text = dict.getDict("email")
            binding.tvEmail.text = data.contact.hideFormatEmail()
        } else {
            binding.tvTitle.text = dict.getDict("phone")
            binding.tvEmail.text = data.contact.hideFormatPhone()
        }

        data.isHideRadio.let {
            if (it) binding.radioBtn.gone() else binding.radioBtn.visible()
        }
        // The checked state is set from the data on every bind, so a recycled row never keeps the
        // previous item's selection.
        binding.radioBtn.isChecked = data.isChecked

        val idDrawable =
            if (data.icon == Channel.EMAIL) ResourceIds.drawable.ic_message else ResourceIds.drawable.ic_chat_primary
        val drawable = ContextCompat.getDrawable(itemView.context, idDrawable)
        binding.ivChannel.setBackgroundDrawable(drawable)
        binding.ivChannel.setBackgroundTintListExt(pref.getPrimaryColor)
        // Both listeners are set again on each bind, so a reused holder reports the item it
        // currently shows.
        itemView.setOnClickWithDebounce {
            listener.invoke(data)
        }
        binding.radioBtn.setOnClickListener {
            listener.invoke(data)
        }
    }

}
