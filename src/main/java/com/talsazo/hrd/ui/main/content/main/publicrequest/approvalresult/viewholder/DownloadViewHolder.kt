/*
 * Shows a "download PDF" button for a public request only when its status is 30, it belongs to the
 * current user, and it has a request_form. In every other case the row is collapsed. Clicking the
 * button opens MaterialDocActivity with the request id, the content name and the value 4.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.databinding.VhDownloadButtonBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity

class DownloadViewHolder(
    val binding: VhDownloadButtonBinding,
    val mDataManager: DataManager,
    val mPublicRequest: PublicRequest,
) : RecyclerView.ViewHolder(binding.root){

    /**
     * The cast throws if the item view's context is not an Activity.
     */
    val activity = itemView.context as Activity

    fun bind() {
        // If any of the three conditions fails, the row is hidden and its height is set to zero,
        // so it takes no space in the list. The click handler below is then never set.
        if( mPublicRequest.status != 30 || mPublicRequest.account?.id != mDataManager.userId || mPublicRequest.request_form == null) {
            itemView.isVisible = false
            itemView.layoutParams.height = 0
            return
        }

        // The button is tinted with the configured primary colour.
        binding.layoutDownload.setBackgroundTintListExt(mDataManager.primaryColor)
        binding.tvName.setText(mDataManager.getDict("download_pdf_public_request"))
        binding.layoutDownload.setOnClickListener {
            val id = mPublicRequest.id
            // A missing content or name is passed as an empty string.
            val name = mPublicRequest.content?.name ?: ""
            MaterialDocActivity.startActivity(activity,id,name,4)
        }

    }

    companion object {
        /**
         * Inflates with attachToRoot false so that the RecyclerView attaches the view itself.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mPublicRequest: PublicRequest
        ): DownloadViewHolder {
            val binding = VhDownloadButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DownloadViewHolder(binding, mDataManager , mPublicRequest)
        }
    }
}
