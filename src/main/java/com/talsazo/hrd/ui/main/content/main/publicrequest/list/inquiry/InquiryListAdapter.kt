/*
 * Shows a list of public requests as RecyclerView rows, where a null entry in the list becomes a
 * loading row instead of a request card. The caller must call setAdapter before the list is laid
 * out and setClickListener before any tap, because both fill lateinit fields that would otherwise
 * throw. For each request, bind takes its labels from DataManager.getDict and its colors from
 * primaryColor and ColorsUtils. It then chooses between approve and reject buttons and a status
 * label, based on the progress step status and on type. Taps are passed to ClickListener along
 * with the request id and the related content, form or section ids.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.core.utils.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.databinding.VhPublicRequestInquiryBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils

class InquiryListAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null entries mark loading rows. The list must be set through setAdapter or addAll before
     * getItemCount is called, or the lateinit access throws.
     */
    private lateinit var mInquiryList: ArrayList<PublicRequest?>
    /**
     * Every row click handler calls this field, so tapping a row before setClickListener has run
     * throws.
     */
    private lateinit var clickListener: ClickListener
    private lateinit var mDataManager: DataManager
    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * Only the value "kms" changes how bind behaves; any other value gets the approve and reject
     * layout.
     */
    var type: String = "inquiry"

    /**
     * This sets fields only and does not notify the adapter, so it must run before the
     * RecyclerView first asks for items, or be followed by addAll.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mInquiryList: ArrayList<PublicRequest?>,
        type: String

    ) {
        this.context = context
        // This throws ClassCastException if the given context is not an Activity, such as an
        // application context.
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mInquiryList = mInquiryList
        this.type = type
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * This stores the caller's list reference and redraws every row, so later changes the caller
     * makes to that list show up on the next bind.
     */
    fun addAll(mInquiryList: ArrayList<PublicRequest?>) {
        this.mInquiryList = mInquiryList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mInquiryList.size

    /**
     * For example, the list [a, b, null] gives the types VH_ITEM, VH_ITEM, VH_PROG, so the
     * trailing null shows as a loading row.
     */
    override fun getItemViewType(position: Int): Int =
        if (mInquiryList[position] != null) VH_ITEM else VH_PROG

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InquiryListViewHolder) {
            // The !! depends on the entry still being non-null at bind time, since only non-null
            // entries get an InquiryListViewHolder.
            holder.bind(mInquiryList[position]!!)
        }
    }

    /**
     * Any view type other than VH_ITEM, which here means VH_PROG, gets the shared progress holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        VH_ITEM -> {
            val binding =
                VhPublicRequestInquiryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            InquiryListViewHolder(binding)
        }
        else -> BaseProgressViewHolder.from(parent)
    }

    interface ClickListener {
        fun onDetailItemClicked(inquiryId: Int)
        fun onApproveButtonClicked(inquiryId: Int, contentCode: String)
        fun onRejectButtonClicked(inquiryId: Int, contentCode: String)
        fun onSeeRequestFormClicked(inquiryId: Int, requestFormId: Int, requestSectionId: Int)
        fun onSeeProfileClicked(instructorId: Int)
    }

    inner class InquiryListViewHolder(
        private val binding: VhPublicRequestInquiryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so each visibility and text is set in both branches of every
         * check; otherwise a row would keep state left over from an earlier request.
         */
        fun bind(mInquiry: PublicRequest) {
            binding.tvRequestDateTitle.text = String.format("%s : ", mDataManager.getDict("request_date"))
            binding.tvExpireDateTitle.text = String.format("%s : ", mDataManager.getDict("expire_date"))

            binding.btnApprove.text = mDataManager.getDict("approve")
            binding.btnReject.text = mDataManager.getDict("reject")

            binding.btnApprove.setBackgroundTintListExt(mDataManager.primaryColor)
            binding.btnReject.setColorStrokeGradientDrawableExt(1, mDataManager.primaryColor)
            binding.btnReject.setTextColorExt(mDataManager.primaryColor)

            // If there is no creation time, the row shows "-" instead of a formatted date.
            if (mInquiry.datetime_create

                    !=

                null

            ) {
                binding.tvRequestDate.text = DateTimeUtils.convertDateFormateToDateTimeFormat(DateTimeUtils.isoDateTimeFormat(
                    mInquiry.datetime_create
                ))
            } else {
                binding.tvRequestDate.text = "-"
            }
            if (mInquiry.progress_step?.datetime_end != null) {
                binding.tvExpireDate.text = DateTimeUtils.convertDateFormateToDateTimeFormat(
                    DateTimeUtils.isoDateTimeFormat(
                        mInquiry.progress_step?.datetime_end ?: ""
                    )
                )
            } else {
                binding.tvExpireDate.text = "-"
            }
            // The user id line is hidden entirely when the account code is null, empty or only
            // whitespace.
            if (!mInquiry.account?.code.isNullOrBlank()) {
                binding.tvUserId.visibility = View.VISIBLE
                binding.tvUserId.text =
                    String.format("%s : %s", mDataManager.getDict(
                        "id"), mInquiry.account?.code)
            } else {
                binding.tvUserId.visibility = View.GONE
            }
            // A missing content type code is passed as an empty string, so ColorsUtils chooses the
            // color for that case.
            val itemColors = ColorsUtils.getContentTypeColor(mDataManager,mInquiry.content_type?.code?:"")

            // A missing name part becomes an empty string. For example, first name "Ann" with no
            // last name shows as "Ann " with a trailing space.
            binding.tvName.text = String.format("%s %s",mInquiry.account?.first_name?:"",mInquiry.account?.last_name?:"")
            binding.imgProfile.setImageProfile(mInquiry.account?.image)
            binding.lineType.setBackgroundColorExt(itemColors)

            binding.layoutForm.setColorStrokeGradientDrawableExt(2, mDataManager.primaryColor)
            binding.imgForm.setImageTintListExt(mDataManager.primaryColor)


            if (!mInquiry.content?.code.isNullOrBlank()) {
                binding.tvContentId.visibility = View.VISIBLE
                binding.tvContentId.setTextColorExt(itemColors)
                binding.tvContentId.setColorStrokeGradientDrawableExt(2, itemColors)
                binding.tvContentId.text = mInquiry.content?.code
            } else {
                binding.tvContentId.visibility = View.GONE
            }

            //Content Name
            if (mInquiry.content?.event_program?.content_type?.code == "event_program.eventprogram") {
                binding.tvContentName.text = mInquiry.content?.event_program?.name ?: ""
                val eventTypeName = SpannableString(
                    String.format(
                        " (%s)", mInquiry.content?.name
                    )
                )
                eventTypeName.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    ), 0, eventTypeName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvContentName.append(eventTypeName)
            } else {
                // The fallback order is name_content, then name, then an empty string.
                binding.tvContentName.text = mInquiry.content?.name_content
                    ?: mInquiry.content?.name
                            ?: ""
            }

            binding.layoutForm.visibility =
                if (mInquiry.request_form == null) View.GONE else View.VISIBLE
            // A step status of 30 shows the already-approved text, and -3 shows the
            // already-rejected text. Any other status, including a missing step, shows the approve
            // and reject buttons.
            if (mInquiry.progress_step?.status == 30 || mInquiry.progress_step?.status == -3) {
                binding.layoutApprove.visibility = View.GONE
                binding.tvAlready.visibility = View.VISIBLE
                binding.tvAlready.text =
                    if (mInquiry.progress_step?.status == 30
                    ) mDataManager.getDict(
                        "already_approved"
                    ) else mDataManager.getDict(
                        "already_rejected"
                    )
            } else {
                binding.layoutApprove.visibility = View.VISIBLE
                binding.tvAlready.visibility = View.GONE
            }

            // Type "kms" overrides the step-status result above: the buttons are always hidden and
            // the label shows the request's own status instead.
            if (type == "kms") {
                binding.layoutApprove.visibility = View.GONE
                binding.tvAlready.visibility = View.VISIBLE
                if (mInquiry.progress_step?.datetime_end != null) {
                    binding.tvExpireDate.text = DateTimeUtils.convertDateFormateToDateTimeFormat(
                        DateTimeUtils.isoDateTimeFormat(
                            mInquiry.progress_step?.datetime_end ?: ""
                        )
                    )
                } else {
                    binding.tvExpireDate.text = "-"
                }

               // For example, status 0 or 21 maps to "waiting_approve" with color code 1. Status
               // 30 maps to "approved" with color code 30. Any other value uses status_label and
               // the raw status, with null becoming "" and 0.
               val statusLabelAndCode = when (mInquiry.status) {
                   0, 21 -> {
                        "waiting_approve" to 1
                   }
                   30 -> {
                       "approved" to 30
                   }
                   else -> {
                       (mInquiry.status_label?:"") to (mInquiry.status?:0)
                   }

                }
                // The first part of the pair is a dictionary key. The second part picks the text
                // color through ColorsUtils.getProgressColor.
                binding.tvAlready.text  = mDataManager.getDict(statusLabelAndCode.first)
                binding.tvAlready.setTextColorExt(ColorsUtils.getProgressColor(mDataManager, statusLabelAndCode.second))
            } else {
                // The expire view is made visible only on this non-kms path.
                binding.viewExpire.visibility = View.VISIBLE
            }

            // Approve and reject both send the content type code, or "" when it is missing, so the
            // listener can tell which kind of content is being acted on.
            binding.btnApprove.setOnClickListener {
                clickListener.onApproveButtonClicked(
                    mInquiry.id,
                    mInquiry.content_type?.code ?: ""
                )
            }

            binding.btnReject.setOnClickListener {
                clickListener.onRejectButtonClicked(mInquiry.id, mInquiry.content_type?.code ?: "")
            }

            // The tap is dropped when request_form is null; in that case the form layout is also
            // hidden above.
            binding.layoutForm.setOnClickListener {
                val requestForm = mInquiry.request_form
                requestForm?.let {
                    clickListener.onSeeRequestFormClicked(
                        mInquiry.id,
                        requestForm.id,
                        requestForm.section_id
                    )
                }

            }

            // Tapping anywhere on the row opens the detail view. The buttons and the form layout
            // have their own handlers, which take those taps.
            binding.root.setOnClickListener {
                clickListener.onDetailItemClicked(mInquiry.id)
            }
        }
    }

    companion object {
        /**
         * These values are returned by getItemViewType and checked in onCreateViewHolder to choose
         * between a request card and a loading row.
         */
        const val VH_ITEM = 0
        const val VH_PROG = 1
    }

}
