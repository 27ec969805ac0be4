/*
 * Watches the chat input and updates the send icon tint after each edit. It reads the primary
 * colour from the activity's data manager at that moment, so a changed colour applies on the next
 * edit.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat

import android.text.Editable
import android.text.TextWatcher
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.databinding.ActivityMessageChatBinding
import com.talsazo.hrd.extension.setImageTintListExt

// Tints the send icon black while the input is empty, otherwise with the primary color
class MessageChatActivitySetRecyclerViewClosure1x2 internal constructor(private val binding: ActivityMessageChatBinding, private val activity: MessageChatActivity) : TextWatcher {
    /**
     * Only the state after the edit matters, so the before and during callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(keyWord: Editable?) {
        if (keyWord.toString().isEmpty()) {
            binding.iconSend.setImageTintListExt(ResourceIds.color.black)

        } else {
            binding.iconSend.setImageTintListExt(activity.mDataManager.primaryColor)
        }
    }
}
