/*
 * A header row for reviews. It sets a title and link text from mDataManager's dictionary, a
 * horizontal list of up to twelve comments, a link that opens the full review screen, and an arrow
 * that scrolls the list. All setup runs once from init, so the data passed in at construction
 * fixes what the header shows. An empty review list instead sets the root's height to 0 and skips
 * every other step.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.review

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhReviewCommentHeaderBinding
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewActivity

class CommentHeaderViewHolder(private val binding: VhReviewCommentHeaderBinding, val mDataManager: DataManager, val mLearningMaterial: LearningMaterial, val mReviewMessage: ArrayList<ReviewMessage>, val isReadAll: Boolean) :
  RecyclerView.ViewHolder(binding.root) {
  /**
   * These values are read in the constructor, before the row is attached, so the root is the item
   * view and the context is the one the layout was inflated with. That context must be an
   * Activity, or the cast throws ClassCastException.
   */
  val activity = itemView.rootView.context as Activity
  val context = itemView.rootView.context

  companion object {
    fun from(parent: ViewGroup, mLearningMaterial: LearningMaterial, mDataManager: DataManager, mReviewMessage: ArrayList<ReviewMessage>, isReadAll: Boolean): CommentHeaderViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      val binding = VhReviewCommentHeaderBinding.inflate(inflater, parent, false)
      return CommentHeaderViewHolder(binding, mDataManager, mLearningMaterial, mReviewMessage, isReadAll)
    }
  }

  private lateinit var adapter: CommentAdapter
  /**
   * This grows by one on each arrow tap and is the position passed to smoothScrollToPosition.
   */
  var positionview = 0

  init {
    checkViewVisible()
  }

  fun checkViewVisible() {
    if (mReviewMessage.isEmpty()) {
      itemView.rootView.layoutParams.height = 0
    } else {
      setView()
      // setAdapter must run before setRecyclerView, which reads the lateinit adapter.
      setAdapter()
      setRecyclerView()
      setListener()
    }
  }

  fun setListener() {
    binding.apply {
      tvSeeMore.setOnClickListener {
        // The !! calls require the learning material to carry an id and a content_type code. type
        // defaults to 0, and the boolean says whether a progress value exists.
        NewReviewActivity.startActivity(activity, mLearningMaterial.id!!, mLearningMaterial.content_type?.code!!, mLearningMaterial.type
          ?: 0, mLearningMaterial.transaction?.progress != null, isReadAll = true)
      }
      layoutRightArrow.setOnClickListener {
        positionview += 1
        rvItem.smoothScrollToPosition(positionview)
      }
    }
  }


  fun setView() {
    binding.tvTitle.text = mDataManager.getDict("what_learner_are_saying")
    binding.tvSeeMore.text = mDataManager.getDict("read_all_reviews")



  }


  fun setAdapter() {
    adapter = CommentAdapter()
    // Passing false selects compact sizing, which gives each comment a fixed 200dp height in the
    // horizontal list.
    adapter.setAdapter(context, mDataManager, false, mReviewMessage, isReadAll)
  }

  fun setRecyclerView() {
    binding.run {
      rvItem.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      rvItem.adapter = adapter

    }
  }
}
