/*
 * Binds one matching-question group row and shows its choices in the row's inner list. bind stores
 * the question, its choice lists, the saved answers and the exam type, then builds a new
 * QuestionGroupAdapter from them. Answer changes reach updateAnswerListener through that adapter.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.viewholder.question.group

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseUpdateAnswerListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.VhExamTestingMatchingQuestionGroupBinding

class QuestionGroupViewHolder(
    val binding: VhExamTestingMatchingQuestionGroupBinding,
    val mDataManager: DataManager,
    val updateAnswerListener: BaseUpdateAnswerListener,
) :
    RecyclerView.ViewHolder(binding.root) {

    private lateinit var formAnswer: HashMap<String, Any>
    private lateinit var mQuestion: Section.Question
    private lateinit var mQuestionGroupList: List<Section.Question.Choice>
    private lateinit var mAnswerGroupList: List<Section.Question.Choice>
    private var examType: Int = 0

    private lateinit var adapter: QuestionGroupAdapter

    fun bind(
        formAnswer: HashMap<String, Any>,
        mQuestion: Section.Question,
        mQuestionGroupList: List<Section.Question.Choice>,
        mAnswerGroupList: List<Section.Question.Choice>,
        examType: Int
    ) {
        this.formAnswer = formAnswer
        this.mQuestion = mQuestion
        this.mQuestionGroupList = mQuestionGroupList
        this.mAnswerGroupList = mAnswerGroupList
        this.examType = examType
        // setAdapter reads the fields just assigned, and setRecyclerView reads the adapter that
        // setAdapter creates, so this order is required; swapping it would read an uninitialized
        // lateinit.
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        // A new adapter on every bind keeps a recycled row from showing the previous question's
        // choices.
        adapter = QuestionGroupAdapter()
        adapter.setAdapter(
            itemView.context,
            mDataManager,
            formAnswer,
            mQuestion,
            mQuestionGroupList,
            mAnswerGroupList,
            examType
        )
        adapter.setListener(updateAnswerListener)
    }

    fun setRecyclerView() {
        binding.apply {
            rvItem.layoutManager = LinearLayoutManager(itemView.context)
            // The inner list does not scroll on its own, so it moves with the outer list.
            rvItem.isNestedScrollingEnabled = false
            rvItem.adapter = adapter
        }
    }

}
