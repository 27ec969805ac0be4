/*
 * Holds the live chat's message list and shows it in a RecyclerView, picking an own-message or
 * other-user row by comparing each message's account id with the signed-in user id. setAdapter
 * must run first, because it sets the lateinit activity and data manager that the other methods
 * use. Every method that changes the list ends in setShowDisplay, which flags where sender headers
 * appear, copies the list size into size and posts notifyDataSetChanged to the UI thread.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.NewMessage
import com.talsazo.hrd.ui.main.content.main.live.livechat.viewholder.LiveChatMeViewHolder
import com.talsazo.hrd.ui.main.content.main.live.livechat.viewholder.LiveChatOtherViewHolder
import java.util.ArrayList

class LiveChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used only to post refreshes to the UI thread; setAdapter casts the context to it, so a
     * context that is not an Activity throws ClassCastException there.
     */
    lateinit var activity : Activity
    lateinit var context : Context

    companion object {
        const val VH_COMMENT_ME = 0
        const val VH_COMMENT_OTHER = 1
    }

    private lateinit var mDataManager: DataManager
    var mMessageList = ArrayList<NewMessage>()

    /**
     * Returned by getItemCount, and refreshed only in setShowDisplay and setAdapter, so the list
     * and this count can differ until one of those runs.
     */
    var size = 0

    var userID = 0

    var isRerun = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LiveChatMeViewHolder) {
            holder.bind(mMessageList[position], isRerun)
        } else if(holder is LiveChatOtherViewHolder) {
            holder.bind(mMessageList[position], isRerun)
        }
    }

    fun addNewMessage(newMessage: NewMessage) {
        mMessageList.add(newMessage)
        setShowDisplay()
    }

    /**
     * The parameter shadows the property, so this.mMessageList is the adapter's own list. Example:
     * if the current last message is from account 5 and the batch starts with account 7, the
     * batch's first message shows its sender. The click callback runs after the refresh has been
     * posted.
     */
    fun addNewMessage(mMessageList : ArrayList<NewMessage>,click: () -> Unit) {

        if(this.mMessageList.lastOrNull()?.account?.id != mMessageList.firstOrNull()?.account?.id){
            mMessageList.firstOrNull()?.isShowDisplay = true
        }

        this.mMessageList.addAll(mMessageList)
        setShowDisplay()
        click()
    }

    private fun setShowDisplay() {
        // Show the sender on every message whose author differs from the previous one
        mMessageList.forEachIndexed { index, _ ->
            if (index != 0) {
                if (mMessageList[index - 1].account.id != mMessageList[index].account.id){
                    mMessageList[index].isShowDisplay = true
                }
            }
        }

        // The first message has no predecessor, so it always shows its sender.
        mMessageList.firstOrNull()?.isShowDisplay = true

        size = mMessageList.size

        // Lets callers on any thread request the redraw; the list itself has already been changed
        // on the calling thread.
        activity.runOnUiThread{
            notifyDataSetChanged()
        }
    }

    /**
     * Inserting the batch at 0 from its last item back to its first keeps the batch's order:
     * [a,b,c] onto [d] gives [c,d], then [b,c,d], then [a,b,c,d]. The old head's flag is cleared
     * first because it is no longer first; setShowDisplay sets it again if the new message before
     * it is from another account.
     */
    fun addAllLoadMore(mMessageList : ArrayList<NewMessage>) {
        this.mMessageList.firstOrNull()?.isShowDisplay = false

        for (i in mMessageList.size - 1 downTo 0){
            this.mMessageList.add(0, mMessageList[i])
        }

        setShowDisplay()
    }

    fun addAllOldMessage(mMessageList: ArrayList<NewMessage>) {
        // The passed list is kept as is, not copied, so the caller and the adapter share one
        // object.
        this.mMessageList = mMessageList

        setShowDisplay()
    }

    fun clearMessage() {
        mMessageList = ArrayList()

        setShowDisplay()
    }

    override fun getItemCount(): Int {
        return size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with userID 12, a message from account 12 gives VH_COMMENT_ME (0) and any other
        // gives VH_COMMENT_OTHER (1).
        return if (mMessageList[position].account.id == userID) {
            VH_COMMENT_ME
        } else {
            VH_COMMENT_OTHER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_COMMENT_ME) {
            LiveChatMeViewHolder.from(parent, mDataManager)
        } else {
            LiveChatOtherViewHolder.from(parent, mDataManager)
        }
    }

    fun setAdapter(
        context : Context,
        mDataManager: DataManager,
        mMessageList: ArrayList<NewMessage>,
        isRerun: Boolean
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mMessageList = mMessageList

        this.isRerun = isRerun

        // Sets the count directly without notifying the view of the change.
        size = mMessageList.size

        userID = mDataManager.userId
    }

}
