/*
 * Shows one exam's conditions in a RecyclerView row: full score, pass score, duration and retest
 * count, then a total line that counts sections and questions. Labels come from
 * DataManager.getDict and are tinted with primaryColor. The init block does all of the binding
 * once, from the Exam passed to the constructor. Because of that, a holder keeps showing the same
 * exam and is never rebound. It also hosts a nested list driven by its own ConditionAdapter.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.pre.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.databinding.VhExamPreConditionBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent

class ConditionViewHolder(
    private val binding: VhExamPreConditionBinding,
    val mDataManager: DataManager,
    val mExam: Exam
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Each holder gets its own ConditionAdapter, filled from the same context, DataManager and
     * exam as the row itself.
     */
    private var adapter = ConditionAdapter()

    init {
        setView()
        setAdapter()
        setRecyclerView()
    }

    /**
     * init calls this before setRecyclerView, so the adapter already has its data when it is
     * attached to rvItem.
     */
    fun setAdapter() {
        adapter.setAdapter(itemView.context, mDataManager, mExam)
    }

    fun setRecyclerView() {
        // The nested items are laid out in a vertical linear list.
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    fun setView() {
        binding.apply {
            tvTitle.text = mDataManager.getDict("condition")
            condition.apply {
                val examCondition = mExam.condition
                tvFullScore.text = examCondition.full_score
                // pass_score is a string compared with "0". Exactly "0" shows the always_pass
                // label, while a value such as "0.0" is shown as written.
                if (examCondition.pass_score == "0") {
                    tvPassScore.text = mDataManager.getDict("always_pass")
                } else {
                    tvPassScore.text = examCondition.pass_score
                }
                // Either a zero duration or a type of 0 counts as unlimited, so duration 3600f
                // with type 0 still shows unlimited. Otherwise the float is truncated, so 90.7f is
                // passed as 90.
                if (examCondition.test_time.duration == 0f || examCondition.test_time.type == 0) {
                    tvTestTime.text = mDataManager.getDict("unlimited")
                } else {
                    tvTestTime.text = DateTimeUtils.setFullTimeDuration(examCondition.test_time.duration.toInt())
                }
                // A retest of 0 shows the unlimited label. Any other value is shown as its number,
                // so 3 becomes "3".
                if (examCondition.retest == 0) {
                    tvReTest.text = mDataManager.getDict("unlimited")
                } else {
                    tvReTest.text = examCondition.retest.toString()
                }

                tvFullScoreTitle.setTextColorExt(mDataManager.primaryColor)
                tvFullScoreTitle.text = mDataManager.getDict("full_score")
                tvPassScoreTitle.setTextColorExt(mDataManager.primaryColor)
                tvPassScoreTitle.text = mDataManager.getDict("pass_score")
                tvTestTimeTitle.setTextColorExt(mDataManager.primaryColor)
                tvTestTimeTitle.text = mDataManager.getDict("duration")
                tvReTestTitle.setTextColorExt(mDataManager.primaryColor)
                tvReTestTitle.text = mDataManager.getDict("test_round")
            }
            // The four pieces are joined with single spaces in the order total, sections phrase,
            // and, questions phrase. Each count goes through MessageFormatHelper.messageChoice
            // with its dictionary pattern.
            tvTotal.text = String.format(
                "%s %s %s %s",
                mDataManager.getDict("total"),
                MessageFormatHelper.messageChoice(
                    mDataManager.getDict("sections"),
                    mExam.count_section
                ),
                mDataManager.getDict("and"),
                MessageFormatHelper.messageChoice(
                    mDataManager.getDict("questions"),
                    mExam.count_question
                )
            )
        }
    }

    companion object {

        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mExam: Exam
        ): ConditionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = VhExamPreConditionBinding.inflate(layoutInflater, parent, false)
            return ConditionViewHolder(binding, mDataManager, mExam)
        }
    }

}
