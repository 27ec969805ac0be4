/*
 * Feeds a RecyclerView with a score header at position 0 followed by review comments, and a null
 * list entry becomes a progress row. setAdapter must supply the context, DataManager, score and
 * list before any view is created. setSize then fixes how many comment rows appear: a size of 2
 * caps them at two, and any other size shows the whole list. addAll swaps in a new list and
 * redraws, but the row count only changes when setSize runs again. Binding also sets the last
 * row's margin.
 */
package com.talsazo.hrd.ui.main.content.minor.review

import android.content.Context
import android.view.ViewGroup
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.ui.main.content.minor.review.viewholder.comment.CommentViewHolder
import com.talsazo.hrd.ui.main.content.minor.review.viewholder.score.ScoreViewHolder
import com.talsazo.hrd.util.MarginUtils

class ReviewAdapter
    : androidx.recyclerview.widget.RecyclerView.Adapter
<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
         */
        const val VH_SCORE = 0
        const val VH_COMMENT = 1
        const val VH_PROG = 2
    }

    lateinit var context: Context
    private var mReview: ReviewScore? = null
    // A null entry stands for the loading row
    private var mReviewMessage: ArrayList<ReviewMessage?>? = null
    private lateinit var mDataManager: DataManager
    // MAX_SIZE keeps the size last given to setSize; SIZE is the number of comment rows actually
    // shown.
    private var MAX_SIZE = 0
    private var SIZE = 0

    override fun getItemCount(): Int {
        // One extra row for the score header, so a SIZE of 2 gives three rows.
        return SIZE + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> VH_SCORE
            // Position 1 maps to list index 0, so the list must hold at least SIZE entries or this
            // lookup fails.
            mReviewMessage!![position - 1] != null -> VH_COMMENT
            else -> VH_PROG
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentViewHolder) {
            // Only comment rows are bound here; the header got its data when created and progress
            // rows need none.
            holder.bind(mReviewMessage!![position - 1]!!)
        }

        val params = holder.itemView.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
        // Only the final row, at position SIZE, gets the action-bar-sized margin, and only when
        // MAX_SIZE exceeds 2; for example, SIZE 4 with MAX_SIZE 4 marks position 4.
        if (position == SIZE && MAX_SIZE > 2) {
            MarginUtils.setViewMargins(
                context,
                params, 0, 0, 0,
                MarginUtils.getActionBarSize(context), holder.itemView
            )
        } else {
            // Resetting to 0 clears a margin left on a recycled view that was earlier the last
            // row.
            MarginUtils.setViewMargins(
                context,
                params, 0, 0, 0,
                0, holder.itemView
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            // The header holder receives mReview only here; onBindViewHolder never passes it
            // again.
            VH_SCORE -> ScoreViewHolder.from(parent, mDataManager, mReview)
            VH_COMMENT -> CommentViewHolder.from(parent, mDataManager)
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    fun addAll(mReviewMessage: ArrayList<ReviewMessage?>) {
        this.mReviewMessage = mReviewMessage
        notifyDataSetChanged()
    }

    fun setAdapter(
        context: Context,
        dataManager: DataManager,
        review: ReviewScore?,
        reviewMessage: ArrayList<ReviewMessage?>?
    ) {
        this.context = context
        this.mDataManager = dataManager
        this.mReview = review
        this.mReviewMessage = reviewMessage
    }

    fun setSize(size: Int) {
        MAX_SIZE = size
        // For example, size 2 with 1 message gives SIZE 1, size 2 with 5 gives 2, and size 10 with
        // 4 gives 4. mReviewMessage must already be set or the non-null assertion throws, and this
        // method does not notify the adapter.
        this.SIZE = if (size == 2
            && mReviewMessage!!.size < 2
        ) mReviewMessage!!.size else if (size == 2) 2 else mReviewMessage!!.size
    }
}
