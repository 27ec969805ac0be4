/*
 * Fills a full-width card for one LearningPath with its image, an optional label badge, the name,
 * the view count, an optional start date and a period line, and reports taps to a ClickListener.
 * from() inflates the binding against the parent and wraps it in a holder, and the adapter then
 * calls bind() once per shown item. Colours and translated strings come from the shared
 * DataManager. bind() sets the visibility of the badge and the start date explicitly on each call,
 * so a recycled holder shows or hides them for the current item.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.databinding.ViewCardLearningpathFullBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import org.koin.core.component.KoinComponent

class LearningPathFullViewHolder(private val binding: ViewCardLearningpathFullBinding, val mDataManager: DataManager)
    : RecyclerView.ViewHolder(binding.root), KoinComponent {

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): LearningPathFullViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing parent with attachToParent false gives the root layout params from the
            // parent, while RecyclerView stays in charge of adding the view.
            val binding = ViewCardLearningpathFullBinding.inflate(layoutInflater, parent, false)
            return LearningPathFullViewHolder(binding,mDataManager)
        }
    }

    interface ClickListener {
        fun onLearningPathItemClicked(mLearningPath: LearningPath)
    }

    fun bind(mLearningPath: LearningPath, clickListener: ClickListener){

        binding.apply {

            imgItem.setImageCenterCrop(mLearningPath.image)

            // Any non-null label, "no_label" included, is resolved and shown here, and the check
            // below then hides the "no_label" case.
            mLearningPath.label?.let { path_label ->
                val mLabel = LabelUtils().getLabel(itemView.context, mDataManager, path_label)

                layoutStatus.visibility = View.VISIBLE
                tvType.text = mLabel.label

                layoutStatus.setBackgroundColorGradientDrawableExt(mLabel.color)
            }

            // This must run after the let block so that GONE overrides the VISIBLE set there; with
            // a null label it hides a badge that a previous item left visible.
            if (mLearningPath.label == null || mLearningPath.label == "no_label"){
                layoutStatus.visibility = View.GONE
            }


            tvName.text  = mLearningPath.name

            // Color.parseColor throws IllegalArgumentException if informationColor is not a colour
            // string it accepts.
            iconViews.setColorFilter(Color.parseColor(mDataManager.informationColor))
            tvViews.setTextColorExt(mDataManager.informationColor)
            // The "views" dictionary entry is formatted with count_view as its argument.
            tvViews.text = MessageFormatHelper.messageChoice(mDataManager.getDict("views"), mLearningPath.count_view)

            layoutDate.visibility = View.VISIBLE
            iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.primaryColor))

            // Only type 0 hides the start date, and any other value formats and shows
            // datetime_start.
            if(mLearningPath.type_learning_path == 0){
                tvDateStart.visibility = View.GONE
            }else{
                val isoDateStartTime = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start)
                DateTimeUtils.setDateStartEnd(mLearningPath.datetime_start, isoDateStartTime, tvDateStart)
                tvDateStart.visibility = View.VISIBLE
            }

            // Only a duration_expire of exactly 0 takes the start-to-end branch; null or any other
            // value, such as 30, shows the expiry date or "no_expiry".
            if(mLearningPath.duration_expire == null || mLearningPath.duration_expire != 0){
                //expiry date or no expiry
                val isoExpireTime = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_expire)

                val expiredAt = isoExpireTime
                // A null or empty formatted expiry falls back to the "no_expiry" text.
                if (expiredAt != null && expiredAt.isNotEmpty()) {
                    tvContentPeriod.text = String.format("%s %s", mDataManager.getDict("expired_on"), DateTimeUtils.convertDateFormatToDate(isoExpireTime))
                }else{
                    tvContentPeriod.text = mDataManager.getDict("no_expiry")
                }


            } else {
                //period from start to end date
                val isoStartTime = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start)
                // With no end date the period reads "no_expiry", even though the start time was
                // already formatted above.
                if (mLearningPath.datetime_end == null){
                    tvContentPeriod.text = mDataManager.getDict("no_expiry")
                }else{
                    val isoEndTime = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_end)
                    val mPeriodDate = DateTimeUtils.setDateCard(isoStartTime, isoEndTime)
                    tvContentPeriod.text = mPeriodDate
                }
            }


            // Setting the listener on each bind replaces the earlier one, so a tap reports the
            // item currently bound.
            itemView.setOnClickListener {
                clickListener.onLearningPathItemClicked(mLearningPath)
            }
        }
    }

}
