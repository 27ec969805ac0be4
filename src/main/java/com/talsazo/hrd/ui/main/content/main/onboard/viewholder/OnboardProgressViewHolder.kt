/*
 * Binds one onboarding transaction to a course-style progress card. bind decodes the transaction's
 * JSON content into an Onboard, shows a coloured method label when one exists, and adds an expiry
 * line. It builds the progress block through ProgressStatus and sends clicks to the ClickListener
 * with the decoded Onboard. Visibilities are set on both sides of each condition because recycled
 * holders keep whatever state the previous item left.
 */
package com.talsazo.hrd.ui.main.content.main.onboard.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardCourseProgressFullBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.helper.ProgressStatus
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.TransactionUtils
import kotlin.math.roundToInt
import org.json.JSONException
import org.koin.core.component.KoinComponent
import androidx.recyclerview.widget.RecyclerView

class OnboardProgressViewHolder(
    private val binding: ViewCardCourseProgressFullBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    @Throws(JSONException::class)
    fun bind(mTransaction: Transaction, clickListener: ClickListener) {
        // The content must be non-null; the !! throws a NullPointerException otherwise.
        val mOnboard = GsonUtil.load<Onboard>(mTransaction.content!!)
        binding.imgItem.setImageCenterCrop(mOnboard.image)
        // TransactionUtils turns the method label into display text plus a colour, and that colour
        // fills the label's gradient background.
        if (mTransaction.method_label != null) {
            val transactionLabel =
                TransactionUtils().getTransactionLabel(
                    itemView.context,
                    mDataManager,
                    mTransaction.method_label.toString()
                )
            binding.tvType.visibility = View.VISIBLE
            binding.tvType.text = transactionLabel.label
            binding.tvType.setBackgroundColorGradientDrawableExt(transactionLabel.color)
        }
        // Hides the type label when there is no method label; it is shown again above when a
        // later item has one.
        if (mTransaction.method_label == null) {
            binding.tvType.setVisibility(View.GONE)
        }
        binding.tvName.text = mOnboard.name
        binding.iconDate.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        // Only the end date is read here; the start date has no effect on this card.
        if (mTransaction.datetime_end == null) {
            binding.tvDate.text = mDataManager.getDict("no_expiry")
        } else {
            val setDate = DateTimeUtils.isoDateTimeFormat(mTransaction.datetime_end)
            // The text is the dictionary's expired_on entry, then a space, then the converted
            // date.
            val setExpired = String.format(
                "%s %s", mDataManager.getDict("expired_on"),
                DateTimeUtils.convertDateFormatToDate(setDate)
            )
            binding.tvDate.text = setExpired
        }
        // With progress present, the completed count, the material count and the percent must all
        // be non-null, or the !! calls throw. The percent is rounded first, so 66.7 becomes 67.
        if (mTransaction.progress != null) {
            ProgressStatus(
                itemView.context, mDataManager, mTransaction.progress,
                mTransaction.progress!!.count_material_complete!!,
                mTransaction.progress!!.count_material!!,
                mTransaction.progress!!.percent!!.roundToInt()
            ).setProgressBar(binding.tvProgress, binding.tvPercent, binding.progressBar)
            binding.layoutProgress.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.tvPercent.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the space, so cards with and without progress have
            // the same height.
            binding.layoutProgress.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.INVISIBLE
            binding.tvPercent.visibility = View.INVISIBLE
        }
        // The listener is set again on every bind, so it always carries the Onboard decoded for
        // this item.
        itemView.setOnClickListener {
            clickListener.onOnboardItemClicked(mOnboard)
        }
    }

    interface ClickListener {
        fun onOnboardItemClicked(mOnboard: Onboard)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager
        ): OnboardProgressViewHolder {
            // The binding is inflated without attaching it to the parent; the RecyclerView adds
            // the view itself.
            val inflater = LayoutInflater.from(parent.context)
            return OnboardProgressViewHolder(
                ViewCardCourseProgressFullBinding.inflate(inflater, parent, false),
                mDataManager
            )
        }
    }
}
