/*
 * Binds a list of Instructor rows to inspector item views. setAdapter swaps in both the data
 * manager and the list, then redraws every row. Until that call the list is empty, so no row is
 * bound and the lateinit data manager, which bind reads for text colours, is never read too early.
 */
package com.talsazo.hrd.ui.main.content.main.activity.inspector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.databinding.VhInstructorHorizontalItemBinding
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setTextColorExt

/**
 * One row per inspector of a checklist: picture, name and position.
 */
class InspectorListAdapter : RecyclerView.Adapter<InspectorListAdapter.InspectorViewHolder>() {
    private lateinit var mDataManager: DataManager
    /**
     * Starts empty, so getItemCount is 0 before setAdapter.
     */
    private var mInspectorList: List<Instructor> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectorViewHolder {
        // false leaves attaching the row view to the RecyclerView.
        return InspectorViewHolder(VhInstructorHorizontalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: InspectorViewHolder, position: Int) {
        holder.bind(mInspectorList[position])
    }

    override fun getItemCount(): Int = mInspectorList.size

    fun setAdapter(mDataManager: DataManager, mInspectorList: List<Instructor>) {
        this.mDataManager = mDataManager
        this.mInspectorList = mInspectorList
        // Every row is redrawn, since the whole list may have changed.
        notifyDataSetChanged()
    }

    /**
     * inner so that bind can read the adapter's mDataManager.
     */
    inner class InspectorViewHolder(val binding: VhInstructorHorizontalItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mInspector: Instructor) {
            with(binding) {
                imgInstructor.setImageCircle(mInspector.image)
                tvName.text = mInspector.name
                // Name and position both take the primary colour.
                tvName.setTextColorExt(mDataManager.primaryColor)
                tvPosition.text = mInspector.position
                tvPosition.setTextColorExt(mDataManager.primaryColor)
            }
        }
    }
}
