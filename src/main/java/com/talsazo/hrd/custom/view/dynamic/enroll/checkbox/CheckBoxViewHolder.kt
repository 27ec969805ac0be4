/*
 * Renders a multi-select question as a group of check boxes built at runtime, keeps the chosen
 * choice ids in `answerList`, and reports them to the listener keyed by question id. One `bind`
 * serves forms and sets the title by `type`: a numbered prefix for request forms, a dictionary
 * lookup for registration, and the raw name otherwise. The other `bind` serves survey sections
 * with a "question n/total" title and the question as subtitle. Both append the required marker,
 * clear boxes from an earlier bind, and rebuild them through `setCheckBox`. That step restores
 * stored answers, enforces `max_select` through `countLimit`, and may replace the boxes with
 * read-only text on request forms.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.checkbox

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhQuestionTypeCheckBoxBinding
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.FontUtils

class CheckBoxViewHolder(
    val binding: VhQuestionTypeCheckBoxBinding,

    val mDataManager: DataManager,
    val formAnswer: HashMap<String, String>,
    val checkChangeListener: CheckChangeListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Only `REQUEST_FORM` and `REGISTER` change behaviour; any other `type` value takes the
         * default branches.
         */
        const val ENROLL_FORM = 0
        const val REQUEST_FORM = 1
        const val REGISTER = 2
    }

    interface CheckChangeListener {
        fun onCheckChanged(key: String, value: ArrayList<String>?)
    }


    private var isEditor: Boolean = true
    lateinit var mQuestionForm: BaseQuestion
    private var answerList = arrayListOf<String>()
    /**
     * Newline-separated labels of restored choices, shown only in the read-only view.
     */
    private var answerChecked = ""
    private var isSetCheckBox: Boolean = false

    private var type = ENROLL_FORM

    /**
     * Counts checked boxes and is compared with `max_select` before a new check is accepted.
     */
    private var countLimit = 0
    val context: Context = binding.root.context


    fun bind(
        mQuestionForm: BaseQuestion,
        type: Int, questionNumber: Int = 1, isEditor: Boolean = true
    ) {
        this.mQuestionForm = mQuestionForm
        this.type = type
        this.isEditor = isEditor
        binding.apply {
            when (type) {
                REQUEST_FORM -> {
                    tvTitle.text = mQuestionForm.name
                    tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
                    // For example, a dictionary value "Question" and number 3 give "Question 3 :
                    // ".
                    tvQuestionNumber.text = String.format("%s %d : ",
                        mDataManager.getDict("question"),
                        questionNumber
                    )
                    tvQuestionNumber.visibility = View.VISIBLE
                }
                REGISTER -> {
                    tvTitle.text = mDataManager.getDict(mQuestionForm.name)

                }
                else -> {
                    tvTitle.text = mQuestionForm.name
                }
            }
            setOptional()
            // Boxes from an earlier bind are cleared first, so a rebind neither duplicates them
            // nor keeps the boxes of another question.
            resetCheckBox()
            if(!isSetCheckBox) setCheckBox()

        }

    }

    fun bind(mSurveySection: SurveySection, position: Int) {
        // `question_list` must be non-null and `position` within it, otherwise this throws.
        val questionSize = mSurveySection.question_list!!.size
        mQuestionForm = mSurveySection.question_list!![position]
        binding.apply {
            // Position 0 in a list of 5 gives "Question 1/5" after the dictionary word.
            tvTitle.text = String.format("%s %d/%d",mDataManager.getDict("question"), position+1, questionSize)
            tvSubTitle.text = mQuestionForm.name
            tvSubTitle.visibility = View.VISIBLE
            setOptional()
            resetCheckBox()
            if (!isSetCheckBox) setCheckBox()
        }

    }

    private fun resetCheckBox() {
        // Nothing is removed before the first build, and the counter is reset so the limit check
        // starts from zero for the new question.
        if (isSetCheckBox) {
            binding.checkBoxGroup.removeAllViews()
            answerList = arrayListOf()
            answerChecked = ""
            countLimit = 0
            isSetCheckBox = false
        }
    }

    /**
     * Swaps the interactive group for plain text of the restored choices.
     */
    private fun setDisableForm() {
        binding.apply {
            layoutAnswer.visibility = View.VISIBLE

            checkBoxGroup.visibility = View.GONE
            tvAnswercheckBox.text = answerChecked
        }
    }

    fun setCheckBox() {
        isSetCheckBox = true


        val listener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (countLimit == mQuestionForm.max_select && isChecked) {
                // Unchecking here re-enters this listener with `isChecked` false before the outer
                // call reports.
                buttonView.isChecked = false
            } else if (isChecked) {
                countLimit += 1
                // Removing before adding keeps each id in the list only once.
                answerList.remove(buttonView.tag.toString())
                answerList.add(buttonView.tag.toString())
            } else {
                countLimit -= 1
                (0 until answerList.size)
                    .filter { buttonView.tag.toString() == answerList[it] }
                    .forEach { answerList.removeAt(it) }
            }
            // An empty selection is reported as null rather than as an empty list.
            if (answerList.size == 0) {
                checkChangeListener.onCheckChanged(
                    mQuestionForm.id.toString(), null
                )
            } else {
                checkChangeListener.onCheckChanged(mQuestionForm.id.toString(), answerList)
            }

        }
        // Pairs each choice's display name with its id; a null `choice_list` builds no boxes.
        val pair = (mQuestionForm).choice_list?.map { Pair(it.name, it.id) }
        pair?.forEach {
            val checkBox = CheckBox(context)
            checkBox.apply {
                val id = it.second
                setButtonTintListExt(mDataManager.primaryColor)
                setText(it.first)
                // The id must be non-null; it is used both as the view id and as the tag, so
                // `tag.toString()` matches stored answer strings.
                setId(id!!)
                tag = id
                typeface = FontUtils.setTypeface(context)
                setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(R.dimen.text_14))
                // Non-editable request-form questions are shown disabled and gray.
                if (type == REQUEST_FORM && mQuestionForm.is_editable == false) {
                    isEnabled = false
                    setTextColorExt(R.color.gray)
                }
            }
            // Stored answers are read per choice, so answerList is replaced for each check box;
            // checks restored here happen before the listener is attached, so preselected boxes are
            // counted into countLimit separately.
            formAnswer.keys.filter { it == mQuestionForm.id.toString() && formAnswer[it] != null }
                .forEach { key ->
                    if (type == REQUEST_FORM) {
                        // Each stored number is turned into an integer string, for example 12.0
                        // becomes "12", so it can be compared with the tag.
                        answerList =
                            (formAnswer[key]!! as ArrayList<Double>).map { it.toInt().toString() }
                                .toCollection(arrayListOf())
                        for (i in 0 until answerList.size) {
                            if (checkBox.tag.toString() == answerList[i]) {
                                checkBox.isChecked = true
                                answerChecked += String.format("%s \n", checkBox.text)
                            }
                        }
                    } else {
                        answerList = (formAnswer[key]!! as ArrayList<String>)
                        for (i in 0 until answerList.size) {
                            if (checkBox.tag.toString() == answerList[i]) {
                                checkBox.isChecked = true
                            }
                        }
                    }
                }
            // Preselected boxes are counted here because their checks happened before the listener
            // was attached.
            if (checkBox.isChecked) countLimit += 1
            binding.checkBoxGroup.addView(checkBox)
            checkBox.setOnCheckedChangeListener(listener)

            if (type == REQUEST_FORM) {
                // This runs per choice, so the read-only text is refreshed as each restored label
                // is added, and it holds all of them after the last one.
                if (!isEditor || (isEditor && mQuestionForm.is_editable == false)) {
                    setDisableForm()
                }
            }
        }
    }


    fun setOptional() {
        // Required questions get a red asterisk after the title
        if (!mQuestionForm.is_optional) {
            // `getRedColor()` must return a string that `Color.parseColor` accepts, otherwise it
            // throws IllegalArgumentException.
            val redStar = SpannableString("*")
            redStar.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())),
                0,
                redStar.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Both binds assign the title text first, so each bind adds only one asterisk.
            binding.tvTitle.append(redStar)
        }
    }

}
