/*
 * Shows a list of instructors as rows with a profile image, a name and a right arrow, and reports
 * the id of the tapped instructor. The host calls setAdapter to hand over the list and data
 * manager, and setClickListener to receive taps. onCreateViewHolder inflates each row and bind
 * fills it.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.databinding.VhInstructorHorizontalItemBinding
import com.talsazo.hrd.extension.setImageProfile

class MessageInstructorAdapter :
    RecyclerView.Adapter<MessageInstructorAdapter.MessageListItemViewHolder>() {

    interface ClickListener  {
        fun onInstructorItemClicked(instructorId: Int)
    }

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mInstructorList: ArrayList<Instructor>
    /**
     * Row count copied from the list's size in setAdapter. It stays 0 until then, so no row is
     * bound before the list exists. Later changes to the list are not counted until setAdapter
     * runs again.
     */
    var SIZE: Int = 0

    private lateinit var clickListener: ClickListener

    /**
     * Must be called before any row is tapped, because the click handler reads this lateinit field
     * and throws if it was never set.
     */
    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun onBindViewHolder(holder: MessageListItemViewHolder, position: Int) {
        holder.bind(mInstructorList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListItemViewHolder {
        val binding =
            VhInstructorHorizontalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageListItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mInstructorList: ArrayList<Instructor>
    ) {
        this.context = context
        // The given context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mInstructorList = mInstructorList
        SIZE = mInstructorList.size
    }

    inner class MessageListItemViewHolder(val binding: VhInstructorHorizontalItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mInstructor: Instructor) {

            // Both visibilities are set on every bind because holders are reused. This list never
            // shows the position label.
            binding.tvPosition.visibility = View.GONE
            binding.imgArrowRight.visibility = View.VISIBLE

            val imgInstructor = binding.imgInstructor
            imgInstructor.setImageProfile(mInstructor.image)
            binding.tvName.text = mInstructor.name

            binding.root.setOnClickListener {
                // Only the instructor's id is passed back to the host.
                clickListener.onInstructorItemClicked(mInstructor.id)
            }

        }

    }


}
