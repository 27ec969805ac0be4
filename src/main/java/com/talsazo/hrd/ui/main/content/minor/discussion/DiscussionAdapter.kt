/*
 * Shows a discussion thread in a RecyclerView: two fixed header rows, a filter and an editor, come
 * before one row per Discussion, drawn as a progress, pinned or normal post row. setAdapter and
 * setClickListener must both run before the first view holder is created, because
 * onCreateViewHolder passes the lateinit DataManager and PostListener to each holder and throws if
 * either is unset. The adapter keeps the caller's list by reference. updateData swaps that list,
 * setEditPost and setEditReply rewrite editClicked flags in place, and each of them redraws every
 * row.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.talsazo.hrd.ui.main.content.minor.discussion.viewholder.EditorViewHolder
import com.talsazo.hrd.ui.main.content.minor.discussion.viewholder.FilterViewHolder
import com.talsazo.hrd.ui.main.content.minor.discussion.viewholder.PinnedViewHolder
import com.talsazo.hrd.ui.main.content.minor.discussion.viewholder.PostViewHolder

class DiscussionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The view-type codes returned by getItemViewType and matched again in onCreateViewHolder.
         */
        val VH_FILTER = 0
        val VH_EDITOR = 1
        val VH_ITEM = 2
        val VH_PINNED = 3
        val VH_PROG = 4
    }

    private var commentId = 0
    /**
     * Only the filter row reads total and ordering, through its bind call.
     */
    private var total = 0
    private var ordering = ""

    private lateinit var postListener: PostListener

    private var discussionList: ArrayList<Discussion> = arrayListOf()

    private lateinit var mDataManager: DataManager
    lateinit var activity: Activity
    lateinit var context: Context

    // The first two rows are the filter and the editor, followed by the discussions
    override fun getItemCount(): Int = discussionList.size + 2

    /**
     * Position 0 is the filter row and position 1 is the editor row, so position 5 maps to
     * discussionList[3]. An id of 0 is checked first, so a placeholder stays a progress row even
     * when is_pinned is set.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VH_FILTER
        1 -> VH_EDITOR
        else ->
            if (discussionList[position - 2].id == 0) VH_PROG
            else if (discussionList[position - 2].is_pinned) VH_PINNED
            else VH_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows are matched by holder class, so editor and progress holders get no per-position
        // binding.
        when (holder) {
            is FilterViewHolder -> holder.bind(total, ordering)
            is PinnedViewHolder -> holder.bind(discussionList[position - 2])
            is PostViewHolder -> holder.bind(discussionList[position - 2])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VH_FILTER -> FilterViewHolder.from(parent, mDataManager, postListener)
        VH_EDITOR -> EditorViewHolder.from(parent, mDataManager, postListener)
        VH_PINNED -> PinnedViewHolder.from(parent, mDataManager, postListener)
        VH_ITEM -> PostViewHolder.from(parent, mDataManager, postListener)
        else -> BaseProgressViewHolder.from(parent)
    }

    /**
     * This method throws ClassCastException unless context is an Activity. It does not notify the
     * RecyclerView, so rows already drawn keep their old data until a later notify.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, discussionList: ArrayList<Discussion>, total: Int, ordering: String) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.discussionList = discussionList
        this.total = total
        this.ordering = ordering
    }

    fun setClickListener(postListener: PostListener) {
        this.postListener = postListener
    }

    fun setEditPost(commentId: Int) {
        // The flag is true for every discussion whose id equals commentId and false for all
        // others, so an id that matches nothing clears every flag.
        discussionList.forEach {
            it.editClicked = it.id == commentId
        }

        notifyDataSetChanged()
    }

    fun setEditReply(commentId: Int, replyId: Int) {
        discussionList.forEach {
            it.editClicked = it.id == commentId
            // Replies in every discussion are compared with replyId, not only replies under
            // commentId.
            it.reply_list.forEach { reply ->
                reply.editClicked = reply.id == replyId
            }
        }

        notifyDataSetChanged()
    }

    fun updateData(discussionList: ArrayList<Discussion>) {
        this.discussionList = discussionList
        notifyDataSetChanged()
    }

    interface PostListener {
        fun onFilterClicked(ordering: String)
        fun onPostButtonClicked(body: String)
        fun onReplyButtonClicked(commentId: Int, body: String)
        fun onEditButtonClicked(commentId: Int, body: String)
        fun onReplyEditButtonClicked(commentId: Int, replyId: Int, body: String)
        fun onReactionPostClicked(commentId: Int)
        fun onReactionReplyClicked(commentId: Int, replyId: Int)
        fun onLongClickedPost(commentId: Int)
        fun onLongClickedReply(commentId: Int, replyId: Int)
        fun onSeeReplyClicked(commentId: Int)
    }
}
