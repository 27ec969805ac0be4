/*
 * Fills one course card in a list from a transaction. The transaction's JSON content is parsed
 * into a Course, and that Course supplies the image, type, category, name and duration. The
 * progress bar comes from the transaction's own progress when it has one. Otherwise it falls back
 * to the status held in the transaction inside the course. The shared DataManager supplies colours
 * and dictionary text, holders are created through the companion factory, and a tap reports the
 * parsed course to the caller's ClickListener.
 */
package com.talsazo.hrd.ui.main.content.main.course.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardNewListFullProgressBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.ProgressUtils

import org.koin.core.component.KoinComponent

import kotlin.math.roundToInt

/**
 * Holds one inflated card binding and the DataManager used for colours and dictionary lookups.
 * bind must run for every position, since it sets each view again.
 */
class CourseProgressListViewHolder(private val binding: ViewCardNewListFullProgressBinding,
                                           val mDataManager: DataManager):RecyclerView.ViewHolder(binding.root), KoinComponent {

        fun bind(mTransaction:Transaction,clickListener: ClickListener){
            // Transaction content is a JSON map parsed into a Course. A null content, or a null
            // parse result, throws NullPointerException through the !! here and on the next line.
            val mCourse = GsonUtil.fromJsonMap<Course>(mTransaction.content!!)

            with(binding){
                imgItem.setImageCenterCrop(mCourse!!.image)
                imgItemBackground.setBackgroundDominantColor(mCourse.image)
                layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_course)
                // Color.parseColor throws IllegalArgumentException if the configured course colour
                // is not a valid colour string.
                layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentCourseColor))
                layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentCourseColor)
                // A category label is shown only when the name has non-blank text; otherwise the
                // category view is hidden.
                if (!mCourse.category?.name.isNullOrBlank()){
                    // Both branches look up an empty key when content_type.code is missing.
                    layoutType.tvTypeLayoutType.text = mDataManager.getDict(mCourse.content_type?.code ?: "")
                    // Visibility is set in both branches because holders are recycled, so a row
                    // without a category cannot keep an earlier row's category view visible.
                    layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
                    layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mCourse.category?.name)
                }else{
                    layoutType.tvTypeLayoutType.text = mDataManager.getDict(mCourse.content_type?.code ?: "")
                    layoutType.tvCategoryLayoutType.visibility = View.GONE
                }
                tvName.text = mCourse.name
                layoutTime.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_total_time)
                // A missing duration is treated as 0 before it is formatted.
                layoutTime.tvInfoLayoutInfo.text = LabelUtils().formatTimeHM((mCourse.duration?:0).toInt(),mDataManager)

                // When the transaction has progress, its percent is rounded to an int, so 42.6
                // becomes 43. A missing percent gives 0, because 0.0f.roundToInt() is 0.
                mTransaction.progress?.let {
                    with(layoutProgress){
                        root.visibility = View.VISIBLE
                        // Status -2 takes its colour from the transaction status rather than the progress status
                        if (mTransaction.status == -2){
                            ProgressUtils.setProgressBar(progressBarLayoutProgress,mDataManager,tvProgressLayoutProgress,tvPercentLayoutProgress,
                                ColorsUtils.getProgressColor(mDataManager,mTransaction.status?:0),it.percent?.roundToInt()?:0.0f.roundToInt(),mDataManager.getDict(it.status_label?:""))
                        }else{
                            ProgressUtils.setProgressBar(progressBarLayoutProgress,mDataManager,tvProgressLayoutProgress,tvPercentLayoutProgress,
                                ColorsUtils.getProgressColor(mDataManager,it.status?:0),it.percent?.roundToInt()?:0.0f.roundToInt(),mDataManager.getDict(it.status_label?:""))
                        }

                    }
                }?: kotlin.run {
                    // Runs when progress is null. The bar is still shown, at 0 percent, and takes
                    // its colour and label from the transaction nested in the course. If that is
                    // absent, status 0 and an empty dictionary key are used.
                    with(layoutProgress){
                        root.visibility = View.VISIBLE
                        ProgressUtils.setProgressBar(progressBarLayoutProgress,mDataManager,tvProgressLayoutProgress,tvPercentLayoutProgress,
                            ColorsUtils.getProgressColor(mDataManager,mCourse.transaction?.status?:0),0.0f.roundToInt(),mDataManager.getDict(mCourse.transaction?.status_label?:""))
                    }
                }
            }

            // The callback receives the Course parsed in this bind, so it matches the row's
            // current transaction.
            itemView.setOnClickListener{clickListener.onCourseItemClicked(mCourse)}
        }

        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView adds the item view
             * itself.
             */
            fun from(parent: ViewGroup, mDataManager: DataManager): CourseProgressListViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ViewCardNewListFullProgressBinding.inflate(layoutInflater, parent, false)
                return CourseProgressListViewHolder(binding, mDataManager)
                }
        }

    /**
     * Callback passed into bind. It receives the parsed Course rather than the Transaction.
     */
    interface ClickListener {
        fun onCourseItemClicked(mCourse: Course)
        }
}
