/*
 * Lays out the answer choices of a matching question as lettered cards, each showing either text
 * or an image; tapping a card opens it in a larger view. setAdapter must run before the
 * RecyclerView binds, since it stores the list, the Activity and SIZE, which getItemCount reports.
 * For more than three choices, onBindViewHolder reorders the list so that adapter positions
 * alternate between its first and second half. It also gives the cards at both ends wider margins.
 * The chosen list index goes into the shared itemPosition field, and bind reads it back for the
 * card's letter.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.viewholder.answer

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.custom.dialog.alert.DialogAlertCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section.Question.Choice
import com.talsazo.hrd.databinding.VhExamTestingMatchingAnswerItemBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity
import com.talsazo.hrd.util.MarginUtils

class AnswerGroupAdapter : RecyclerView.Adapter<AnswerGroupAdapter.AnswerGroupItemViewHolder>() {

    private var evenPosition = 0
    private var oddPosition = 0
    private var itemPosition = 0
    private var countEvenPosition = -1
    private var countOddPosition = -1

    private lateinit var mDataManager: DataManager

    private lateinit var context: Context
    private lateinit var activity: Activity

    private lateinit var mAnswerGroupList : List<Choice>

    /**
     * SIZE drives getItemCount, the margin cases and the index mapping; setAdapter sets it from
     * the list size.
     */
    var SIZE = 0

    override fun onBindViewHolder(holder: AnswerGroupItemViewHolder, position: Int) {
        val params: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // MarginUtils gets 16 as its first margin value for leading cards and as its third value
        // for trailing cards, with 8 everywhere else. For more than three choices, the first two
        // positions count as leading, and the last two count as trailing when SIZE is even; when
        // SIZE is odd only the last one does.
        when (SIZE) {
            1 -> MarginUtils.setViewMargins(context, params, 16, 8, 8, 8, holder.itemView)
            2, 3 -> {
                if (position == firstPosition) {
                    MarginUtils.setViewMargins(context, params, 16, 8, 8, 8, holder.itemView)
                } else if (position == lastPosition) {
                    MarginUtils.setViewMargins(context, params, 8, 8, 16, 8, holder.itemView)
                }
            }
            else -> {
                if (position == firstPosition) {
                    MarginUtils.setViewMargins(context, params, 16, 8, 8, 8, holder.itemView)
                } else if (position == firstPosition+1) {
                    MarginUtils.setViewMargins(context, params, 16, 8, 8, 8, holder.itemView)
                } else if (position == lastPosition) {
                    MarginUtils.setViewMargins(context, params, 8, 8, 16, 8, holder.itemView)
                } else if (position == lastPosition-1 && !isOdd(SIZE)) {
                    MarginUtils.setViewMargins(context, params, 8, 8, 16, 8, holder.itemView)
                } else {
                    // Restores the margins captured when the holder was created, so a recycled
                    // card that held edge margins gets its inflated margins back.
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(holder.defaultParams)
                }
            }
        }

        // Even positions map to the first half of the list, odd positions to the second half
        itemPosition = if(SIZE > 3) {
            // Example with SIZE 5: Math.round(2.5f) is 3, so positions 0,1,2,3,4 show list items
            // 0,3,1,4,2. With SIZE 4 they show 0,2,1,3.
            if(isOdd(position)) {
                Math.round(SIZE.toFloat() / 2) + position / 2
            } else {
                position / 2
            }
        } else position

        // itemPosition must be assigned before this call, because bind reads the field to pick the
        // card's letter.
        holder.bind(mAnswerGroupList[itemPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerGroupItemViewHolder {
        val binding = VhExamTestingMatchingAnswerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnswerGroupItemViewHolder(binding)
    }

    private fun isOdd(number: Int) = (number % 2 != 0)

    inner class AnswerGroupItemViewHolder(val binding: VhExamTestingMatchingAnswerItemBinding): RecyclerView.ViewHolder(binding.root) {

        // Copy of the margins the root received at inflation, reused in onBindViewHolder as the
        // plain default for cards that are not at either end.
        val defaultParams = ViewGroup.MarginLayoutParams(binding.root.layoutParams as ViewGroup.MarginLayoutParams)

        fun bind(mAnswerItem: Choice) {
            // 97 is 'a' in ASCII, so the letter follows the list index rather than the adapter
            // position. For example, itemPosition 3 shows d.
            binding.tvChoice.text = (97 + itemPosition).toChar().toString()
            when(mAnswerItem.type) {
                "text" -> {
                    binding.tvQuestionChoice.visibility = View.VISIBLE
                    binding.imgChoice.visibility = View.GONE

                    binding.tvQuestionChoice.text = mAnswerItem.desc
                    binding.root.setOnClickListener {
                        // The alert shows the card's letter with the full description, which may
                        // be cut short inside the card.
                        DialogAlertCustom(activity).alertMessage(binding.tvChoice.text.toString(), mAnswerItem.desc, false)
                    }
                }
                "material.image" -> {
                    binding.tvQuestionChoice.visibility = View.GONE
                    binding.imgChoice.visibility = View.VISIBLE
                    // An image choice needs a non-null material and url; if either is null this
                    // throws, and so does the tap handler.
                    binding.imgChoice.setImageCenterCrop(mAnswerItem.material!!.url!!)

                    binding.root.setOnClickListener {
                        PhotoDisplayActivity.startActivity(activity, mAnswerItem.material!!.url!!)
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException; the click handlers
     * in bind use that Activity.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mAnswerGroupList : List<Choice>) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager

        this.mAnswerGroupList = mAnswerGroupList
        SIZE = mAnswerGroupList.size
    }

    private val firstPosition = 0
    /**
     * Computed once on first access, so it holds SIZE - 1 as SIZE stood at the first bind, not at
     * later setAdapter calls.
     */
    private val lastPosition: Int by lazy { SIZE - 1 }

}
