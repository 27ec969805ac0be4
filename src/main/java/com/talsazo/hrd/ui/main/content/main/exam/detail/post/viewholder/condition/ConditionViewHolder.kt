/*
 * Builds the exam condition card, which shows the full score, pass score, submission rounds,
 * retest status and the user's result, with a nested list of per-section conditions drawn by
 * ConditionAdapter. Everything is filled once in init from the Exam and DataManager passed in. The
 * result button forwards taps to the SummaryAdapter.ClickListener. setAdapter has to run before
 * setRecyclerView attaches the adapter, since ConditionAdapter reads its lateinit section list as
 * soon as RecyclerView asks for the item count.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.post.viewholder.condition

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.databinding.VhExamPostConditionBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.viewholder.summary.SummaryAdapter

import org.koin.core.component.KoinComponent

class ConditionViewHolder(val binding: VhExamPostConditionBinding, val mDataManager: DataManager, val mExam: Exam, summaryClickListener: SummaryAdapter.ClickListener) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    private var adapter = ConditionAdapter()
    val summaryClickListener : SummaryAdapter.ClickListener
    /**
     * setAdapter runs before setRecyclerView, so the adapter already holds its sections when it is
     * attached to rvItem.
     */
    init {
        this.summaryClickListener = summaryClickListener
        setView()
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        // Section rows are judged against mExam.condition.pass_score and pass_condition_type,
        // while the card's own pass score comes from mExam.progress.
        adapter.setAdapter(itemView.context, mDataManager, mExam.progress.section_list,
                mExam.pass_condition_type, mExam.condition.pass_score)
    }

    fun setRecyclerView() {
        binding.apply {
            rvItem.layoutManager = LinearLayoutManager(itemView.context)
            // Each call adds one more divider, and setRecyclerView is run only once, from init.
            rvItem.addItemDecoration(
                DividerItemDecoration(
                    itemView.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            rvItem.adapter = adapter
        }
    }

    fun setView() {
        val exam = mExam.progress
        binding.apply {
            tvTitle.text = mDataManager.getDict("condition")
            condition.tvFullScore.text = exam.full_score
            // A pass score of "0" is shown as the always-pass text instead of a number.
            if(exam.pass_score == "0"){
                condition.tvPassScore.text = mDataManager.getDict("always_pass")
            }else{
                condition.tvPassScore.text = exam.pass_score
            }
            // A max_submit of 0 means no limit. With count_submit 2 this shows "2/" plus the
            // unlimited text, while a max_submit of 3 shows "2/3".
            if(exam.max_submit == 0){
                condition.tvTestTime.text = String.format("%d/%s",exam.count_submit,mDataManager.getDict("unlimited"))
            }else{
                condition.tvTestTime.text = String.format("%d/%d",exam.count_submit,exam.max_submit)
            }
            // condition_status_label is used as a dictionary key, so the status text is localised
            // through getDict.
            condition.tvReTest.text = mDataManager.getDict(mExam.progress.condition_status_label)
            tvResult.text = String.format("%s : %s/%s",mDataManager.getDict("result"),exam.user_score.toString(),
                    exam.full_score)
            condition.tvFullScoreTitle.setTextColorExt(mDataManager.primaryColor)
            condition.tvFullScoreTitle.text = mDataManager.getDict("full_score")
            condition.tvPassScoreTitle.setTextColorExt(mDataManager.primaryColor)
            condition.tvPassScoreTitle.text = mDataManager.getDict("pass_score")
            condition.tvTestTimeTitle.setTextColorExt(mDataManager.primaryColor)
            condition.tvTestTimeTitle.text = mDataManager.getDict("test_round")
            condition.tvReTestTitle.setTextColorExt(mDataManager.primaryColor)
            condition.tvReTestTitle.text = mDataManager.getDict("status")
            resultButton.setOnClickListener { summaryClickListener.onClickResult() }
        }
    }

    companion object {
        /**
         * The view is inflated with attachToParent false because RecyclerView attaches item views
         * itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, mExam: Exam, summaryClickListener: SummaryAdapter.ClickListener): ConditionViewHolder {
            val binding = VhExamPostConditionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ConditionViewHolder(binding,mDataManager,mExam,summaryClickListener)
        }
    }
}
