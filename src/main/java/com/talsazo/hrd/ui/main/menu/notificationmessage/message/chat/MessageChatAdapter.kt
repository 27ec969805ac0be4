/*
 * Shows a chat thread in a RecyclerView, with one row layout for the user's own messages and
 * another for everyone else's. The list reference and its count SIZE are kept in step by hand:
 * setAdapter or addAllNewMessage install a list, addAllLoadmore prepends an older page, and
 * removeMessage drops the top row. Each of these updates SIZE, which getItemCount reports. Binding
 * also sets row margins by position so the first and last rows get extra spacing.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.Message
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.viewholder.ChatMeViewHolder
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.viewholder.ChatOtherViewHolder
import com.talsazo.hrd.util.MarginUtils

class MessageChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VH_COMMENT_ME = 0
        const val VH_COMMENT_OTHER = 1
    }

    private lateinit var mMessageList: ArrayList<Message>
    private lateinit var mDataManager: DataManager

    /**
     * getItemCount returns this rather than the list size, so any direct change to the list must
     * also update it.
     */
    var SIZE: Int = 0
    lateinit var context: Context
    lateinit var activity: Activity

    fun addAllNewMessage(mMessageList: ArrayList<Message>) {
        this.mMessageList = mMessageList
        SIZE = mMessageList.size
        notifyDataSetChanged()
    }

    fun addAllLoadmore(mMessageList: ArrayList<Message>) {
        // Calls first(), so the list must already be non-empty; the old first row loses its date
        // header and display flag because it no longer leads the list.
        this.mMessageList.first().apply {
            isDateHeader = false
            isShowDisplay = false
            this@MessageChatAdapter.notifyItemChanged(0)
        }

        // Inserting from the last element backward at index 0 keeps the page's order: page [a, b]
        // before [c] gives [b, c], then [a, b, c].
        for (i in mMessageList.size - 1 downTo 0) {
            this.mMessageList.add(0, mMessageList[i])
            notifyItemInserted(0)
        }

        SIZE = this.mMessageList.size
    }

    /**
     * Removes the first row from the list and hides the display flag of the new first row; SIZE
     * follows the list size.
     */
    fun removeMessage() {
        mMessageList.removeAt(0)
        notifyItemRemoved(0)

        if (mMessageList.isNotEmpty()) {
            mMessageList[0].isShowDisplay = false
            notifyItemChanged(0)
        }

        SIZE = mMessageList.size
    }

    override fun getItemCount(): Int = SIZE

    override fun getItemViewType(position: Int): Int {
        // is_owner true gives VH_COMMENT_ME and false gives VH_COMMENT_OTHER; a null value throws.
        return when (!mMessageList[position].is_owner!!) {
            false -> VH_COMMENT_ME
            true -> VH_COMMENT_OTHER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ChatMeViewHolder -> holder.bind(mMessageList[position])
            is ChatOtherViewHolder -> holder.bind(mMessageList[position])
        }

        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams

        when {
            // A one-item list falls through to the first-row branch, since this check needs SIZE
            // other than 1.
            position == (SIZE - 1) && SIZE != 1 -> MarginUtils.setViewMargins(context, params, 8, 2, 8, 4, holder.itemView)
            position == 0 -> MarginUtils.setViewMargins(context, params, 8, 8, 8, 2, holder.itemView)
            else -> MarginUtils.setViewMargins(context, params, 8, 2, 8, 2, holder.itemView)
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mMessageList: ArrayList<Message>) {
        this.context = context
        // The context must be an Activity, or this cast throws.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mMessageList = mMessageList

        SIZE = mMessageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_COMMENT_ME) {
            ChatMeViewHolder.from(parent, mDataManager)
        } else {
            ChatOtherViewHolder.from(parent, mDataManager)
        }
    }
}
