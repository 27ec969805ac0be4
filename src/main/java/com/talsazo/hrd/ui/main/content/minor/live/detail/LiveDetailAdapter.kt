/*
 * Feeds a RecyclerView either one info row or a list of messenger comment rows, with the type
 * field choosing the row kind for every position. Call setAdapterInfo (session for the info row)
 * or setAdapterMessenger (message list) before the list is shown. Call setClickListener before any
 * comment row is created. addAllLive then replaces the list and addAllRerun prepends to it, and
 * both keep SIZE, which getItemCount returns, equal to the list size.
 */
package com.talsazo.hrd.ui.main.content.minor.live.detail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.live.Messenger
import com.talsazo.hrd.ui.main.content.minor.live.viewholder.comment.CommentViewHolder
import com.talsazo.hrd.ui.main.content.minor.live.viewholder.info.InfoViewHolder

class LiveDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 1 so info mode shows a single row without any message list.
     */
    var SIZE = 1
    lateinit var context: Context
    private lateinit var mDataManager: DataManager
    private lateinit var mSession: Session
    private lateinit var commentViewHolder: CommentViewHolder.ClickListener
    lateinit var activity: Activity
    var type = 0
    private var mMessenger: ArrayList<Messenger>? = null

    fun addAllLive(mMessenger: ArrayList<Messenger>) {
        this.mMessenger = mMessenger
        SIZE = mMessenger.size
        notifyDataSetChanged()
    }

    fun addAllRerun(mMessenger: ArrayList<Messenger>) {
        // Walking backwards while inserting at 0 keeps the incoming order: adding [a, b] to [c]
        // inserts b, then a, giving [a, b, c].
        for (i in mMessenger.size-1 downTo 0) {
            this.mMessenger?.add(0, mMessenger[i])
            notifyItemInserted(0)
        }
        // Needs a list set earlier; if none was set the adds above are skipped and this line
        // throws.
        SIZE = this.mMessenger!!.size
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 gives the info view at every position; any other value gives comment views.
        return if (type == 1) VH_INFO else VH_COMMENT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Info holders are not bound per position; their data is passed through from() at
        // creation.
        if (holder is CommentViewHolder) {
            holder.bind(mMessenger!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_INFO) {
            InfoViewHolder.from(parent, mDataManager, mSession)
        } else {
            CommentViewHolder.from(parent, mDataManager, commentViewHolder)
        }
    }

    fun setAdapterInfo(context: Context, mDataManager: DataManager, mSession: Session, type: Int) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity

        this.mDataManager = mDataManager
        this.mSession = mSession
        this.type = type
    }

    fun setAdapterMessenger(context: Context, mDataManager: DataManager, mMessenger: ArrayList<Messenger>, type: Int) {
        this.context = context
        this.activity = context as Activity

        this.mDataManager = mDataManager
        this.mMessenger = mMessenger
        this.type = type
        // No notify call here, so run this before the adapter is attached or refresh the list
        // afterwards.
        SIZE = mMessenger.size
    }

    fun setClickListener(commentViewHolder: CommentViewHolder.ClickListener) {
        this.commentViewHolder = commentViewHolder
    }

    companion object {
        const val VH_INFO = 0
        const val VH_COMMENT = 1
    }
}
