/*
 * Renders one reviewed exam answer in a RecyclerView. from() inflates the row layout and builds
 * the holder, bind() stores the question, and setView() draws it. ExamUtils fills the question
 * text, material and regrade areas, and the titles come from the DataManager dictionary. The
 * answer rows take one of three forms: no answer but a known correct answer, a correct answer, or
 * a wrong answer. Each branch sets both rows' visibility and the icon for the user's answer, so a
 * recycled holder does not keep those from its previous row.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.answer.number

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseQuestionListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.VhExamAnswerNumberBinding
import com.talsazo.hrd.util.ExamUtils
import org.koin.core.component.KoinComponent

class NumberAnswerViewHolder(private val binding: VhExamAnswerNumberBinding, val mDataManager: DataManager, val questionListener: BaseQuestionListener) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {
    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView adds the item view
         * itself.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            questionListener: BaseQuestionListener
        ): NumberAnswerViewHolder {
            val binding = VhExamAnswerNumberBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return NumberAnswerViewHolder(
                binding,
                mDataManager,
                questionListener
            )
        }
    }

    /**
     * Set by bind(). Calling setView() before bind() throws, because the property is still
     * uninitialized.
     */
    lateinit var mQuestion: Section.Question

    fun bind(mQuestion: Section.Question) {
        this.mQuestion = mQuestion
        setView()
    }

    fun setView() {
        binding.apply {
            // A new ExamUtils is built on every render, using the item view's context.
            ExamUtils(
                itemView.context,
                mDataManager
            ).also {
                it.setExamQuestion(tvQuestion, layoutQuestionMaterial, layoutRegraded, mQuestion!!, questionListener)
            }

            tvYourAnswerTitle.text = mDataManager.getDict("your_answer")
            tvCorrectAnswerTitle.text = mDataManager.getDict("correct_answer")


            // An unanswered question with a known correct answer shows "-" as the user's answer.
            // For example, answer null and correct_answer "12" give " : -" and " : 12". An empty
            // correct_answer falls through to the else branch.
            if(mQuestion.answer == null && !mQuestion.correct_answer.isNullOrEmpty()) {
                layoutYourAnswer.visibility = View.VISIBLE
                layoutCorrectAnswer.visibility = View.VISIBLE

                // The red tint is set only on error icons; the green check in the correct branch
                // has its color filter cleared.
                iconCheckYourAnswer.setImageResource(R.drawable.ic_error)
                iconCheckYourAnswer.setColorFilter(
                    Color.parseColor(mDataManager.getRedColor()),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                tvYourAnswer.text = String.format(" : %s", "-")
                iconCheckCorrectAnswer.setImageResource(R.drawable.ic_check_green)
                tvCorrectAnswer.text = String.format(" : %s", mQuestion.correct_answer)

            }else {
                // When is_correct is true, only the user's answer row is shown and the
                // correct-answer row is hidden.
                if (mQuestion.is_correct!!) {
                    layoutYourAnswer.visibility = View.VISIBLE
                    layoutCorrectAnswer.visibility = View.GONE

                    iconCheckYourAnswer.setImageResource(R.drawable.ic_check_green)
                    // Clearing matters on a recycled holder, whose icon may still carry the red
                    // filter from a wrong-answer row.
                    iconCheckYourAnswer.clearColorFilter()
                    tvYourAnswer.text = String.format(" : %s", mQuestion.answer)
                } else {
                    layoutYourAnswer.visibility = View.VISIBLE
                    // Only a null correct_answer hides the row. An empty string still shows it,
                    // with the text " : ".
                    layoutCorrectAnswer.visibility =
                        if (mQuestion.correct_answer == null) View.GONE else View.VISIBLE

                    iconCheckYourAnswer.setImageResource(R.drawable.ic_error)
                    iconCheckYourAnswer.setColorFilter(
                        Color.parseColor(mDataManager.getRedColor()),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                    tvYourAnswer.text = String.format(" : %s", mQuestion.answer)

                    iconCheckCorrectAnswer.setImageResource(R.drawable.ic_check_green)
                    tvCorrectAnswer.text = String.format(" : %s", mQuestion.correct_answer)
                }
            }
        }
    }
}
