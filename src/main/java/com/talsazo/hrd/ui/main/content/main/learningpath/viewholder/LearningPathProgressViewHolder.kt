/*
 * Shows one learning path progress card from a Transaction using
 * ViewCardLearningpathProgressFullBinding. bind reads the transaction content back as a
 * LearningPath through a Gson and JSONObject round trip. It then fills the image, the transaction
 * method badge, the name, an expiry or schedule line, the start date for scheduled paths and the
 * progress block built by ProgressStatus. Each optional view is shown or hidden on every bind, so
 * a recycled card keeps none of its earlier state. from creates the holder together with its
 * DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardLearningpathProgressFullBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.helper.ProgressStatus
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.TransactionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.math.roundToInt
import org.json.JSONObject
import org.koin.core.component.KoinComponent

class LearningPathProgressViewHolder(
    private val binding: ViewCardLearningpathProgressFullBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    fun bind(mTransaction: Transaction, clickListener: ClickListener) {
        val builder = Gson()
        val elementType = object : TypeToken<LearningPath>() {}.type
        // content must be non-null, because the !! throws otherwise. It is turned into JSON and
        // parsed back as a LearningPath, and JSONObject throws JSONException if that JSON is not
        // an object.
        val json_obj = JSONObject(Gson().toJson(mTransaction.content!!)).toString()
        val mLearningPath: LearningPath = builder.fromJson(json_obj, elementType)

        binding.imgItem.setImageCenterCrop(mLearningPath.image)

        mTransaction.method_label?.let {
            val transactionLabel = TransactionUtils().getTransactionLabel(itemView.context, mDataManager,it)
            binding.tvType.text = transactionLabel.label
            binding.tvType.setBackgroundColorGradientDrawableExt(transactionLabel.color)
            binding.tvType.visibility = View.VISIBLE
        }
        // Hidden when there is no label, and made visible again when a label is present.
        if (mTransaction.method_label == null)
            binding.tvType.visibility = View.GONE


        binding.tvName.text = mLearningPath.name

        // Color.parseColor throws IllegalArgumentException if primaryColor is not a valid color
        // string.
        binding.iconDate.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        // A duration_expire of exactly 0 shows the start–end window, or no_expiry when
        // datetime_end is null. A null or any other value shows the expired_on text followed by
        // the datetime_expire date, or no_expiry when that date formats to null or empty.
        if (mLearningPath.duration_expire!=null && mLearningPath.duration_expire == 0) {
            val startDate = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start)
            if (mLearningPath.datetime_end==null) {
                binding.tvDate.text = mDataManager.getDict("no_expiry")
            } else {
                val endDate = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_end)
                binding.tvDate.text = DateTimeUtils.setDateCard(startDate,endDate)
            }
        } else {
            val date = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_expire)
            if (date.isNullOrEmpty())
                binding.tvDate.text = mDataManager.getDict("no_expiry")
            else
                binding.tvDate.text = String.format(
                    "%s %s",
                    mDataManager.getDict("expired_on"),
                    DateTimeUtils.convertDateFormatToDate(date)
                )
        }
   
        // Only type 0 hides the start line. Any other type has datetime_start written into
        // tvDateStart by setDateStartEnd.
        if (mLearningPath.type_learning_path == 0)
            binding.tvDateStart.visibility = View.GONE
        else {

            DateTimeUtils.setDateStartEnd(
                    mLearningPath.datetime_start,
                    DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start),
                    binding.tvDateStart
            )
            binding.tvDateStart.visibility = View.VISIBLE
        }

        val mProgress = mTransaction.progress
        if (mProgress != null) {
            // When progress is present, count_material_complete, count_material and percent must
            // all be non-null, because each !! throws otherwise. A percent of 49.5 is passed on as
            // 50.
            ProgressStatus(
                itemView.context,
                mDataManager,
                mProgress,
                mProgress.count_material_complete!!,
                mProgress.count_material!!,
                mProgress.percent!!.roundToInt()
            ).setProgressBar(binding.tvProgress, binding.tvPercent, binding.progressBar)
            binding.layoutProgress.visibility = View.VISIBLE
        } else
            binding.layoutProgress.visibility = View.INVISIBLE


        // A click hands back the parsed LearningPath rather than the Transaction.
        itemView.setOnClickListener { clickListener.onLearningPathItemClicked(mLearningPath) }
    }

    interface ClickListener {
        fun onLearningPathItemClicked(mLearningPath: LearningPath)
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): LearningPathProgressViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated against the parent without attaching, so root layout params from the XML are kept.
            val binding = ViewCardLearningpathProgressFullBinding.inflate(layoutInflater, parent, false)
            return LearningPathProgressViewHolder(binding, mDataManager)
        }
    }

}
