/*
 * Builds and binds a list row for a single accept-style question with at most one check box, and
 * reports each toggle to the listener under the question key. `from` inflates the row layout, and
 * `bind` stores the question and then builds the box only on the first call. The box is hidden
 * when the question's dictionary text equals the terms-and-conditions text. For the newsletter
 * question, the initial state comes from the shared `formAnswer` map.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.acceptbox

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.databinding.VhQuestionTypeAcceptBoxBinding
import com.talsazo.hrd.extension.setButtonTintListExt
import org.koin.core.component.KoinComponent

class AcceptBoxViewHolder(
    val binding: VhQuestionTypeAcceptBoxBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, String>,
    val acceptBoxListener: AcceptBoxListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            formAnswer: HashMap<String, String>,
            acceptBoxListener: AcceptBoxListener
        ): AcceptBoxViewHolder {
            val binding = VhQuestionTypeAcceptBoxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AcceptBoxViewHolder(binding, mDataManager, formAnswer, acceptBoxListener)
        }
    }


    lateinit var mQuestionForm: BaseQuestion
    private var isFromRegister = false
    private var isSetCheckBox = false
    /**
     * The context cast throws ClassCastException if the row is inflated from a non-Activity
     * context.
     */
    val activity = binding.root.context as Activity

    interface AcceptBoxListener {
        fun onAcceptBoxChanged(key: String, value: Boolean)
    }

    fun bind(mQuestionForm: BaseQuestion, isFromRegister: Boolean = false) {
        this.mQuestionForm = mQuestionForm
        this.isFromRegister = isFromRegister
        // Later binds only swap `mQuestionForm`, so the box text and visibility stay as set by the
        // first bind.
        if (!isSetCheckBox) setCheckBox()
    }

    private fun setCheckBox() {
        // The lambda reads `mQuestionForm` when it fires, so it always reports the key of the most
        // recently bound question.
        val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            acceptBoxListener.onAcceptBoxChanged(mQuestionForm.key.toString(), isChecked)
        }

        val boxText = mDataManager.getDict(mQuestionForm.name)
        // The terms-and-conditions entry gets no check box; every other entry does.
        val key = mQuestionForm.key!!
        // The comparison is on translated text, so any question whose name maps to the same
        // dictionary string is hidden too.
        if (boxText != mDataManager.getDict("accept_term_and_condition")) {
            binding.apply {
                checkBox.visibility = View.VISIBLE
                checkBox.setButtonTintListExt(mDataManager.primaryColor)
                checkBox.tag = key
                tvCheckbox.text = boxText
                checkBox.setOnCheckedChangeListener(listener)
                //subscribe form
                if (mQuestionForm.name == "subscribe_newsletter") {
                    if (formAnswer["is_subscribe"] != null) {
                        // For example, a stored "1" checks the box and "0" leaves it unchecked; a
                        // non-numeric value throws NumberFormatException.
                        val isChecked = formAnswer["is_subscribe"].toString().toInt() == 1
                        checkBox.isChecked = isChecked

                    } else {
                        checkBox.isChecked = true
                    }
                }

            }

        }
        // Set on both paths, so a hidden box is never rebuilt by a later bind.
        isSetCheckBox = true
    }
}
