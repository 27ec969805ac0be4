/*
 * Binds a list of Instructor records into horizontal item rows, showing no more than the first
 * two. A caller calls setAdapter first to supply the context, DataManager and list, then
 * optionally setClickListener. Each created holder reads the list and colours from the enclosing
 * adapter and forwards row taps to the listener.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.databinding.VhInstructorHorizontalItemBinding
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setTextColorExt

class InstructorItemAdapter : RecyclerView.Adapter<InstructorItemAdapter.InstructorItemViewHolder>() {
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mInstructorList: List<Instructor>
    /**
     * Item count returned by getItemCount; it starts at 2 and setAdapter only ever lowers it.
     */
    var SIZE = 2
    private var clickListener: ClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructorItemViewHolder {
        val binding = VhInstructorHorizontalItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InstructorItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InstructorItemViewHolder, position: Int) {
        holder.bind(mInstructorList[position])
    }

    /**
     * Must not be reached before setAdapter, because onBindViewHolder indexes the lateinit list
     * for every position below SIZE.
     */
    override fun getItemCount(): Int {
        return SIZE
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mInstructorList: List<Instructor>) {
        this.context = context
        // The context must be an Activity, or this cast throws.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mInstructorList = mInstructorList
        // Show at most two instructors
        if (mInstructorList.size < 2) {
            // For example, a one-item list gives SIZE 1 and an empty list gives 0, while a list of
            // five leaves SIZE at 2.
            this.SIZE = mInstructorList.size
        }
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    inner class InstructorItemViewHolder(val binding: VhInstructorHorizontalItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mInstructor: Instructor) {
            with(binding) {
                imgInstructor.setImageCircle(mInstructor.image)
                tvName.text = mInstructor.name
                tvName.setTextColorExt(mDataManager.primaryColor)
                tvPosition.text = mInstructor.position
                tvPosition.setTextColorExt(mDataManager.primaryColor)
                root.setOnClickListener {
                    // With no listener set, the tap does nothing.
                    clickListener?.onInstructorItemClicked(mInstructor)
                }
            }
        }
    }

    interface ClickListener {
        fun onInstructorItemClicked(mInstructor: Instructor)
    }
}
