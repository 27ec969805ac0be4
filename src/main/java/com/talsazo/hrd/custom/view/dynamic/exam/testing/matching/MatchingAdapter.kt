/*
 * Shows one matching question as a fixed three-row list: the question text, a row of answer
 * choices that stays pinned as a sticky header, and the items where answers are given. The host
 * must call setAdapter and setListener before the RecyclerView creates or binds rows, because
 * every row reads lateinit state that these two calls fill in. setAdapter turns the question's
 * untyped choice list into a ChoiceGroup whose answer_group and question_group feed the second and
 * third rows.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.testing.matching

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseQuestionListener
import com.talsazo.hrd.base.BaseUpdateAnswerListener
import com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.viewholder.answer.AnswerGroupViewHolder
import com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.viewholder.question.group.QuestionGroupViewHolder
import com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.viewholder.question.name.QuestionNameViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section.Question
import com.talsazo.hrd.data.model.response.success.exam.Section.Question.ChoiceGroup
import com.talsazo.hrd.databinding.VhExamTestingMatchingQuestionGroupBinding
import com.talsazo.hrd.databinding.VhExamTestingMatchingQuestionNameBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONObject
import com.jay.widget.StickyHeaders

class MatchingAdapter : StickyHeaders,
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var examType = 0
    private lateinit var context: Context

    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mQuestion: Question
    private lateinit var mQuestionGroup: ChoiceGroup
    private lateinit var formAnswer: HashMap<String, Any>

    private lateinit var updateAnswerListener: BaseUpdateAnswerListener
    private lateinit var questionListener: BaseQuestionListener

    /**
     * Row kind depends only on position: 0 is the question name, 1 is the answer group, and any
     * other position is the question group, though getItemCount stops at position 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VH_QUESTION_NAME
            1 -> VH_ANSWER_GROUP
            else -> VH_QUESTION_GROUP
        }
    }

    override fun getItemCount() = 3

    /**
     * Only position 1 maps to VH_ANSWER_GROUP, so the answer choices form the single row that
     * stays pinned while the question items scroll under it.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return getItemViewType(position) == VH_ANSWER_GROUP
    }

    /**
     * Each holder gets part of the state stored by setAdapter. The question group row also gets
     * the full answer group, examType and the shared formAnswer map, so it can record answers.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QuestionNameViewHolder -> holder.bind(mQuestion)
            is AnswerGroupViewHolder -> holder.bind(mQuestionGroup.answer_group)
            is QuestionGroupViewHolder -> holder.bind(formAnswer, mQuestion, mQuestionGroup.question_group, mQuestionGroup.answer_group, examType)
        }
    }

    /**
     * questionListener and updateAnswerListener are read here, so setListener must run before the
     * first layout pass. Otherwise the lateinit access throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_QUESTION_NAME -> QuestionNameViewHolder(VhExamTestingMatchingQuestionNameBinding.inflate(
                LayoutInflater.from(parent.context), parent, false), mDataManager, questionListener)
            VH_ANSWER_GROUP -> AnswerGroupViewHolder.from(parent, mDataManager)
            else -> QuestionGroupViewHolder(VhExamTestingMatchingQuestionGroupBinding.inflate(
                LayoutInflater.from(parent.context), parent, false), mDataManager, updateAnswerListener)
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mQuestion: Question, formAnswer: HashMap<String, Any>, examType: Int) {
        this.context = context
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mQuestion = mQuestion
        this.formAnswer = formAnswer
        this.examType = examType
        // A null choice_list yields an empty ChoiceGroup, so the answer and question rows bind to
        // empty lists instead of failing.
        mQuestionGroup = if (mQuestion.choice_list == null) {
            ChoiceGroup(emptyList(), emptyList())
        } else {
            val data = mQuestion.choice_list.let { it }
            // Round-trip the untyped choice list through JSON to get a typed ChoiceGroup
            Gson().fromJson(JSONObject(Gson().toJson(data)).toString(), object : TypeToken<ChoiceGroup>() {}.type)
        }
    }

    fun setListener(updateAnswerListener: BaseUpdateAnswerListener, questionListener: BaseQuestionListener) {
        this.updateAnswerListener = updateAnswerListener
        this.questionListener = questionListener
    }

    companion object {
        const val VH_QUESTION_NAME = 1
        const val VH_ANSWER_GROUP = 2
        const val VH_QUESTION_GROUP = 3
    }

}
