/*
 * Binds one onboarding transaction to a full-width list card that has a progress bar. bind decodes
 * the transaction's JSON content into an Onboard, then fills in the image, the type and category
 * labels, a date range and a progress bar, taking colours and dictionary text from the
 * DataManager. Clicks go to the caller's ClickListener with the decoded Onboard. from inflates the
 * card for a RecyclerView adapter. Each view whose visibility changes is set in every branch, so a
 * recycled holder keeps nothing from its previous item.
 */
package com.talsazo.hrd.ui.main.content.main.onboard.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardNewListFullProgressBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.ProgressUtils
import kotlin.math.roundToInt
import org.json.JSONException
import org.koin.core.component.KoinComponent
import androidx.recyclerview.widget.RecyclerView

class OnboardProgressList(
    val binding: ViewCardNewListFullProgressBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * The transaction content must be non-null; the !! throws a NullPointerException otherwise,
     * before any view is touched.
     */
    @Throws(JSONException::class)
    fun bind(mTransaction: Transaction, clickListener: ClickListener) {
        val mOnboard = GsonUtil.load<Onboard>(mTransaction.content!!)
        binding.imgItem.setImageCenterCrop(mOnboard.image)
        binding.imgItemBackground.setBackgroundDominantColor(mOnboard.image)
        binding.layoutType.let {
            it.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_onboard)
            // Color.parseColor throws IllegalArgumentException when the stored colour string is
            // not in a format it accepts, such as "#RRGGBB". The same colour also tints the type
            // text.
            it.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentOnboardColor))
            it.tvTypeLayoutType.setTextColorExt(mDataManager.contentOnboardColor)
            // The category label is shown only for a non-blank name; the type text is set either
            // way, from an empty key when the content type code is missing.
            if (!mOnboard.category?.name.isNullOrBlank()) {
                it.tvTypeLayoutType.text = mDataManager.getDict(mOnboard.content_type?.code ?: "")
                it.tvCategoryLayoutType.visibility = View.VISIBLE
                it.tvCategoryLayoutType.text =
                    LabelUtils().formatCategoryName(mOnboard.category?.name)
            } else {
                it.tvTypeLayoutType.text = mDataManager.getDict(mOnboard.content_type?.code ?: "")
                it.tvCategoryLayoutType.visibility = View.GONE
            }
        }
        binding.tvName.text = mOnboard.name

        binding.layoutTime.let {
            it.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
            // A range is shown only when both ends are present. A transaction with just an end
            // date still shows the no_expiry text.
            if (mTransaction.datetime_start != null && mTransaction.datetime_end != null) {
                val dateStart = DateTimeUtils.isoDateTimeFormat(mTransaction.datetime_start)
                val dateEnd =
                    DateTimeUtils.isoDateTimeFormat(mTransaction.datetime_end)
                it.tvInfoLayoutInfo.text = DateTimeUtils.setDateCard(
                    dateStart,
                    dateEnd
                )
            } else {
                it.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
            }
        }
        binding.layoutProgress.let {
            // The progress block is made visible in both branches. Only the source of its colour,
            // percent and label differs.
            if (mTransaction.progress != null) {
                binding.layoutProgress.root.setVisibility(View.VISIBLE)
                // A transaction status of -2 takes its colour from the transaction status itself
                if (mTransaction.status != null && mTransaction.status == -2) {
                    ProgressUtils.setProgressBar(
                        it.progressBarLayoutProgress,
                        mDataManager,
                        it.tvProgressLayoutProgress,
                        it.tvPercentLayoutProgress,
                        ColorsUtils.getProgressColor(mDataManager, mTransaction.status ?: 0),
                        mTransaction.progress!!.percent?.roundToInt() ?: 0,
                        mDataManager.getDict(mTransaction.progress!!.status_label.orEmpty())
                    )
                } else {
                    // In every status other than -2, the colour follows the progress status, and a
                    // null status is passed as 0.
                    ProgressUtils.setProgressBar(
                        it.progressBarLayoutProgress,
                        mDataManager,
                        it.tvProgressLayoutProgress,
                        it.tvPercentLayoutProgress,
                        ColorsUtils.getProgressColor(mDataManager, mTransaction.progress!!.status ?: 0),
                        mTransaction.progress!!.percent?.roundToInt() ?: 0,
                        mDataManager.getDict(mTransaction.progress!!.status_label.orEmpty())
                    )
                }
            } else {
                // Without transaction progress the bar is still shown, fixed at 0 percent. Its
                // colour and label come from the Onboard's own transaction, using status 0 and an
                // empty key when that transaction or its fields are null.
                binding.layoutProgress.root.setVisibility(View.VISIBLE)
                ProgressUtils.setProgressBar(
                    it.progressBarLayoutProgress,
                    mDataManager,
                    it.tvProgressLayoutProgress,
                    it.tvPercentLayoutProgress,
                    ColorsUtils.getProgressColor(
                        mDataManager,
                        mOnboard.transaction?.status ?: 0
                    ),
                    0f.roundToInt(),
                    mDataManager.getDict(
                        mOnboard.transaction?.status_label.orEmpty()
                    )
                )
            }
        }
        // The listener is replaced on each bind, so a recycled holder reports the Onboard it
        // currently shows.
        itemView.setOnClickListener {
            clickListener.onOnboardItemClicked(mOnboard)
        }
    }

    interface ClickListener {
        fun onOnboardItemClicked(mOnboard: Onboard)
    }

    companion object {
        /**
         * The binding is inflated with attachToRoot false because the RecyclerView attaches item
         * views itself.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager
        ): OnboardProgressList {
            val inflater = LayoutInflater.from(parent.context)
            return OnboardProgressList(
                ViewCardNewListFullProgressBinding.inflate(
                    inflater, parent, false
                ), mDataManager
            )
        }
    }
}
