/*
 * Shows learners as checkable rows, and each null entry in the list as a progress row. setAdapter
 * must supply the context, data manager, list and shared selection list before the adapter is
 * used, and addAll later swaps in a new list. Each row takes its checked look from the selection
 * list, matched by id. A tap colors the row and passes the new state and row position to the
 * listener, which is left to change the selection list.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.Learner
import com.talsazo.hrd.databinding.VhQuestionTypeLearnerItemBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setImageProfile

class LearnerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VH_ITEM = 0
        const val VH_PROG = 1
    }

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    /**
     * Null entries mark progress rows; see getItemViewType.
     */
    private lateinit var mLearnerList: ArrayList<Learner?>
    /**
     * Shared with the caller and only read here, so a tap shows as a lasting selection only after
     * the caller updates this list.
     */
    private lateinit var mLearnerListSelected: ArrayList<Learner>
    private lateinit var clickListener: LearnerClickListener
    private var max_select: Int = 0

    interface LearnerClickListener{
        fun onItemChecked(isChecked: Boolean, position: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(mLearnerList: ArrayList<Learner?>) {
        // Keeps the caller's list reference rather than a copy, so the caller's later edits to it
        // appear on the next notify.
        this.mLearnerList = mLearnerList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mLearnerList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry gives VH_PROG and any learner gives VH_ITEM; onCreateViewHolder and
        // onBindViewHolder both rely on this split.
        return if (mLearnerList[position] != null) VH_ITEM else VH_PROG
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only item rows are bound, since progress holders need no data; the item type implies a
        // non-null entry, which the !! relies on.
        when (holder) {
            is LearnerItemViewHolder -> holder.bind(mLearnerList[position]!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_ITEM) {
            // Inflated against the parent without attaching, so the root's layout params are kept.
            val mBinding = VhQuestionTypeLearnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LearnerItemViewHolder(mBinding)
        } else {
            BaseProgressViewHolder.from(parent)
        }
    }

    open inner class LearnerItemViewHolder(private val binding: VhQuestionTypeLearnerItemBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mLearner : Learner){

            binding.checkBox.setButtonTintListExt(mDataManager.primaryColor)
            binding.tvName.text = String.format("%s %s", mLearner.first_name, mLearner.last_name)
            binding.imgProfile.setImageProfile(mLearner.image)
            if(mLearner.code==null) binding.tvId.visibility = View.GONE
            else {
                binding.tvId.visibility = View.VISIBLE
                binding.tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mLearner.code)
            }

            binding.tvEmail.text = mLearner.email ?: ""

            // Null expenses are written as 0 into the Learner itself, so later readers of these
            // objects see 0 instead of null.
            if(mLearner.room_expense == null) mLearner.room_expense = 0
            if(mLearner.pocket_expense == null) mLearner.pocket_expense = 0
            if(mLearner.clothes_expense == null) mLearner.clothes_expense = 0

            // Reset first because a recycled view keeps the previous learner's state; the loop
            // then re-checks the row only if a selected learner has the same id, e.g. a selected
            // learner with id 5 makes the row for id 5 checked and primary-colored.
            binding.checkBox.isChecked = false
            binding.layoutAlpha.setBackgroundColorExt(ResourceIds.color.white)
            mLearnerListSelected.filter { it.id == mLearner.id }
                .forEach {
                    binding.checkBox.isChecked = true
                    binding.layoutAlpha.setBackgroundColorExt(mDataManager.primaryColor)
                }

            // By the time this runs the tap has already toggled the box, so isChecked is the new
            // state and the row color follows it.
            binding.checkBox.setOnClickListener {
                if(binding.checkBox.isChecked) {
                    binding.layoutAlpha.setBackgroundColorExt(mDataManager.primaryColor)
                } else {
                    binding.layoutAlpha.setBackgroundColorExt(ResourceIds.color.white)
                }
                // adapterPosition is read at tap time so it matches the row's current place in the
                // list.
                clickListener.onItemChecked(binding.checkBox.isChecked, adapterPosition)
            }

        }
    }

    /**
     * Must run before the adapter is shown, because reading any of these lateinit fields first
     * throws.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mLearnerList : ArrayList<Learner?>, mLearnerListSelected: ArrayList<Learner>, max_select: Int) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearnerList = mLearnerList
        this.mLearnerListSelected = mLearnerListSelected
        this.max_select = max_select
    }

    fun setClickListener(clickListener: LearnerClickListener) {
        // Must also be set before the first tap, since clickListener is lateinit.
        this.clickListener = clickListener
    }
}
