/*
 * Renders the approval-result card for one public request: dictionary-driven header labels, a
 * status tag coloured by status code, an optional cancel button, a shortcut row to learning
 * material, and a nested list of progress steps. bind() is the entry point and sets everything up
 * in one pass. It calls setAdapter() and then setRecyclerView() only when the request's progress
 * has steps, because the RecyclerView needs the lateinit adapter to be created first. Clicks go
 * out through two listeners: the nested adapter's own listener and this holder's ClickListener.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder

import constants.ContentCodeGroups
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.databinding.VhPublicRequestApprovalResultBinding
import com.talsazo.hrd.extension.setBackgroundColorWithAlphaGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.adapter.ApprovalResultAdapter
import com.talsazo.hrd.util.ColorsUtils

class ApprovalResultViewHolder(
        val context: Context,
        val binding: VhPublicRequestApprovalResultBinding,
        val mDataManager: DataManager,
        val mPublicRequest: PublicRequest,
        private val clickAdapterListener: ApprovalResultAdapter.ClickListener,
        val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * The cast throws if the context passed in is not an Activity.
     */
    val activity = context as Activity

    /**
     * This is only initialised by setAdapter(), so reading it earlier throws.
     */
    lateinit var adapter: ApprovalResultAdapter

    fun setAdapter(){
        adapter = ApprovalResultAdapter()
        // The !! throws if progress or its progress_step_list is null.
        adapter.setAdapter(context,mDataManager,mPublicRequest,mPublicRequest.progress?.progress_step_list!!)
        adapter.setClickListener(clickAdapterListener)
    }

    fun bind() {
        binding.tvDetail.setText(String.format("%s : ", mDataManager.getDict("overall_statuses")))
        binding.tvName.setText(mDataManager.getDict("approval_result"))
        binding.tvCancel.text = mDataManager.getDict("cancel_request")
        binding.tvCancel.isVisible = mPublicRequest.is_cancelable == true

        // This value is used later as a dictionary key, not as display text.
        var statusName = "waiting_approve"
        val colorPrimaryBasedOnStatus =
            when {
                // Both 0 and 21 are shown as waiting approval, using the progress colour for 1.
                // For example, status 21 gives the "waiting_approve" label with the colour for 1.
                mPublicRequest.status == 0 || mPublicRequest.status == 21 -> {
                    statusName = "waiting_approve"
                    ColorsUtils.getProgressColor(mDataManager, 1) }
                mPublicRequest.status == 30 -> {
                    statusName = "approved"
                    ColorsUtils.getProgressColor(mDataManager, mPublicRequest.status)
                }
                else -> {
                    // Any other status uses its server label as the dictionary key, or an empty
                    // key if the label is null. A null status falls back to the colour for 0.
                    statusName = mPublicRequest.status_label ?: ""
                    ColorsUtils.getProgressColor(mDataManager, mPublicRequest.status ?: 0)
                }
            }
        binding.tvTag.setTextColorExt(colorPrimaryBasedOnStatus)
        binding.tvTag.text = mDataManager.getDict(statusName)
        binding.tvTag.setBackgroundColorWithAlphaGradientDrawableExt(colorPrimaryBasedOnStatus,0.3f)

        binding.tvCancel.setOnClickListener { clickListener.onCancelRequestButtonClicked() }

        // The material shortcut only applies to content types in this group. It checks
        // last_status, not status, so the two can differ.
        if( ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE.contains(mPublicRequest.content?.content_type?.code)){
            when (mPublicRequest.last_status) {
                30 -> {     // Approved so change label to "learning material"
                    binding.layoutPreviewMaterial.isVisible = true
                    binding.tvPreviewMaterial.setText(String.format(mDataManager.getDict("go_to_xx"),mDataManager.getDict("learning_material")))
                    binding.layoutPreviewMaterial.setOnClickListener { clickListener.onMyMaterialClick(1) }
                }
                // For any last_status not listed here, the preview row keeps whatever visibility
                // it already had.
                0, 1 , -1 , -2 , -3 , -6 -> { // Non Approved e.g: Waiting Approve
                    binding.layoutPreviewMaterial.isVisible = true
                    binding.tvPreviewMaterial.setText(String.format(mDataManager.getDict("go_to_xx"),mDataManager.getDict("my_material")))
                    // The argument 1 or 2 tells the listener which material screen was chosen.
                    binding.layoutPreviewMaterial.setOnClickListener { clickListener.onMyMaterialClick(2) }
                }
            }
        }

        // This runs after the block above, so a request owned by another account never shows the
        // preview row, even if it was just made visible.
        if(mPublicRequest.account?.id != mDataManager.userId){
            binding.layoutPreviewMaterial.isVisible = false
        }

        // The !! throws if progress or count_step is null. With zero steps, no adapter or layout
        // manager is attached.
        if(mPublicRequest.progress?.count_step!! > 0){
            setAdapter()
            setRecyclerView()
        }
    }

    /**
     * Precondition: setAdapter() must already have run.
     */
    fun setRecyclerView() {
        binding.rvItem.setLayoutManager(LinearLayoutManager(context))
        binding.rvItem.setAdapter(adapter)
    }

    /**
     * Implemented by the owner of this holder to handle the cancel button and the material
     * shortcut.
     */
    interface ClickListener {
        fun onCancelRequestButtonClicked()
        fun onMyMaterialClick(type: Int)
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself. It
         * builds the holder from the parent's context.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mPublicRequest: PublicRequest,
            clickAdapterListener: ApprovalResultAdapter.ClickListener,
            clickListener: ClickListener
        ): ApprovalResultViewHolder {
            val binding = VhPublicRequestApprovalResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ApprovalResultViewHolder(
                parent.context, binding, mDataManager, mPublicRequest, clickAdapterListener, clickListener
            )
        }
    }
}
