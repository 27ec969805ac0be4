/*
 * Renders one single-choice exam question as a stack of radio rows built from the question's
 * choice list, and either records the user's pick or shows a graded review. bind stores the
 * question and mode, hands the header area to ExamUtils, then calls setRadioButton. setRadioButton
 * rebuilds every row: it parses the choices, adds any attachment by material type, and wires the
 * click handler through setListener. It then applies the mode's checked state, reporting answers
 * through updateAnswerListener in answering mode or calling setShowAnswer in review mode.
 * mQuestion and examType are shared state that bind must set before anything else runs.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.testing.radio

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseQuestionListener
import com.talsazo.hrd.base.BaseUpdateAnswerListener
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.VhExamTestingRadioButtonBinding
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity
import com.talsazo.hrd.util.ExamUtils
import com.talsazo.hrd.util.FontUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.RadioButtonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray
import org.koin.core.component.KoinComponent

/**
 * formAnswer is only read here: its values are compared as strings against choice ids to restore a
 * selection the host already holds.
 */
class RadioButtonViewHolder(
    val binding: VhExamTestingRadioButtonBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, Any>,
    val updateAnswerListener: BaseUpdateAnswerListener,
    val questionListener: BaseQuestionListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * The inflation context is cast to Activity when the holder is constructed, so a non-Activity
     * context throws ClassCastException; PhotoDisplayActivity needs this Activity to start.
     */
    private val activity = binding.root.context as Activity
    private val context = binding.root.context

    /**
     * Set in bind; reading it earlier, for example from setRadioButton or a click, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mQuestion: Section.Question

    /**
     * 0 selects answering behaviour and 1 selects review; any other value leaves rows with no
     * preselection.
     */
    private var examType = 0

    fun bind(mQuestion: Section.Question, examType: Int) {
        this.mQuestion = mQuestion
        this.examType = examType
        // A fresh ExamUtils fills the question text, material and regraded layouts on every bind.
        ExamUtils(context, mDataManager).setExamQuestion(
            binding.tvQuestion,
            binding.layoutQuestionMaterial,
            binding.layoutRegraded,
            mQuestion,
            questionListener
        )

        // Must come after both assignments, because row building reads mQuestion and examType.
        setRadioButton()
    }

    /**
     * Exclusivity is enforced by hand: after checking the tapped button, every button that
     * RadioButtonUtils finds under the group with a different tag is unchecked. Two choices
     * sharing an id would stay checked together.
     */
    fun setListener(radioButton: RadioButton, index: Int) {
        radioButton.setOnClickListener { view ->
            (view as RadioButton).isChecked = true
            val radioGroup = binding.radioGroup
            for (rb in RadioButtonUtils().getRadioButtons(radioGroup)) {
                if (rb.tag != radioButton.tag) {
                    rb.isChecked = false
                }
            }
            // Marks a user edit so that a later rebind in mode 0 stops restoring the server answer
            // over the user's choice.
            mQuestion.is_change = true
            // The caller passes the choice id as index, so the listener receives the id, not the
            // row position.
            updateAnswerListener.onUpdateAnswer(mQuestion.id.toString(), index)
        }
    }

    fun setRadioButton() {
        // The choice list is a loose JSON value; it is normalised through JSONArray before mapping to choices.
        val chioceList: List<Section.Question.Choice> = if (mQuestion.choice_list == null) {
            listOf()
        } else {
            // Gson re-serialises the stored value to JSON text, JSONArray requires that text to be
            // an array and throws JSONException otherwise, then Gson maps each element to a
            // Choice.
            Gson().fromJson(
                JSONArray(Gson().toJson(mQuestion.choice_list ?: "[]")).toString(),
                object : TypeToken<List<Section.Question.Choice>>() {}.type
            )
        }

        // Holders are recycled, so old rows are cleared first; without this, rows from the
        // previous question would accumulate.
        binding.radioGroup.removeAllViews()
        chioceList.forEachIndexed { index, choice ->
            val inflater = LayoutInflater.from(context).inflate(R.layout.view_exam_radio_button, null)
            // The letter prefix comes from a locale-specific array indexed by position, so a list
            // with more choices than the array has entries throws ArrayIndexOutOfBoundsException.
            val alphabet = if (mDataManager.locale == "th") {
                context.resources.getStringArray(R.array.alphabet_array_th)[index]
            } else {
                context.resources.getStringArray(R.array.alphabet_array)[index]
            }
            // For example, letter "A" and desc "Paris" give "A Paris"; a null desc is formatted as
            // "A null".
            val strQuestion = String.format("%s %s", alphabet, choice.desc)
            val choiceId = choice.id
            // The type comes from choice.type, then the material's content type code, then "text".
            // "text" falls to the empty else branch, which produces a plain text row.
            val choiceType = choice.type ?: choice.material?.content_type?.code ?: "text"
            val choiceSlotId = choice.material?.slot_id
            val isAnswer = choice.is_answer
            val iconCheck: ImageView = inflater.findViewById(R.id.iconCheck)
            val radioButton: RadioButton = inflater.findViewById(R.id.radioButton)
            val tvName: TextViewCustom = inflater.findViewById(R.id.tvName)
            val imgAnswer: ImageView = inflater.findViewById(R.id.imgAnswer)
            val btnAnswer: LinearLayout = inflater.findViewById(R.id.btnAnswer)
            val iconBtnAnswer: ImageView = inflater.findViewById(R.id.iconBtnAnswer)
            val tvNameBtnAnswer: TextViewCustom = inflater.findViewById(R.id.tvNameBtnAnswer)
            // primaryColor must be a string Color.parseColor accepts, such as "#1E88E5", or it
            // throws IllegalArgumentException.
            iconBtnAnswer.setColorFilter(Color.parseColor(mDataManager.primaryColor), PorterDuff.Mode.SRC_IN)
            tvNameBtnAnswer.setTextColorExt(mDataManager.primaryColor)
            tvNameBtnAnswer.text = choice.material?.name
            // The tag is what setListener compares to tell this button from its siblings.
            radioButton.tag = choiceId
            radioButton.setButtonTintListExt(mDataManager.primaryColor)
            radioButton.typeface = FontUtils.setTypeface(context)
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_14))

            if (strQuestion.isNotEmpty()) {
                tvName.visibility = View.VISIBLE
                tvName.text = strQuestion
            }

            // Shared by the pdf and weblink branches as the layout for the attachment button.
            val imageParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Images show a thumbnail that opens the full-screen viewer. Pdf and weblink show a
            // button labelled with the material name, and video and audio show the image slot;
            // those three forward the slot id and type to questionListener.
            when (choiceType) {
                "material.image" -> {
                    val imageBitmap = choice.material?.url
                    imgAnswer.visibility = View.VISIBLE
                    imgAnswer.setImageFitCenter(imageBitmap)
                    imgAnswer.setOnClickListener {
                        // The url is captured now but only dereferenced on tap, so a null url
                        // fails at click time rather than at bind.
                        PhotoDisplayActivity.startActivity(activity, imageBitmap!!)
                    }

                    if (strQuestion.isNotEmpty()) {
                        // Fixed 16:9 dimensions are applied together with an 8 top margin to
                        // separate the image from the label.
                        val imageSizeParams = LinearLayout.LayoutParams(
                            context.resources.getDimension(R.dimen.width_16_9_x10).toInt(),
                            context.resources.getDimension(R.dimen.height_16_9_x10).toInt()
                        )
                        MarginUtils.setViewMargins(context, imageSizeParams, 0, 8, 0, 0, imgAnswer)
                    }
                }

                "material.pdf" -> {
                    btnAnswer.visibility = View.VISIBLE
                    iconBtnAnswer.setImageResource(R.drawable.ic_v2_document)
                    btnAnswer.setOnClickListener {
                        // choiceSlotId is asserted non-null only when the button is tapped.
                        questionListener.onClickedMaterial(choiceSlotId!!, choiceType)
                    }
                    if (strQuestion.isNotEmpty()) {
                        MarginUtils.setViewMargins(context, imageParams, 0, 8, 0, 0, btnAnswer)
                    }
                }

                "material.weblink" -> {
                    btnAnswer.visibility = View.VISIBLE
                    iconBtnAnswer.setImageResource(R.drawable.ic_v2_weblinks)
                    btnAnswer.setOnClickListener {
                        questionListener.onClickedMaterial(choiceSlotId!!, choiceType)
                    }
                    if (strQuestion.isNotEmpty()) {
                        MarginUtils.setViewMargins(context, imageParams, 0, 8, 0, 0, btnAnswer)
                    }
                }

                "video.video", "audio.audio" -> {
                    // Only visibility and the click are set here; no image is loaded into
                    // imgAnswer for video or audio.
                    imgAnswer.visibility = View.VISIBLE
                    imgAnswer.setOnClickListener {
                        questionListener.onClickedMaterial(choiceSlotId!!, choiceType)
                    }
                    if (strQuestion.isNotEmpty()) {
                        val imageSizeParams = LinearLayout.LayoutParams(
                            context.resources.getDimension(R.dimen.width_16_9_x10).toInt(),
                            context.resources.getDimension(R.dimen.height_16_9_x10).toInt()
                        )
                        MarginUtils.setViewMargins(context, imageSizeParams, 0, 8, 0, 0, imgAnswer)
                    }
                }

                else -> {}
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Each row gets a 16 bottom margin through MarginUtils so that stacked rows are spaced
            // apart.
            MarginUtils.setViewMargins(context, params, 0, 0, 0, 16, inflater)

            setListener(radioButton, choiceId)
            when (examType) {
                0 -> {
                    // The server answer is restored only until the user changes it. A numeric
                    // answer deserialised as 3.0 becomes "3.0", then 3.0, then 3, which matches
                    // choice id 3. The match is also reported so the host's answer state is
                    // prefilled.
                    if (!mQuestion.is_change) {
                        if (mQuestion.answer != null) {
                            if (mQuestion.answer.toString().isNotEmpty() && mQuestion.answer.toString().toDouble().toInt() == choiceId) {
                                radioButton.isChecked = true
                                mQuestion.let {
                                    updateAnswerListener.onUpdateAnswer(it.id.toString(), choiceId)
                                }
                            }
                        }
                    }
                    // Any formAnswer value whose string equals the choice id also checks this row:
                    // 7 and "7" both match id 7, but 7.0 does not.
                    val results = formAnswer.filter { (_, value) ->
                        value.toString() == choiceId.toString()
                    }
                    for ((keys, value) in results) {
                        radioButton.isChecked = true
                    }
                }

                1 -> {
                    // Review mode truncates a numeric stored answer like "3.0" to "3" before the
                    // text comparison, matching the truncating comparison in mode 0.
                    val answerText = mQuestion.answer.toString().let { it.toDoubleOrNull()?.toInt()?.toString() ?: it }
                    // Example: a stored answer of 3.0 becomes "3", while non-numeric text is
                    // passed through unchanged.
                    setShowAnswer(iconCheck, radioButton, isAnswer, choiceId, answerText)
                }

                else -> {}
            }
            binding.radioGroup.addView(inflater)
        }
    }

    /**
     * A green check marks the correct choice. If this row is the user's answer it is checked, and
     * is_correct decides between a red error icon and a green check. A wrong pick on the correct
     * row shows the error icon because it is set last, and a null is_correct leaves only the
     * correct-answer mark.
     */
    fun setShowAnswer(iconCheck: ImageView, radioButton: RadioButton, isAnswer: Boolean?, choiceId: Int, answer: String?) {
        // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned.
        iconCheck.visibility = View.INVISIBLE
        if (isAnswer == true) {
            iconCheck.visibility = View.VISIBLE
            iconCheck.setImageResource(R.drawable.ic_check_green)
        }
        if (answer != null && answer == choiceId.toString()) {
            radioButton.isChecked = true
            val isCorrect = mQuestion.is_correct
            if (isCorrect != null) {
                if (!isCorrect) {
                    iconCheck.visibility = View.VISIBLE
                    iconCheck.setImageResource(R.drawable.ic_error)
                    iconCheck.setColorFilter(Color.parseColor(mDataManager.getRedColor()), PorterDuff.Mode.SRC_IN)
                } else {
                    iconCheck.visibility = View.VISIBLE
                    iconCheck.setImageResource(R.drawable.ic_check_green)
                }
            }
        }
        // Disabling clicks keeps the handler from setListener from firing in review mode.
        radioButton.isClickable = false
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            formAnswer: HashMap<String, Any>,
            updateAnswerListener: BaseUpdateAnswerListener,
            questionListener: BaseQuestionListener
        ): RadioButtonViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing parent supplies layout params, while attachToParent is false because
            // RecyclerView attaches the item view itself.
            val binding = VhExamTestingRadioButtonBinding.inflate(inflater, parent, false)
            return RadioButtonViewHolder(binding, mDataManager, formAnswer, updateAnswerListener, questionListener)
        }
    }
}
