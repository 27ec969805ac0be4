/*
 * Shows one free-text exam question while the test is being taken and keeps the typed answer in
 * sync with the caller. bind() renders the question through ExamUtils, then setListener() swaps in
 * a fresh TextWatcher and clears the field, then setAnswer() fills the hint, the title and any
 * saved answer. This order matters: the saved text is set after the watcher is attached, so
 * restoring it also fires afterTextChanged, which marks the question changed and reports the text
 * through updateAnswerListener. An answer stored in formAnswer under the question id is applied
 * last and wins over the question's own answer.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.testing.description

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
import com.talsazo.hrd.databinding.VhExamTestingDescriptionBinding
import com.talsazo.hrd.util.ExamUtils
import com.talsazo.hrd.util.InputMethodUtils

/**
 * formAnswer is only read here, keyed by the question id as a string. Edits leave the holder
 * through updateAnswerListener.
 */
class DescriptionViewHolder(val context: Context,val binding: VhExamTestingDescriptionBinding, val mDataManager: DataManager, val formAnswer: HashMap<String, Any>, val updateAnswerListener: BaseUpdateAnswerListener, val questionListener: BaseQuestionListener) :
    RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(
                parent: ViewGroup,
                mDataManager: DataManager,
                formAnswer: HashMap<String, Any>,
                updateAnswerListener: BaseUpdateAnswerListener,
                questionListener: BaseQuestionListener
            ): DescriptionViewHolder {
                val binding = VhExamTestingDescriptionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                return DescriptionViewHolder(
                    parent.context,
                    binding,
                    mDataManager,
                    formAnswer,
                    updateAnswerListener,
                    questionListener
                )
            }
        }

    private lateinit var mQuestion: Section.Question

    /**
     * Kept so that the next bind can detach this watcher before adding its own.
     */
    private var descriptionWatcher: TextWatcher? = null

    fun bind(mQuestion: Section.Question) {
        this.mQuestion = mQuestion

        ExamUtils(
            context,
            mDataManager
        ).also {
            it.setExamQuestion(
                binding.tvQuestion,
                binding.layoutQuestionMaterial,
                binding.layoutRegraded,
                mQuestion,
                questionListener
            )
        }

        setListener()
        setAnswer()
    }

    fun setAnswer() {
        binding.let {
            it.edtDescription.hint = String.format("%s...", mDataManager.getDict("your_answer"))
            it.tvAnswerTitle.text = mDataManager.getDict("answer")

            // The question's own answer is used only until it is marked changed. Because setText
            // below triggers the watcher, is_change becomes true after the first restore, and
            // later binds rely on formAnswer instead.
            if (!mQuestion.is_change && mQuestion.answer != null){
                if (mQuestion.answer!!.toString().isNotEmpty()) {
                    val description = mQuestion.answer!!.toString()
                    it.edtDescription.setText(description)
                    updateAnswerListener.onUpdateAnswer(mQuestion.id.toString(), description)
                }
            }

            // At most one entry matches, because map keys are unique. For question id 15, the key
            // "15" is looked up, and its value replaces any text set above.
            val result = formAnswer.filterKeys { s -> s == mQuestion.id.toString() }

            for(item in result){
                it.edtDescription.setText(item.value.toString())
            }

        }
    }

    fun setListener() {
        val description = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Any edit, including one made through setText, marks the question as changed.
                mQuestion.is_change = true

                if (editable.toString().isEmpty()) {
                    updateAnswerListener.onUpdateAnswer(mQuestion.id.toString(), "")
                } else {
                    updateAnswerListener.onUpdateAnswer(mQuestion.id.toString(), editable.toString())
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

        }

        binding.let {
            it.apply {
                // The previous bind's watcher is removed and the field cleared before the new
                // watcher is added, so a recycled holder reports each change once.
                descriptionWatcher?.let { old -> edtDescription.removeTextChangedListener(old) }
                // The field is cleared while no watcher is attached, so clearing it does not
                // report an empty answer.
                edtDescription.setText("")
                descriptionWatcher = description
                edtDescription.addTextChangedListener(description)

                // Tapping anywhere on the surrounding layout focuses the field and opens the soft
                // keyboard.
                layoutDescription.setOnClickListener { view ->
                    edtDescription.requestFocus()
                    InputMethodUtils.showSoftKeyboard(context)

                }

            }
        }
    }
}
