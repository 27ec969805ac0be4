/*
 * Shows review messages as CommentViewHolder rows, with at most twelve rows. setAdapter must run
 * first, because creating and binding rows read the context, data manager, list and flags that it
 * sets. When isShowFullSize is false, each row gets a fixed height of 200dp and margins set
 * through MarginUtils, and the first row gets 16 instead of 0 as its first margin value.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.review

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.util.DisplayUtils
import com.talsazo.hrd.util.MarginUtils

class CommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    const val VH_COMMENT = 0
    const val VH_PROG = 1

  }

  private lateinit var mDataManager: DataManager
  private var mReviewMessage: ArrayList<ReviewMessage> = ArrayList()
  lateinit var context: Context
  private var isShowFullSize = true
  private var isReadAll = false
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as? CommentViewHolder)?.bind(mReviewMessage[position])
    if (!isShowFullSize) {
      var params = holder.itemView.layoutParams as RecyclerView.LayoutParams
      MarginUtils.setViewMargins(context, params, 0, 0, 16, 0, holder.itemView)
      if (position == 0)
        // For row 0 only, this second call overrides the first one, so that row also gets 16 as
        // its first margin value.
        MarginUtils.setViewMargins(context, params, 16, 0, 16, 0, holder.itemView)
      params.height = DisplayUtils(context).dpToPx(200)
      holder.itemView.layoutParams = params
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    return when (viewType) {
      VH_COMMENT -> {
        parent.inflate(R.layout.vh_review_comment_new)
        CommentViewHolder.from(parent, mDataManager, false, isReadAll)
      }
      else -> BaseProgressViewHolder.from(parent)
    }
  }

  override fun getItemViewType(position: Int) = VH_COMMENT

  override fun getItemCount(): Int {
    // There are never more than 12 rows. For example, 20 messages give 12 rows, 5 give 5, and an
    // empty list gives 0.
    return if (mReviewMessage.size <= 12) mReviewMessage.size else 12
  }

  /**
   * Call this before the adapter is attached, because context and mDataManager are lateinit. The
   * list is kept by reference, so later changes to it show up on the next rebind.
   */
  fun setAdapter(
    context: Context,
    dataManager: DataManager,
    isShowFullSize: Boolean,
    mReviewMessage: ArrayList<ReviewMessage>, isReadAll: Boolean
  ) {
    this.context = context
    mDataManager = dataManager
    this.isShowFullSize = isShowFullSize
    this.mReviewMessage = mReviewMessage
    this.isReadAll = isReadAll
  }
}
