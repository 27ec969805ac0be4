/*
 * Binds one transaction row of a RecyclerView list to a card for a class, showing its image, type
 * and category labels, title, start-date badge and progress bar. The companion factory inflates
 * the card binding and builds the holder, and the adapter then calls bind for each position. bind
 * decodes the class from the transaction's JSON content once, takes colors and dictionary labels
 * from the DataManager, and passes the decoded class to the ClickListener when the card is tapped.
 * Because holders are recycled, each view whose visibility or text varies is set on every path
 * through bind.
 */
package com.talsazo.hrd.ui.main.content.main.classes.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardNewListFullProgressBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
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

/**
 * Holds the card binding and the DataManager, which supplies the theme colors and the dictionary
 * lookups used by bind.
 */
class ClassesProgressListViewHolder(
    private val binding: ViewCardNewListFullProgressBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    companion object {
        /**
         * Inflates with attachToRoot set to false because the RecyclerView attaches the item view
         * itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): ClassesProgressListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewCardNewListFullProgressBinding.inflate(layoutInflater, parent, false)

            return ClassesProgressListViewHolder(binding, mDataManager)
        }
    }

    /**
     * Receives the decoded Classes object, not the Transaction, when a card is tapped.
     */
    interface ClickListener {
        fun onClassesItemClicked(mClasses: Classes)
    }


    @SuppressLint("SetTextI18n")
    @Throws(JSONException::class)
    fun bind(mTransaction: Transaction, clickListener: ClickListener) {
        // The !! throws a NullPointerException when the transaction has no content. The decoded
        // object is used for every field below and is captured by the click listener.
        val content = GsonUtil.fromJsonTokenType<Classes>(mTransaction.content!!)
        // Formatted once from the class's own start time, and reused by both date-badge blocks
        // further down.
        val formattedDatetime = DateTimeUtils.isoDateTimeFormat(content.datetime_start)


        binding.apply {

            imgItem.setImageCenterCrop(content.image)
            imgItemBackground.setBackgroundDominantColor(content.image)
            layoutType.apply{
                icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_class)
                // Color.parseColor throws IllegalArgumentException if the stored event color is
                // not a parseable color string.
                icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.getContentEventColor()))
                tvTypeLayoutType.setTextColorExt(mDataManager.getContentEventColor())

                // isNullOrBlank treats a whitespace-only category name as missing.
                if (!content.category?.name.isNullOrBlank()) {
                    // Both branches set the same type label, an empty key if the content type or
                    // its code is missing; they differ only in the category text.
                    tvTypeLayoutType.text = mDataManager.getDict(content.content_type?.code ?: "")
                    tvCategoryLayoutType.visibility = View.VISIBLE
                    tvCategoryLayoutType.text = LabelUtils().formatCategoryName(content.category?.name)
                } else {
                    tvTypeLayoutType.text = mDataManager.getDict(content.content_type?.code ?: "")
                    // The category view is emptied and hidden.
                    tvCategoryLayoutType.text = ""
                    tvCategoryLayoutType.visibility = View.GONE
                }
            }
            // The event program's name takes priority as the title; the class name is used only
            // when the program name is null.
            tvName.text = content.event_program?.name ?: content.name
            layoutTime.apply {
                // When a program name exists, the class's own name moves to the info line so that
                // it is still shown. An empty program name is not null, so the title is empty and
                // the info line is also hidden.
                if (!content.event_program?.name.isNullOrEmpty()) {
                    icInfoLayoutInfo.visibility = View.GONE
                    tvInfoLayoutInfo.visibility = View.VISIBLE
                    tvInfoLayoutInfo.text = content.name
                } else {
                    icInfoLayoutInfo.visibility = View.GONE
                    tvInfoLayoutInfo.visibility = View.GONE
                }
            }

            // Reset first so a recycled holder does not keep the badge from an earlier item.
            layoutDate.root.visibility = View.GONE
            if (!mTransaction.datetime_start.isNullOrEmpty()) {
                layoutDate.root.visibility = View.VISIBLE
                layoutDate.tvDateLayoutDate.text =
                    DateTimeUtils.convertDateFormatToDay(formattedDatetime)
                layoutDate.tvMonthLayoutDate.text =
                    DateTimeUtils.convertDateFormatToMonth(formattedDatetime)
                layoutDate.root.setBackgroundTintListExt(mDataManager.primaryColor)
            }
            // The badge is hidden above and only shown again when a start date is present.
            if (!content.datetime_start.isNullOrEmpty()) {
                layoutDate.root.visibility = View.VISIBLE
                layoutDate.tvDateLayoutDate.text =
                    DateTimeUtils.convertDateFormatToDay(formattedDatetime)
                layoutDate.tvMonthLayoutDate.text =
                    DateTimeUtils.convertDateFormatToMonth(formattedDatetime)
                layoutDate.root.setBackgroundTintListExt(mDataManager.primaryColor)
            }

            layoutProgress.apply {
                mTransaction.progress?.let {
                    root.visibility = View.VISIBLE
                    // With status -2, the bar color comes from the transaction's status. Otherwise
                    // it comes from the progress object's own status.
                    if (mTransaction.status == -2) {
                        // The percent is rounded to the nearest whole number, for example 42.6
                        // shows as 43, and a null percent shows as 0.
                        ProgressUtils.setProgressBar(
                            progressBarLayoutProgress,
                            mDataManager,
                            tvProgressLayoutProgress,
                            tvPercentLayoutProgress,
                            ColorsUtils.getProgressColor(
                                mDataManager,
                                mTransaction.status ?: 0
                            ),
                            it.percent?.roundToInt() ?: 0,
                            mDataManager.getDict(it.status_label ?: "")
                        )
                    } else {
                        ProgressUtils.setProgressBar(
                            progressBarLayoutProgress,
                            mDataManager,
                            tvProgressLayoutProgress,
                            tvPercentLayoutProgress,
                            ColorsUtils.getProgressColor(
                                mDataManager,
                                it.status ?: 0
                            ),
                            it.percent?.roundToInt() ?: 0,
                            mDataManager.getDict(it.status_label ?: "")
                        )
                    }
                } ?: run {
                    // With no progress object, the bar is still shown, at 0 percent, colored and
                    // labelled from the class's embedded transaction status.
                    root.visibility = View.VISIBLE
                    ProgressUtils.setProgressBar(
                        progressBarLayoutProgress,
                        mDataManager,
                        tvProgressLayoutProgress,
                        tvPercentLayoutProgress,
                        ColorsUtils.getProgressColor(
                            mDataManager,
                            content.transaction?.status ?: 0
                        ),
                        0f.roundToInt(),
                        mDataManager.getDict(content.transaction?.status_label ?: "")
                    )
                }
            }

            // Set again on every bind so that a recycled card reports the item it is currently
            // showing.
            itemView.setOnClickListener {
                clickListener.onClassesItemClicked(content)
            }

        }
    }


}
