/*
 * Binds one card in a list of public requests, each backed by a Transaction whose content is
 * re-read as a PublicLearning. bind fills the status chip, the image, the type and category line,
 * the provider line and a progress bar. The bar's color and label come from a status chosen by the
 * transaction's own status. When the card is tapped, that same status is handed to the
 * ClickListener. The holder keeps no per-item fields, so all item data reaches it through bind.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardNewListFullProgressBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.ProgressUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import org.koin.core.component.KoinComponent

class PublicRequestProgressListViewHolder(
    private val binding: ViewCardNewListFullProgressBinding,
    val mDataManager: DataManager,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    fun bind(
        mTransaction: Transaction,
        clickListener: ClickListener
    ) {
        // The content is serialized with Gson and parsed back as PublicLearning, so only fields
        // whose JSON names match PublicLearning survive. Content must be non-null or `!!` throws,
        // and it must serialize to a JSON object or JSONObject throws.
        val mPublicLearning = Gson().fromJson<PublicLearning>(JSONObject(
            Gson().toJson(mTransaction.content!!)).toString(), object : TypeToken<PublicLearning>(){}.type
        )
        mPublicLearning.apply {
            binding.apply {
                // A null or empty label hides the status chip; otherwise MaterialUtils styles and
                // fills it.
                if (label == null || label!!.isEmpty()) {
                    tvStatus.visibility = View.GONE
                } else {
                    MaterialUtils.setTextViewStatus(itemView.context, mDataManager,
                        tvStatus, label)
                }

                imgItem.setImageCenterCrop(image)
                imgItemBackground.setBackgroundDominantColor(image)
                // The type icon and text are always tinted with the public-learning color;
                // parseColor throws if that string is not a valid color.
                layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_public_request)
                layoutType.icTypeLayoutType.setColorFilter(
                    Color.parseColor(
                        mDataManager.contentPublicLearningColor
                    )
                )
                layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentPublicLearningColor)
                // Both branches set the same type text; they differ only in whether the formatted
                // category name is shown.
                if (category?.name != null && category?.name!!.isNotBlank()) {
                    layoutType.tvTypeLayoutType.text = mDataManager.getDict("public_request")
                    layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
                    layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(
                        category?.name
                    )
                } else {
                    layoutType.tvTypeLayoutType.text = mDataManager.getDict("public_request")
                    layoutType.tvCategoryLayoutType.visibility = View.GONE
                }
                tvName.text = name
                // The provider line reuses the layoutTime include and appears only when a provider
                // exists.
                if (provider != null) {
                    layoutTime.apply {
                        root.visibility = View.VISIBLE
                        icInfoLayoutInfo.setImageCenterCrop(provider?.image)
                        tvInfoLayoutInfo.text = provider?.name
                    }
                } else {
                    layoutTime.root.visibility = View.GONE
                }

                // The status is computed once and reused for the bar color, the bar label and the
                // click callback, so the tapped status always matches what the card shows.
                val colorProgress: String
                val progressStatus: Int
                val progressStatusLabel: String
                // Statuses 0 and -2 take their values from the transaction's progress
                if (mTransaction.status != 0 && mTransaction.status != -2) {
                    // Any other outer status, such as 30, uses the nested transaction's status and
                    // label directly. With an outer status of 0 and a progress status of 21,
                    // progressStatus becomes 21. Missing values fall back to 0 and an empty label.
                    progressStatus = transaction?.status ?: 0
                    progressStatusLabel = transaction?.status_label ?: ""
                } else {
                    progressStatus = transaction?.progress?.status ?: 0
                    progressStatusLabel = transaction?.progress?.status_label ?: ""
                }
                colorProgress = ColorsUtils.getProgressColor(
                    mDataManager, progressStatus)

                layoutProgress.apply {
                    root.visibility = View.VISIBLE
                    // The fifth argument is always 0 here; only the color and the localized status
                    // label vary per item.
                    ProgressUtils.setPublicRequestBarProgressBar(
                        progressBarLayoutProgress,
                        tvProgressLayoutProgress,
                        tvPercentLayoutProgress,
                        colorProgress,
                        0,
                        mDataManager.getDict(progressStatusLabel)
                    )
                }

                // The listener captures this bind call's values and sends a missing
                // content_request as 0.
                itemView.setOnClickListener {
                    clickListener.onPublicRequestItemClicked(
                        mPublicLearning,
                        mTransaction.content_request ?: 0,
                        progressStatus
                    )
                }
            }
        }
    }

    /**
     * Implemented by the list's owner to react to a tapped card, receiving the parsed learning,
     * the content_request value and the status the card displayed.
     */
    interface ClickListener {
        fun onPublicRequestItemClicked(
            mPublicLearning: PublicLearning?,
            contentRequest: Int,
            status: Int
        )
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
        ): PublicRequestProgressListViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflated against the parent without attaching, so the root's layout params are kept.
            val binding = ViewCardNewListFullProgressBinding.inflate(inflater, parent, false)
            return PublicRequestProgressListViewHolder(binding, mDataManager)
        }
    }

}
