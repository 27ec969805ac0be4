/*
 * Passes the question and its text, material and regrade views to ExamUtils.setExamQuestion, which
 * fills them. The holder keeps no state of its own beyond its constructor arguments.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.viewholder.question.name

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseQuestionListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.VhExamTestingMatchingQuestionNameBinding
import com.talsazo.hrd.util.ExamUtils

/**
 * First row of a matching question: the question text, its materials and the regrade note.
 */
class QuestionNameViewHolder(
    val binding: VhExamTestingMatchingQuestionNameBinding, val mDataManager: DataManager,
    val questionListener: BaseQuestionListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mQuestion: Section.Question) {
        binding.apply {
            // A new ExamUtils is made on every bind, using the row's own context.
            ExamUtils(root.context, mDataManager).setExamQuestion(tvQuestion, layoutQuestionMaterial, layoutRegraded, mQuestion, questionListener)
        }
    }
}
