/*
 * Binds one editable option row in a quiz-building list. Every row writes into one HashMap shared
 * with the caller. Integer keys from 0 hold option texts, and key 99 holds the selected index as a
 * string. The last position is hidden when isFull is set and is an "+ Add Option" slot otherwise.
 * Typing, backspace on an empty field, tapping the add slot and tapping the check button each
 * update the map and then report it through quizClickListener, together with a new size where one
 * applies.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.VhQuizFlashcardBinding

class QuizViewholder(var binding: VhQuizFlashcardBinding, val isFull: Boolean) : RecyclerView.ViewHolder(binding.root) {

    var isCheck = ""

    /**
     * The watcher is kept so the next bind can detach it. Without this, a recycled holder would
     * collect watchers that keep writing into positions it no longer shows.
     */
    private var textWatcher: TextWatcher? = null

    // Key 99 of formQuestion holds the index of the selected answer.
    fun bind(
        position: Int,
        mDataManager: DataManager,
        size: Int,
        formQuestion: HashMap<Int, String>,
        listener: quizClickListener
    ) {
        // pick is the 1-based label number, so position 0 is shown as "Option 1".
        val pick = position + 1
        // This must run before the setText calls below. Otherwise the old watcher would copy the
        // new text into the key of the previously bound position.
        textWatcher?.let { binding.tvQuestion.removeTextChangedListener(it) }
        // While key 0 has no text, rows are given an "Option N" placeholder as their actual text.
        // In the middle branch, a stored entry for that position then replaces the placeholder.
        if (formQuestion[0].isNullOrEmpty() ){
            binding.tvQuestion.setText("Option $pick")
        }else{
            binding.tvQuestion.setText(formQuestion[position].toString())
        }

        // A full list hides only layoutQuiz in its last slot. The other views keep whatever state
        // the holder had before.
        if (position == size - 1 && isFull){
            binding.layoutQuiz.visibility = View.GONE
        }else if (position == size - 1){
            binding.tvQuestion.visibility = View.GONE
            binding.btnCheck.visibility = View.GONE
            binding.tvAddQuestion.visibility = View.VISIBLE

            binding.layoutQuiz.setBackgroundResource(ResourceIds.drawable.stroke_white_dot_rad_3)
            binding.tvAddQuestion.text = String.format("%s", "+ Add Option")
        }else{
            // A holder that showed the add slot or the hidden slot shows an option again.
            binding.layoutQuiz.visibility = View.VISIBLE
            binding.tvQuestion.visibility = View.VISIBLE
            binding.btnCheck.visibility = View.VISIBLE
            binding.tvAddQuestion.visibility = View.GONE
            binding.layoutQuiz.background = null
            // With {0:"", 1:"Paris"}, row 1 first gets "Option 2" and is then set to "Paris" here.
            formQuestion.filter {
                it.key == position
            }.forEach {
                binding.tvQuestion.setText(it.value)
            }
        }

        // Backspace on an already empty field deletes that option. Because of pick > 2, only the
        // third and later rows can be removed this way.
        binding.tvQuestion.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && binding.tvQuestion.text.isNullOrEmpty() && pick > 2) {
                // The selected index is shifted so it keeps pointing at the same option once the
                // rows below move up. Deleting row 2 changes a selection of 3 to 2, and a
                // selection of 2 to 1.
                when (position) {
                    2 -> {
                        if (formQuestion[99] == "2") {
                            formQuestion[99] = "1"
                        } else if (formQuestion[99] == "3") {
                            formQuestion[99] = "2"
                        }
                    }
                    3 -> {
                        if (formQuestion[99] == "3") {
                            formQuestion[99] = "2"
                        }
                    }
                }

                // Deleting row 2 slides key 3 into key 2. For example, {0:"A",1:"B",2:"",3:"D"}
                // becomes {0:"A",1:"B",2:"D"}. If key 3 was missing, key 2 is removed instead.
                if (pick == 3) {
                    val fourth = formQuestion[3]
                    if (fourth != null) formQuestion[2] = fourth else formQuestion.remove(2)
                }
                formQuestion.remove(3)
                // Reports one slot fewer than the current size.
                listener.onAddQuestion(formQuestion, size - 1)
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles it.
            false
        }
        val watcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Blank input stores "" but does not call onTextChange. Only non-blank text is
                // reported.
                if (s.isNullOrBlank()) {
                    formQuestion[position] = ""
                } else {
                    formQuestion[position] = s.toString()
                    listener.onTextChange(formQuestion)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        }
        binding.tvQuestion.addTextChangedListener(watcher)
        textWatcher = watcher

        // The add slot stores its own placeholder text and asks for position + 2 slots. For
        // example, an add slot at position 2 becomes option 3, and the new add slot sits at
        // position 3 of 4.
        binding.tvAddQuestion.setOnClickListener {
            formQuestion[position] = "Option $pick"
            listener.onAddQuestion(formQuestion, position + 2)
        }

        // Only the row matching the stored index gets the green selected styling; every other
        // row gets the plain styling back.
        if (formQuestion[99] == position.toString()) {
            binding.btnCheck.setImageResource(ResourceIds.drawable.ic_check_green_old)
            binding.btnCheck.setBackgroundResource(ResourceIds.drawable.circle_white)
            binding.tvQuestion.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#17CC8D"))
            binding.layoutQuiz.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#17CC8D"))
        } else {
            binding.btnCheck.setImageResource(ResourceIds.drawable.circle_storke)
            binding.btnCheck.background = null
            binding.tvQuestion.backgroundTintList = null
            binding.layoutQuiz.backgroundTintList = null
        }
        binding.btnCheck.setOnClickListener {
            // The index is stored as a string so that the equality check above matches it on the
            // next bind.
            formQuestion[99] = position.toString()

            listener.onQuestionSelect(formQuestion, size, position)
        }
    }

    /**
     * Every callback receives the shared map itself, so the receiver sees all edits made so far.
     */
    interface quizClickListener {
        fun onAddQuestion(formQuestion: HashMap<Int, String>, newSize: Int)
        fun onQuestionSelect(formQuestion: HashMap<Int, String>, size: Int, answer: Int)
        fun onTextChange(formQuestion: HashMap<Int, String>)
    }

    companion object {
        /**
         * The row is inflated with attachToRoot false because RecyclerView attaches the holder's
         * view itself.
         */
        fun form(parent: ViewGroup, isFull: Boolean): QuizViewholder {
            return QuizViewholder(
                binding = VhQuizFlashcardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), isFull
            )
        }
    }
}
