/*
 * Renders a graded fill-in exam question inside a RecyclerView row. `from` inflates the binding
 * and builds the holder, and `bind` stores the question and lets `ExamUtils` fill the question
 * header. `bind` then calls `setChoiceDescription`, which parses the JSON `choice_list` and
 * inflates one row per choice. Last, `setShowAnswer` parses the JSON `answer_list` into the
 * correct-answer text and marks the user's answer with a check or error icon. Both private steps
 * read `mQuestion`, so they depend on `bind` assigning it first.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.answer.fillinanswer

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseQuestionListener
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.VhExamAnswerFillInAnswerBinding
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity
import com.talsazo.hrd.util.ExamUtils
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.MarginUtils

class FillInAnswerAnswerViewHolder(
    val binding: VhExamAnswerFillInAnswerBinding,
    val mDataManager: DataManager,
    val questionListener: BaseQuestionListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The row's context must be an Activity, or this cast throws `ClassCastException` when the
     * holder is built; the Activity is used to open `PhotoDisplayActivity`.
     */
    private var activity = binding.root.context as Activity
    private var context = binding.root.context
    /**
     * Assigned by `bind` before either private rendering step runs.
     */
    lateinit var mQuestion: Section.Question

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            questionListener: BaseQuestionListener
        ): FillInAnswerAnswerViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated with `attachToRoot` false, because RecyclerView attaches the item view
            // itself.
            val binding = VhExamAnswerFillInAnswerBinding.inflate(layoutInflater, parent, false)

            return FillInAnswerAnswerViewHolder(binding, mDataManager, questionListener)
        }
    }

    private fun setChoiceDescription() {
        // A null `choice_list` yields an empty list, so no choice rows are added.
        val choiceList: List<Section.Question.Choice> =
            if (mQuestion.choice_list == null) emptyList()
            else GsonUtil.fromJsonObjectToArrayTokenType<List<Section.Question.Choice>>(mQuestion.choice_list ?: "[]")

        binding.layoutQuestionList.removeAllViews()
        for (response in choiceList) {
            // Inflated without a parent; its layout params are supplied later through
            // `MarginUtils` before it is added.
            val rowAnswer = LayoutInflater.from(context).inflate(R.layout.view_exam_fill_in_answer, null)
            val mDesc = response.desc
            val typeChoice = response.type
            val tvName = rowAnswer.findViewById<TextViewCustom>(R.id.tvName)
            val imgAnswer = rowAnswer.findViewById<ImageView>(R.id.imgAnswer)
            val iconBtnAnswer = rowAnswer.findViewById<ImageView>(R.id.iconBtnAnswer)
            val tvNameBtnAnswer = rowAnswer.findViewById<TextViewCustom>(R.id.tvNameBtnAnswer)

            // The material button's icon and label are tinted with `primaryColor`;
            // `Color.parseColor` throws `IllegalArgumentException` if that string is not a
            // parsable colour.
            iconBtnAnswer.setColorFilter(Color.parseColor(mDataManager.primaryColor), PorterDuff.Mode.SRC_IN)
            tvNameBtnAnswer.setTextColorExt(mDataManager.primaryColor)
            tvNameBtnAnswer.text = response.material?.name

            // The name text becomes visible only for a non-empty description; otherwise it keeps
            // the visibility set in the row layout.
            if (mDesc.isNotEmpty()) {
                tvName.visibility = View.VISIBLE
                tvName.text = mDesc
            }

            val imgParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Only the "material.image" type shows the image; any other type leaves `imgAnswer` as
            // the layout defines it.
            when (typeChoice) {
                "material.image" -> {
                    val url = response.material?.url
                    imgAnswer.visibility = View.VISIBLE
                    imgAnswer.setImageFitCenter(url)

                    imgAnswer.setOnClickListener {
                        PhotoDisplayActivity.startActivity(activity, url!!)
                    }
                    // When a description sits above the image, the image gets a fixed 16:9 size
                    // from dimension resources and margins (0, 8, 0, 0).
                    if (mDesc.isNotEmpty()) {
                        var imgSize = LinearLayout.LayoutParams(
                            context.resources.getDimension(R.dimen.width_16_9_x10).toInt(),
                            context.resources.getDimension(R.dimen.height_16_9_x10).toInt()
                        )
                        MarginUtils.setViewMargins(
                            context,
                            imgSize,
                            0,
                            8,
                            0,
                            0,
                            imgAnswer
                        )
                    }
                }
            }

            // Each row spans the full width and gets margins (0, 0, 0, 16) before it is appended
            // to the list.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            MarginUtils.setViewMargins(
                context,
                layoutParams,
                0,
                0,
                0,
                16,
                rowAnswer
            )
            binding.layoutQuestionList.addView(rowAnswer)
        }
    }

    private fun setShowAnswer() {
        binding.tvYourAnswerTitle.text = mDataManager.getDict("your_answer")
        binding.tvCorrectAnswerTitle.text = mDataManager.getDict("correct_answer")
        // `answer_list` must be non-null here, or the `!!` throws `NullPointerException`.
        val responseList =
            GsonUtil.fromJsonObjectToArrayTokenType<List<Section.Question.Choice>>(mQuestion.answer_list!!)

        // Each correct answer's description is followed by a newline, so descriptions "a" and "b"
        // become "a\nb\n".
        var desc = ""
        for (response2 in responseList) {
            val mDesc = response2.desc
            desc += "$mDesc\n"
        }

        // With no answer given, both rows are shown, the user's icon becomes a red-tinted error
        // mark, and the answer reads " : -".
        if (mQuestion.answer == null) {
            binding.layoutYourAnswer.visibility = View.VISIBLE
            binding.layoutCorrectAnswer.visibility = View.VISIBLE
            binding.iconCheckYourAnswer.setImageResource(R.drawable.ic_error)
            binding.iconCheckYourAnswer.setColorFilter(Color.parseColor(mDataManager.getRedColor()), PorterDuff.Mode.SRC_IN)
            binding.tvYourAnswer.text = " : -"
            binding.iconCheckCorrectAnswer.setImageResource(R.drawable.ic_check_green)
            binding.tvCorrectAnswer.text = desc
        } else {
            // Once an answer exists, `is_correct` must be non-null, or the `!!` throws.
            when (mQuestion.is_correct!!) {
                true -> {
                    binding.layoutYourAnswer.visibility = View.VISIBLE
                    binding.iconCheckYourAnswer.setImageResource(R.drawable.ic_check_green)
                    // Clearing the filter matters because a recycled holder may still carry the
                    // red tint from an earlier incorrect bind.
                    binding.iconCheckYourAnswer.clearColorFilter()
                    binding.tvYourAnswer.text = String.format(" : %s", mQuestion.answer)
                    binding.layoutCorrectAnswer.visibility = View.VISIBLE
                    binding.tvCorrectAnswer.text = desc
                }
                // A wrong answer shows the user's text beside a red error icon and the correct
                // answers beside a green check.
                false -> {
                    binding.layoutYourAnswer.visibility = View.VISIBLE
                    binding.layoutCorrectAnswer.visibility = View.VISIBLE
                    binding.iconCheckYourAnswer.setImageResource(R.drawable.ic_error)
                    binding.iconCheckYourAnswer.setColorFilter(Color.parseColor(mDataManager.getRedColor()), PorterDuff.Mode.SRC_IN)
                    binding.tvYourAnswer.text = String.format(" : %s", mQuestion.answer)
                    binding.iconCheckCorrectAnswer.setImageResource(R.drawable.ic_check_green)
                    binding.tvCorrectAnswer.text = desc
                }
            }
        }
    }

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

        // Rows from an earlier bind are removed before the current question's rows are added.
        setChoiceDescription()
        // Runs after the choice rows are built and fills the answer rows below them.
        setShowAnswer()
    }

    /**
     * Records the current length, lets `action` append text, then spans from that start to the new
     * end. For example, length 4 plus an appended "abc" spans 4..7. `SPAN_EXCLUSIVE_EXCLUSIVE`
     * keeps text inserted later at either edge outside the span.
     */
    inline fun SpannableStringBuilder.withSpan(span: Any, action: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
        val spanStart = length
        action.invoke(this)
        setSpan(span, spanStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return this
    }
}
