/*
 * Shows each approval step of one public request as a row in a list. Each row gets a status icon
 * and connector line chosen by the step's status, then the approver or approver count, status
 * text, time left, completion date, note and approve/reject buttons. setAdapter must run before
 * the adapter is bound, and setClickListener before any button in a row is tapped, because both
 * only fill lateinit fields. onBindViewHolder takes the step at its position and the request's
 * content-type code, and the holder's bind fills the row using DataManager dictionary strings and
 * the primary colour. Taps go back through ClickListener with the request id and content code, or
 * with the step id for approver details.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.core.utils.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.databinding.VhPublicRequestApprovalResultItemBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils

class ApprovalResultAdapter : RecyclerView.Adapter<ApprovalResultAdapter.ApprovalResultItemViewHolder>() {

    private lateinit var context: Context
    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mPublicRequest: PublicRequest
    /**
     * The adapter keeps this list as given and reads it on every call, so getItemCount and every
     * binding use its current size and contents.
     */
    private lateinit var mProgressStepList: ArrayList<PublicRequest.ProgressStep>

    private lateinit var clickListener: ClickListener

    interface ClickListener {
        fun onApproveButtonClicked(
            requestId: Int,
            contentCode: String
        )

        fun onRejectButtonClicked(
            requestId: Int,
            contentCode: String
        )

        /**
         * Receives the step's id, not its position in the list.
         */
        fun onApproversDetailClicked(progressStep: Int)
    }


    fun setAdapter(
        context: Context, mDataManager: DataManager, mPublicRequest: PublicRequest, mProgressStepList: ArrayList<PublicRequest.ProgressStep>
    ) {
        this.context = context
        // The given context must be an Activity, or this cast throws.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mPublicRequest = mPublicRequest
        this.mProgressStepList = mProgressStepList
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApprovalResultItemViewHolder {
        // Inflated against the parent without attaching, so the root's layout params are kept.
        val itemBinding = VhPublicRequestApprovalResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ApprovalResultItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ApprovalResultItemViewHolder, position: Int) {
        val progressStep = mProgressStepList[position]
        // If the request has no content type, an empty code is passed to the approve and reject
        // callbacks.
        val contentCode = mPublicRequest.content_type?.code ?: ""
        holder.bind(mProgressStep = progressStep, contentCode = contentCode)
    }

    override fun getItemCount(): Int {
        return mProgressStepList.size
    }

    inner class ApprovalResultItemViewHolder(private val binding: VhPublicRequestApprovalResultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mProgressStep: PublicRequest.ProgressStep, contentCode: String) {
            // With one step both connector lines are hidden; otherwise the last row hides its
            // bottom line and every other row shows both.
            setLastItem()

            binding.apply {
                // The titles are rebuilt on every bind from dictionary keys, each ending in " : ".
                tvApproverTitle.text = "${mDataManager.getDict("approver")} : "
                tvResultTitle.text = "${mDataManager.getDict("status")} : "
                tvDateTitle.text = "${mDataManager.getDict("date")} : "
                tvCountDateTitle.text = "${mDataManager.getDict("count_date")} : "
                tvNoteTitle.text = "${mDataManager.getDict("note")} : "
            }

            // UI config
            val res = getProgress(mProgressStep.status!!)
            // Every map that getProgress returns holds icon and linecolor, so the !! here and
            // below cannot fail; only some maps hold color or padding.
            binding.iconStatus.setImageDrawableExt(res["icon"]!!)

            res["color"]?.let {
                // A tint is set only for verifying (1) and for the fallback icon.
                binding.iconStatus.setImageTintListExt(it)
            }

            res["padding"]?.let {
                // Padding is in pixels and comes only with the fallback gray circle, so that icon
                // is drawn smaller.
                binding.iconStatus.setPadding(it, it, it, it)
            }

            binding.lineBottom.setBackgroundColorExt(res["linecolor"]!!)
            binding.btnApprove.setBackgroundTintListExt(mDataManager.primaryColor)
            // Approve is filled with the primary colour, while reject is outlined with a 1-width
            // stroke and text in the same colour.
            binding.btnReject.setColorStrokeGradientDrawableExt(1, mDataManager.primaryColor)
            binding.btnReject.setTextColorExt(mDataManager.primaryColor)

            mProgressStep.account_approve?.let {
                // A missing name part becomes empty, so first name "Ann" with no last name gives
                // "Ann ".
                binding.tvApprover.text = "${it.first_name ?: ""} ${it.last_name ?: ""}"
                binding.btnInfo.visibility = View.GONE
            } ?: run {
                // A null count still takes the plural-message branch, formatted with 0; only an
                // explicit 0 shows the no-approver text. With a count of 3, the message is
                // formatted with 3 and the info button is shown.
                if (mProgressStep.count_approver == null || mProgressStep.count_approver != 0) {
                    binding.tvApprover.text = MessageFormatHelper.messageChoice(
                        mDataManager.getDict("approvers"), mProgressStep.count_approver ?: 0
                    )
                    binding.btnInfo.visibility = View.VISIBLE
                } else {
                    binding.tvApprover.text = mDataManager.getDict("no_approver_in_condition")
                    binding.btnInfo.visibility = View.GONE
                }
            }

            // status_label is used as a dictionary key, with "-" as the key when it is missing;
            // statuses 21, 30 and 0 then replace that text.
            binding.tvResult.text = mDataManager.getDict(mProgressStep.status_label ?: "-")
            when (mProgressStep.status) {
                21 -> {
                    binding.tvResult.text = mDataManager.getDict("waiting_approve")
                }
                30 -> {
                    binding.tvResult.text = mDataManager.getDict("approved")
                }
                0 -> {
                    binding.tvResult.text = "-"
                }
            }

            // Remaining time is only shown for the step being verified
            if (mProgressStep.status == 1) {
                binding.layoutCountDate.visibility = View.VISIBLE
                mProgressStep.datetime_end?.let {
                    // The end time is parsed and shown as the days, hours and minutes left.
                    val endDateTime = DateTimeUtils.isoDateTimeFormat(it)
                    binding.tvCountDate.text = DateTimeUtils.getDayLeftWithHourMin(endDateTime, mDataManager)
                } ?: run {
                    binding.tvCountDate.text = "-"
                }
            } else {
                binding.layoutCountDate.visibility = View.GONE
            }

            // Can show approve / reject button
            if (mProgressStep.is_approvable!!) {
                binding.layoutResult.visibility = View.GONE
                binding.layoutNote.visibility = View.GONE
                binding.layoutDate.visibility = View.GONE
                binding.layoutButtonApprove.visibility = View.VISIBLE
            } else {
                binding.layoutResult.visibility = View.VISIBLE
                binding.layoutNote.visibility = View.VISIBLE
                binding.layoutDate.visibility = View.VISIBLE
                binding.layoutButtonApprove.visibility = View.GONE
            }

            // This runs after the approvable check, so a non-empty message shows the note even on
            // a row where that check hid it.
            if (mProgressStep.message.isNullOrEmpty()) {
                binding.layoutNote.visibility = View.GONE
            } else {
                binding.layoutNote.visibility = View.VISIBLE
                binding.tvNote.text = mProgressStep.message
            }

            // With no completion time, the date reads "-"; otherwise it is parsed and reformatted.
            if (mProgressStep.datetime_complete == null) {
                binding.tvDate.text = "-"
            } else {
                val isoDate = DateTimeUtils.isoDateTimeFormat(mProgressStep.datetime_complete!!)
                binding.tvDate.text = DateTimeUtils.convertDateFormateToDateTimeFormat(isoDate)
            }


            // An auto step with exactly zero approvers replaces the approver text set above;
            // INVISIBLE keeps the space that layoutEtc takes. is_auto == null counts as false.
            if (mProgressStep.is_auto == true && mProgressStep.count_approver == 0) {
                binding.layoutEtc.visibility = View.INVISIBLE
                binding.tvApprover.text = mDataManager.getDict("auto_approve")
            } else {
                binding.layoutEtc.visibility = View.VISIBLE
            }

            // Listeners are set again on every bind, so a recycled row reports the step and
            // request it now shows.
            binding.btnApprove.setOnClickListener {
                clickListener.onApproveButtonClicked(
                    requestId = mPublicRequest.id,
                    contentCode = contentCode
                )
            }

            binding.btnReject.setOnClickListener {
                clickListener.onRejectButtonClicked(mPublicRequest.id, contentCode)
            }

            binding.btnInfo.setOnClickListener {
                clickListener.onApproversDetailClicked(
                    progressStep = mProgressStep.id!!
                )
            }
        }

        /**
         * Decides by layoutPosition against the list size. With 4 steps, the row at position 3 is
         * the last one.
         */
        private fun setLastItem() {
            if (mProgressStepList.size == 1) {
                binding.lineBottom.visibility = View.INVISIBLE
                binding.lineTotal.visibility = View.GONE
            } else if (layoutPosition == mProgressStepList.size - 1) {
                binding.lineTotal.visibility = View.VISIBLE
                binding.lineBottom.visibility = View.INVISIBLE
            } else {
                binding.lineTotal.visibility = View.VISIBLE
                binding.lineBottom.visibility = View.VISIBLE
            }
        }

        /**
         * Turns a status code into drawable and colour resource ids under the keys icon, color,
         * padding and linecolor.
         */
        private fun getProgress(status: Int): Map<String, Int> {
            var res: Map<String, Int>? = null
            when (status) {
                30 -> {
                    res = mapOf(
                        "icon" to ResourceIds.drawable.ic_check_green, "linecolor" to ResourceIds.color.status_success
                    )
                }
                1 -> {
                    res = mapOf(
                        "icon" to ResourceIds.drawable.ic_verifying,
                        "color" to ResourceIds.color.colorProgressCircle,
                        "linecolor" to ResourceIds.color.gray_medium
                    )
                }
                -3 -> {
                    res = mapOf(
                        "icon" to ResourceIds.drawable.ic_cancel, "linecolor" to ResourceIds.color.gray_medium
                    )
                }
                -6, -2 -> {
                    res = mapOf(
                        "icon" to ResourceIds.drawable.ic_remove, "linecolor" to ResourceIds.color.black
                    )
                }
            }

            // Any other status, such as 0 or 21, falls back to the padded gray circle.
            if (res == null) {
                res = mapOf(
                    "icon" to ResourceIds.drawable.circle_gray,
                    "color" to ResourceIds.color.gray_medium,
                    "padding" to 10,
                    "linecolor" to ResourceIds.color.gray_medium
                )
            }
            return res
        }
    }
}
