/*
 * Binds one learning-path card in a material schedule list: title, progress percentage,
 * completed-material count, status, progress bar tint, expiry or date range, optional points box
 * and theme colours from the path's theme config. All of this runs once, from the constructor
 * through setView, using only the constructor arguments. A small section pager steps through
 * mMaterialList with back and next icons and calls setVisibleSection to show each material's
 * section number and days left. Tapping the progress area opens the progress log screen, but only
 * when the transaction reports an action log.
 */
package com.talsazo.hrd.ui.main.content.minor.materialschedule.viewholder

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.databinding.VhMaterialSchedulePathDurationBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailActivity
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import kotlin.math.roundToInt

class SchedulePathDurationViewHolder(
    val binding: VhMaterialSchedulePathDurationBinding,
    val mDataManager: DataManager,
    val mLearningPath: LearningPath,
    val mSchedulePathList: ArrayList<SchedulePath>,
    val mMaterialList: ArrayList<Material>,
    val mCriteriaPoint: Int
) : RecyclerView.ViewHolder(binding.root) {

    val activity = binding.root.context as Activity
    /**
     * The double-bang makes construction throw if theme_config or its config is null, so every
     * learning path passed in must carry a theme config.
     */
    private val mConfig = mLearningPath.theme_config?.config!!
    private var itemType = 0

    /**
     * Binding happens once at construction, so the holder always shows the data it was built with.
     */
    init {
        setView()
    }

    fun setView() {


        binding.tvName.text = mLearningPath.name
        binding.tvName.setTextColorExt(mConfig.text_color)

        binding.tvDate.setTextColorExt(mConfig.tertiary_text_color)
        binding.imgCalendar.setImageTintListExt(mConfig.tertiary_text_color)
        // The percent is rounded to the nearest whole number, so 66.6 shows as "67%". A missing
        // transaction or progress shows "0%".
        binding.tvPercent.text =
            String.format(
                "%s%%",
                (mLearningPath.transaction?.progress?.percent ?: 0F).roundToInt()
            )
        binding.tvPercent.setTextColorExt(
            ColorsUtils.getProgressColor(
                mDataManager,
                mLearningPath.transaction?.status ?: 0
            )
        )

        // When the progress reports zero materials, the path's count_item is used as the total
        // instead. For example, 3 complete with count_item 5 gives "3 <of> 5". With no transaction
        // the comparison is false, so the else branch formats null values.
        if (mLearningPath.transaction?.progress?.count_material == 0) {
            binding.tvMaterial.text = String.format(
                "%d %s %s",
                mLearningPath.transaction?.progress?.count_material_complete,
                mDataManager.getDict("of"),
                mLearningPath.count_item
            )
        } else {
            binding.tvMaterial.text = String.format(
                "%d %s %s",
                mLearningPath.transaction?.progress?.count_material_complete,
                mDataManager.getDict("of"),
                mLearningPath.transaction?.progress?.count_material
            )
        }

        // status_label is used as a dictionary key; a missing label looks up the empty string.
        binding.tvStatus.text = mDataManager.getDict(mLearningPath.transaction?.progress?.status_label ?: "")
        binding.tvStatus.setTextColorExt(
            ColorsUtils.getProgressColor(
                mDataManager,
                mLearningPath.transaction?.status ?: 0
            )
        )

        // Both branches set the same progress value. Status -2 tints the bar by the transaction
        // status; any other status tints it by the progress status.
        if (mLearningPath.transaction?.status == -2) {
            binding.progressBar.progress = (mLearningPath.transaction?.progress?.percent ?: 0F).roundToInt()
            binding.progressBar.progressTintList = ColorStateList.valueOf(
                Color.parseColor(
                    ColorsUtils.getProgressColor(
                        mDataManager,
                        mLearningPath.transaction?.status ?: 0
                    )
                )
            )
        } else {
            binding.progressBar.progress = (mLearningPath.transaction?.progress?.percent ?: 0F).roundToInt()
            binding.progressBar.progressTintList = ColorStateList.valueOf(
                Color.parseColor(
                    ColorsUtils.getProgressColor(
                        mDataManager,
                        mLearningPath.transaction?.progress?.status ?: 0
                    )
                )
            )
        }

        // position is a local captured by both click listeners, so the pager state lives only in
        // these closures and restarts at 0 whenever setView runs. For three materials, next moves
        // to 1 with both icons shown, and next again moves to 2 and hides next.
        if (mMaterialList.isNotEmpty()) {
            val size = mMaterialList.size
            var position = 0

            setVisibleSection(position)

            binding.iconBack.visibility = View.INVISIBLE

            if (mMaterialList.size == 1) {
                binding.iconNext.visibility = View.INVISIBLE
            }

            binding.iconNext.setOnClickListener {
                // The bounds checks keep position inside 0..size-1 even if a hidden icon still
                // receives a click.
                if (position < size - 1) position += 1
                setVisibleSection(position)
                binding.iconBack.visibility = View.VISIBLE
                if (position == size - 1) binding.iconNext.visibility = View.INVISIBLE
                else binding.iconNext.visibility = View.VISIBLE
            }

            binding.iconBack.setOnClickListener {
                if (position > 0) position -= 1
                setVisibleSection(position)
                binding.iconNext.visibility = View.VISIBLE
                if (position == 0) binding.iconBack.visibility = View.INVISIBLE
                else binding.iconBack.visibility = View.VISIBLE
            }
        }

        //duration_setting
        if (mLearningPath.transaction != null && mLearningPath.type_learning_path == 0) {
            // In this branch the shown "expired on" date is the transaction's datetime_end, held
            // in dateStart. It is displayed only when both that value and datetime_expire format
            // to non-empty strings. The day-left box is always hidden here.
            val dateStart = DateTimeUtils.isoDateTimeFormat(mLearningPath.transaction?.datetime_end)
            val datetimeExpire = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_expire)

            if (datetimeExpire.isNullOrEmpty() || dateStart.isNullOrEmpty()) {
                binding.tvDate.text = mDataManager.getDict("no_expiry")
            } else {
                binding.tvDate.text = String.format(
                    "%s %s",
                    mDataManager.getDict("expired_on"),
                    DateTimeUtils.convertDateFormatToDate(dateStart)
                )
            }

            binding.layoutDayleft.visibility = View.GONE
        } else if (mLearningPath.duration_expire != 0) {
            val dateStart = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_expire)

            if (dateStart.isNullOrEmpty()) {
                binding.tvDate.text = mDataManager.getDict("no_expiry")
                binding.layoutDayleft.visibility = View.GONE
            } else {
                binding.tvDate.text = String.format(
                    "%s %s",
                    mDataManager.getDict("expired_on"),
                    DateTimeUtils.convertDateFormatToDate(dateStart)
                )
            }
        } else {
            // With no fixed duration, a missing datetime_end means no expiry; otherwise the card
            // shows the start–end range built by setDateCard.
            val dateStart = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start)
            if (mLearningPath.datetime_end == null) {
                binding.tvDate.text = mDataManager.getDict("no_expiry")
                binding.layoutDayleft.visibility = View.GONE
            } else {
                val dateEnd = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_end)

                binding.tvDate.text = DateTimeUtils.setDateCard(dateStart, dateEnd)
            }
        }

        // This runs after the date branches, so an empty schedule list hides the day-left box
        // whatever they decided.
        if (mSchedulePathList.isEmpty())
            binding.layoutDayleft.visibility = View.GONE

        //point
        if (mDataManager.gamificationIsEnable) {
            binding.layoutPoint.visibility = View.VISIBLE
            // mCriteriaPoint fills the number view, while the unit text gets the same count only
            // to choose its wording.
            binding.tvPointHead.text = mCriteriaPoint.toString()
            binding.tvPointDesc.text =
                MessageFormatHelper.messageChoiceNoShowNumber(
                    mDataManager.getDict("point_unit"),
                    mCriteriaPoint
                )
        } else {
            binding.layoutPoint.visibility = View.GONE
        }

        //themes
        val gradientDrawable = binding.layoutHeaderDayleft.background as GradientDrawable
        // The gradient is listed end colour first, then start colour. Both strings are trimmed
        // here, and Color.parseColor throws on any value it cannot parse.
        gradientDrawable.colors = intArrayOf(
            Color.parseColor(mConfig.section_box_background_end_color.trim()),
            Color.parseColor(mConfig.section_box_background_start_color.trim())
        )
        binding.layoutHeaderDayleft.background = gradientDrawable
        binding.tvSectionNumber.setTextColorExt(mConfig.section_box_text_color)
        binding.iconBack.setImageTintListExt(mConfig.section_box_text_color)
        binding.iconNext.setImageTintListExt(mConfig.section_box_text_color)
        binding.layoutDayLeftBody.setColorStrokeGradientDrawableExt(
            2,
            mConfig.section_box_background_end_color
        )

        val gradientDrawablePoint = binding.layoutPoint.background as GradientDrawable
        // Unlike the section box colours, these colour strings are parsed without trimming.
        gradientDrawablePoint.colors = intArrayOf(
            Color.parseColor(mConfig.point_box_background_end_color),
            Color.parseColor(mConfig.point_box_background_start_color)
        )
        binding.layoutPoint.background = gradientDrawablePoint
        binding.tvPointHead.setTextColorExt(mConfig.point_box_text_color)
        binding.tvPointDesc.setTextColorExt(mConfig.point_box_text_color)
        binding.iconPoint.setImageTintListExt(ResourceIds.color.white)


        // The click only opens the log when has_action_log is true. A missing content type code or
        // progress id is passed as "" or 0.
        binding.layoutProgress.setOnClickListener {
            if (mLearningPath.transaction?.progress?.has_action_log == true) {
                ProgressLogDetailActivity.startActivity(
                    itemView.context as Activity,
                    mLearningPath.content_type?.code?: "",
                    mLearningPath.transaction?.progress?.id?:0
                )
            }
        }
    }

    /**
     * position must be a valid index into mMaterialList; the pager logic in setView keeps it
     * within 0..size-1.
     */
    fun setVisibleSection(position: Int) {
        binding.tvSectionNumber.text =
            String.format("%s %d", mDataManager.getDict("section"), mMaterialList[position].sort)

        binding.tvDayLeft.text =
            MessageFormatHelper.messageChoiceNoShowNumber(
                mDataManager.getDict("day_left_unit"),
                mMaterialList[position].day_left ?: 0
            )
        // A negative day_left is shown as "0", but the unit text above was chosen using the raw
        // value. For example, -3 displays "0" with the unit for -3.
        if ((mMaterialList[position].day_left ?: 0) < 0) binding.tvDay.text = "0"
        else binding.tvDay.text = (mMaterialList[position].day_left ?: 0).toString()
    }
}
