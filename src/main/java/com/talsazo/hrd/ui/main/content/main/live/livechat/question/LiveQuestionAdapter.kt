/*
 * Shows a live question's answer choices as a list and tracks one highlighted row. setAdapter must
 * run first to supply the colors source, choices and any stored answers. A non-empty answer list
 * puts the rows into a read-only answered mode that highlights the stored answer. Otherwise,
 * tapping a row moves selectedItem, rebinds the old and new rows, and calls refreshColor on the
 * host when the host implements LiveQuestionInterface.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat.question

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Answer
import com.talsazo.hrd.data.model.response.success.live.Choice
import com.talsazo.hrd.databinding.VhItemQuestionListBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt

import org.koin.core.component.KoinComponent

class LiveQuestionAdapter : RecyclerView.Adapter<LiveQuestionAdapter.QuestionItemViewHolder>() {
    /**
     * Set in setAdapter only when the context implements the interface; it stays null otherwise,
     * and taps then skip the callback.
     */
    private var liveQuestionInterface: LiveQuestionInterface? = null
    lateinit var context: Context
    lateinit var mDataManager: DataManager
    lateinit var mChoice: ArrayList<Choice>
    private var mAnswerList: ArrayList<Answer>? = null
    /**
     * True when setAdapter received a non-empty answer list, which makes bind render the rows
     * read-only.
     */
    var isAnswered = false

    lateinit var activity: Activity

    /**
     * Position of the highlighted row: bind compares each row's position to it, and a tap in open
     * mode replaces it.
     */
    var selectedItem = 99

    override fun onBindViewHolder(holder: QuestionItemViewHolder, position: Int) {
        holder.bind(mChoice[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionItemViewHolder {
        val binding =
            VhItemQuestionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // This reads the lateinit list, so setAdapter must be called before the adapter is
        // attached, or this throws.
        return mChoice.size
    }

    inner class QuestionItemViewHolder(val binding: VhItemQuestionListBinding) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {
        @SuppressLint("SetTextI18n")
        fun bind(choice: Choice, position: Int) {
            itemView.tag = position
            binding.tvItemQuestion.text = choice.value

            if (isAnswered) {
                binding.tvItemQuestion.run {
                    // With a stored answer, only the first entry's choice_id decides which row
                    // gets the primary color; every other row is dimmed.
                    if (!mAnswerList.isNullOrEmpty()) {
                        if (choice.id == (mAnswerList?.first()?.choice_id ?: false)) {
                            setTextColorExt(R.color.white)
                            setBackgroundTintListExt(mDataManager.primaryColor)
                        } else {
                            setTextColorExt(mDataManager.buttonDisableColor)
                            setBackgroundTintListExt(R.color.white)
                        }
                    } else if (selectedItem == position) {
                        setTextColorExt(R.color.white)
                        setBackgroundTintListExt(mDataManager.primaryColor)
                    } else {
                        setTextColorExt(mDataManager.buttonDisableColor)
                        setBackgroundTintListExt(R.color.white)
                    }
                    // Answered questions can no longer be selected
                    setOnClickListener {

                    }
                }
            } else {
                binding.tvItemQuestion.run {
                    if (selectedItem == position) {
                        setTextColorExt(R.color.white)
                        setBackgroundTintListExt(mDataManager.primaryColor)
                    } else {
                        setTextColorExt(R.color.black)
                        setBackgroundTintListExt(R.color.white)
                    }
                }
                binding.root.setOnClickListener {
                    // Rebinding the previous row clears its highlight, then rebinding the new row
                    // applies it. For example, with selectedItem 2, a tap on row 5 rebinds rows 2
                    // and 5.
                    notifyItemChanged(selectedItem)
                    selectedItem = position
                    notifyItemChanged(selectedItem)
                    liveQuestionInterface?.refreshColor()
                }
            }

        }

    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mChoice: ArrayList<Choice>,
        mAnswerList: ArrayList<Answer>?
    ) {
        this.context = context
        // The context must be an Activity or this cast throws ClassCastException; the interface
        // cast uses as? and may give null.
        this.activity = context as Activity
        this.liveQuestionInterface = context as? LiveQuestionInterface
        this.mDataManager = mDataManager
        this.mChoice = mChoice
        this.mAnswerList = mAnswerList
        isAnswered = !mAnswerList.isNullOrEmpty()
    }

}
