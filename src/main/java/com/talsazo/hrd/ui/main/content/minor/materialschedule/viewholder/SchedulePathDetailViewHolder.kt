/*
 * Renders the detail row of a learning-path schedule: the path name, a date line and, when
 * gamification is on, a points box showing the criteria point. Everything is drawn once from init,
 * so the row shows the learning path and criteria point that were passed to from when the holder
 * was built. The date line comes from one of three branches, chosen by the transaction, the path
 * type and the expiry duration. All text colours and tints follow the theme config.
 */
package com.talsazo.hrd.ui.main.content.minor.materialschedule.viewholder

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.databinding.VhMaterialSchedulePathDetailBinding
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper.messageChoiceNoShowNumber
import com.talsazo.hrd.util.DateTimeUtils.convertDateFormatToDate
import com.talsazo.hrd.util.DateTimeUtils.isoDateTimeFormat
import com.talsazo.hrd.util.DateTimeUtils.setDateCard

class SchedulePathDetailViewHolder constructor(
    val binding: VhMaterialSchedulePathDetailBinding,
    val mDataManager: DataManager,
    val mLearningPath: LearningPath,
    val mCriteriaPoint: Int,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningPath: LearningPath,
            mCriteriaPoint: Int
        ): SchedulePathDetailViewHolder {
            val binding = VhMaterialSchedulePathDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SchedulePathDetailViewHolder(binding, mDataManager, mLearningPath, mCriteriaPoint)
        }
    }

    val activity: Activity
    /**
     * Non-null asserted, so the constructor throws a NullPointerException when the path has no
     * theme config; it is declared above init, so it is set before setView runs from there.
     */
    private val mConfig = mLearningPath.theme_config?.config!!
    private var itemType = 0

    init {
        activity = binding.root.context as Activity

        setView()
    }

    fun setView() {
        binding.apply {
            tvName.text = mLearningPath.name
            tvName.setTextColorExt(mConfig.text_color)
            tvDate.setTextColorExt(mConfig.tertiary_text_color)
            imgCalendar.setImageTintListExt(mConfig.tertiary_text_color)

            // With a transaction on a path of type 0, the date shown is the transaction's
            // datetime_end, and datetime_expire only decides whether any date appears: if either
            // value formats to null or empty, the no_expiry text is shown instead.
            if (mLearningPath.transaction != null && mLearningPath.type_learning_path == 0) {
                val startDate =
                    isoDateTimeFormat(mLearningPath.transaction!!.datetime_end) // datetime zone
                val endDate =
                    isoDateTimeFormat(mLearningPath.datetime_expire) // datetime zone

                if (endDate.isNullOrEmpty() || startDate.isNullOrEmpty()) {
                    // no expiry
                    tvDate.text = mDataManager.getDict("no_expiry")
                } else {
                    // expired on
                    tvDate.text = String.format(
                        "%s %s",
                        mDataManager.getDict("expired_on"),
                        convertDateFormatToDate(startDate)
                    )
                }
            } else if (mLearningPath.duration_expire == 0) {
                // A zero duration_expire gives a start-to-end range built by setDateCard, or the
                // no_expiry text when the path has no datetime_end.
                val startDate =
                    isoDateTimeFormat(mLearningPath.datetime_start) // datetime zone
                if (mLearningPath.datetime_end == null) {
                    tvDate.text = mDataManager.getDict("no_expiry")
                } else {
                    val endDate =
                        isoDateTimeFormat(mLearningPath.datetime_end) // datetime zone

                    tvDate.text = setDateCard(startDate, endDate)
                }
            } else {
                // Every other case, including a null duration_expire, shows the path's
                // datetime_expire after the expired_on text, and falls back to no_expiry when that
                // date is empty or duration_expire is null.
                val endDate =
                    isoDateTimeFormat(mLearningPath.datetime_expire) // datetime zone

                if (endDate.isNullOrEmpty() || mLearningPath.duration_expire == null) {
                    // no expiry
                    tvDate.text = mDataManager.getDict("no_expiry")
                } else {
                    // expired on
                    tvDate.text = String.format(
                        "%s %s",
                        mDataManager.getDict("expired_on"),
                        convertDateFormatToDate(endDate)
                    )
                }
            }

            /**
             * Point
             * isGamification == true
             * show point
             * */
            if (mDataManager.gamificationIsEnable) {
                layoutPoint.visibility = View.VISIBLE
                tvPointHead.text = "$mCriteriaPoint"
                // The head shows the bare number, and the description gets the point_unit
                // dictionary text chosen by that count.
                tvPointDesc.text = messageChoiceNoShowNumber(
                    choice = mDataManager.getDict("point_unit"),
                    count = mCriteriaPoint
                )
            } else {
                layoutPoint.visibility = View.GONE
            }

            // The gradient is styled even when the box is hidden; the cast throws a
            // ClassCastException unless the layout background is a GradientDrawable, and
            // parseColor throws on a malformed colour string.
            val bgDraw = layoutPoint.background
            val shape = bgDraw as GradientDrawable
            // The config's end colour comes first, so it sits at the gradient's starting edge and
            // the start colour at its far edge.
            shape.colors = intArrayOf(
                Color.parseColor(mConfig.point_box_background_end_color),
                Color.parseColor(mConfig.point_box_background_start_color)
            )
            layoutPoint.background = shape
            tvPointHead.setTextColorExt(mConfig.point_box_text_color)
            tvPointDesc.setTextColorExt(mConfig.point_box_text_color)
            // The point icon is tinted with the white resource whatever the theme says.
            iconPoint.setImageTintListExt(ResourceIds.color.white)
        }
    }

}
