/*
 * Shows each exam submit as a row with its round number, submission date and time, an optional
 * regrade badge, a result announcement and an answer-key link. ListAdapter diffs the list with
 * DiffCallback: rows match by id, and their contents are compared by equality. Each row binds one
 * submit using dictionary text and the primary color from DataManager, and hands the result and
 * score views to ExamUtils. Taps go to ClickListener: the answer-key link passes the whole submit,
 * and the arrow passes the submit's id, its round number and its announcement flag.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.post.viewholder.summary

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.databinding.VhExamPostSummaryItemBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.ExamUtils

class SummaryAdapter(
    private val dataManager: DataManager,
    private val clickListener: ClickListener
) :
    ListAdapter<Exam.Progress.Submit, SummaryAdapter.SummaryItemViewHolder>(DiffCallback)  {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryItemViewHolder {
        return SummaryItemViewHolder(
            VhExamPostSummaryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SummaryItemViewHolder, position: Int) {
        // getItem reads from the list last given to submitList, so position indexes that list.
        val itemPosition = getItem(position)
        holder.bind(itemPosition)
    }

    /**
     * The class is inner so each holder can reach the adapter's dataManager and clickListener
     * without copying them.
     */
    inner class SummaryItemViewHolder(val binding: VhExamPostSummaryItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {


        fun bind(mySubmit: Exam.Progress.Submit) {
            // The converted value is computed once and reused for both the date part and the time
            // part of the submission text below.
            val date = DateTimeUtils.isoDateTimeFormat(mySubmit.datetime_submit)

            binding.apply {


                // Both branches set the visibility, because a recycled holder may still show the
                // badge from the submit it showed before.
                if (mySubmit.is_regrade){
                    layoutRegrade.visibility =View.VISIBLE
                    tvRegraded.text = dataManager.getDict("regraded")
                }else{
                    layoutRegrade.visibility = View.GONE
                }

                //Test round
                tvTestRound.text = String.format(
                    "%s %d", dataManager.getDict("test_round"), mySubmit.number_submit
                )
                // The round label uses the app's primary color from DataManager, not a fixed color
                // resource.
                tvTestRound.setTextColorExt(dataManager.primaryColor)

                //Submission time
                tvSubmissionTime.text = String.format(
                    "%s : %s, %s",
                    dataManager.getDict("submission_time"),
                    DateTimeUtils.convertDateFormatToDate(date),
                    DateTimeUtils.convertDateFormatToTime(date)
                )
                // The row's context must be an Activity; any other context makes this cast throw
                // ClassCastException while binding.
                ExamUtils(itemView.context as Activity, dataManager).setSummaryAnnouncement(
                    mySubmit, layoutResult, tvResult,tvScoreAnnouncement, tvStatus
                )

                // Answer key
                imgArrowRight.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context, R.color.gray
                    )
                )
                // When the answer key is null or inactive the link is hidden, so a recycled row
                // does not show the answer key link from an earlier submit.
                if (mySubmit.content_period_answer_key != null) {
                    // Comparing with true means only an explicit true shows the link; any other
                    // value takes the else branch.
                    if (mySubmit.content_period_answer_key.is_active == true) {
                        answerKeyTextView.visibility = View.VISIBLE
                        answerKeyTextView.text = Html.fromHtml(
                            "<u>" + dataManager.getDict("answer_key") + "</u>"
                        )
                        // The listener captures this bind's submit, and each rebind replaces it,
                        // so a recycled row reports its current item.
                        answerKeyTextView.setOnClickListener {
                            clickListener.onClickedSummaryItem(mySubmit)
                        }
                    } else {
                        answerKeyTextView.visibility = View.GONE
                    }
                } else {
                    answerKeyTextView.visibility = View.GONE
                }

                // When the announcement or its is_active is null, false is passed as the active
                // flag.
                imgArrowRight.setOnClickListener {
                    clickListener.onClickPassScoreStatus(
                        mySubmit.id,
                        mySubmit.number_submit,
                        mySubmit.content_period_announcement?.is_active ?: false
                    )
                }
            }
        }
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<Exam.Progress.Submit>() {
            override fun areItemsTheSame(
                old: Exam.Progress.Submit, new: Exam.Progress.Submit
            ): Boolean {
                // A matching id makes DiffUtil treat the two as the same row, so the row is
                // updated in place rather than removed and inserted.
                return old.id == new.id
            }

            override fun areContentsTheSame(
                old: Exam.Progress.Submit, new: Exam.Progress.Submit
            ): Boolean {
                // Contents are compared by equality, so a submit whose fields change is rebound.
                return old == new
            }
        }
    }

    /**
     * The owner of the adapter implements this interface; the answer-key link and the arrow in
     * each row call into it.
     */
    interface ClickListener {
        fun onClickResult()
        fun onClickPassScoreStatus(examSubmitId: Int, numberSubmit: Int, isActive: Boolean)

        fun onClickedSummaryItem(examProgressSubmit: Exam.Progress.Submit)
    }
}
