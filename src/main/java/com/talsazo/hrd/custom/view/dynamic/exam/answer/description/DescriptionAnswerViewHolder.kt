/*
 * Shows the graded result of a free-text exam answer in a RecyclerView row. `bind` stores the
 * question and hands the question text, material and regraded areas to `ExamUtils`. It then calls
 * `setAnswer`, which fills the score and answer labels using strings looked up through
 * `mDataManager.getDict`. `setAnswer` reads `mQuestion`, so it only works after `bind` has
 * assigned it.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.answer.description

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseQuestionListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.VhExamAnswerDescriptionBinding
import com.talsazo.hrd.util.ExamUtils

class DescriptionAnswerViewHolder(
    val binding: VhExamAnswerDescriptionBinding,
    val mDataManager: DataManager,
    val questionListener: BaseQuestionListener
) : RecyclerView.ViewHolder(binding.root) {
    private var context = binding.root.context
    /**
     * Assigned only in `bind`; calling `setAnswer` before any `bind` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mQuestion: Section.Question

    fun bind(mQuestion: Section.Question) {
        this.mQuestion = mQuestion

        val utils = ExamUtils(context, mDataManager)
        utils.setExamQuestion(
            binding.tvQuestion,
            binding.layoutQuestionMaterial,
            binding.layoutRegraded,
            mQuestion,
            questionListener
        )
        setAnswer()
    }

    fun setAnswer() {
        binding.tvYourScoreTitle.text = String.format("%s : ", mDataManager.getDict("your_score"))
        // For example, a score of 3 out of 5 with a dictionary value of "point" renders as "3 / 5
        // point".
        binding.tvYourScore.text = String.format(
            "%s / %s %s",
            mQuestion.user_answer_score.toString(),
            mQuestion.full_score.toString(),
            mDataManager.getDict("point")
        )

        binding.tvYourAnswerTitle.text = String.format("%s : ", mDataManager.getDict("your_answer"))
        // A question with no answer shows a single "-" instead of blank text.
        if (mQuestion.answer == null) {
            binding.tvYourAnswer.text = String.format("%s", "-")
        } else {
            binding.tvYourAnswer.text = String.format("%s", mQuestion.answer)
        }
    }
}
