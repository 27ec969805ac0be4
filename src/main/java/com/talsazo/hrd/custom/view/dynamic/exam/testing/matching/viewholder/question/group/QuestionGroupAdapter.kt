/*
 * Shows each left-hand item of a matching question as one list row, each with a multi-select
 * spinner of the answer items labelled by letter. setAdapter must run before the list is attached,
 * because onCreateViewHolder and every bind read its lateinit fields. setListener must run before
 * any row with a saved answer binds. Each bind first restores the selection from the question's
 * stored answer, reporting it through the listener and the shared selectAnswer map, and then lets
 * the in-progress formAnswer override it. When examType is 1 the spinner is hidden and the user's
 * and the correct answers are shown as letters instead.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.viewholder.question.group

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseUpdateAnswerListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.VhExamTestingMatchingQuestionItemBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity
import com.talsazo.hrd.util.MarginUtils
import com.google.gson.internal.LinkedTreeMap
import org.koin.core.component.KoinComponent

class QuestionGroupAdapter : RecyclerView.Adapter<QuestionGroupAdapter.QuestionGroupItemViewHolder>() {

    private lateinit var mDataManager: DataManager
    private lateinit var context: Context
    private lateinit var activity: Activity

    /**
     * Row count returned by getItemCount; setAdapter sets it to mQuestionGroupList.size, and
     * onBindViewHolder indexes that list by position, so the two must stay equal.
     */
    var SIZE = 0
    /**
     * A value of 1 puts every row into result mode through setShowAnswer; any other value leaves
     * the spinner editable.
     */
    private var examType = 0

    lateinit var updateAnswerListener: BaseUpdateAnswerListener
    lateinit var mQuestion: Section.Question
    lateinit var formAnswer: HashMap<String, Any>
    private lateinit var mQuestionGroupList: List<Section.Question.Choice>
    lateinit var mAnswerGroupList: List<Section.Question.Choice>

    /**
     * Answers restored from mQuestion.answer, keyed by row item id as a string and holding answer
     * choice ids. It is shared by all rows and is passed whole to the listener each time any row
     * adds to it.
     */
    val selectAnswer: HashMap<String, ArrayList<Int>> = HashMap()

    inner class QuestionGroupItemViewHolder(
        val binding: VhExamTestingMatchingQuestionItemBinding,
        val mDataManager: DataManager
    ): RecyclerView.ViewHolder(binding.root), KoinComponent {

        // Holders are recycled, so every view whose visibility depends on the item is set on each
        // bind, in both branches or by a reset first.
        fun bind(mQuestionItem: Section.Question.Choice) = with(binding) {
            if (mQuestionItem.is_regrade == true) {
                layoutRegraded.visibility = View.VISIBLE
                tvRegraded.text = mDataManager.getDict("warning_regrade_question")
            } else {
                layoutRegraded.visibility = View.GONE
            }

            // Numbering follows list position, e.g. adapterPosition 0 gives "1.)".
            tvQuestionNumber.text = String.format(
                "%d.)",
                adapterPosition.plus(1)
            )

            tvCorrectAnswerTitle.text = mDataManager.getDict("correct_answer")
            tvYourAnswerTitle.text = mDataManager.getDict("your_answer")

            // Both are hidden first, so a recycled row that showed text or an image does not keep
            // it when this item has none.
            tvQuestionName.visibility = View.GONE
            layoutImageQuestion.visibility = View.GONE

            if (mQuestionItem.desc.isNotEmpty()) {
                tvQuestionName.run {
                    visibility = View.VISIBLE
                    text = mQuestionItem.desc
                }
            }
            if (mQuestionItem.type == "material.image") {
                layoutImageQuestion.visibility = View.VISIBLE
                val bannerImage = mQuestionItem.material?.url
                imgQuestion.setImageCenterCrop(bannerImage)
                // The tap-to-enlarge listener is attached only when the material has a URL.
                bannerImage?.let { url ->
                    imgQuestion.setOnClickListener {
                        PhotoDisplayActivity.startActivity(activity, url)
                    }
                }

                // Only when an image row also has text does the question name get the
                // bottom-margin argument 8, which separates it from the image.
                if (mQuestionItem.desc.isNotEmpty()) {
                    MarginUtils.setViewMargins(
                        context,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                        ), 0, 0, 0, 8,
                        tvQuestionName
                    )
                }
            }

            setMultiSpinner(mQuestionItem)
            // Saved answers are applied only while the question is unchanged. setFormAnswer runs
            // next, so its selection wins for any item present in both.
            if (!mQuestion.is_change) {
                if (mQuestion.answer != null) {
                    setAnswer(mQuestionItem, mQuestion.answer as LinkedTreeMap<String, ArrayList<Int>>)
                }
            }
            setFormAnswer(mQuestionItem)

            // Result mode is applied last, hiding the spinner that was just filled.
            if (examType == 1) {
                setShowAnswer(mQuestionItem)
            }
        }

        // The spinner is rebuilt on every bind, with one letter per entry of mAnswerGroupList, in
        // list order.
        fun setMultiSpinner(mQuestionItem: Section.Question.Choice) {
            val adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item)
            // Choices are labelled a, b, c, ... by their position
            mAnswerGroupList.forEachIndexed { index, _ ->
                adapter.add((97.plus(index)).toChar().toString())
            }

            // Inside apply a bare mDataManager is the spinner's own (still unset) field, so the
            // holder's is named.
            binding.spinnerMulti.apply {
                // The selection listener receives this adapter and the bound item.
                setAdapter(
                    adapter, this@QuestionGroupItemViewHolder.mDataManager, false,
                    QuestionGroupAdapterQuestionGroupItemViewHolderSetMultiSpinnerClosure2(this@QuestionGroupAdapter, mQuestionItem)
                )
            }
            // Tints the spinner background black, keeping its shape through SRC_ATOP.
            binding.spinnerMulti.background.setColorFilter(
                ContextCompat.getColor(itemView.context, ResourceIds.color.black),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        fun setAnswer(
            mQuestionItem: Section.Question.Choice,
            answerList: LinkedTreeMap<String, ArrayList<Int>>
        ) {
            // One flag per answer choice, in the same order as the spinner letters.
            var selected = BooleanArray(mAnswerGroupList.size)

            val answerGroup = answerList
            val resultMap = answerGroup.filter {
                (key, value) -> key == mQuestionItem.id.toString()
            }
            // Only the entry for this row's item id is used. For example, {"12": [5, 7]} with
            // answer ids [5, 6, 7] selects a and c for item 12.
            resultMap.forEach { (key, value) ->
                val arrayValue = arrayListOf<Int>()
                value.forEach {
                    arrayValue.add(it)
                    for ((index, _) in mAnswerGroupList.withIndex()) {
                        if (it == mAnswerGroupList[index].id) selected[index] = true
                    }
                    binding.spinnerMulti.apply {
                        this.selected = selected
                    }
                }
                // The key is stored even for an empty list; in that case the spinner selection is
                // never assigned.
                selectAnswer[key] = arrayValue
                updateAnswerListener.onUpdateAnswer(mQuestion.id.toString(), selectAnswer)
            }
        }

        fun setFormAnswer(mQuestionItem: Section.Question.Choice) {
            var selected = BooleanArray(mAnswerGroupList.size)

            // formAnswer is keyed by question id, and its value is cast to a map keyed by row item
            // id with lists of choice ids.
            val formAnswerFilter = formAnswer.filter {
                    (key, _) -> key == mQuestion.id.toString()
            }

            formAnswerFilter.forEach { (_, value) ->
                val hashVal = value as HashMap<String, ArrayList<Int>>

                val resultMap = hashVal.filter { (key, _) ->
                    key == mQuestionItem.id.toString()
                }

                // Each flag is cleared and then set again if any stored id matches, so the spinner
                // shows exactly the form's selection for this item.
                resultMap.forEach { (_, value) ->
                    mAnswerGroupList.forEachIndexed { index, _ ->
                        selected[index] = false
                        value.forEachIndexed { i, _ ->
                            if (mAnswerGroupList[index].id == value[i]) {
                                selected[index] = true
                            }
                        }
                    }

                    binding.spinnerMulti.apply {
                        this.selected = selected
                    }
                }
            }
        }

        fun setShowAnswer(mQuestionItem: Section.Question.Choice) {
            binding.apply {
                layoutSpinnerMulti.visibility = View.GONE
                layoutShowAnswer.visibility = View.VISIBLE
                // In result mode is_correct must be non-null, or the !! throws.
                when (mQuestionItem.is_correct!!) {
                    true -> {
                        layoutYourAnswer.visibility = View.VISIBLE
                        layoutCorrectAnswer.visibility = View.GONE

                        iconCheckYourAnswer.run {
                            setImageResource(ResourceIds.drawable.ic_check_green)
                        }
                        tvYourAnswer.text = String.format(
                            " : %s", getAnswer(mQuestionItem.user_answer ?: listOf())
                        )
                    }

                    false -> {
                        layoutYourAnswer.visibility = View.VISIBLE
                        iconCheckYourAnswer.run {
                            setImageResource(ResourceIds.drawable.ic_error)
                            // The error icon is tinted with the red colour string from the data
                            // manager.
                            setColorFilter(
                                Color.parseColor(mDataManager.getRedColor()),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                        tvYourAnswer.text = String.format(
                            " : %s", getAnswer(mQuestionItem.user_answer ?: listOf())
                        )
                        // The correct-answer line appears only for a wrong answer that has a known
                        // key; otherwise it is hidden.
                        if (mQuestionItem.answer != null) {
                            layoutCorrectAnswer.run {
                                visibility = View.VISIBLE
                                iconCheckCorrectAnswer.setImageResource(ResourceIds.drawable.ic_check_green)
                                tvCorrectAnswer.text = String.format(
                                    " : %s", getAnswer(mQuestionItem.answer!!)
                                )
                            }
                        } else {
                            layoutCorrectAnswer.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Builds letters in the order of mAnswerGroupList, adding ", " after a match unless it is
        // the last entry of choiceList. For example, answer ids [5, 6, 7] with choices [5, 7] give
        // "a, c".
        fun getAnswer(choiceList: List<Section.Question.Choice>): String {
            val str = StringBuffer()

            mAnswerGroupList.forEachIndexed { index, choice ->
                choiceList.forEachIndexed { choiceIndex, givenChoice ->
                    if (mAnswerGroupList[index].id == choiceList[choiceIndex].id) {
                        str.append((97.plus(index)).toChar())
                        if (choiceIndex != choiceList.size.minus(1)) {
                            str.append(", ")
                        }
                    }
                }
            }
            // An empty choice list is shown as "-".
            if (choiceList.isEmpty()) {
                str.append("-")
            }
            return str.toString()
        }

    }

    /**
     * mDataManager must already be set by setAdapter, or this lateinit read throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionGroupItemViewHolder {
        val binding =
            VhExamTestingMatchingQuestionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return QuestionGroupItemViewHolder(binding, mDataManager)
    }

    override fun onBindViewHolder(holder: QuestionGroupItemViewHolder, position: Int) {
        holder.bind(mQuestionGroupList[position])
    }

    override fun getItemCount(): Int = SIZE

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        formAnswer: HashMap<String, Any>,
        mQuestion: Section.Question,
        mQuestionGroupList: List<Section.Question.Choice>,
        mAnswerGroupList: List<Section.Question.Choice>,
        examType: Int
    ) {
        this.context = context
        // The context must be an Activity, since the cast throws otherwise; the image viewer is
        // started from it.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.formAnswer = formAnswer
        this.mQuestion = mQuestion
        this.mQuestionGroupList = mQuestionGroupList
        this.mAnswerGroupList = mAnswerGroupList
        this.examType = examType
        SIZE = mQuestionGroupList.size
    }

    /**
     * Must be set before a row with a saved answer binds, since setAnswer calls it.
     */
    fun setListener(updateAnswerListener: BaseUpdateAnswerListener) {
        this.updateAnswerListener = updateAnswerListener
    }

}
