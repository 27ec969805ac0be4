/*
 * Fills one course card from a transaction. The transaction's JSON content is parsed into a Course
 * for the image and name. The transaction itself supplies the method badge, the expiry date and
 * the progress. TransactionUtils gives the badge text and colour, the shared DataManager gives
 * dictionary strings and the icon colour, and ProgressStatus draws the progress block. Holders are
 * built through the companion factory and report taps with the parsed course.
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
import com.talsazo.hrd.databinding.ViewCardCourseProgressFullBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.helper.ProgressStatus
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.TransactionUtils

import org.koin.core.component.KoinComponent

import kotlin.math.roundToInt

class CourseProgressViewHolder(private val binding: ViewCardCourseProgressFullBinding,
                                                   val  mDataManager: DataManager):RecyclerView.ViewHolder(binding.root), KoinComponent {

        fun bind(mTransaction:Transaction, clickListener: ClickListener){
            // Throws NullPointerException when content is null or cannot be parsed into a Course,
            // through the !! here and on the next line.
            val mCourse = GsonUtil.fromJsonMap<Course>(mTransaction.content!!)

            with(binding){
                imgItem.setImageCenterCrop(mCourse!!.image)
                // TransactionUtils turns the method label into the badge's text and background
                // colour.
                mTransaction.method_label?.let {
                    val label = TransactionUtils().getTransactionLabel(itemView.context,mDataManager,it)
                    tvType.visibility = View.VISIBLE
                    tvType.text = label.label
                    tvType.setBackgroundColorGradientDrawableExt(label.color)
                }
                // The badge is hidden when there is no method label; it is shown again above when
                // a later item has one.
                if (mTransaction.method_label==null)tvType.visibility = View.GONE
                tvName.text = mCourse.name
                iconDate.setImageDrawableExt(R.drawable.ic_date)
                iconDate.setColorFilter(Color.parseColor(mDataManager.primaryColor))
                // A null end date is shown with the no_expiry dictionary text.
                if (mTransaction.datetime_end==null){
                    tvDate.text = mDataManager.getDict("no_expiry")
                }else{
                    // The end time is reformatted and placed after the expired_on dictionary text,
                    // with a single space between them.
                    val dateExp = DateTimeUtils.convertDateFormatToDate(DateTimeUtils.isoDateTimeFormat(mTransaction.datetime_end))
                    tvDate.text = String.format("%s %s",mDataManager.getDict("expired_on"),dateExp)
                }
                // The completed count, the total count and the percent must all be non-null, or
                // the !! throws. The percent is rounded, so 66.7 becomes 67.
                if (mTransaction.progress!=null){
                    ProgressStatus(itemView.context,mDataManager,mTransaction.progress,mTransaction.progress!!.count_material_complete!!,mTransaction.progress!!.count_material!!,
                        mTransaction.progress!!.percent!!.roundToInt(),false).setProgressBar(tvProgress,tvPercent,progressBar)
                    layoutProgress.visibility = View.VISIBLE
                    progressBar.visibility = View.VISIBLE
                    tvPercent.visibility = View.VISIBLE
                }else{
                    // INVISIBLE rather than GONE keeps the progress area's space in the layout.
                    layoutProgress.visibility = View.INVISIBLE
                    progressBar.visibility = View.INVISIBLE
                    tvPercent.visibility = View.INVISIBLE
                }
            }

            // The callback receives the Course parsed in this bind, not the Transaction.
            itemView.setOnClickListener{clickListener.onCourseItemClicked(mCourse)}
        }

        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView adds the item view
             * itself.
             */
            fun from( parent: ViewGroup,mDataManager: DataManager): CourseProgressViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ViewCardCourseProgressFullBinding.inflate(layoutInflater, parent, false)
                return CourseProgressViewHolder(binding,mDataManager)
                }
        }

    /**
     * Callback passed into bind. It is invoked with the tapped card's parsed Course.
     */
    interface ClickListener {
        fun onCourseItemClicked(mCourse: Course)
        }
}
