/*
 * Shows one row per exam section in a RecyclerView, giving each row its numbered name, its
 * question count and a pass score, with every label looked up through DataManager.getDict.
 * setAdapter must be called before the list is laid out, because the section list and DataManager
 * are lateinit and reading them earlier throws. The exam-wide pass score and condition type given
 * there decide, for every row, whether the section's own pass score or a dash is shown.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.post.viewholder.condition

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.databinding.VhExamPostConditionItemBinding
import com.talsazo.hrd.helper.MessageFormatHelper

class ConditionAdapter : RecyclerView.Adapter<ConditionAdapter.ConditionItemViewHolder>() {
    private var context: Context? = null
    private var activity: Activity? = null
    private lateinit var dataManager: DataManager
    /**
     * Set only by setAdapter, and both getItemCount and onBindViewHolder read it, so either one
     * throws until setAdapter has run.
     */
    private lateinit var examProgressSectionList: List<Exam.Section>
    private var isConditionType = 0
    private var passScore: String = ""

    inner class ConditionItemViewHolder(val binding: VhExamPostConditionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var mySection: Exam.Section

        fun bind(mySection: Exam.Section) {
            this.mySection = mySection
            setView()
        }

        fun setView() {
            // adapterPosition is zero-based, so the first row reads as section 1, for example
            // "<section> 1 : name".
            binding.tvName.text = String.format("%s %d : %s", dataManager.getDict("section"), adapterPosition + 1, mySection.name)
            // The questions dictionary text goes through MessageFormatHelper.messageChoice with
            // count_question, so the wording can change with the count.
            binding.tvSubmissionTime.text = String.format("%s %s", dataManager.getDict("total"), MessageFormatHelper.messageChoice(dataManager.getDict("questions"), mySection.count_question))
            // The section pass score is shown only when the exam has a non-zero pass score and is not condition type 1
            if (passScore != "" && isConditionType != 1 && passScore != "0") {
                binding.tvPassFullScore.text = String.format("%s %s %s", dataManager.getDict("pass_score"), mySection.pass_score, dataManager.getDict("point"))
            } else {
                // A dash replaces the number but keeps the same label and point unit, so the rows
                // stay aligned in format.
                binding.tvPassFullScore.text = String.format("%s %s %s", dataManager.getDict("pass_score"), "-", dataManager.getDict("point"))
            }
        }
    }

    override fun onBindViewHolder(holder: ConditionItemViewHolder, position: Int) {
        holder.bind(examProgressSectionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionItemViewHolder {
        val binding = VhExamPostConditionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConditionItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return examProgressSectionList.size
    }

    fun setAdapter(context: Context, dataManager: DataManager, examProgressSectionList: List<Exam.Section>, isConditionType: Int, passScore: String) {
        this.context = context
        // The cast throws ClassCastException when the given context is not an Activity.
        activity = context as Activity
        this.dataManager = dataManager
        this.examProgressSectionList = examProgressSectionList
        this.isConditionType = isConditionType
        this.passScore = passScore
    }
}
