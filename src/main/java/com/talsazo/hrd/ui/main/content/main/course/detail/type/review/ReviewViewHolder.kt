/*
 * Builds the review section of a course-detail RecyclerView row: a title with the review count, a
 * pen button for writing a review, a nested list of review messages and a see-all button.
 * Construction runs checkViewVisible at once, which either collapses the row or calls setView,
 * setAdapter, setRecyclerView and setListener in that order. setRecyclerView needs the adapter
 * that setAdapter creates first. All displayed data comes from constructor arguments, so the row
 * shows what it was given at creation.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.type.review

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogReviewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.databinding.VhInformationRecyclerviewBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.minor.review.ReviewActivity
import com.talsazo.hrd.ui.main.content.minor.review.ReviewAdapter

import timber.log.Timber

class ReviewViewHolder(
    private val binding: VhInformationRecyclerviewBinding,
    val mDataManager: DataManager,
    val mCourse: Course,
    val mReviewScore: ReviewScore?,
    val mReviewMessageList: ArrayList<ReviewMessage>?,
    val onboardId: Int,
    val onboardSectionId: Int,
    val learningPathId: Int,
    val learningPathSectionId: Int,
    val learningPathType: Int,
    val clickListener: DialogReviewCustom.ClickListener
) : RecyclerView.ViewHolder(binding.rootView) {

    private lateinit var adapter: ReviewAdapter
    /**
     * The cast throws if the parent's context is not an Activity, so the holder can only be built
     * inside an Activity.
     */
    val activity: Activity = itemView.context as Activity
    val context: Context = itemView.context

    companion object {

        fun from(
            parent: ViewGroup, mDataManager: DataManager, mCourse: Course, mReviewScore: ReviewScore?,
            mReviewMessageList: ArrayList<ReviewMessage>?, onboardId: Int, onboardSectionId: Int, learningPathId: Int,
            learningPathSectionId: Int, learningPathType: Int, clickListener: DialogReviewCustom.ClickListener
        ): ReviewViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            val binding = VhInformationRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReviewViewHolder(
                binding, mDataManager, mCourse, mReviewScore, mReviewMessageList, onboardId, onboardSectionId,
                learningPathId, learningPathSectionId, learningPathType, clickListener
            )
        }
    }

    init {
        checkViewVisible()
    }

    fun checkViewVisible() {
        // is_review must be non-null here, otherwise the `!!` throws during construction.
        if (!mCourse.is_review!!) {
            // Collapse the section when the course has reviews disabled
            itemView.rootView.layoutParams.height = 0
        } else {
            setView()
            setAdapter()
            setRecyclerView()
            setListener()
        }
    }

    fun setAdapter() {
        adapter = ReviewAdapter()
        adapter.setAdapter(
            context, mDataManager, mReviewScore, mReviewMessageList as ArrayList<ReviewMessage?>?
        )
        // The value 2 matches the threshold in setView that hides the see-all button.
        adapter.setSize(2)
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener {
            ReviewActivity.startActivity(
                activity, mCourse, onboardId, onboardSectionId, learningPathId, learningPathSectionId,
                learningPathType
            )
        }

        binding.layoutIconPen.setOnClickListener {
            // After a review is submitted, a tap does nothing. For an onboard or learning-path
            // course (either id non-zero), a tap only repaints the pen grey. Only a plain course
            // opens the review dialog, with empty text and 0.
            if (!mCourse.is_review_submit!!) {
                if (onboardId != 0 || learningPathId != 0) {
                    binding.layoutIconPen.setBackgroundColorGradientDrawableExt(R.color.gray)
                    binding.layoutIconPen.setColorStrokeGradientDrawableExt(1, R.color.gray)
                } else {
                    DialogReviewCustom(context, mDataManager).showDialog("", 0, clickListener)
                }
            }
        }
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(context)
        binding.rvItem.adapter = adapter
        // With nested scrolling off, the inner list scrolls with the outer list instead of on its
        // own.
        binding.rvItem.isNestedScrollingEnabled = false
    }

    fun setView() {
        // When the score is null or its count is zero, the title is shown without a number.
        binding.tvTitle.text = when (mReviewScore == null || mReviewScore.count == 0) {
            true -> mDataManager.getDict("comment_review")
            // For example, a count of 5 gives the dictionary text followed by " (5)".
            false -> String.format("%s (%d)", mDataManager.getDict("comment_review"), mReviewScore?.count)
        }

        // The pen is shown and coloured only when the course has a transaction. Otherwise its
        // visibility stays as the layout sets it.
        if (mCourse.transaction != null) {
            binding.layoutIconPen.visibility = View.VISIBLE
            binding.layoutIconPen.setBackgroundColorGradientDrawableExt(mDataManager.primaryColor)
            binding.layoutIconPen.setColorStrokeGradientDrawableExt(1, mDataManager.primaryColor)
            binding.iconPen.setColorFilter(
                ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN
            )
            // These grey calls run after the primary-colour calls, so a submitted review overrides
            // the primary colour.
            if (mCourse.is_review_submit!!) {
                binding.layoutIconPen.setBackgroundColorGradientDrawableExt(R.color.gray)
                binding.layoutIconPen.setColorStrokeGradientDrawableExt(1, R.color.gray)
            }
            // An onboard or learning-path context also turns the pen grey, whether or not a review
            // was submitted.
            if (onboardId != 0 || learningPathId != 0) {
                binding.layoutIconPen.setBackgroundColorGradientDrawableExt(R.color.gray)
                binding.layoutIconPen.setColorStrokeGradientDrawableExt(1, R.color.gray)
            } else {
                Timber.d("---")
            }
        }
        binding.btnSeeMore.visibility = View.VISIBLE
        binding.btnSeeMore.setTextColorExt(mDataManager.primaryColor)
        binding.btnSeeMore.text = mDataManager.getDict("see_all")

        // The message list must be non-null here. With 2 messages the button is hidden, and with 3
        // it stays visible.
        if (mReviewMessageList!!.size <= 2) {
            binding.btnSeeMore.visibility = View.GONE
        }
    }
}
