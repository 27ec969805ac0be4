/*
 * Binds one checklist row of an activity screen's RecyclerView. The companion factory inflates the
 * row layout and fixes the data manager, parent activity, enrollment flag, detail-button flag and
 * click listener for the life of the holder, so only the CheckList changes between bind calls.
 * bind() turns the checklist's flags, location, scores and progress into section visibility, text
 * and colors, with labels looked up through the data manager's getDict. It routes taps on the QR
 * icon, inspector row and see-detail row back to the listener.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.databinding.VhActivityCheckListItemBinding
import com.talsazo.hrd.extension.setBackgroundColorWithAlphaGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DisplayUtils
import com.talsazo.hrd.util.ProgressUtils

import org.koin.core.component.KoinComponent

/**
 * isEnrolled and isShowDetailButton are fixed for each holder, so every row bound by it shares the
 * same QR and detail-button behavior.
 */
class CheckListViewHolder(
    val binding: VhActivityCheckListItemBinding,
    val mDataManager: DataManager,
    val mActivity: Activity,
    val isEnrolled: Boolean,
    val isShowDetailButton: Boolean,
    val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Each section's visibility is set in both branches, because RecyclerView reuses holders and a
     * reused row would otherwise keep the previous checklist's visibility.
     */
    fun bind(mChecklist: CheckList) {
        if (isEnrolled && mChecklist.is_check_by_check_in) {
            binding.imgQRcode.visibility = View.VISIBLE
        } else {
            binding.imgQRcode.visibility = View.GONE
        }

        // This must run after the enrollment check above, because an enroll condition with a
        // dependency overrides it and hides the QR icon even for enrolled check-in checklists.
        mActivity.enroll_condition?.apply {
            if (this.is_dependency) {
                binding.imgQRcode.visibility = View.GONE
            }
        }

        // The listener is attached even when the icon is GONE; a hidden view receives no taps.
        binding.imgQRcode.setOnClickListener { clickListener.onQrcodeItemClicked(mChecklist) }
        if (isShowDetailButton) {
            binding.layoutSeeDetail.visibility = View.VISIBLE
            binding.rootView.setPadding(
                DisplayUtils(itemView.context).dpToPx(16),
                DisplayUtils(itemView.context).dpToPx(16),
                DisplayUtils(itemView.context).dpToPx(16),
                DisplayUtils(itemView.context).dpToPx(16)
            )
        } else {
            // INVISIBLE keeps the see-detail layout's space, so rows with and without the button
            // keep the same size.
            binding.layoutSeeDetail.visibility = View.INVISIBLE
        }

        // If getDict("checklist") returns "Checklist" and number is 3, the title reads "Checklist
        // 3".
        binding.tvTitle.text =
            String.format("%s %d", mDataManager.getDict("checklist"), mChecklist.number)
        binding.tvSeeDetail.text = mDataManager.getDict("see_detail")
        binding.tvName.text = mChecklist.name
        // Required tags take the progress-completed color for the text and the same color at 0.3
        // alpha for the background; optional tags use gray in the same way.
        if (mChecklist.is_required) {
            binding.tvTag.setTextColorExt(mDataManager.progressCompletedColor)
            binding.tvTag.setBackgroundColorWithAlphaGradientDrawableExt(
                mDataManager.progressCompletedColor, 0.3f
            )
            binding.tvTag.text = mDataManager.getDict("required")
        } else {
            binding.tvTag.setTextColorExt(ResourceIds.color.gray)
            binding.tvTag.setBackgroundColorWithAlphaGradientDrawableExt(ResourceIds.color.gray, 0.3f)
            binding.tvTag.text = mDataManager.getDict("optional")
        }

        // The row is shown when location is non-null, but its text comes from the room's name and
        // the room's location name.
        mChecklist.location?.let {
            binding.layoutLocation.visibility = View.VISIBLE
            binding.tvLocation.text =
                String.format("%s, %s", mChecklist.room?.name, mChecklist.room?.location?.name)
        } ?: run {
            binding.layoutLocation.visibility = View.GONE
        }

        // Only admin-verified checklists show pass and full scores; pass_score 60 and full_score
        // 100 give "<label>: 60/100".
        if (mChecklist.is_check_by_verifying_by_admin) {
            binding.layoutFullScore.visibility = View.VISIBLE
            binding.tvFullScore.text = String.format(
                "%s: %s/%s",
                mDataManager.getDict("pass_full_score"),
                mChecklist.pass_score,
                mChecklist.full_score
            )
        } else {
            binding.layoutFullScore.visibility = View.GONE
        }

        // A null or empty inspector list hides the row, and the click listener is attached only
        // when the row is shown.
        if (mChecklist.inspector_list.isNullOrEmpty()) {
            binding.layoutInspector.visibility = View.GONE
        } else {
            binding.layoutInspector.visibility = View.VISIBLE
            binding.tvInspector.text = mDataManager.getDict("inspector")
            binding.layoutInspector.setOnClickListener {
                clickListener.onInspectorItemClicked(mChecklist)
            }
        }
        binding.layoutSeeDetail.setOnClickListener {
            // Only the checklist id is passed here, while the other two callbacks receive the
            // whole CheckList.
            clickListener.onSeeDetailItemClicked(mChecklist.id)
        }

        // Status 30 shows the score, status 0 or no progress hides it, any other shows the status label
        when (mChecklist.progress?.status) {
            // Reaching this branch means progress is non-null, so its fields are read without null
            // checks.
            30 -> {
                binding.layoutScore.visibility = View.VISIBLE
                // When check-in is the only method, the "qr_code" label replaces the
                // user_score/full_score text.
                if (isCheckByCheckinOnly(mChecklist)) binding.tvScore.text =
                    mDataManager.getDict("qr_code")
                else
                    binding.tvScore.text = String.format(
                        "%s %s/%s",
                        mDataManager.getDict("score"),
                        mChecklist.progress.user_score,
                        mChecklist.progress.full_score
                    )
                // The text color and the icon tint both come from the status label, so they always
                // match.
                binding.tvScore.setTextColorExt(
                    ProgressUtils.getColor(
                        mDataManager, mChecklist.progress.status_label
                    )
                )
                binding.iconScore.setImageTintListExt(
                    ProgressUtils.getColor(
                        mDataManager, mChecklist.progress.status_label
                    )
                )
            }

            0, null -> {
                binding.layoutScore.visibility = View.GONE
            }

            else -> {
                binding.layoutScore.visibility = View.VISIBLE
                // The status label itself is the dictionary key for the text shown.
                binding.tvScore.text =
                    mDataManager.getDict(mChecklist.progress.status_label)
                binding.tvScore.setTextColorExt(
                    ProgressUtils.getColor(
                        mDataManager, mChecklist.progress.status_label
                    )
                )
                binding.iconScore.setImageTintListExt(
                    ProgressUtils.getColor(
                        mDataManager, mChecklist.progress.status_label
                    )
                )
            }
        }
    }

    /**
     * True only when check-in is the sole method, meaning there is neither admin verification nor
     * a file attachment.
     */
    fun isCheckByCheckinOnly(mChecklist: CheckList): Boolean {
        return (mChecklist.is_check_by_check_in
                && !mChecklist.is_check_by_verifying_by_admin
                && !mChecklist.is_attach_file)
    }

    interface ClickListener {
        fun onInspectorItemClicked(mChecklist: CheckList)
        fun onQrcodeItemClicked(mChecklist: CheckList)
        fun onSeeDetailItemClicked(checklistId: Int)
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the item view to the parent itself.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mActivity: Activity,
            enrolled: Boolean,
            isShowDetailButton: Boolean,
            clickListener: ClickListener
        ): CheckListViewHolder {
            return CheckListViewHolder(
                VhActivityCheckListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                mDataManager,
                mActivity,
                enrolled,
                isShowDetailButton,
                clickListener
            )
        }
    }


}
