/*
 * Renders one rating question as a row of score buttons from 0 to 10 inside a RecyclerView and
 * reports the chosen score. Either bind overload stores the question and writes the title, then
 * runs the same chain: mark required questions with a red asterisk, show only the buttons within
 * the question's minimum and maximum, clear every highlight, restore a saved answer from
 * formAnswer, and attach click handlers. Every selection, restored or tapped, goes through
 * setBtnRatingSelect, which clears all buttons, fills the chosen one and passes the question id
 * and score to ratingClickListener. Holders are reused, so each step first undoes what the
 * previous question left in the views.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.rating

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhQuestionTypeRatingBinding
import com.talsazo.hrd.extension.setTextColorExt

/**
 * The owner supplies the binding, the data manager, the shared answer map and the listener.
 * formAnswer is only read here, keyed by question id as a string, and the listener receives every
 * selection.
 */
class RatingViewHolder(
    val binding: VhQuestionTypeRatingBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, String?>,
    val ratingClickListener: RatingClickListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set at the start of each bind and read by every set* method, so calling any of them before a
     * bind throws UninitializedPropertyAccessException.
     */
    private lateinit var mQuestionForm: BaseQuestion

    /**
     * Binds a standalone question: the title is the question name alone, with the asterisk
     * appended after it when the question is required.
     */
    fun bind(mQuestionForm: BaseQuestion) {
        this.mQuestionForm = mQuestionForm

        binding.tvTitle.text = mQuestionForm.name

        // Must follow the title assignment, because it appends to the text already there rather
        // than replacing it.
        setOptional()
        setEnableBtnRatingScore()
        // Clears highlights left by a previously bound question; when this question has no saved
        // answer, nothing later repaints the row.
        setBtnRatingReset()
        // Runs after the reset so that a restored answer is the only highlighted button; restoring
        // also reports the score to ratingClickListener.
        setView()
        setListener()
    }

    /**
     * Binds the question at a zero-based position within a section, so the title shows progress
     * and the question text moves to the subtitle.
     */
    fun bind(mSurveySection: SurveySection, position: Int) {
        // Throws if question_list is null or if position is outside it.
        this.mQuestionForm = mSurveySection.question_list!![position]

        // For position 2 in a list of 5, the title becomes the dictionary entry for question
        // followed by 3/5. The asterisk from setOptional lands after this counter, not after the
        // subtitle.
        binding.tvTitle.text = String.format("%s %d/%d",
            mDataManager.getDict("question"),
            position + 1,
            mSurveySection.question_list.size)
        binding.tvSubTitle.text = mQuestionForm.name
        binding.tvSubTitle.visibility = View.VISIBLE

        setOptional()
        setEnableBtnRatingScore()
        setBtnRatingReset()
        setView()
        setListener()
    }

    /**
     * Paints all eleven buttons white with gray digits. Each background is cast to
     * GradientDrawable, so a button with any other drawable type throws ClassCastException here.
     */
    fun setBtnRatingReset() {
        (binding.btnRating0.background as GradientDrawable).setColor(Color.WHITE)
        (binding.btnRating1.background as GradientDrawable).setColor(Color.WHITE)
        (binding.btnRating2.background as GradientDrawable).setColor(Color.WHITE)
        (binding.btnRating3.background as GradientDrawable).setColor(Color.WHITE)
        (binding.btnRating4.background as GradientDrawable).setColor(Color.WHITE)
        (binding.btnRating5.background as GradientDrawable).setColor(Color.WHITE)
        (binding.btnRating6.background as GradientDrawable).setColor(Color.WHITE)
        (binding.btnRating7.background as GradientDrawable).setColor(Color.WHITE)
        (binding.btnRating8.background as GradientDrawable).setColor(Color.WHITE)
        (binding.btnRating9.background as GradientDrawable).setColor(Color.WHITE)
        (binding.btnRating10.background as GradientDrawable).setColor(Color.WHITE)

        binding.tvRating0.setTextColorExt(R.color.gray)
        binding.tvRating1.setTextColorExt(R.color.gray)
        binding.tvRating2.setTextColorExt(R.color.gray)
        binding.tvRating3.setTextColorExt(R.color.gray)
        binding.tvRating4.setTextColorExt(R.color.gray)
        binding.tvRating5.setTextColorExt(R.color.gray)
        binding.tvRating6.setTextColorExt(R.color.gray)
        binding.tvRating7.setTextColorExt(R.color.gray)
        binding.tvRating8.setTextColorExt(R.color.gray)
        binding.tvRating9.setTextColorExt(R.color.gray)
        binding.tvRating10.setTextColorExt(R.color.gray)
    }

    /**
     * Highlights one button as the single selected score and reports it. The reset runs first, so
     * picking 7 after 3 leaves only 7 filled, in primaryColor with white text. primaryColor must
     * be a string that Color.parseColor accepts, or the call throws IllegalArgumentException.
     */
    fun setBtnRatingSelect(backgroundView: View, textView: TextView, score: Int) {
        setBtnRatingReset()
        (backgroundView.background as GradientDrawable).setColor(Color.parseColor(mDataManager.primaryColor))
        textView.setTextColor(Color.WHITE)

        // The listener gets the id and the score as strings; for example, question id 12 and score
        // 7 arrive as 12 and 7. This also fires when setView restores a saved answer, not only on
        // taps.
        ratingClickListener.onRatingClicked(mQuestionForm.id.toString(), score.toString())
    }

    /**
     * Shows the buttons from value_min to value_max in two independent passes after making all of
     * them visible. With a minimum of 1 and a maximum of 5, the max pass hides 6 to 10 and the min
     * pass hides 0, which leaves 1 to 5. With a minimum of 7 and a maximum of 3, the two passes
     * together hide every button.
     */
    fun setEnableBtnRatingScore() {
        // Starting from all visible undoes the range of a previously bound question.
        listOf(binding.btnRating0, binding.btnRating1, binding.btnRating2, binding.btnRating3, binding.btnRating4, binding.btnRating5, binding.btnRating6, binding.btnRating7, binding.btnRating8, binding.btnRating9, binding.btnRating10).forEach { it.visibility = View.VISIBLE }

        //valueMax
        when (mQuestionForm.value_max) {
            // A maximum of 0 keeps button 0, because each branch hides every button above the
            // maximum and 0 is only hidden if the minimum is above it.
            0 -> {
                binding.btnRating0.visibility = View.VISIBLE
                binding.btnRating1.visibility = View.GONE
                binding.btnRating2.visibility = View.GONE
                binding.btnRating3.visibility = View.GONE
                binding.btnRating4.visibility = View.GONE
                binding.btnRating5.visibility = View.GONE
                binding.btnRating6.visibility = View.GONE
                binding.btnRating7.visibility = View.GONE
                binding.btnRating8.visibility = View.GONE
                binding.btnRating9.visibility = View.GONE
                binding.btnRating10.visibility = View.GONE
            }
            1 -> {
                binding.btnRating2.visibility = View.GONE
                binding.btnRating3.visibility = View.GONE
                binding.btnRating4.visibility = View.GONE
                binding.btnRating5.visibility = View.GONE
                binding.btnRating6.visibility = View.GONE
                binding.btnRating7.visibility = View.GONE
                binding.btnRating8.visibility = View.GONE
                binding.btnRating9.visibility = View.GONE
                binding.btnRating10.visibility = View.GONE
            }
            2 -> {
                binding.btnRating3.visibility = View.GONE
                binding.btnRating4.visibility = View.GONE
                binding.btnRating5.visibility = View.GONE
                binding.btnRating6.visibility = View.GONE
                binding.btnRating7.visibility = View.GONE
                binding.btnRating8.visibility = View.GONE
                binding.btnRating9.visibility = View.GONE
                binding.btnRating10.visibility = View.GONE
            }
            3 -> {
                binding.btnRating4.visibility = View.GONE
                binding.btnRating5.visibility = View.GONE
                binding.btnRating6.visibility = View.GONE
                binding.btnRating7.visibility = View.GONE
                binding.btnRating8.visibility = View.GONE
                binding.btnRating9.visibility = View.GONE
                binding.btnRating10.visibility = View.GONE
            }
            4 -> {
                binding.btnRating5.visibility = View.GONE
                binding.btnRating6.visibility = View.GONE
                binding.btnRating7.visibility = View.GONE
                binding.btnRating8.visibility = View.GONE
                binding.btnRating9.visibility = View.GONE
                binding.btnRating10.visibility = View.GONE
            }
            5 -> {
                binding.btnRating6.visibility = View.GONE
                binding.btnRating7.visibility = View.GONE
                binding.btnRating8.visibility = View.GONE
                binding.btnRating9.visibility = View.GONE
                binding.btnRating10.visibility = View.GONE
            }
            6 -> {
                binding.btnRating7.visibility = View.GONE
                binding.btnRating8.visibility = View.GONE
                binding.btnRating9.visibility = View.GONE
                binding.btnRating10.visibility = View.GONE
            }
            7 -> {
                binding.btnRating8.visibility = View.GONE
                binding.btnRating9.visibility = View.GONE
                binding.btnRating10.visibility = View.GONE
            }
            8 -> {
                binding.btnRating9.visibility = View.GONE
                binding.btnRating10.visibility = View.GONE
            }
            // A maximum of 9 hides only button 10. A maximum of 10, or any value with no branch
            // such as 11 or a negative, hides no button.
            9 -> {
                binding.btnRating10.visibility = View.GONE
            }
        }

        //valueMin
        when (mQuestionForm.value_min) {
            // A minimum of 1 hides only button 0. A minimum of 0, or any value with no branch,
            // hides none and leaves whatever the maximum pass kept.
            1 -> {
                binding.btnRating0.visibility = View.GONE
            }
            2 -> {
                binding.btnRating0.visibility = View.GONE
                binding.btnRating1.visibility = View.GONE
            }
            3 -> {
                binding.btnRating0.visibility = View.GONE
                binding.btnRating1.visibility = View.GONE
                binding.btnRating2.visibility = View.GONE
            }
            4 -> {
                binding.btnRating0.visibility = View.GONE
                binding.btnRating1.visibility = View.GONE
                binding.btnRating2.visibility = View.GONE
                binding.btnRating3.visibility = View.GONE
            }
            5 -> {
                binding.btnRating0.visibility = View.GONE
                binding.btnRating1.visibility = View.GONE
                binding.btnRating2.visibility = View.GONE
                binding.btnRating3.visibility = View.GONE
                binding.btnRating4.visibility = View.GONE
            }
            6 -> {
                binding.btnRating0.visibility = View.GONE
                binding.btnRating1.visibility = View.GONE
                binding.btnRating2.visibility = View.GONE
                binding.btnRating3.visibility = View.GONE
                binding.btnRating4.visibility = View.GONE
                binding.btnRating5.visibility = View.GONE
            }
            7 -> {
                binding.btnRating0.visibility = View.GONE
                binding.btnRating1.visibility = View.GONE
                binding.btnRating2.visibility = View.GONE
                binding.btnRating3.visibility = View.GONE
                binding.btnRating4.visibility = View.GONE
                binding.btnRating5.visibility = View.GONE
                binding.btnRating6.visibility = View.GONE
            }
            8 -> {
                binding.btnRating0.visibility = View.GONE
                binding.btnRating1.visibility = View.GONE
                binding.btnRating2.visibility = View.GONE
                binding.btnRating3.visibility = View.GONE
                binding.btnRating4.visibility = View.GONE
                binding.btnRating5.visibility = View.GONE
                binding.btnRating6.visibility = View.GONE
                binding.btnRating7.visibility = View.GONE
            }
            9 -> {
                binding.btnRating0.visibility = View.GONE
                binding.btnRating1.visibility = View.GONE
                binding.btnRating2.visibility = View.GONE
                binding.btnRating3.visibility = View.GONE
                binding.btnRating4.visibility = View.GONE
                binding.btnRating5.visibility = View.GONE
                binding.btnRating6.visibility = View.GONE
                binding.btnRating7.visibility = View.GONE
                binding.btnRating8.visibility = View.GONE
            }
            // A minimum of 10 leaves at most button 10 visible, and only if the maximum pass did
            // not hide it.
            10 -> {
                binding.btnRating0.visibility = View.GONE
                binding.btnRating1.visibility = View.GONE
                binding.btnRating2.visibility = View.GONE
                binding.btnRating3.visibility = View.GONE
                binding.btnRating4.visibility = View.GONE
                binding.btnRating5.visibility = View.GONE
                binding.btnRating6.visibility = View.GONE
                binding.btnRating7.visibility = View.GONE
                binding.btnRating8.visibility = View.GONE
                binding.btnRating9.visibility = View.GONE
            }
        }
    }

    /**
     * Each handler passes its own button, its own digit TextView and its score, so these three
     * must stay matched. Every bind replaces the earlier listeners, and GONE buttons take no taps.
     */
    fun setListener() {
        binding.btnRating0.setOnClickListener { setBtnRatingSelect(binding.btnRating0, binding.tvRating0, 0) }
        binding.btnRating1.setOnClickListener { setBtnRatingSelect(binding.btnRating1, binding.tvRating1, 1) }
        binding.btnRating2.setOnClickListener { setBtnRatingSelect(binding.btnRating2, binding.tvRating2, 2) }
        binding.btnRating3.setOnClickListener { setBtnRatingSelect(binding.btnRating3, binding.tvRating3, 3) }
        binding.btnRating4.setOnClickListener { setBtnRatingSelect(binding.btnRating4, binding.tvRating4, 4) }
        binding.btnRating5.setOnClickListener { setBtnRatingSelect(binding.btnRating5, binding.tvRating5, 5) }
        binding.btnRating6.setOnClickListener { setBtnRatingSelect(binding.btnRating6, binding.tvRating6, 6) }
        binding.btnRating7.setOnClickListener { setBtnRatingSelect(binding.btnRating7, binding.tvRating7, 7) }
        binding.btnRating8.setOnClickListener { setBtnRatingSelect(binding.btnRating8, binding.tvRating8, 8) }
        binding.btnRating9.setOnClickListener { setBtnRatingSelect(binding.btnRating9, binding.tvRating9, 9) }
        binding.btnRating10.setOnClickListener { setBtnRatingSelect(binding.btnRating10, binding.tvRating10, 10) }
    }

    /**
     * Appends a red asterisk to tvTitle for questions that are not optional; optional questions
     * get nothing added.
     */
    fun setOptional() {
        if (!mQuestionForm.is_optional) {
            // The span covers the single character from 0 to length. EXCLUSIVE_EXCLUSIVE keeps the
            // color from spreading to text added after it.
            val optional = SpannableString("*")
            optional.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())),
                0,
                optional.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Appending keeps whatever bind already wrote into the title.
            binding.tvTitle.append(optional)
        }
    }

    /**
     * Writes the end labels and restores any saved score for this question from formAnswer.
     */
    fun setView() {
        // Null labels become empty text, so a reused holder does not keep the previous question's
        // labels.
        binding.tvLabelMin.text = mQuestionForm.label_min ?: ""
        binding.tvLabelMax.text = mQuestionForm.label_max ?: ""

        //setFormAnswer
        val questionKeyList: MutableList<String> = mutableListOf()
        // Compares each key with the id as a string. Map keys are unique, so the list ends with at
        // most one entry and the loop below runs once or not at all.
        formAnswer.keys.forEach { key ->
            if (key == mQuestionForm.id.toString()) {
                questionKeyList += key
            }
        }
        questionKeyList.forEach { QuestionId ->
            if (formAnswer[QuestionId] != null && !formAnswer[QuestionId].isNullOrBlank()) {
                // Only the exact strings 0 through 10 select a button. A null, blank or other
                // value, such as 11 or 05, leaves every button in its reset state.
                when (formAnswer[QuestionId]) {
                    "0" -> setBtnRatingSelect(binding.btnRating0, binding.tvRating0, 0)
                    "1" -> setBtnRatingSelect(binding.btnRating1, binding.tvRating1, 1)
                    "2" -> setBtnRatingSelect(binding.btnRating2, binding.tvRating2, 2)
                    "3" -> setBtnRatingSelect(binding.btnRating3, binding.tvRating3, 3)
                    "4" -> setBtnRatingSelect(binding.btnRating4, binding.tvRating4, 4)
                    "5" -> setBtnRatingSelect(binding.btnRating5, binding.tvRating5, 5)
                    "6" -> setBtnRatingSelect(binding.btnRating6, binding.tvRating6, 6)
                    "7" -> setBtnRatingSelect(binding.btnRating7, binding.tvRating7, 7)
                    "8" -> setBtnRatingSelect(binding.btnRating8, binding.tvRating8, 8)
                    "9" -> setBtnRatingSelect(binding.btnRating9, binding.tvRating9, 9)
                    "10" -> setBtnRatingSelect(binding.btnRating10, binding.tvRating10, 10)
                }
            }
        }
    }

    /**
     * The owner implements this to receive selections. The key is the question id converted with
     * toString, and the value is the score from 0 to 10 as a decimal string.
     */
    interface RatingClickListener {
        fun onRatingClicked(key: String, value: String)
    }
}
