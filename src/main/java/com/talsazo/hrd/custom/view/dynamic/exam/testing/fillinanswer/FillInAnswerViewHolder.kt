/*
 * Binds one fill-in-the-answer exam question to a RecyclerView row. bind stores the question, has
 * ExamUtils draw the question text and material, inflates one row per choice, attaches the answer
 * watcher and then restores any earlier answer. Typed text goes out through updateAnswerListener,
 * keyed by the question id. formAnswer, a map passed in by the creator, feeds earlier values back
 * in when the row is rebound. The is_change flag on the question records that the user edited it,
 * after which the question's own stored answer is no longer replayed.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.testing.fillinanswer

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseQuestionListener
import com.talsazo.hrd.base.BaseUpdateAnswerListener
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.VhExamTestingFillInAnswerBinding
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity
import com.talsazo.hrd.util.ExamUtils
import com.talsazo.hrd.util.InputMethodUtils
import com.talsazo.hrd.util.MarginUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray

class FillInAnswerViewHolder(
    val context: Context,
    val binding: VhExamTestingFillInAnswerBinding,
    val mDataManager: DataManager,
   val formAnswer: HashMap<String, Any>,
    val updateAnswerListener: BaseUpdateAnswerListener,
   val questionListener: BaseQuestionListener
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set in bind. setAnswer reads it without a check, so calling setAnswer before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mQuestion: Section.Question
    /**
     * Cast once at construction, so the holder can only be built with an Activity context; it is
     * used to launch the photo viewer.
     */
    private var activity = context as Activity
    /**
     * Holds the watcher added by the last setListener so a rebound holder removes it first;
     * otherwise every rebind would add another watcher and each edit would be reported once per
     * watcher.
     */
    private var answerWatcher: TextWatcher? = null

    private fun setChoiceDescription() {
        // The choice list is re-serialised through JSONArray before being parsed
        val choiceList: List<Section.Question.Choice> = if (mQuestion.choice_list == null) {
            emptyList()
        } else {
            Gson().fromJson(
                JSONArray(Gson().toJson(mQuestion.choice_list ?: "[]")).toString(),
                object : TypeToken<List<Section.Question.Choice>>() {}.type
            )
        }
        // Rows from a previous bind are removed so a recycled holder does not keep adding choices.
        binding.layoutQuestionList.removeAllViews()
        for (choice in choiceList) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.view_exam_fill_in_answer, null)
            val desc = choice.desc
            // The type falls back from the choice's own type to its material's content type code,
            // then to "text"; only "material.image" shows an image.
            val type = choice.type ?: choice.material?.content_type?.code ?: "text"
            val tvName = view.findViewById<TextViewCustom>(R.id.tvName)
            val imgAnswer = view.findViewById<ImageView>(R.id.imgAnswer)
            val iconAnswerBtn = view.findViewById<ImageView>(R.id.iconBtnAnswer)
            val tvTitleAnswerBtn = view.findViewById<TextViewCustom>(R.id.tvNameBtnAnswer)
            iconAnswerBtn.setColorFilter(
                Color.parseColor(mDataManager.primaryColor),
                PorterDuff.Mode.SRC_IN
            )
            tvTitleAnswerBtn.setTextColorExt(mDataManager.primaryColor)
            tvTitleAnswerBtn.text = choice.material?.name

            // tvName is only ever shown here, never hidden, so with an empty desc it keeps the
            // visibility from the layout.
            if (desc.isNotEmpty()) {
                tvName.visibility = View.VISIBLE
                tvName.text = desc
            }

            if (type == "material.image") {
                val url = choice.material?.url
                imgAnswer.visibility = View.VISIBLE
                imgAnswer.setImageFitCenter(url)
                imgAnswer.setOnClickListener {
                    PhotoDisplayActivity.startActivity(
                        activity,
                        url!!
                    )
                }
                // When a description sits above the image, the 16:9 dimension sizes and a top
                // margin of 8 are passed to MarginUtils for imgAnswer.
                if (desc.isNotEmpty()) {
                    val params = LinearLayout.LayoutParams(
                        context.resources.getDimension(R.dimen.width_16_9_x10).toInt(),
                        context.resources.getDimension(R.dimen.height_16_9_x10).toInt()
                    )

                    MarginUtils.setViewMargins(context, params, 0, 8, 0, 0, imgAnswer)
                }
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Every choice row gets full width, wrapped height and a bottom margin of 16, which
            // spaces the rows apart.
            MarginUtils.setViewMargins(context, params, 0, 0, 0, 16, view)
            binding.layoutQuestionList.addView(view)
        }
    }

    fun bind(mQuestion: Section.Question) {
        this.mQuestion = mQuestion

        ExamUtils(context, mDataManager).setExamQuestion(
            binding.tvQuestion,
            binding.layoutQuestionMaterial,
            binding.layoutRegraded,
            mQuestion,
            questionListener
        )
        // Order matters: setListener clears the field and attaches the watcher before setAnswer
        // writes the restored value.
        setChoiceDescription()
        setListener()
        setAnswer()
    }

    fun setAnswer() {
        binding.edtAnswer.hint = String.format("%s...", mDataManager.getDict("your_answer"))
        binding.tvAnswerTitle.text = mDataManager.getDict("answer")
        // The stored answer is replayed only while the user has not edited it. Its setText fires
        // the watcher, which reports the answer and sets is_change; onUpdateAnswer is then called
        // again directly.
        if (!mQuestion.is_change) {
            mQuestion.answer?.let {
                if (it.toString().isNotEmpty()) {
                    binding.edtAnswer.setText(it.toString())
                    updateAnswerListener.onUpdateAnswer(mQuestion.id.toString(), it.toString())
                }
            }
        }

        // Only the entry whose key equals this question's id is kept, so at most one value is
        // written. It overrides the stored answer, e.g. {"12": "Paris"} makes question 12 show
        // Paris.
        val mutableFormAnswer: MutableMap<String, Any> = mutableMapOf()
        formAnswer.forEach {
            if (it.key == mQuestion.id.toString()) {
                mutableFormAnswer[it.key] = it.value
            }
        }
        mutableFormAnswer.forEach {
            binding.edtAnswer.setText(it.value.toString())
        }
    }

    fun setListener() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            // Any edit, including the programmatic setText in setAnswer, marks the question
            // changed and reports the current text, with an empty field reported as "".
            override fun afterTextChanged(editable: Editable) {
                mQuestion.is_change = true
                if (editable.toString().isEmpty()) {
                    updateAnswerListener.onUpdateAnswer(mQuestion.id.toString(), "")
                } else {
                    updateAnswerListener.onUpdateAnswer(mQuestion.id.toString(), editable.toString())
                }
            }
        }

        // The old watcher is removed before the field is cleared, so the clearing is not reported
        // as an empty answer.
        answerWatcher?.let { binding.edtAnswer.removeTextChangedListener(it) }
        binding.edtAnswer.setText("")
        answerWatcher = textWatcher
        binding.edtAnswer.addTextChangedListener(textWatcher)

        // Tapping anywhere in the answer area focuses the field and opens the soft keyboard.
        binding.layoutAnswer.setOnClickListener {
            binding.edtAnswer.requestFocus()
            InputMethodUtils.showSoftKeyboard(context)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
           formAnswer: HashMap<String, Any>,
           updateAnswerListener: BaseUpdateAnswerListener,
          questionListener: BaseQuestionListener
        ): FillInAnswerViewHolder {
            // Inflated without attaching to parent, since RecyclerView adds the row itself; the
            // parent's context becomes the holder's context and must be an Activity.
            val binding = VhExamTestingFillInAnswerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FillInAnswerViewHolder(
                parent.context,
                binding,
                mDataManager,
                formAnswer,
                updateAnswerListener,
                questionListener
            )
        }
    }
}
