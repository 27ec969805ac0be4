/*
 * Binds a transaction whose content is a public-learning item into a full-width list card showing
 * its image, type and category label, provider row and progress bar, and reports clicks. The
 * holder is created through from, and bind then does all the work for each position. bind first
 * turns the untyped transaction content into a PublicLearning by serializing it with Gson and
 * parsing it back through GsonUtil. It then fills each card section from that item, the
 * transaction and DataManager, which supplies the public-learning color and the dictionary lookups
 * for labels.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardNewListFullProgressBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.ProgressUtils
import com.google.gson.Gson

import kotlin.math.roundToInt

import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent

/**
 * mDataManager provides the color string used for the type icon and label, the progress colors,
 * and the dictionary that turns codes and status labels into display text.
 */
class PublicLearningProgressListViewHolder (private val binding: ViewCardNewListFullProgressBinding, val mDataManager: DataManager) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Receives the parsed item and its progress. The progress passed in is never null, because an
     * empty BaseProgress is used when the transaction has none.
     */
    interface ClickListener {
        fun onPublicLearningItemClicked(mPublicLearning: PublicLearning, progress: BaseProgress)
    }

    companion object {
        /**
         * The view is inflated with attachToParent set to false because RecyclerView attaches the
         * holder's view itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): PublicLearningProgressListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewCardNewListFullProgressBinding.inflate(layoutInflater, parent, false)
            return PublicLearningProgressListViewHolder(binding, mDataManager)
        }
    }

    /**
     * JSONObject throws JSONException when the Gson output of the content is not a JSON object,
     * for example an array. The content!! below throws if the transaction has no content.
     */
    @Throws(JSONException::class)
    fun bind(mTransaction: Transaction, clickListener: ClickListener) {
        // The round trip converts whatever type content holds into a typed PublicLearning. Its
        // fields come only from what the content serializes to.
        val mPublicLearning = GsonUtil.fromJsonTokenType<PublicLearning>(
            JSONObject(
                Gson().toJson(mTransaction.content!!)
            ).toString()
        )
        val mTypeName: String? = mPublicLearning.content_type?.code
        val mCategoryName: String? = mPublicLearning.category?.name
        // A missing status becomes -1. Because that is not -2, such transactions take the branch
        // that colors the bar by the progress status.
        val mProgressStatus: Int = mTransaction.status ?: -1

        // Image
        binding.imgItem.setImageCenterCrop(mPublicLearning.image)

        // Background Image
        binding.imgItemBackground.setBackgroundDominantColor(mPublicLearning.image)

        // Layout Type Icon
        binding.layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_public_learning)
        // Color.parseColor throws IllegalArgumentException if the stored color string is not a
        // valid color.
        binding.layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentPublicLearningColor))

        // Layout Type
        binding.layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentPublicLearningColor)
        // A null or blank category name both land in the else branch, which hides the category
        // label.
        if (mCategoryName?.isNullOrBlank() == false) {
            // mTypeName!! throws when content_type or its code is null. The same happens in the
            // else branch, so every item needs a type code.
            binding.layoutType.tvTypeLayoutType.text = mDataManager.getDict(mTypeName!!)
            binding.layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
            // This reads category.name again rather than using mCategoryName, but it is the same
            // value checked above.
            binding.layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mPublicLearning.category?.name)
        } else {
            binding.layoutType.tvTypeLayoutType.text = mDataManager.getDict(mTypeName!!)
            binding.layoutType.tvCategoryLayoutType.visibility = View.GONE
        }

        // Name
        binding.tvName.text = mPublicLearning.name

        // Layout Content Provider
        if (mPublicLearning.provider != null) {
            binding.layoutTime.root.visibility = View.VISIBLE
            // The generic info icon is hidden so that the provider's logo takes its place next to
            // the provider name.
            binding.layoutTime.icInfoLayoutInfo.visibility = View.GONE
            binding.layoutTime.imgProviderLayoutInfo.visibility = View.VISIBLE
            binding.layoutTime.imgProvidercard.visibility = View.VISIBLE
            binding.layoutTime.imgProviderLayoutInfo.setImageFitCenter(mPublicLearning.provider?.image)
            binding.layoutTime.tvInfoLayoutInfo.text = mPublicLearning.provider?.name
        } else {
            // The whole provider row is hidden; the provider branch shows it again when a recycled
            // holder is later bound to an item with a provider.
            binding.layoutTime.root.visibility = View.GONE
        }

        // Layout Progress
        if (mTransaction.progress != null) {
            binding.layoutProgress.root.visibility = View.VISIBLE
            // -2 marks a cancelled transaction, whose own status drives the color
            if (mProgressStatus != -2) {
                // The color comes from progress.status, which defaults to 0. The percent is
                // rounded, so 66.5 shows as 67. A missing status label is looked up as an empty
                // key.
                ProgressUtils.setProgressBar(
                    binding.layoutProgress.progressBarLayoutProgress,
                    mDataManager,
                    binding.layoutProgress.tvProgressLayoutProgress,
                    binding.layoutProgress.tvPercentLayoutProgress,
                    ColorsUtils.getProgressColor(mDataManager, mTransaction.progress?.status ?: 0),
                    mTransaction.progress?.percent?.roundToInt() ?: 0,
                    mDataManager.getDict(mTransaction.progress?.status_label ?: "")
                )
            } else {
                // This differs from the call above only in the color source: here the
                // transaction's own status is used instead of the progress status.
                ProgressUtils.setProgressBar(
                    binding.layoutProgress.progressBarLayoutProgress,
                    mDataManager,
                    binding.layoutProgress.tvProgressLayoutProgress,
                    binding.layoutProgress.tvPercentLayoutProgress,
                    ColorsUtils.getProgressColor(
                        mDataManager,
                        mTransaction.status ?: 0
                    ),
                    mTransaction.progress?.percent?.roundToInt() ?: 0,
                    mDataManager.getDict(mTransaction.progress?.status_label ?: "")
                )
            }
        } else {
            // When there is no progress, the bar is still shown at 0 percent. Its color and label
            // then come from the item's embedded transaction rather than from mTransaction.
            binding.layoutProgress.root.visibility = View.VISIBLE
            ProgressUtils.setProgressBar(
                binding.layoutProgress.progressBarLayoutProgress,
                mDataManager,
                binding.layoutProgress.tvProgressLayoutProgress,
                binding.layoutProgress.tvPercentLayoutProgress,
                ColorsUtils.getProgressColor(mDataManager, mPublicLearning.transaction?.status ?: 0),
                0f.roundToInt(),
                mDataManager.getDict(mPublicLearning.transaction?.status_label ?: "")
            )
        }

        // Listener
        itemView.setOnClickListener { clickListener.onPublicLearningItemClicked(mPublicLearning, mTransaction.progress ?: BaseProgress()) }
    }
}
