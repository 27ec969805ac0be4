/*
 * Shows a numeric-answer question row and reports its typed text. bind fills the view first and
 * only then attaches a fresh TextWatcher, so text set while filling does not mark the question
 * changed. Later edits set is_change and pass the text to updateAnswerListener, keyed by question
 * id. The prefilled value comes from the server answer while the user has not edited it, and then
 * from formAnswer, which wins if it has an entry.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.testing.number

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseQuestionListener
import com.talsazo.hrd.base.BaseUpdateAnswerListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.VhExamTestingNumberBinding
import com.talsazo.hrd.util.ExamUtils
import com.talsazo.hrd.util.InputMethodUtils

class NumberViewHolder(
    val context: Context, val binding: VhExamTestingNumberBinding, val mDataManager: DataManager,
    val formAnswer: HashMap<String, Any>, val updateAnswerListener: BaseUpdateAnswerListener, val questionListener: BaseQuestionListener
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var mQuestion: Section.Question

    /**
     * Kept so it can be detached when the holder is rebound.
     */
    private var numberWatcher: TextWatcher? = null

    /**
     * Each call to bind replaces the previous text watcher on the field, so on a recycled row only
     * one watcher fires.
     */
    fun bind(mQuestion: Section.Question) {
        this.mQuestion = mQuestion
        numberWatcher?.let { binding.edtNumber.removeTextChangedListener(it) }
        setView()
        setListener()
    }

    fun setListener() {
        binding.apply {
            numberWatcher?.let { edtNumber.removeTextChangedListener(it) }
            numberWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Every edit, including clearing the field, marks the question changed and reports
                // the current text under the question id.
                override fun afterTextChanged(s: Editable) {
                    mQuestion.is_change = true
                    val answer = s.toString()
                    if (answer.isEmpty()) {
                        updateAnswerListener.onUpdateAnswer(mQuestion.id.toString(), "")
                    } else {
                        updateAnswerListener.onUpdateAnswer(mQuestion.id.toString(), answer)
                    }
                }

            }
            edtNumber.addTextChangedListener(numberWatcher)

            // Tapping anywhere on the answer area focuses the field and opens the keyboard.
            layoutNumber.setOnClickListener {
                edtNumber.requestFocus()
                InputMethodUtils.showSoftKeyboard(context)
            }
        }
    }

    fun setView() {
        binding.apply {
            val mExamUtils = ExamUtils(context, mDataManager)
            mExamUtils.setExamQuestion(tvQuestion, layoutQuestionMaterial, layoutRegraded, mQuestion, questionListener)

            edtNumber.hint = String.format("%s...", mDataManager.getDict("your_answer"))
            tvAnswerTitle.text = mDataManager.getDict("answer")

            // Cleared first so a recycled row never keeps the previous question's text.
            edtNumber.setText("")
            // The server answer is shown and reported only while the user has not edited; once
            // is_change is set, it is no longer restored.
            if (!mQuestion.is_change) {
                if (mQuestion.answer != null) {
                    val answer = mQuestion.answer.toString()
                    if (answer.isNotEmpty()) {
                        edtNumber.setText(answer)
                        updateAnswerListener.onUpdateAnswer(mQuestion.id.toString(), answer)
                    }
                }
            }

            // Applied last, so a saved formAnswer entry overrides the server answer; for example,
            // server 12 and saved 15 leave 15 in the field.
            formAnswer.filter {
                it.key == mQuestion.id.toString()
            }.forEach {
                edtNumber.setText(it.value.toString())
            }
        }
    }

    companion object {
        fun from(context: Context, parent: ViewGroup, mDataManager: DataManager,
                 formAnswer: HashMap<String, Any>, updateAnswerListener: BaseUpdateAnswerListener, questionListener: BaseQuestionListener): NumberViewHolder {
            // Inflates with the parent's context and without attaching, because RecyclerView adds
            // the view itself; the passed context is kept for ExamUtils and the keyboard.
            val binding = VhExamTestingNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NumberViewHolder(context, binding, mDataManager, formAnswer, updateAnswerListener, questionListener)
        }
    }
}
