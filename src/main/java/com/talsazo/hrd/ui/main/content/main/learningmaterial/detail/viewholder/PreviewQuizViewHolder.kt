/*
 * Renders one quiz choice as a row and colours it as correct or wrong. bind runs in one of two
 * modes. With a recorded answer, the row is locked and styled from that answer. Without one, the
 * row may show a preview result and waits for a tap. A MutableLiveData<Boolean?> passed to every
 * bind acts as a gate: a tap counts only while its value is true, then the tap closes it and is
 * reported through quizClickListener.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.databinding.VhPreviewQuizFlashcardBinding

class PreviewQuizViewHolder(
    private val binding: VhPreviewQuizFlashcardBinding,
    private val isFull: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup, isFull: Boolean): PreviewQuizViewHolder {
            return PreviewQuizViewHolder(
                VhPreviewQuizFlashcardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), isFull
            )
        }
    }

    var isCheck: String = ""

    /**
     * Sets the check icon on a white circle and tints both the question text and its layout with
     * the colour for correct choices. setWrongAnswer does the same with a close icon and a second
     * colour.
     */
    private fun setCorrectAnswer() {
        binding.apply {
            btnCheck.setImageResource(ResourceIds.drawable.ic_check_green_old)
            btnCheck.setBackgroundResource(ResourceIds.drawable.circle_white)
            tvQuestion.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#17CC8D"))
            layoutQuiz.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#17CC8D"))
        }
    }

    private fun setWrongAnswer() {
        binding.apply {
            btnCheck.setImageResource(ResourceIds.drawable.ic_v2_close)
            btnCheck.setBackgroundResource(ResourceIds.drawable.circle_white)
            tvQuestion.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#EB4852"))
            layoutQuiz.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#EB4852"))
        }
    }

    fun bind(
        position: Int,
        mDataManager: DataManager,
        choice: UgcMainResponse.QuizAnswer,
        answer: UgcMainResponse.QuizAnswer?,
        isPreview: Boolean,
        isPreviewClicked: Boolean,
        previewAnswer: UgcMainResponse.QuizAnswer?,
        listener: quizClickListener,
        isSelectChoice: MutableLiveData<Boolean?>
    ) {
        binding.apply {

            binding.tvQuestion.text = choice.value

            // No recorded answer yet: the row stays tappable unless this is a preview that was
            // already clicked.
            if (answer == null) {

                /* check if this is preview module, disabled after click */
                if (isPreview) {
                    if (isPreviewClicked) {
                        binding.btnCheck.isEnabled = false
                        binding.btnCheck.isClickable = false
                    }

                    // A previewAnswer styles this row when it is the picked one, and the correct
                    // choice is styled as correct either way, so a wrong pick shows both the wrong
                    // row and the correct row. is_answer is force-unwrapped here and must not be
                    // null.
                    if (previewAnswer != null) {
                        if (previewAnswer.id == choice.id) {
                            if (choice.is_answer!!) {
                                this@PreviewQuizViewHolder.setCorrectAnswer()
                            } else {
                                this@PreviewQuizViewHolder.setWrongAnswer()
                            }
                        }

                        if (choice.is_answer!!) {
                            this@PreviewQuizViewHolder.setCorrectAnswer()
                        }
                    }
                }

                btnCheck.setOnClickListener {
                    // Only a tap made while the gate is true is handled. postValue(false) closes
                    // the gate for every holder sharing this LiveData, but the new value is
                    // applied on the main thread later, not at once.
                    if (isSelectChoice.value == true) {
                        isSelectChoice.postValue(false)

                        if (choice.id == choice.id) {
                            // A null is_answer takes the wrong-answer styling here.
                            if(choice.is_answer == true) {
                                this@PreviewQuizViewHolder.setCorrectAnswer()
                            } else {
                                this@PreviewQuizViewHolder.setWrongAnswer()
                            }
                            // Questions report the tapped choice through onQuestionSelect, and
                            // previews report it through onPreviewSelect.
                            if(!isPreview) {
                                listener.onQuestionSelect(choice)
                            } else {
                                listener.onPreviewSelect(choice)
                            }
                        }
                    }
                }
            } else {
                // Answer already recorded, so the row is locked. Example with choices A (correct)
                // and B: if the answer is B, row B is styled wrong and row A correct; if the
                // answer is A, row A is styled correct by both checks.
                binding.btnCheck.isClickable = false
                binding.btnCheck.isEnabled = false

                if (answer.id == choice.id) {
                    if (answer!!.is_answer == true) {
                        this@PreviewQuizViewHolder.setCorrectAnswer()
                    } else {
                        this@PreviewQuizViewHolder.setWrongAnswer()
                    }
                }

                if(choice.is_answer == true) {
                    this@PreviewQuizViewHolder.setCorrectAnswer()
                }

            }
        }
    }


    /**
     * Implemented by the code that creates these holders; each accepted tap calls exactly one of
     * the two methods.
     */
    interface quizClickListener {
        fun onQuestionSelect(mAnswer: UgcMainResponse.QuizAnswer)
        fun onPreviewSelect(previewAnswer: UgcMainResponse.QuizAnswer)
    }

}
