/*
 * Renders one 1–10 scale question as a RecyclerView row: a title with a red asterisk for required
 * questions, ten score buttons, and two end labels. Either bind overload stores the question,
 * builds the title, resets all buttons, restores any saved score from formAnswer, and then
 * attaches click listeners. A restore goes through the same select path as a tap. Selecting a
 * score repaints the buttons and reports the question id and score to ScaleClickListener; this
 * class only reads formAnswer.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.scale

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhQuestionTypeScaleBinding
import com.talsazo.hrd.extension.setTextColorExt
import java.util.ArrayList
import java.util.HashMap

/**
 * formAnswer is read as question id string to score string, for example "42" to "7".
 */
class ScaleViewHolder(val binding: VhQuestionTypeScaleBinding, val mDataManager: DataManager,
                      val formAnswer: HashMap<String, String>, val scaleClickListener : ScaleClickListener): RecyclerView.ViewHolder(binding.root) {

    /**
     * Either bind must set this before setOptional, setView or a click handler runs, or the
     * lateinit read throws UninitializedPropertyAccessException.
     */
    private lateinit var mQuestionForm: BaseQuestion

    /**
     * The end labels do not depend on the question, so they are set once per holder rather than on
     * every bind.
     */
    init {
        with(binding) {
            tvNotLikely.text = mDataManager.getDict("not_likely")
            tvVeryLikely.text = mDataManager.getDict("very_likely")
        }
    }

    /**  Public Methods  */
    fun bind(mQuestionForm: BaseQuestion) {
        this.mQuestionForm = mQuestionForm
        binding.tvTitle.text = mQuestionForm.name
        setOptional()

        setBtnScaleReset()
        setView()
        setListener()
    }

    fun bind(mSurveySection: SurveySection, position: Int) {
        // The !! throws if question_list is null, and position must be a valid index. For position
        // 2 in a five-item list, the title reads the "question" dictionary word followed by "3/5".
        this.mQuestionForm = mSurveySection.question_list!![position]
        binding.tvTitle.text = String.format("%s %d/%d", mDataManager.getDict("question"), position + 1, mSurveySection.question_list.size)

        binding.tvSubTitle.text = mQuestionForm.name
        // Only this overload makes the subtitle visible.
        binding.tvSubTitle.setVisibility(View.VISIBLE)
        setOptional()

        setBtnScaleReset()
        setView()
        setListener()
    }

    /**
     * Each button background must be a GradientDrawable or the cast throws. All ten buttons are
     * painted white with gray text, so at most one can look selected afterwards.
     */
    fun setBtnScaleReset() {
        with(binding) {
            (btnScale1.background as GradientDrawable).setColor(Color.WHITE)
            (btnScale2.background as GradientDrawable).setColor(Color.WHITE)
            (btnScale3.background as GradientDrawable).setColor(Color.WHITE)
            (btnScale4.background as GradientDrawable).setColor(Color.WHITE)
            (btnScale5.background as GradientDrawable).setColor(Color.WHITE)
            (btnScale6.background as GradientDrawable).setColor(Color.WHITE)
            (btnScale7.background as GradientDrawable).setColor(Color.WHITE)
            (btnScale8.background as GradientDrawable).setColor(Color.WHITE)
            (btnScale9.background as GradientDrawable).setColor(Color.WHITE)
            (btnScale10.background as GradientDrawable).setColor(Color.WHITE)
        }

        // The text colors are reset as well, because setBtnScaleSelect turns the chosen label
        // white.
        with(binding) {
            tvScale1.setTextColorExt(ResourceIds.color.gray)
            tvScale2.setTextColorExt(ResourceIds.color.gray)
            tvScale3.setTextColorExt(ResourceIds.color.gray)
            tvScale4.setTextColorExt(ResourceIds.color.gray)
            tvScale5.setTextColorExt(ResourceIds.color.gray)
            tvScale6.setTextColorExt(ResourceIds.color.gray)
            tvScale7.setTextColorExt(ResourceIds.color.gray)
            tvScale8.setTextColorExt(ResourceIds.color.gray)
            tvScale9.setTextColorExt(ResourceIds.color.gray)
            tvScale10.setTextColorExt(ResourceIds.color.gray)
        }
    }

    /**
     * The reset runs first so the previous choice is cleared before the new one is filled with the
     * primary color. Tapping the third button reports (question id, "3").
     */
    fun setBtnScaleSelect(backgroundView: View, textView: TextView, score: Int) {
        setBtnScaleReset()

        (backgroundView.background as GradientDrawable).setColor(Color.parseColor(mDataManager.primaryColor))
        textView.setTextColor(Color.WHITE)

        scaleClickListener.onScaleClicked(mQuestionForm.id.toString(), score.toString())
    }

    /**
     * setOnClickListener replaces any earlier listener, so rebinding a recycled holder does not
     * stack handlers. Each button carries its own label and a fixed score.
     */
    fun setListener() {
        with(binding) {
            btnScale1.setOnClickListener {
                setBtnScaleSelect(btnScale1, tvScale1, 1)
            }
            btnScale2.setOnClickListener {
                setBtnScaleSelect(btnScale2, tvScale2, 2)
            }
            btnScale3.setOnClickListener {
                setBtnScaleSelect(btnScale3, tvScale3, 3)
            }
            btnScale4.setOnClickListener {
                setBtnScaleSelect(btnScale4, tvScale4, 4)
            }
            btnScale5.setOnClickListener {
                setBtnScaleSelect(btnScale5, tvScale5, 5)
            }
            btnScale6.setOnClickListener {
                setBtnScaleSelect(btnScale6, tvScale6, 6)
            }
            btnScale7.setOnClickListener {
                setBtnScaleSelect(btnScale7, tvScale7, 7)
            }
            btnScale8.setOnClickListener {
                setBtnScaleSelect(btnScale8, tvScale8, 8)
            }
            btnScale9.setOnClickListener {
                setBtnScaleSelect(btnScale9, tvScale9, 9)
            }
            btnScale10.setOnClickListener {
                setBtnScaleSelect(btnScale10, tvScale10, 10)
            }
        }
    }

    /**
     * This must run after the title text is set, because it appends to it. The comparison is with
     * false, so a null is_optional adds no asterisk.
     */
    fun setOptional() {
        if (mQuestionForm.is_optional == false) {
            val string =  SpannableString("*")
            string.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0, string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.append(string)
        }
    }

    // Restores the previously answered score of this question, if any.
    fun setView() {
        // The key comparison uses the string form of the id. HashMap keys are unique, so this
        // collects at most one key.
        val keyList = ArrayList<String>()
        for (key in formAnswer.keys) {
            if (key == mQuestionForm.id.toString()) {
                keyList.add(key)
            }
        }

        for (key in keyList) {
            val value = formAnswer[key]
            // A missing or blank answer leaves every button in its reset state.
            if (value.isNullOrBlank()) continue

            // A value outside "1" to "10" matches no branch and selects nothing. A match goes
            // through setBtnScaleSelect, so restoring a score also reports it to the listener
            // again.
            when (value) {
                "1" -> setBtnScaleSelect(binding.btnScale1, binding.tvScale1, 1)
                "2" -> setBtnScaleSelect(binding.btnScale2, binding.tvScale2, 2)
                "3" -> setBtnScaleSelect(binding.btnScale3, binding.tvScale3, 3)
                "4" -> setBtnScaleSelect(binding.btnScale4, binding.tvScale4, 4)
                "5" -> setBtnScaleSelect(binding.btnScale5, binding.tvScale5, 5)
                "6" -> setBtnScaleSelect(binding.btnScale6, binding.tvScale6, 6)
                "7" -> setBtnScaleSelect(binding.btnScale7, binding.tvScale7, 7)
                "8" -> setBtnScaleSelect(binding.btnScale8, binding.tvScale8, 8)
                "9" -> setBtnScaleSelect(binding.btnScale9, binding.tvScale9, 9)
                "10" -> setBtnScaleSelect(binding.btnScale10, binding.tvScale10, 10)
            }
        }
    }

    /**
     * The listener receives the question id and the chosen score, both as strings.
     */
    interface ScaleClickListener {
        fun onScaleClicked(key: String, value: String)
    }
}
