/*
 * Shows exactly one exam question in a RecyclerView, choosing the row's holder from the question's
 * type and from examType. With examType 0 it creates testing holders, which receive formAnswer and
 * updateAnswerListener. With any other examType it creates answer holders, which receive only the
 * DataManager and the question listener. A multiple-choice question is the exception: it uses
 * RadioButtonViewHolder in both cases. setAdapter and setListener only store their arguments, and
 * both must run before the RecyclerView lays out, since holder creation reads the lateinit fields.
 * onBindViewHolder then passes the stored question to whichever holder class was created.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing.question

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseQuestionListener
import com.talsazo.hrd.base.BaseUpdateAnswerListener
import com.talsazo.hrd.custom.view.dynamic.exam.answer.description.DescriptionAnswerViewHolder
import com.talsazo.hrd.custom.view.dynamic.exam.answer.fillinanswer.FillInAnswerAnswerViewHolder
import com.talsazo.hrd.custom.view.dynamic.exam.answer.number.NumberAnswerViewHolder
import com.talsazo.hrd.custom.view.dynamic.exam.testing.description.DescriptionViewHolder
import com.talsazo.hrd.custom.view.dynamic.exam.testing.fillinanswer.FillInAnswerViewHolder
import com.talsazo.hrd.custom.view.dynamic.exam.testing.number.NumberViewHolder
import com.talsazo.hrd.custom.view.dynamic.exam.testing.radio.RadioButtonViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.VhExamAnswerDescriptionBinding
import com.talsazo.hrd.extension.inflate

class QuestionAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context
    private lateinit var activity: Activity

    private lateinit var updateAnswerListener: BaseUpdateAnswerListener
    private lateinit var questionListener: BaseQuestionListener

    private lateinit var mDataManager: DataManager
    private lateinit var mQuestion: Section.Question
    /**
     * Holds the answers being entered; the same map object is handed to every testing holder
     * created here.
     */
    private lateinit var formAnswer: HashMap<String, Any>

    /**
     * 0 selects the testing holders in onCreateViewHolder; any other value selects the answer
     * holders.
     */
    private var examType = 0

    /**
     * View type codes compared against the question's type; a type with no constant here, such as
     * 2 or 5, falls to the else branches.
     */
    companion object {
        const val VH_MULTIPLE_CHOICE = 1
        const val VH_NUMBER = 3
        const val VH_DESCRIPTION = 4
        const val VH_FILL_IN_ANSWER = 6
    }

    /**
     * Always one row, since the adapter holds a single question.
     */
    override fun getItemCount(): Int = 1

    /**
     * The view type is the question's type itself, so viewType in onCreateViewHolder is the raw
     * type value.
     */
    override fun getItemViewType(position: Int): Int = mQuestion.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // For example, a question of type 3 gets a NumberViewHolder when examType is 0, and a
        // NumberAnswerViewHolder when examType is 1.
        if (examType == 0)
            return when (viewType) {
              VH_MULTIPLE_CHOICE -> {
                 RadioButtonViewHolder.from(parent, mDataManager, formAnswer, updateAnswerListener, questionListener)
              }
              VH_NUMBER -> {
                 parent.inflate(R.layout.vh_exam_testing_number)
                 NumberViewHolder.from(context, parent, mDataManager, formAnswer, updateAnswerListener, questionListener)
              }
              VH_DESCRIPTION -> {
                 parent.inflate(R.layout.vh_exam_testing_description)
                 DescriptionViewHolder.from(parent, mDataManager, formAnswer, updateAnswerListener, questionListener)
              }
              VH_FILL_IN_ANSWER -> {
                 parent.inflate(R.layout.vh_exam_testing_fill_in_answer)
                 FillInAnswerViewHolder.from(parent, mDataManager, formAnswer, updateAnswerListener, questionListener)
              }
              else -> {
                 parent.inflate(R.layout.vh_exam_testing_description)
                 DescriptionViewHolder.from(parent, mDataManager, formAnswer, updateAnswerListener, questionListener)
              }
           }
        // Answer holders get no formAnswer or updateAnswerListener; only the radio holder still
        // takes them in this branch.
        return when (viewType) {
            VH_MULTIPLE_CHOICE -> {
                    RadioButtonViewHolder.from(parent, mDataManager, formAnswer, updateAnswerListener, questionListener)
            }
            VH_NUMBER -> {
                    NumberAnswerViewHolder.from(parent, mDataManager, questionListener)
            }
            VH_DESCRIPTION -> {
                    val binding = VhExamAnswerDescriptionBinding.inflate(LayoutInflater.from(context), parent, false)
                    DescriptionAnswerViewHolder(binding, mDataManager, questionListener)
            }
            VH_FILL_IN_ANSWER -> {
                FillInAnswerAnswerViewHolder.from(parent, mDataManager, questionListener)
            }
            else -> {
                    val binding = VhExamAnswerDescriptionBinding.inflate(LayoutInflater.from(context), parent, false)
                    DescriptionAnswerViewHolder(binding, mDataManager, questionListener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any class not listed here is left unbound.
        when (holder) {
            is RadioButtonViewHolder -> {
                // Only the radio holder is told examType, since it is the one class created in
                // both modes.
                holder.bind(mQuestion, examType)
            }
            is NumberViewHolder -> {
                holder.bind(mQuestion)
            }
            is DescriptionViewHolder -> {
                holder.bind(mQuestion)
            }
            is FillInAnswerViewHolder -> {
                holder.bind(mQuestion)
            }
            //Answer
            is NumberAnswerViewHolder -> {
                holder.bind(mQuestion)
            }
            is DescriptionAnswerViewHolder -> {
                holder.bind(mQuestion)
            }
            is FillInAnswerAnswerViewHolder -> {
                holder.bind(mQuestion)
            }
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mQuestion: Section.Question, formAnswer: HashMap<String, Any>, examType: Int) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity

        this.mDataManager = mDataManager
        this.mQuestion = mQuestion
        this.formAnswer = formAnswer
        // Storing the values does not notify the adapter; after changing the question, the caller
        // must notify it for the row to be recreated.
        this.examType = examType
    }

    fun setListener(updateAnswerListener: BaseUpdateAnswerListener, questionListener: BaseQuestionListener) {
        this.updateAnswerListener = updateAnswerListener
        // Both listeners must be set even when examType is not 0, because the multiple-choice
        // branch passes updateAnswerListener in both modes, and reading an unset lateinit field
        // throws.
        this.questionListener = questionListener
    }
}
