/*
 * Builds one row of the learning-result form: a free-text comment field whose value is copied into
 * the shared formInfo map under the "learning_result_comment" key. Construction runs
 * checkViewVisible, which either collapses the row or calls setView. setView fills the labels,
 * prefills the text from formInfo, shows a character counter and attaches a text watcher. After
 * that, each edit writes the map and refreshes the counter, and the next focus change on the field
 * passes the whole map to the TextChangeListener. Once the result is submitted, the editor is
 * replaced by read-only text.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.learningresult

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.databinding.VhPublicRequestLearningResultNoteBinding

class LearningResultNoteViewHolder(
    private val binding: VhPublicRequestLearningResultNoteBinding,
    val mDataManager: DataManager,
    val mLearningResult: LearningResult,
    val formInfo: HashMap<String, Any>,
    val textChangeListener: NewLearningResultViewHolder.TextChangeListener
) :
    RecyclerView.ViewHolder(
        binding.root
    ) {

    /**
     * True once the submit button is no longer shown for this result, and setView then switches
     * the row to read-only display.
     */
    private val isSubmited: Boolean
        get() = !mLearningResult.is_show_submit_button

    init {
        checkViewVisible()
    }

    /**
     * The row is shown only when answer_list names this field. answer_list must not be null, or
     * the !! throws during construction.
     */
    fun checkViewVisible() {
        var isVisible = false
        mLearningResult.answer_list!!.filter {
            it == "learning_result_comment"
        }.let {
            isVisible = it.isNotEmpty()
        }

        if (isVisible) {
            setView()
        } else {
            // Setting the root's height to 0 hides the row while it keeps its place in the list.
            itemView.rootView.layoutParams.height = 0
        }
    }

    /**
     * Once setView has attached its watcher, clearing the text also resets the formInfo entry to
     * an empty string and the counter to 0.
     */
    fun clearData() {
        binding.edtNote.setText("")
    }

    fun getData(): String {
        return binding.edtNote.text.toString()
    }

    /**
     * This only ever shows the note layout, and passing false leaves the current visibility
     * unchanged.
     */
    fun setEnableLayoutButton(enable: Boolean) {
        when (enable) {
            true -> binding.layoutNote.visibility = View.VISIBLE
            else -> {}
        }
    }

    fun setView() {
        binding.tvNoteHeader.text =
            mDataManager.getDict("learning_result_comment").uppercase()
        // The prefill runs before the watcher is attached, so it neither writes the value back nor
        // triggers the listener.
        if (formInfo["learning_result_comment"] != null) {
            binding.edtNote.setText(formInfo["learning_result_comment"].toString())
        }
        // The 200 is only part of the displayed text. For example, a prefilled "Good" gives
        // "4/200" followed by the dictionary's character_limit word.
        binding.tvNoteLimit.text = String.format(
            "%d/%s %s",
            binding.edtNote.text.length,
            "200",
            mDataManager.getDict("character_limit")
        )
        var isVisible = false
        mLearningResult.answer_list!!.filter {
            it == "learning_result_comment"
        }.let {
            isVisible = it.isNotEmpty()
        }

        var isOption = false
        // The optional icon is shown exactly when require_answer_list contains the comment key.
        mLearningResult.require_answer_list!!.filter {
            it == "learning_result_comment"
        }.let {
            isOption = it.isNotEmpty()
        }

        if (isOption) {
            binding.iconOptional.visibility = View.VISIBLE
        } else {
            binding.iconOptional.visibility = View.GONE
        }
        if (isVisible) {
            binding.layoutNote.visibility = View.VISIBLE
        } else {
            binding.layoutNote.visibility = View.GONE
        }
        // A submitted result shows the stored note in place of the editor and counter, or "-" when
        // the note is null or empty.
        if (isSubmited) {
            binding.edtNote.visibility = View.GONE
            binding.tvNoteLimit.visibility = View.GONE
            binding.tvNote.visibility = View.VISIBLE
            if (!mLearningResult.note.isNullOrEmpty()) {
                binding.tvNote.text = mLearningResult.note
            } else {
                binding.tvNote.text = "-"
            }
        }
        // A watcher is added on every setView call, so calling setView again adds another watcher
        // to the same field.
        binding.edtNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke updates formInfo at once, but the listener is only told on the
                // next focus change, whether focus is gained or lost.
                formInfo["learning_result_comment"] = charSequence.toString()
                // Registering again replaces the previous focus listener, so only one is active at
                // a time.
                binding.edtNote.setOnFocusChangeListener { v, hasFocus ->
                    textChangeListener.onCommentChange(formInfo)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // The counter is refreshed after every edit, so typing three characters shows
                // "3/200" followed by the limit word.
                binding.tvNoteLimit.text = String.format(
                    "%d/%s %s",
                    editable.length ?: 0,
                    "200",
                    mDataManager.getDict("character_limit")
                )
            }
        })
    }

    companion object {
        /**
         * Inflates the row without attaching it to parent, because RecyclerView adds the view
         * itself, and hands the caller's formInfo map to the holder to write into.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningResult: LearningResult,
            formInfo: HashMap<String, Any>,
            textChangeListener: NewLearningResultViewHolder.TextChangeListener
        ): LearningResultNoteViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = VhPublicRequestLearningResultNoteBinding.inflate(inflater, parent, false)
            return LearningResultNoteViewHolder(
                binding,
                mDataManager,
                mLearningResult,
                formInfo,
                textChangeListener
            )
        }
    }
}
