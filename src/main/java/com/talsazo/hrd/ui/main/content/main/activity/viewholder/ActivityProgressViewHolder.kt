/*
 * Turns one Transaction into a course-style activity card with an optional method label, expiry
 * date and progress bar. bind converts the transaction's content into an Activity for the image
 * and name, while the label, expiry and progress come from the transaction itself. Views are shown
 * or hidden on every bind to match the current item, because holders are reused. from inflates the
 * layout, and the click listener hands the converted Activity back to the caller.
 */
package com.talsazo.hrd.ui.main.content.main.activity.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardCourseProgressFullBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.helper.ProgressStatus
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.TransactionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import kotlin.math.roundToInt

class ActivityProgressViewHolder(val binding: ViewCardCourseProgressFullBinding, val mDataManager: DataManager) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {
    fun bind(mTransaction: Transaction, clickListener: ClickListener){

        // Same Gson round trip as in ActivityProgressListViewHolder: content is serialised,
        // reparsed as a JSONObject and read as an Activity; a null content throws at the !!.
        val mDetail: Activity = Gson().fromJson(JSONObject(Gson().toJson(mTransaction.content!!)).toString(), object : TypeToken<Activity>() {}.type)

        binding.imgItem.setImageCenterCrop(mDetail.image)

        mTransaction.method_label?.let {
            // getTransactionLabel maps method_label to the text shown and the colour used for the
            // label's gradient background.
            val labelModel = TransactionUtils().getTransactionLabel(itemView.context, mDataManager, it)
            binding.tvType.visibility = View.VISIBLE
            binding.tvType.text = labelModel.label
            binding.tvType.setBackgroundColorGradientDrawableExt(labelModel.color)
        }

        // Hides the label when absent; it is shown again above when a later item has one.
        if (mTransaction.method_label == null){ binding.tvType.visibility = View.GONE }
        binding.tvName.text = mDetail.name
        binding.iconDate.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_v2_total_time))
        // Color.parseColor throws IllegalArgumentException if primaryColor is not a colour string
        // such as #RRGGBB.
        binding.iconDate.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        if(mTransaction.datetime_end == null){
                binding.tvDate.text =  mDataManager.getDict("no_expiry")
        }
        else{
            // The end time is first normalised by isoDateTimeFormat, then converted for display
            // and prefixed with the expired_on dictionary text, joined by a single space.
            val dateStr = DateTimeUtils.isoDateTimeFormat(mTransaction.datetime_end)
            val date = String.format("%s %s", mDataManager.getDict("expired_on"), DateTimeUtils.convertDateFormatToDate(dateStr))
            binding.tvDate.text = date
        }

        // Progress
        if (mTransaction.progress != null ){
            binding.tvProgress.visibility = View.VISIBLE
            binding.tvPercent.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            // Missing checklist counts and percent default to 0, and the percent is rounded, so
            // 49.5 becomes 50; ProgressStatus then writes the progress text, the percent and the
            // bar.
            ProgressStatus(
                itemView.context,
                mDataManager,
                mTransaction.progress!!,
                mTransaction.progress!!.count_checklist_complete?:0,
                mTransaction.progress!!.count_checklist?:0,
                mTransaction.progress!!.percent?.roundToInt()?: 0).setProgressBar(binding.tvProgress, binding.tvPercent, binding.progressBar)

        } else {
            // All three progress views are hidden together so a reused holder shows no stale
            // progress.
            binding.tvProgress.visibility = View.GONE
            binding.tvPercent.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }

        // Reset on every bind so a click reports the Activity currently shown.
        itemView.setOnClickListener {
            clickListener.onActivityItemClicked(mDetail)
        }

}

    interface ClickListener{
        fun onActivityItemClicked(mActivity: Activity)
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): ActivityProgressViewHolder {
            val binding                         = ViewCardCourseProgressFullBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ActivityProgressViewHolder(binding, mDataManager)
        }
    }

}
