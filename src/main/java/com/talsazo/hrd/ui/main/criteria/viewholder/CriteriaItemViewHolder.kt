/*
 * Binds one criteria entry to a RecyclerView row, showing its number, creation time, point total
 * with a point-times-multiplier breakdown, challenge, achievement and optional achievement group.
 * Items whose is_display is false are drawn in grays with the "remove" label instead of a number.
 * Holders are reused, so the layout's own look is captured right after inflation and put back on
 * every displayed bind; otherwise gray styling from a removed item would carry over. Labels come
 * from DataManager.getDict, and every bind sets the visibility of the date, the descriptions and
 * the group again.
 */
package com.talsazo.hrd.ui.main.criteria.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.CriteriaResult
import com.talsazo.hrd.databinding.VhCriteriaDetailBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils
import java.text.NumberFormat
import java.util.Locale

class CriteriaItemViewHolder(val binding: VhCriteriaDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {
    // The look the layout gives a displayed item, put back when a holder that showed a removed
    // item is reused for a displayed one.
    private val displayedBackground = binding.tvCriteria.background
    /**
     * These values are read in the constructor, before any bind, so they hold the inflated
     * layout's defaults and not colors set later.
     */
    private val displayedTint = binding.layoutCriteria.backgroundTintList
    /**
     * Each view is mapped to its full ColorStateList rather than one color, so restoring it also
     * restores state-dependent colors.
     */
    private val displayedTextColors = binding.run {
        listOf(tvCriteria, tvDateTime, tvPointHead, tvPoint, tvPointEnd, tvPointMultiply, tvChallengeFront, tvChallenge,
            tvAchievementFront, tvAchievement, tvAchievementDesc, tvAchievementGroupFront, tvAchievementGroup, tvAchievementGroupDesc)
    }.associateWith { it.textColors }

    companion object {
        fun from(parent: ViewGroup): CriteriaItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches item views itself.
            val binding = VhCriteriaDetailBinding.inflate(layoutInflater, parent, false)
            return CriteriaItemViewHolder(binding)
        }
    }

    /**
     * position is the adapter position and is shown one-based. The item, its challenge and its
     * achievement must be non-null, because the !! further down throws a NullPointerException
     * otherwise.
     */
    fun bind(
        mCriteriaDetail: CriteriaResult?,
        position: Int,
        mDataManager: DataManager,
    ) {
        binding.apply {
            // A null flag counts as displayed, so only an explicit false takes the removed branch.
            if (mCriteriaDetail?.is_display != false) {
                //แสดง
                tvCriteria.background = displayedBackground
                layoutCriteria.backgroundTintList = displayedTint
                displayedTextColors.forEach { (text, colors) -> text.setTextColor(colors) }
                // For example, position 0 gives the "criteria" dictionary text followed by " 1".
                tvCriteria.text = String.format(
                    "%s %s",
                    mDataManager.getDict("criteria"),
                    position + 1
                )
                // An empty or null creation time hides the row's date view. Otherwise the ISO
                // value is parsed and then reformatted for display.
                if (mCriteriaDetail?.datetime_create.isNullOrEmpty()) {
                    tvDateTime.visibility = View.GONE
                } else {
                    tvDateTime.visibility = View.VISIBLE
                    val mDateFormat =
                        DateTimeUtils.isoDateTimeFormat(mCriteriaDetail?.datetime_create)
                    tvDateTime.text =
                        DateTimeUtils.convertDateFormateToDateTimeFormat(mDateFormat)
                }

            } else {
                // Here the item is known to be non-null, because only a non-null item can have
                // is_display equal to false, so no safe calls are needed.
                if (mCriteriaDetail.datetime_create.isNullOrEmpty()) {
                    tvDateTime.visibility = View.GONE
                } else {
                    tvDateTime.visibility = View.VISIBLE
                    val mDateFormat = DateTimeUtils.isoDateTimeFormat(mCriteriaDetail.datetime_create)
                    tvDateTime.text = DateTimeUtils.convertDateFormateToDateTimeFormat(mDateFormat)
                }
                // This replaces the numbered label, so removed items carry no position number.
                tvCriteria.text = mDataManager.getDict("remove")
                tvCriteria.background = ContextCompat.getDrawable(
                    itemView.context,
                    ResourceIds.drawable.bg_gray_rad_4
                )
                layoutCriteria.setBackgroundTintListExt(ResourceIds.color.gray_light)
                tvCriteria.setTextColorExt(ResourceIds.color.gray)
                tvDateTime.setTextColorExt(ResourceIds.color.gray_medium)
                tvPointHead.setTextColorExt(ResourceIds.color.gray_medium)
                tvPoint.setTextColorExt(ResourceIds.color.gray_medium)
                tvPointEnd.setTextColorExt(ResourceIds.color.gray_medium)
                tvPointMultiply.setTextColorExt(ResourceIds.color.gray_medium)
                tvChallengeFront.setTextColorExt(ResourceIds.color.gray_medium)
                tvChallenge.setTextColorExt(ResourceIds.color.gray_medium)
                tvAchievementFront.setTextColorExt(ResourceIds.color.gray_medium)
                tvAchievement.setTextColorExt(ResourceIds.color.gray_medium)
                tvAchievementDesc.setTextColorExt(ResourceIds.color.gray_medium)
                tvAchievementGroupFront.setTextColorExt(ResourceIds.color.gray_medium)
                tvAchievementGroup.setTextColorExt(ResourceIds.color.gray_medium)
                tvAchievementGroupDesc.setTextColorExt(ResourceIds.color.gray_medium)
            }


            // The caption texts do not depend on the display state, so they are set the same way
            // in both branches.
            tvPointHead.text = String.format("%s:", mDataManager.getDict("point"))

            tvChallengeFront.text = String.format("%s:", mDataManager.getDict("challenge"))

            tvAchievementFront.text =
                String.format("%s:", mDataManager.getDict("achievement"))

            tvAchievementGroupFront.text =
                String.format("%s:", mDataManager.getDict("achievement_group"))

            // The US locale groups thousands with commas whatever the device locale is, so a total
            // of 12345 shows as "12,345".
            tvPoint.text = NumberFormat.getNumberInstance(Locale.US)
                .format(mCriteriaDetail!!.total_point).toString()
            // The unit text gets the total truncated to an Int, so a fractional total is passed as
            // its whole part.
            tvPointEnd.text = MessageFormatHelper.messageChoiceNoShowNumber(
                mDataManager.getDict("point_unit"),
                mCriteriaDetail?.total_point?.toInt()
            )

            // For example, point 10 and multiplier 2 give " (10 x 2)". The leading space keeps it
            // apart from the unit text.
            tvPointMultiply.text = String.format(
                " (%s x %s)",
                NumberFormat.getNumberInstance(Locale.US).format(mCriteriaDetail?.point),
                NumberFormat.getNumberInstance(Locale.US).format(mCriteriaDetail?.multiplier)
            )
            tvChallenge.text = "${mCriteriaDetail?.challenge!!.name}"
            tvAchievement.text = mCriteriaDetail?.achievement!!.name
            // Only an empty string hides the description. A null desc leaves the view visible with
            // no text.
            if (mCriteriaDetail?.achievement?.desc == "") {
                tvAchievementDesc.visibility = View.GONE
            } else {
                tvAchievementDesc.visibility = View.VISIBLE
                tvAchievementDesc.text = mCriteriaDetail?.achievement?.desc
            }
            if (mCriteriaDetail?.achievement?.achievement_group != null) {
                layoutAchievementGroup.visibility = View.VISIBLE
                tvAchievementGroup.text =
                    mCriteriaDetail?.achievement?.achievement_group?.name
            } else {
                layoutAchievementGroup.visibility = View.GONE
            }
            // The group description is hidden when there is no group or its desc is empty, so it
            // never shows under a hidden group layout.
            if (mCriteriaDetail?.achievement?.achievement_group == null || mCriteriaDetail?.achievement?.achievement_group?.desc == "") {
                tvAchievementGroupDesc.visibility = View.GONE
            } else {
                tvAchievementGroupDesc.visibility = View.VISIBLE
                tvAchievementGroupDesc.text =
                    mCriteriaDetail?.achievement?.achievement_group?.desc
            }
        }
    }
}
