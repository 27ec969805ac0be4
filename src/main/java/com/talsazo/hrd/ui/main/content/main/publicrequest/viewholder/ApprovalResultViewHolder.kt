/*
 * Builds the footer row of a public request screen that shows the approval result. When a request
 * is present, it fills the enroll-footer layout with localized labels and a colored status tag,
 * and makes the whole row open ApprovalResultActivity. When the request is null, the row is
 * collapsed instead. All binding happens once, in init, so the holder shows only the request it
 * was constructed with.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.databinding.VhEnrollFooterBinding
import com.talsazo.hrd.extension.setBackgroundColorWithAlphaGradientDrawableExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.util.ColorsUtils
import org.koin.core.component.KoinComponent

class ApprovalResultViewHolder(
    private val binding: VhEnrollFooterBinding,
    val mDataManager: DataManager,
    val mPublicRequest: PublicRequest?
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * The cast needs the parent's context, passed through the factory, to be an Activity; any
     * other context makes construction throw.
     */
    val activity = itemView.context as Activity

    init {
        if (mPublicRequest == null) {
            // A null request leaves the row in the list but zeroes its height, so nothing is drawn
            // and no click listener is attached.
            itemView.rootView.layoutParams.height = 0
        } else {
            setView()
            setListener()
        }
    }

    /**
     * Only reached from init when the request is non-null, which the `!!` below depends on; the
     * request id and the value 2 are forwarded as they are.
     */
    fun setListener() {
        itemView.setOnClickListener {
            ApprovalResultActivity.startActivity(
                activity,
                mPublicRequest!!.id,
                2
            )
        }
    }

    fun setView() {
        binding.apply {
            tvName.text = mDataManager.getDict("approval_result")
            tvDesc.visibility = View.GONE
            layoutOverallResult.visibility = View.VISIBLE
            tvDetail.text = String.format("%s : ", mDataManager.getDict("overall_results"))
            imgFooter.setImageDrawableExt(R.drawable.ic_check_green)

            // The tag color is derived from the numeric status, with a missing status treated as
            // 0.
            val color =
                ColorsUtils.getProgressColor(mDataManager, mPublicRequest!!.status ?: 0)
            tvTag.run {
                setTextColorExt(color)
                text = mDataManager.getDict(mPublicRequest.status_label ?: "")
                setBackgroundColorWithAlphaGradientDrawableExt(color, 0.3f)
            }
            // Statuses 0 and 21 replace the tag text with the waiting label, and 30 with the
            // approved label; any other status keeps the dictionary lookup of status_label, so
            // status 30 shows the approved text whatever the label holds.
            when (mPublicRequest.status) {
                0, 21 -> {
                    binding.tvTag.text = mDataManager.getDict("waiting_approve")
                }
                30 -> {
                    binding.tvTag.text = mDataManager.getDict("approved")
                }
            }
            if (mPublicRequest.status == 0) {
                binding.tvTag.text = mDataManager.getDict("waiting_approve")
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mPublicRequest: PublicRequest?
        ): ApprovalResultViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = VhEnrollFooterBinding.inflate(inflater, parent, false)
            return ApprovalResultViewHolder(binding, mDataManager, mPublicRequest)
        }
    }
}
