/*
 * Fills one full-width exam card in a RecyclerView, either from an Exam or from a Transaction
 * whose content is turned into an Exam. Both bind overloads go in the same order: header image or
 * tinted icon, status label, name, period text, category, provider, progress, and then a click
 * handler that hands the Exam to the ClickListener. Colours, dictionary texts and the provider
 * switch come from the DataManager the holder keeps. Holders are reused, so most sections set
 * visibility or text in both branches, which stops a previous item's state from carrying over. The
 * companion from() builds a holder from a parent ViewGroup.
 */
package com.talsazo.hrd.ui.main.content.main.exam.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardExamFullBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.helper.ProgressStatus
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONObject
import org.koin.core.component.KoinComponent

class ExamFullViewHolder(private val binding: ViewCardExamFullBinding, val mDataManager: DataManager) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * Gets the tapped Exam. When the card was bound from a Transaction, this is the Exam rebuilt
     * from the transaction's content.
     */
    interface ClickListener {
        fun onExamItemClicked(mExam: Exam)
    }

    @SuppressLint("SetTextI18n")
    fun bind(mExam: Exam, clickListener: ClickListener) {
        binding.apply {
            //image
            if (mExam.image != null && mExam.image!!.isNotEmpty()) {
                // The image is shown only for a non-null, non-empty URL. Otherwise the icon block
                // is shown instead, tinted with the primary colour.
                imgExam.setImageCenterCrop(mExam.image)
                layoutImageTop.visibility = View.VISIBLE
                layoutIconTop.visibility = View.GONE
            } else {
                layoutImageTop.visibility = View.GONE
                layoutIconTop.visibility = View.VISIBLE
                layoutIconTop.setBackgroundTintListExt(mDataManager.primaryColor)
            }

            //Status
            if (mExam.label != null) {
                // LabelUtils turns the label key into display text and a background colour.
                val mLabel: LabelUtils.Label = LabelUtils().getLabel(itemView.context, mDataManager, mExam.label!!)
                layoutStatus.visibility = View.VISIBLE
                tvType.text = mLabel.label
                layoutStatus.setBackgroundColorGradientDrawableExt(mLabel.color)
            }
            // A "no_label" key still passes through the lookup above, and the block is hidden
            // here. A null label also hides it, which also clears a recycled visible state.
            if (mExam.label == null || mExam.label == "no_label") {
                layoutStatus.visibility = View.GONE
            }

            tvName.text = mExam.name

            //Period
            iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            // With no transaction, the period comes from the exam's testing duration. With a
            // transaction, it comes from that transaction's end date.
            if (mExam.transaction == null) {
                // Only an explicit duration of 0 means no expiry. A null duration fails this test
                // and reaches the else branch, which then passes 0 as the duration.
                if (mExam.content_period_doing?.duration != null && mExam.content_period_doing?.duration?.toInt() == 0) {
                    tvContentPeriod.text = mDataManager.getDict("no_expiry")
                } else {
                    // The days entry and the day count from convertDurationToDay go through
                    // MessageFormatHelper.messageChoice. The result is then followed by the
                    // of_testing_period text.
                    tvContentPeriod.text = String.format(
                        "%s %s",
                        MessageFormatHelper.messageChoice(
                            mDataManager.getDict("days"),
                            DateTimeUtils.convertDurationToDay(
                                (if (mExam.content_period_doing != null && mExam.content_period_doing!!.duration != null) mExam.content_period_doing!!.duration!!.toInt() else 0)
                            )
                        ),
                        mDataManager.getDict("of_testing_period")
                    )
                }
            } else {
                // A missing end date means the enrolment never expires.
                if (mExam.transaction!!.datetime_end == null) {
                    tvContentPeriod.text = mDataManager.getDict("no_expiry")
                } else {
                    // The ISO datetime is parsed and reformatted as a date, with the expired_on
                    // text in front.
                    tvContentPeriod.text = String.format(
                        "%s %s",
                        mDataManager.getDict("expired_on"),
                        DateTimeUtils.convertDateFormatToDate(
                            DateTimeUtils.isoDateTimeFormat(
                                mExam.transaction!!.datetime_end
                            )
                        )
                    )
                }
            }

            //category
            if (mExam.category != null) {
                tvCategoryName.text = mExam.category!!.name
            } else {
                // Cleared explicitly so that a recycled card does not keep the last category.
                tvCategoryName.text = ""
            }

            //provider
            if (mDataManager.providerIsEnabled && mExam.provider != null) {
                tvContentProvider.visibility = View.VISIBLE
                imgContentProvider.visibility = View.VISIBLE
                tvContentProvider.text = String.format("%s", mExam.provider!!.name)
                imgContentProvider.setImageCircle(mExam.provider!!.image)
            } else {
                tvContentProvider.visibility = View.GONE
                imgContentProvider.visibility = View.INVISIBLE
            }

            //progress
            // progress not in exam
            tvProgress.visibility = View.GONE

            // The lambda captures this bind's Exam, so each rebind replaces the listener of the
            // last item.
            itemView.setOnClickListener { clickListener.onExamItemClicked(mExam) }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(mTransaction: Transaction, clickListener: ClickListener) {
        binding.apply {
            // Converts the transaction's content into an Exam through JSON: Gson serialises it,
            // and the fields are read back by name. Content fields that Exam lacks are dropped.
            val gsonBuilder = Gson()
            val type = object : TypeToken<Exam>() {}.type
            // content!! throws if the transaction has no content. JSONObject throws if the
            // serialised content is not a JSON object.
            val json = Gson().toJson(mTransaction.content!!)
            val jsonObject = JSONObject(json).toString()
            val mExam: Exam = gsonBuilder.fromJson(jsonObject, type)

            //image
            if (mExam.image != null && mExam.image!!.isNotEmpty()) {
                imgExam.setImageCenterCrop(mExam.image)
                layoutImageTop.visibility = View.VISIBLE
                layoutIconTop.visibility = View.GONE
            } else {
                layoutImageTop.visibility = View.GONE
                layoutIconTop.visibility = View.VISIBLE
                layoutIconTop.setBackgroundTintListExt(mDataManager.primaryColor)
            }

            //Status
            tvType.text = mDataManager.getDict(mTransaction.method_label!!)
            // Only enrolled and assigned get a background colour. Other keys still get their
            // dictionary text above, and method_label!! there throws on a null label.
            if (mTransaction.method_label == "enrolled") {
                layoutStatus.setBackgroundColorGradientDrawableExt(mDataManager.labelEnrolledColor)
            } else if (mTransaction.method_label == "assigned") {
                layoutStatus.setBackgroundColorGradientDrawableExt(mDataManager.labelAssignedColor)
            }

            tvName.text = mExam.name

            //Period
            iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            // Unlike the Exam overload, there is no testing-duration branch: only the
            // transaction's end date counts.
            if (mTransaction.datetime_end == null) {
                tvContentPeriod.text = mDataManager.getDict("no_expiry")
            } else {
                tvContentPeriod.text = String.format(
                    "%s %s",
                    mDataManager.getDict("expired_on"),
                    DateTimeUtils.convertDateFormatToDate(
                        DateTimeUtils.isoDateTimeFormat(
                            mTransaction.datetime_end
                        )
                    )
                )
            }

            //category
            if (mExam.category != null) {
                tvCategoryName.text = mExam.category!!.name
            } else {
                tvCategoryName.text = ""
            }

            //provider
            if (mDataManager.providerIsEnabled && mExam.provider != null) {
                tvContentProvider.visibility = View.VISIBLE
                imgContentProvider.visibility = View.VISIBLE
                tvContentProvider.text = String.format("%s", mExam.provider!!.name)
                imgContentProvider.setImageCircle(mExam.provider!!.image)
            } else {
                tvContentProvider.visibility = View.GONE
                imgContentProvider.visibility = View.INVISIBLE
            }

            //progress
            if (mTransaction.progress != null) {
                // ProgressStatus turns the transaction's progress into a status text and a
                // matching text colour.
                val mProgressStatus = ProgressStatus(itemView.context,
                    mDataManager,
                    mTransaction.progress!!,
                    null,
                    null)
                tvProgress.text = mProgressStatus.getProgressStatus()
                tvProgress.setTextColorExt(mProgressStatus.getProgressColor())
                tvProgress.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the progress slot's space, whereas the Exam overload removes it
                // with GONE.
                tvProgress.visibility = View.INVISIBLE
            }

            itemView.setOnClickListener { clickListener.onExamItemClicked(mExam) }
        }
    }

    companion object {
        /**
         * The binding is inflated with attachToParent false because RecyclerView attaches item
         * views itself. The parent supplies the context and the layout params.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): ExamFullViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewCardExamFullBinding.inflate(layoutInflater, parent, false)
            return ExamFullViewHolder(binding, mDataManager)
        }
    }
}
