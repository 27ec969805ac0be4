/*
 * Shows a purchased class card with its progress, built from a transaction whose content field
 * holds the class as JSON. The bind method parses that JSON into a Classes object, then fills the
 * card in order: image, method label, instructor stack, dates, names, progress bar and click
 * handler. Labels and colours come from the DataManager given at construction, and dictionary
 * lookups map codes to display text. Because holders are recycled, each optional section is shown
 * or hidden explicitly on every bind.
 */
package com.talsazo.hrd.ui.main.content.main.classes.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardClassProgressFullBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.helper.ImageStack
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.ProgressUtils
import com.talsazo.hrd.util.TransactionUtils
import org.koin.core.component.KoinComponent
import kotlin.math.roundToInt

class ClassesProgressViewHolder(
    private val binding: ViewCardClassProgressFullBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    fun bind(mTransaction: Transaction, clickListener: ClickListener) {
        // The transaction content must be non-null JSON for a Classes object, or the call fails
        // before any view is touched.
        val mClasses: Classes = GsonUtil.fromJsonTokenType<Classes>(mTransaction.content!!)
        val startDate = DateTimeUtils.isoDateTimeFormat(mClasses.datetime_start)
        val endDate = DateTimeUtils.isoDateTimeFormat(mClasses.datetime_end)
        binding.apply {
            imgItem.setImageCenterCrop(mClasses.image)

            mTransaction.method_label?.let { methodLabel ->
                val mTransactionLabel = TransactionUtils().getTransactionLabel(
                    itemView.context, mDataManager, methodLabel
                )
                tvType.visibility = View.VISIBLE
                tvType.setText(mTransactionLabel.label)
                tvType.setBackgroundColorGradientDrawableExt(mTransactionLabel.color)
            }

            // Holders are recycled, so the type label is hidden when there is no method label; it
            // is set back to visible above when one exists.
            if (mTransaction.method_label == null) tvType.visibility = View.GONE

            // The stack is filled only when an instructor list exists, and the instructor count
            // text is always hidden just below.
            if (mClasses.instructor_list != null) {
                val mViewImageStack = binding.viewImageStack
                ImageStack.setImageStack(
                    itemView.context,
                    mViewImageStack.layoutImageStack,
                    mViewImageStack.imgStack1,
                    mViewImageStack.imgStack2,
                    mViewImageStack.imgStack3,
                    mViewImageStack.imgStack4,
                    mViewImageStack.layoutImageStack4,
                    mViewImageStack.tvAmount,
                    mClasses.instructor_list
                )
            }
            binding.viewImageStack.tvInstructorAmount.visibility = View.GONE
            // The stack is hidden when there is no list or when instructors are switched off in
            // the DataManager.
            mClasses.instructor_list?.let { instructorListData ->
                if (!mDataManager.instructorIsEnabled) binding.viewImageStack.layoutImageStack.visibility =
                    View.GONE
            } ?: run {
                binding.viewImageStack.layoutImageStack.visibility = View.GONE
            }

            DateTimeUtils.setDateStartEnd(
                mClasses.datetime_start,
                startDate,
                tvDateStart
            )

            // Falls back from the event program name to the class name, then to an empty string.
            tvName.text = mClasses.event_program?.name ?: mClasses.name ?: ""

            // Shows the dictionary text for the event key, then the class name, joined as "<dict>
            // : <name>".
            tvClass.text = String.format(
                "%s : %s",
                mDataManager.getDict("event"),
                mClasses.name ?: ""
            )

            mTransaction.progress?.let { mProgress ->
                binding.layoutProgress.visibility = View.VISIBLE
                // A missing percent counts as 0, and the value is rounded to the nearest whole
                // number, so 66.5 becomes 67.
                val percentage: Int = (mTransaction.progress?.percent ?: 0F).roundToInt()

                // A missing status is treated as 0 when choosing the bar colour.
                val color: String = ColorsUtils.getProgressColor(
                    mDataManager,
                    mProgress.status ?: 0
                )

                ProgressUtils.setProgressBar(
                    progressBar,
                    mDataManager,
                    tvProgress,
                    tvPercent,
                    color,
                    percentage,
                    mDataManager.getDict(mProgress.status_label ?: "")
                )
            } ?: run {
                // INVISIBLE keeps the space the progress section takes, unlike GONE, so cards with
                // and without progress stay the same height.
                layoutProgress.visibility = View.INVISIBLE
            }
            itemView.setOnClickListener {
                // The listener receives the parsed Classes object, not the transaction.
                clickListener.onClassesItemClicked(mClasses)
            }
        }
    }

    /**
     * As a fun interface, a caller can pass a lambda as the listener.
     */
    fun interface ClickListener {
        fun onClassesItemClicked(mClasses: Classes)
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): ClassesProgressViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The card is not attached to the parent, because RecyclerView adds holder views
            // itself.
            val binding = ViewCardClassProgressFullBinding.inflate(inflater, parent, false)

            return ClassesProgressViewHolder(binding, mDataManager)
        }
    }
}
