/*
 * Fills a narrower card for one LearningPath, whose width is set once from Ratio, and reports taps
 * through HomeLearningPathAdapter.ClickListener. from() inflates the binding against the parent so
 * the root has layout params before init adjusts them, and bind() is then called per item. The
 * bind logic matches the full card: the badge from LabelUtils, the view count and colours from
 * DataManager, and a start date and period line picked by type_learning_path and duration_expire.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.databinding.ViewCardLearningpathHalfBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.helper.Ratio
import com.talsazo.hrd.ui.main.menu.home.viewholder.learningpath.HomeLearningPathAdapter
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils

class LearningPathHalfViewHolder(val binding: ViewCardLearningpathHalfBinding, val mDataManager: DataManager): RecyclerView.ViewHolder(binding.root){
    /**
     * Runs once per holder, not per bind, so every card created by this holder type gets the same
     * width, Ratio.getViewHeight(0.7).
     */
    init {
        val params = binding.root.layoutParams
        params.width = Ratio.getViewHeight(0.7)
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager):LearningPathHalfViewHolder{
            val selfBinding = ViewCardLearningpathHalfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LearningPathHalfViewHolder(selfBinding, mDataManager)
        }
    }

    fun bind(mLearningPath: LearningPath, clickListener: HomeLearningPathAdapter.ClickListener){
        binding.apply {

            imgItem.setImageCenterCrop(mLearningPath.image)

            // A non-null label, "no_label" included, makes the badge visible with its resolved
            // text and gradient colour.
            mLearningPath.label?.let { label ->
                val mLabel = LabelUtils().getLabel(itemView.context, mDataManager, label)

                layoutStatus.visibility = View.VISIBLE
                tvType.text = mLabel.label

                layoutStatus.setBackgroundColorGradientDrawableExt(mLabel.color)
            }

            // Placed after the let so GONE wins for "no_label", and so a null label hides a badge
            // left visible by a recycled item.
            if (mLearningPath.label == null || mLearningPath.label == "no_label"){
                layoutStatus.visibility = View.GONE
            }


            tvName.text  = mLearningPath.name

            iconViews.setColorFilter(Color.parseColor(mDataManager.informationColor))
            tvViews.setTextColorExt(mDataManager.informationColor)
            // The "views" dictionary entry is formatted with count_view.
            tvViews.text = MessageFormatHelper.messageChoice(mDataManager.getDict("views"), mLearningPath.count_view)

            layoutDate.visibility = View.VISIBLE
            iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.primaryColor))

            // Type 0 hides the start date, and every other type shows the formatted
            // datetime_start.
            if(mLearningPath.type_learning_path == 0){
                tvDateStart.visibility = View.GONE
            }else{
                val isoDateStartTime = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start)
                DateTimeUtils.setDateStartEnd(mLearningPath.datetime_start, isoDateStartTime, tvDateStart)
                tvDateStart.visibility = View.VISIBLE
            }

            // Null or nonzero duration_expire shows the expiry date, or "no_expiry" when it is
            // null or empty; only 0 shows the start-to-end period.
            if(mLearningPath.duration_expire == null || mLearningPath.duration_expire != 0){
                //expiry date or no expiry
                val isoExpireTime = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_expire)

                val expiredAt = isoExpireTime
                if (expiredAt != null && expiredAt.isNotEmpty()) {
                    tvContentPeriod.text = String.format("%s %s", mDataManager.getDict("expired_on"), DateTimeUtils.convertDateFormatToDate(isoExpireTime))
                }else{
                    tvContentPeriod.text = mDataManager.getDict("no_expiry")
                }


            } else {
                //period from start to end date
                val isoStartTime = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start)
                // A null datetime_end gives "no_expiry" instead of a period.
                if (mLearningPath.datetime_end == null){
                    tvContentPeriod.text = mDataManager.getDict("no_expiry")
                }else{
                    val isoEndTime = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_end)
                    val mPeriodDate = DateTimeUtils.setDateCard(isoStartTime, isoEndTime)
                    tvContentPeriod.text = mPeriodDate
                }
            }


            // Rebinding replaces the click listener, so taps always report the current item.
            itemView.setOnClickListener {
                clickListener.onLearningPathItemClicked(mLearningPath)
            }
        }
    }
}
