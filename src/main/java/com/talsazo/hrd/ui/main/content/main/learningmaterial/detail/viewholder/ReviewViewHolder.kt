/*
 * Shows the review section of a learning material detail list. When the response carries a review
 * whose is_review flag is true, init converts the raw results into ReviewMessage objects. It
 * passes them, along with the review score, the user's own review and a progress flag, to a
 * ReviewAdapter on a vertical RecyclerView. Otherwise the row collapses to zero height and zero
 * margins. setAdapter must run before setRecyclerView, because it assigns the lateinit adapter
 * that setRecyclerView reads.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.custom.dialog.custom.DialogReviewNewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.review.ReviewAdapter
import com.talsazo.hrd.util.MarginUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray

class ReviewViewHolder(
    private val binding: ViewRecyclerviewBinding,
    val mDataManager: DataManager,
    val mLearningMaterial: LearningMaterial,
    val mBaseResponseList: BaseResponseList?,
    val dialogReviewClickListener: DialogReviewNewCustom.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The context must be an Activity, or this cast throws during construction.
     */
    val activity = itemView.context as Activity
    private lateinit var adapter: ReviewAdapter
    var mReviewMessage: ArrayList<String> = ArrayList()

    companion object {
        fun from(parent: ViewGroup,
                 mDataManager: DataManager,
                 mLearningMaterial: LearningMaterial,
                 mBaseResponseList: BaseResponseList?,
                 dialogReviewClickListener: DialogReviewNewCustom.ClickListener
        ): ReviewViewHolder {

            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewRecyclerviewBinding.inflate(layoutInflater, parent, false)

            return ReviewViewHolder(
                binding,
                mDataManager,
                mLearningMaterial,
                mBaseResponseList,
                dialogReviewClickListener
            )
        }
    }

    init {
        checkViewVisible()
    }

    fun checkViewVisible(){
        // The == true test also fails when the response or the review is null, so a missing
        // response, a missing review or a false flag all hide the row.
        if (mBaseResponseList?.review != null && mBaseResponseList?.review?.is_review == true) {
            setAdapter()
            setRecyclerView()
            setListener()
        } else {
            // The view is still unattached here, so rootView is itemView and only this row
            // collapses.
            var layoutParamsRoot = itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(itemView.context, layoutParamsRoot, 0,0,0,0,itemView)
            itemView.rootView.layoutParams.height = 0
        }
    }

    fun setRecyclerView(){
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
    }

    fun setAdapter(){
        val mReviewMessage = ArrayList<ReviewMessage>()
        // results holds untyped objects. They are written to JSON text through org.json's
        // JSONArray and then parsed back by Gson, using a TypeToken for the generic collection
        // type. A null results becomes an empty array, which gives an empty list.
        val results = mBaseResponseList?.results ?: ArrayList<Any>()
        mReviewMessage.addAll(Gson().fromJson<Collection<ReviewMessage>>(JSONArray(results).toString(), object : TypeToken<Collection<ReviewMessage>>(){}.type))

        val mReviewScore = mBaseResponseList?.review
        // This is false when either the transaction or its progress is null.
        val is_progressMaterial = mLearningMaterial.transaction?.progress != null
        adapter = ReviewAdapter()
        // When this is called from checkViewVisible, a non-null review has already been confirmed,
        // so mBaseResponseList is non-null and the !! does not throw.
        adapter.setAdapter(itemView.context, mDataManager, mReviewMessage,
            mReviewScore, mBaseResponseList!!.user_review, false, is_progressMaterial, false, mLearningMaterial, false)
        adapter.setClickListener(dialogReviewClickListener)
    }

    fun setListener() {
    }
}
