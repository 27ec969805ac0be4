/*
 * Lists one card per exam section, showing its number, name, question count, pass score and
 * description. setAdapter must run before layout, since both getItemCount and binding read the
 * lateinit exam. On every bind, a holder first resets its expanded state in setView and then
 * attaches a see-more handler. That handler animates the description's maxLines between 4 and 1000
 * over 100 ms. Whether the button appears at all is decided after layout, by checking the
 * description's last line for an ellipsis.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.pre.viewholder

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.databinding.VhExamPreConditionItemBinding
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper

class ConditionAdapter: RecyclerView.Adapter<ConditionAdapter.ConditionItemViewHolder>() {

    private lateinit var myExam : Exam
    private lateinit var dataManager: DataManager
    private lateinit var activity: Activity
    private lateinit var context: Context


    /**
     * position indexes section_list directly. getItemCount returns that list's size, so the index
     * stays in range.
     */
    override fun onBindViewHolder(holder: ConditionItemViewHolder, position: Int) {
        holder.bind(myExam.section_list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionItemViewHolder {

        parent.inflate(R.layout.vh_exam_pre_condition_item)

        val binding = VhExamPreConditionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ConditionItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return myExam.section_list.size
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException.
     */
    fun setAdapter(context: Context, dataManager: DataManager, myExam: Exam) {
        this.context = context
        this.activity = context as Activity
        this.dataManager = dataManager
        this.myExam = myExam
    }

    inner class ConditionItemViewHolder(val binding: VhExamPreConditionItemBinding)
        : RecyclerView.ViewHolder(binding.root){

        /**
         * Expanded state lives on the holder, not the section. setView resets it to false along
         * with the label "see more".
         */
        private var expand = false
        /**
         * Set in bind before setView reads it, so it always holds the section currently shown.
         */
        private lateinit var mySection : Exam.Section

        fun bind(mySection: Exam.Section){
            this.mySection = mySection
            setView()
            setListener()
        }

        /**
         * setOnClickListener replaces any listener from an earlier bind. The branch reads expand,
         * which setView resets, so the label and the line limit stay in step after reuse.
         */
        fun setListener() {
            binding.btnSeeMore.setOnClickListener {
                if (expand == false) {
                    expand = true
                    ObjectAnimator.ofInt(binding.tvInfo, "maxLines", 1000)
                        .apply {
                            duration = 100
                            start()
                        }
                    binding.btnSeeMore.text = dataManager.getDict("see_less")
                } else {
                    expand = false
                    ObjectAnimator.ofInt(binding.tvInfo, "maxLines", 4)
                        .apply {
                            duration = 100
                            start()
                        }
                    binding.btnSeeMore.text = dataManager.getDict("see_more")
                }
            }
        }

        fun setView() {
            expand = false
            binding.tvInfo.maxLines = 4
            binding.btnSeeMore.visibility = View.GONE
            binding.btnSeeMore.text = dataManager.getDict("see_more")

            binding.tvTitle.text = dataManager.getDict("description")

            // adapterPosition is zero-based, so position 2 is shown as "<section> 3 : <name>".
            binding.tvName.text = String.format(
                "%s %d : %s",
                dataManager.getDict("section"),
                adapterPosition + 1,
                mySection.name)

            // The question label comes from MessageFormatHelper.messageChoice, applied to the
            // dictionary pattern and count_question.
            binding.tvSubmissionTime.text = String.format(
                "%s %s", dataManager.getDict("total"),
                MessageFormatHelper.messageChoice(
                dataManager.getDict("questions"), mySection.count_question)
            )

            // Shows "-" instead of a score when the exam-level pass_score is the string "0" or
            // pass_condition_type is 1. Otherwise the section's own pass_score is shown.
            if (myExam.condition.pass_score == "0" || myExam.pass_condition_type == 1) {
                binding.tvPassFullScore.text = String.format("%s %s %s",
                    dataManager.getDict("pass_score"),
                    "-",
                    dataManager.getDict("point"))
            } else
                binding.tvPassFullScore.text = String.format("%s %s %s",
                    dataManager.getDict("pass_score"),
                    mySection.pass_score,
                    dataManager.getDict("point"))

            // A null or empty description hides both title and text. The text is still assigned
            // below, so a reused holder never keeps the previous section's description.
            if (mySection.desc.isNullOrEmpty()){
                binding.tvTitle.visibility = View.GONE
                binding.tvInfo.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvInfo.visibility = View.VISIBLE
            }
            binding.tvInfo.text = mySection.desc
            // Show the "see more" button only when the description is cut off
            binding.tvInfo.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.tvInfo.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.tvInfo.layout?.let {
                        val lines: Int = it.lineCount
                        if (lines > 0) {
                            // Ellipsis on the last visible line means the text was cut off at
                            // maxLines. Only then is "see more" shown. setView hides it
                            // beforehand for shorter text on a reused holder.
                            val ellipsisCount = it.getEllipsisCount(lines -1)
                            if (ellipsisCount > 0) {
                                binding.btnSeeMore.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            })

            // Tints the see-more label with the data manager's primary color on every bind.
            binding.btnSeeMore.setTextColorExt(dataManager.primaryColor)
        }
    }
}
