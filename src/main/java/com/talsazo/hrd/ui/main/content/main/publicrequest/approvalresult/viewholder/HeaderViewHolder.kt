/*
 * Fills the header row of a request approval result list from one PublicRequest. It picks between
 * a learning-material layout and a general layout based on the content type code. The holder is
 * built through from() and gets its request, DataManager and listener at construction, so bind()
 * takes no arguments. bind() sets labels from DataManager dictionary lookups, fills the name,
 * requester, dates and expense, and wires taps to the ClickListener. It then calls setColor() to
 * tint the icons and the form button with the primary color.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder

import constants.ContentCodeGroups
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.databinding.VhPublicRequestInformationBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import java.text.DecimalFormat
import java.text.NumberFormat

class HeaderViewHolder(
    val binding: VhPublicRequestInformationBinding,
    val mDataManager: DataManager,
    val mPublicRequest: PublicRequest,
    val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Cast once at construction, so a holder can only be built when the item view's context is an
     * Activity.
     */
    val activity: Activity = this.itemView.context as Activity

    /**
     * Callbacks to the hosting screen: onFormButtonClicked passes the request id, form id and
     * section id, while onPreviewClicked carries no data, so the host must use its own copy of the
     * request.
     */
    interface ClickListener {
        fun onFormButtonClicked(contentRequestId: Int, requestFormId: Int, requestSectionId: Int)
        fun onPreviewClicked()
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mPublicRequest: PublicRequest,
            clickListener: ClickListener
        ): HeaderViewHolder {
            // attachToParent is false because RecyclerView attaches item views itself, but passing
            // the parent still gives the root view its layout params.
            val binding = VhPublicRequestInformationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HeaderViewHolder(binding, mDataManager, mPublicRequest, clickListener)
        }
    }

    /**
     * Tints all four info icons and the form button's icon, 2-wide stroke and text with the
     * primary color; called after either layout branch, so hidden views are tinted too.
     */
    private fun setColor() {
        binding.apply {
            iconSchedule.setImageTintListExt(mDataManager.primaryColor)
            iconRequester.setImageTintListExt(mDataManager.primaryColor)
            iconDate.setImageTintListExt(mDataManager.primaryColor)
            iconExpenses.setImageTintListExt(mDataManager.primaryColor)

            imgRequestForm.setImageTintListExt(mDataManager.primaryColor)
            layoutRequestForm.setColorStrokeGradientDrawableExt(2, mDataManager.primaryColor)
            tvRequestForm.setTextColorExt(mDataManager.primaryColor)

        }
    }

    fun bind() {
        binding.apply {
            val content = mPublicRequest.content
            val account = mPublicRequest.account
            // Learning materials show their type and a preview button instead of schedule, expenses and form
            if (ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE.contains(
                    content?.content_type?.code
                )
            ) {
                layoutNonMaterial.visibility = View.GONE
                layoutMaterial.visibility = View.VISIBLE
                tvName.text = content?.name_content
                layoutMaterial.visibility = View.VISIBLE
                tvMaterialTypeTitle.text =
                    String.format("%s: ", mDataManager.getDict("material_type"))
                // The content type code itself is the dictionary key, so the material type shows
                // its localized name.
                tvMaterialType.text = mDataManager.getDict(content?.content_type?.code ?: "")

                tvApproveTypeTitle.text =
                    mDataManager.getDict("approve_type")
                tvApproveType.text =
                    mDataManager.getDict("request_create_material")

                tvMaterialRequesterTitle.text =
                    String.format("%s: ", mDataManager.getDict("requester"))
                // First and last names are joined with a space; a missing account or name part
                // becomes an empty string rather than "null".
                tvMaterialRequester.text =
                    String.format(
                        "%s %s",
                        account?.first_name ?: "",
                        account?.last_name ?: ""
                    )

                tvRequestDateTitle.text =
                    String.format("%s: ", mDataManager.getDict("request_date"))
                // The creation timestamp is parsed as ISO and reformatted for display; a null
                // timestamp is passed on as an empty string.
                tvMaterialRequestDate.text = DateTimeUtils.convertDateFormateToDateTimeFormat(
                    DateTimeUtils.isoDateTimeFormat(mPublicRequest.datetime_create ?: "")
                )


                layoutPreviewMaterial.setBackgroundTintListExt(mDataManager.primaryColor)
                tvPreviewMaterial.text = mDataManager.getDict("preview_learning_material")

                layoutPreviewMaterial.setOnClickListener {
                    clickListener.onPreviewClicked()
                }
            } else {
                layoutNonMaterial.visibility = View.VISIBLE
                layoutMaterial.visibility = View.GONE

                // When the content belongs to an event program, the row shows the program name
                // followed by the content name in gray, e.g. "Leadership (Session 1)". Because the
                // safe-call chain matched a non-null literal, content is known to be non-null
                // inside this branch.
                if (content?.event_program?.content_type?.code == "event_program.eventprogram") {

                    tvName.text = content.event_program?.name ?: ""
                    // The span runs from 0 to the full length, so the leading space and both
                    // parentheses are gray as well.
                    val string = SpannableString(" (${content.name})")
                    val color = ContextCompat.getColor(itemView.context, R.color.gray)
                    string.setSpan(ForegroundColorSpan(color), 0, string.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvName.append(string)
                } else {
                    // Non-material content uses name, while the material branch above uses
                    // name_content.
                    tvName.text =  content?.name ?: ""
                }


                // Titles in this branch use "%s : " with a space before the colon, unlike the "%s:
                // " used in the material branch.
                tvStartEndDateTitle.text =
                    String.format("%s : ", mDataManager.getDict("start_end_date"))

                tvRequesterTitle.text =
                    String.format("%s : ", mDataManager.getDict("requester"))

                tvDateTitle.text =
                    String.format("%s : ", mDataManager.getDict("request_date"))

                tvExpenseTitle.text =
                    String.format("%s : ", mDataManager.getDict("total_expense"))

                tvRequestForm.text = mDataManager.getDict("request_form")


                tvRequester.text =
                    String.format(
                        "%s %s",
                        account?.first_name ?: "",
                        account?.last_name ?: ""
                    )

                tvRequestDate.text =
                    DateTimeUtils.convertDateFormateToDateTimeFormat(
                        DateTimeUtils.isoDateTimeFormat(mPublicRequest.datetime_create ?: "")
                    )

                // The expenses row is shown only for public learning content, yet tvExpense below
                // is still filled for every type.
                if (mPublicRequest.content?.content_type?.code == "public_learning.publiclearning") {
                    layoutExpenses.visibility = View.VISIBLE
                } else {
                    layoutExpenses.visibility = View.GONE
                }
                if (mPublicRequest.price == null) {
                    tvExpense.text = "-"
                } else {
                    // Groups thousands and keeps at most two fraction digits, without trailing
                    // zeros, using the default locale's symbols: 12500.5 gives "12,500.5" and 1000
                    // gives "1,000", followed by the dictionary word for baht.
                    val format: NumberFormat = DecimalFormat("###,###,###.##")
                    tvExpense.text = String.format(
                        "%s %s",
                        format.format(mPublicRequest.price!!.toDouble()),
                        mDataManager.getDict("baht")
                    )
                }

                tvStartEndDate.text = DateTimeUtils.setLearningDate(
                    mPublicRequest.date_list
                )

                // The form button is only ever hidden here and is never set visible, so it
                // otherwise keeps the layout's own visibility.
                if (mPublicRequest.request_form == null) {
                    layoutRequestForm.visibility = View.GONE
                }

                // The null check is repeated inside the click handler because the listener is
                // attached whether or not a form exists.
                layoutRequestForm.setOnClickListener {
                    if (mPublicRequest.request_form != null) {
                        clickListener.onFormButtonClicked(
                            mPublicRequest.id,
                            mPublicRequest.request_form!!.id,
                            mPublicRequest.request_form!!.section_id
                        )
                    }
                }
            }
        }
        setColor()
    }

}
