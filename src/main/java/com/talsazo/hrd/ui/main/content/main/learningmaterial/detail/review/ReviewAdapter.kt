/*
 * Shows reviews in one of three layouts set by setAdapter(): compact, a score row plus a
 * comment-header row; full detail, a score row then one row per review, with null entries drawn as
 * progress rows; and review-only, all comment rows when full detail is also set. getItemCount(),
 * getItemViewType() and onBindViewHolder() share one position scheme that shifts list indexes by
 * one when the score row leads. Score and header rows take their data at creation.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.review

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.custom.dialog.custom.DialogReviewNewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.util.MarginUtils

import timber.log.Timber

class ReviewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var mDataManager: DataManager
    /**
     * The caller's own list, not a copy; caller edits show once the caller notifies the adapter.
     */
    private var mReviewList: ArrayList<ReviewMessage> = arrayListOf()
    private var mScore: ReviewScore? = null
    private var mUserReview: ReviewMessage? = null
    private var isShowFullDetail: Boolean = false
    private var isEnrolled: Boolean = false
    private var mLearningMaterial: LearningMaterial? = null
    lateinit var context: Context
    private var isShowOnlyReview: Boolean = false
    private var isReadAll: Boolean = false

    /**
     * With 4 reviews: review-only gives 4 rows, full detail gives 5 (score row plus 4), and
     * compact always gives 2, the score row and the comment header, whatever the list size.
     */
    override fun getItemCount(): Int {
        return when {
            isShowOnlyReview -> {
                mReviewList.size
            }
            isShowFullDetail -> {
                mReviewList.size + 1
            }
            else -> {
                2
            }
        }
    }

    /**
     * Full detail without review-only: row 0 is the score and row p maps to mReviewList[p - 1].
     * With review-only also on, every row is a comment.
     */
    override fun getItemViewType(position: Int): Int {
        if (isShowFullDetail) {
            if (!isShowOnlyReview) {
                if (position == 0) {
                    return VH_SCORE
                }
                // a null entry stands for the loading row
                if (mReviewList[position - 1] == null) {
                    return VH_PROG
                }
            }
            return VH_COMMENT
        }

        // Compact mode only asks for positions 0 and 1, since getItemCount() returns 2.
        return when (position) {
            0 -> {
                VH_SCORE
            }
            1 -> {
                VH_COMMENT_HEADER
            }
            else -> {
                VH_SCORE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Margins are reapplied on every bind; when both flags are set, the review-only call runs
        // second.
        if (isShowFullDetail) {
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(context, params, 16, 0, 16, 8, holder.itemView)
        }
        if (isShowOnlyReview) {
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(context, params, 16, 16, 16, 0, holder.itemView)
        }

        // Only comment rows are bound per position; score and header rows got their data through
        // from(), so later changes to those fields reach only newly created holders.
        when (holder) {
            is CommentViewHolder -> {
                if (isShowOnlyReview) {
                    holder.bind(mReviewList[position])
                } else {
                    // Skips the score row, e.g. position 3 shows mReviewList[2].
                    holder.bind(mReviewList[position - 1])
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_SCORE -> {
                parent.inflate(R.layout.vh_review_score_new)
                // Uses the listener stored at creation time; a later setClickListener() does not
                // reach existing score rows.
                ScoreViewHolder.from(
                    parent,
                    mDataManager,
                    mScore,
                    mUserReview,
                    isEnrolled,
                    dialogClickListener,
                    isShowFullDetail
                )
            }
            VH_COMMENT_HEADER -> {
                // Compact mode needs a non-null mLearningMaterial from setAdapter(), or the !!
                // throws.
                CommentHeaderViewHolder.from(
                    parent,
                    mLearningMaterial!!,
                    mDataManager,
                    mReviewList,
                    isReadAll
                )
            }
            VH_COMMENT -> {
                CommentViewHolder.from(parent, mDataManager, isShowFullDetail, isReadAll)
            }
            else -> {
                BaseProgressViewHolder.from(parent)
            }
        }
    }

    /**
     * Only stores state and makes no notify call, so the caller refreshes. Because context and
     * mDataManager are lateinit, it must run before the first layout.
     */
    fun setAdapter(
        context: Context,
        dataManager: DataManager,
        mReviewList: ArrayList<ReviewMessage>,
        mScore: ReviewScore?,
        mUserReview: ReviewMessage?,
        isShowFullDetail: Boolean,
        isEnrolled: Boolean,
        isShowOnlyReview: Boolean = false,
        mLearningMaterial: LearningMaterial? = null,
        isReadAll: Boolean
    ) {
        this.context = context
        this.mDataManager = dataManager
        this.mReviewList = mReviewList
        this.mScore = mScore
        this.mUserReview = mUserReview
        this.isShowFullDetail = isShowFullDetail
        this.mLearningMaterial = mLearningMaterial
        this.isEnrolled = isEnrolled
        this.isShowOnlyReview = isShowOnlyReview
        this.isReadAll = isReadAll
        Timber.d("mReviewMessage is ${mReviewList.size}")
    }

    private var dialogClickListener: DialogReviewNewCustom.ClickListener? = null

    fun setClickListener(dialogClickListener: DialogReviewNewCustom.ClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    companion object {
        /**
         * View-type ids returned by getItemViewType() and switched on in onCreateViewHolder().
         */
        const val VH_SCORE = 0
        const val VH_COMMENT_HEADER = 1
        const val VH_COMMENT = 2
        const val VH_PROG = 3
    }
}
