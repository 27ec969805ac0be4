/*
 * Builds the header row of a public request screen from a single request given at construction:
 * the content name, an optional code chip and an optional content provider line. Labels are looked
 * up through DataManager's dictionary. Binding runs once from init, so a holder never changes to
 * another request.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.databinding.VhPublicRequestHeaderBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import org.koin.core.component.KoinComponent

class HeaderViewHolder(
    private val binding: VhPublicRequestHeaderBinding,
    val mDataManager: DataManager,
    val mPublicRequest: PublicRequest
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Construction throws unless the parent's context, which the factory passes through, is an
     * Activity.
     */
    val activity = itemView.context as Activity

    init {
        setView()
    }

    fun setView() {
        binding.apply {
            tvName.text = mPublicRequest.content?.name ?: ""
            // A null or empty code hides the chip; otherwise it reads as "<id label> : <code>",
            // with the text and the stroke both in the public-learning color.
            if (mPublicRequest.code == null || mPublicRequest.code!!.isEmpty()) {
                tvId.visibility = View.GONE
            } else {
                tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mPublicRequest.code)
                tvId.setTextColorExt(mDataManager.contentPublicLearningColor)
                tvId.setColorStrokeGradientDrawableExt(2, mDataManager.contentPublicLearningColor)
            }
            // The provider caption is set even when its layout ends up hidden, and the layout is
            // made visible explicitly whenever the source is non-empty.
            tvContentProvider.text = String.format("%s : ", mDataManager.getDict("content_provider"))
            if (mPublicRequest.content?.source == null || mPublicRequest.content?.source!!.isEmpty()) {
                layoutContentProvider.visibility = View.GONE
            } else {
                layoutContentProvider.visibility = View.VISIBLE
                tvContentProviderName.text = mPublicRequest.content?.source
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mPublicRequest: PublicRequest
        ): HeaderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = VhPublicRequestHeaderBinding.inflate(inflater, parent, false)
            return HeaderViewHolder(binding, mDataManager, mPublicRequest)
        }
    }
}
