/*
 * Turns one Transaction into a full-width activity card with a progress bar. bind first converts
 * the transaction's content into an Activity. It fills the image, type and category labels, name
 * and expiry text from that Activity. It draws progress from the transaction, or from the
 * Activity's own transaction when no progress exists. Texts come from mDataManager.getDict and
 * colours from mDataManager, so both are looked up again on every bind.
 */
package com.talsazo.hrd.ui.main.content.main.activity.viewholder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardNewListFullProgressBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.ProgressUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import kotlin.math.roundToInt

class ActivityProgressListViewHolder(val context: Context, val binding: ViewCardNewListFullProgressBinding, val mDataManager: DataManager) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {
    fun bind(mTransaction: Transaction, clickListener: ClickListener){

        // The content is serialised by Gson, reparsed as a JSONObject and then read back as an
        // Activity, so any content whose fields match Activity becomes one. A null content throws
        // at the !!, and content that does not serialise to a JSON object makes the JSONObject
        // constructor throw.
        val mDetail: Activity = Gson().fromJson(JSONObject(Gson().toJson(mTransaction.content!!)).toString(), object : TypeToken<Activity>() {}.type)

        binding.imgItem.setImageCenterCrop(mDetail.image)
        binding.imgItemBackground.setBackgroundDominantColor(mDetail.image)
        binding.layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_activity)
        // Color.parseColor throws IllegalArgumentException if contentActivityColor is not a colour
        // string such as #RRGGBB.
        binding.layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentActivityColor))
        binding.layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentActivityColor)
        // Blank covers a null category, a null name and a name of only whitespace; in each case
        // the category label is hidden.
        if (mDetail.category?.name.isNullOrBlank()) {
                // A missing content_type or code looks up an empty key in both branches; only
                // the category label differs.
                binding.layoutType.tvTypeLayoutType.text = mDataManager.getDict(mDetail.content_type?.code ?: "")
                binding.layoutType.tvCategoryLayoutType.visibility = View.GONE }
        else {
            binding.layoutType.tvTypeLayoutType.text = mDataManager.getDict(mDetail.content_type?.code ?: "")
            // Holders are recycled, so the blank-category branch hides this view again when
            // rebound.
            binding.layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
            binding.layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mDetail.category?.name)

        }
        binding.tvName.text = mDetail.name
        binding.layoutTime.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
        // duration_expire must not be null here or the !! throws; zero or a negative value shows
        // the no_expiry text instead of a formatted time.
        if (mDetail.duration_expire!! > 0 ) {
            binding.layoutTime.tvInfoLayoutInfo.text = LabelUtils().formatTimeHM(mDetail.duration_expire!!, mDataManager)
        }
        else{
            binding.layoutTime.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
        }

        // Progress
        if (mTransaction.progress != null ){

            binding.layoutProgress.root.visibility = View.VISIBLE

            // For status -2 the colour comes from the transaction's own status, otherwise from
            // progress.status; both branches show the same percent and label. The percent is
            // rounded, so 66.5 shows as 67, and a null percent shows as 0.
            if (mTransaction.status == -2){
                ProgressUtils.setProgressBar(binding.layoutProgress.progressBarLayoutProgress,
                    mDataManager,
                    binding.layoutProgress.tvProgressLayoutProgress,
                    binding.layoutProgress.tvPercentLayoutProgress,
                    ColorsUtils.getProgressColor(mDataManager, mTransaction.status?: 0),
                    mTransaction.progress?.percent?.roundToInt() ?: 0,
                    mDataManager.getDict(mTransaction.progress?.status_label?: ""))

            }else{
                ProgressUtils.setProgressBar(binding.layoutProgress.progressBarLayoutProgress,
                    mDataManager,
                    binding.layoutProgress.tvProgressLayoutProgress,
                    binding.layoutProgress.tvPercentLayoutProgress,
                    ColorsUtils.getProgressColor(mDataManager, mTransaction.progress?.status ?: 0),
                    mTransaction.progress?.percent?.roundToInt() ?: 0,
                    mDataManager.getDict(mTransaction.progress?.status_label?: ""))
            }
        } else {
            // Without progress the bar is still shown at 0 percent, coloured and labelled from the
            // Activity's nested transaction, falling back to status 0 and an empty key when that
            // is null.
            binding.layoutProgress.root.visibility = View.VISIBLE
            ProgressUtils.setProgressBar(binding.layoutProgress.progressBarLayoutProgress,
                mDataManager,
                binding.layoutProgress.tvProgressLayoutProgress,
                binding.layoutProgress.tvPercentLayoutProgress,
                ColorsUtils.getProgressColor(mDataManager, mDetail.transaction?.status?: 0),
                0f.roundToInt(),
                mDataManager.getDict(mDetail.transaction?.status_label?: ""))
        }

        // Set on every bind so a click reports the Activity of the item now shown, not one from an
        // earlier binding.
        itemView.setOnClickListener {
            clickListener.onActivityItemClicked(mDetail)
        }

}

    /**
     * Implemented by the code that builds the holder, to receive the tapped item's Activity.
     */
    interface ClickListener{
        fun onActivityItemClicked(mActivity: Activity)
    }

    companion object {
        /**
         * Inflates without attaching to parent, since the RecyclerView attaches the item view
         * itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): ActivityProgressListViewHolder {
            val context                     = parent.context
            val binding                     = ViewCardNewListFullProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ActivityProgressListViewHolder(context, binding, mDataManager)
        }
    }

}
