/*
 * Holds a nested RecyclerView that lists one set of materials inside a row of an outer list. The
 * companion from inflates the layout and passes everything to the constructor. Its init builds a
 * SlotListAdapter from those values and attaches it with a LinearLayoutManager, so the holder can
 * show items as soon as it exists. The material list and settings are fixed at construction, and
 * nothing here rebinds the holder to other data.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter

import java.util.ArrayList

class SlotListViewHolder(
    val binding: ViewRecyclerviewBinding,
    val mDataManager: DataManager,
    val mClasses: Classes?,
    val mCourse: Course?,
    val mOnboard: Onboard?,
    val mLearningPath: LearningPath?,
    val mMaterialList: ArrayList<Material>,
    val isFromSchedule: Boolean,
    val learningPathType: Int,
    val clickListener: SlotItemAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var adapter : SlotListAdapter

    /**
     * setAdapter must run before setRecyclerView, since setRecyclerView reads the lateinit adapter
     * and would throw if it were still unset.
     */
    init {
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter(){
        adapter = SlotListAdapter()
        with(adapter){
            setAdapter(
                itemView.context,
                mDataManager,
                mClasses,
                mCourse,
                mOnboard,
                mLearningPath,
                mMaterialList,
                isFromSchedule,
                learningPathType
            )
            // The listener is set before the adapter is attached, because the adapter's
            // onCreateViewHolder reads it once the inner list lays out.
            setClickListener(clickListener)
        }
    }

    fun setRecyclerView(){
        // The default orientation is vertical, so the materials stack one above another.
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mClasses: Classes?,
            mCourse: Course?,
            mOnboard: Onboard?,
            mLearningPath: LearningPath?,
            mMaterialList: ArrayList<Material>,
            isFromSchedule:Boolean,
            learningPathType: Int,
            clickListener: SlotItemAdapter.ClickListener
        ): SlotListViewHolder {
            // attachToParent is false because the outer RecyclerView adds the item view itself.
            val binding = ViewRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SlotListViewHolder(
                binding,
                mDataManager,
                mClasses,
                mCourse,
                mOnboard,
                mLearningPath,
                mMaterialList,
                isFromSchedule,
                learningPathType,
                clickListener
            )
        }
    }

}
