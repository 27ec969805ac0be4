/*
 * Renders one survey slot as a list row: its name, a due or expiry line, a required or optional
 * badge, a pen or check icon, and a survey-type caption. Every label text comes from the
 * DataManager dictionary, and the accent color comes from its primaryColor. The bind method does
 * all the work in one pass and is called again each time the row is reused for another slot. Row
 * taps and active pen taps go to the ClickListener. When that listener is null, taps do nothing.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.list.viewholder

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.SurveySlot
import com.talsazo.hrd.databinding.VhSurveyItemBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setBackgroundColorWithAlphaGradientDrawableExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.MaterialUtils
import org.koin.core.component.KoinComponent

class SurveyListItemViewHolder(val binding: VhSurveyItemBinding, val mDataManager: DataManager, val clickListener: ClickListener?) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * Callbacks receive the slot that was bound when the tap happened, because each click lambda
     * captures the bind argument.
     */
    interface ClickListener {
        fun onSurveyItemClicked(mSurveySlot: SurveySlot)
        fun onSurveyIconClicked(mSurveySlot: SurveySlot)
    }

    fun bind(mSurveySlot: SurveySlot) {
        binding.tvName.text = mSurveySlot.name

        binding.iconSurvey.setImageTintListExt(mDataManager.primaryColor)

        // A missing end datetime shows the no_expiry label. Otherwise the dictionary label, " : ",
        // and the formatted end date are joined. The label is expired_on once now is past the end,
        // else due.
        if (mSurveySlot.content_period_doing?.datetime_end == null) {
            binding.tvContentPeriod.text = mDataManager.getDict("no_expiry")
        } else {
            val formatEndDatetime = DateTimeUtils.isoDateTimeFormat(mSurveySlot.content_period_doing?.datetime_end)
            if (DateTimeUtils.checkNowAfterDateTimeEnd(mSurveySlot.content_period_doing?.datetime_end)) {
                binding.tvContentPeriod.text = String.format("%s : %s", mDataManager.getDict("expired_on"), DateTimeUtils.convertDateFormateToDateTimeFormat(formatEndDatetime))
            } else {
                binding.tvContentPeriod.text = String.format("%s : %s", mDataManager.getDict("due"), DateTimeUtils.convertDateFormateToDateTimeFormat(formatEndDatetime))
            }
        }

        //check section content type
        if (mSurveySlot.section_content_type == null) {
            // Slots without a section content type always show the badge. Required slots get
            // success-colored text on a 0.2-alpha success background. The others get gray
            // "optional" text.
            binding.tvRequired.visibility = View.VISIBLE
            if (mSurveySlot.is_required == true) {
                binding.tvRequired.text = mDataManager.getDict("required")
                binding.tvRequired.setTextColorExt(R.color.status_success)
                binding.tvRequired.setBackgroundColorWithAlphaGradientDrawableExt(R.color.status_success, 0.2f)
            } else {
                binding.tvRequired.text = mDataManager.getDict("optional")
                binding.tvRequired.setTextColorExt(R.color.gray)
                binding.tvRequired.setBackgroundTintListExt(R.color.gray_light)
            }
        } else {
            // For the event.event code, only required slots show the badge. Optional event slots
            // and every other code hide it.
            when (mSurveySlot.section_content_type.code) {
                "event.event" -> {
                    binding.tvRequired.visibility = View.VISIBLE
                    if (mSurveySlot.is_required == true) {
                        binding.tvRequired.text = mDataManager.getDict("required")
                        binding.tvRequired.setTextColorExt(R.color.status_success)
                        binding.tvRequired.setBackgroundColorWithAlphaGradientDrawableExt(R.color.status_success, 0.2f)
                    } else {
                        binding.tvRequired.visibility = View.GONE
                    }
                }
                else -> {
                    binding.tvRequired.visibility = View.GONE
                }
            }
        }

        when {
            // Progress status 30 swaps the pen for the check icon.
            mSurveySlot.progress?.status == 30 -> {
                binding.layoutIconPen.visibility = View.GONE
                binding.iconCheck.visibility = View.VISIBLE
                if (mSurveySlot.content_period_doing?.datetime_end != null) {
                    // The check icon is grayed only when the end has passed. No tint is set here
                    // otherwise, so the earlier tint on the view stays.
                    if (DateTimeUtils.checkNowAfterDateTimeEnd(mSurveySlot.content_period_doing?.datetime_end)) {
                        binding.iconCheck.setImageTintListExt(R.color.gray)
                    }
                }
            }
            else -> {
                binding.iconCheck.visibility = View.GONE
                binding.layoutIconPen.visibility = View.VISIBLE
                // An active period gives a primary-colored filled pen with a white glyph, and
                // tapping it forwards to onSurveyIconClicked. An inactive period gives a white pen
                // with a gray outline and glyph.
                if (mSurveySlot.content_period_doing?.is_active == true) {
                    binding.layoutIconPen.setBackgroundColorGradientDrawableExt(mDataManager.primaryColor)
                    binding.layoutIconPen.setColorStrokeGradientDrawableExt(1, mDataManager.primaryColor)
                    binding.iconPen.setColorFilter(ContextCompat.getColor(itemView.context, R.color.white), PorterDuff.Mode.SRC_IN)
                    binding.layoutIconPen.setOnClickListener {
                        clickListener?.onSurveyIconClicked(mSurveySlot)
                    }
                } else {
                    binding.layoutIconPen.setBackgroundColorGradientDrawableExt(R.color.white)
                    binding.layoutIconPen.setColorStrokeGradientDrawableExt(1, R.color.gray)
                    binding.iconPen.setColorFilter(ContextCompat.getColor(itemView.context, R.color.gray), PorterDuff.Mode.SRC_IN)
                    binding.layoutIconPen.setOnClickListener(null)
                    // This line must come after setOnClickListener(null), because setting a
                    // listener, even a null one, marks the view clickable again.
                    binding.layoutIconPen.isClickable = false
                }
            }
        }

        // A null survey_type hides the caption. Otherwise it reads the _for label followed by the
        // type text that MaterialUtils builds for that value.
        if (mSurveySlot.content.survey_type == null) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = String.format("%s %s", mDataManager.getDict("_for"), MaterialUtils.setSurveyType(mDataManager, mSurveySlot.content.survey_type))
        }

        binding.root.setOnClickListener {
            clickListener?.onSurveyItemClicked(mSurveySlot)
        }
    }
}
