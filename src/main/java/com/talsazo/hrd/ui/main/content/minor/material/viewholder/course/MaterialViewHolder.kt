/*
 * Shows a course's curriculum as one list item, built with the course's material adapter. All
 * setup runs from the constructor, so each holder is fixed to the course and ids it was created
 * with. A course with no sections gets a zero-height item. Otherwise the title and "see all"
 * button are set, then the adapter and inner list. Taps on a slot come back to this holder, which
 * checks prerequisites and enrollment before opening the material screen.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.course

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.custom.dialog.alert.DialogAlertCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.databinding.VhInformationRecyclerviewBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.content.minor.material.adapter.MaterialAdapter
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NullUtils

class MaterialViewHolder(
    val binding: VhInformationRecyclerviewBinding,
    val mDataManager: DataManager,
    val mCourse: Course,
    val onboardId: Int,
    val onboardSectionId: Int,
    val learningPathId: Int,
    val learningPathSectionId: Int,
    val learningPathType: Int,
    val isFromSchedule: Boolean,
    val listener: MeterialFileClicked
) : RecyclerView.ViewHolder(binding.root), SlotItemAdapter.ClickListener {
    /**
     * The cast throws ClassCastException if the inflating context is not an Activity, so the
     * parent must come from an Activity.
     */
    val activity = itemView.context as Activity
    private lateinit var adapter: MaterialAdapter

    init {
        checkViewVisible()
    }

    /**
     * The order matters: setAdapter must run before setRecyclerView, because reading the lateinit
     * adapter first throws UninitializedPropertyAccessException.
     */
    fun checkViewVisible() {
        // Collapse the item when the course has no sections
        if (mCourse.section_list!!.isEmpty()) {
            // The holder is built unattached through from(), so rootView resolves to the item
            // itself, and its layout params come from the parent passed to inflate.
            itemView.rootView.layoutParams.height = 0
        } else {
            setView()
            setListener()
            setAdapter()
            setRecyclerView()
        }
    }

    override fun onChildItemClicked(
        mClasses: Classes?,
        mCourse: Course?,
        mOnboard: Onboard?,
        mMaterial: Material,
        mSlot: Slot,
        isFromFinish: Boolean?
    ) {
        // Only an empty prerequisite string unlocks the slot. A null result differs from "", so it
        // falls to the alert branch, where ?: "" shows an empty message.
        if ("" == MaterialUtils.getPrerequisiteList(mSlot, "course.course")) {
            // This checks the nullable mCourse parameter, which shadows the constructor's course
            // field.
            if (EnrollUtils.isNotAllowStartLearning(mCourse?.transaction)) {
                // Without permission to learn, only non-exam preview slots can be opened
                if (mSlot.content!!.content_type?.code != "exam.exam" && mSlot.is_preview!!) {
                    startNewActivity(mCourse, mMaterial, mSlot)
                }
            } else {
                startNewActivity(mCourse, mMaterial, mSlot)
            }
        } else {
            // The alert title is the dictionary text for "prerequisite", and the body is the same
            // prerequisite text computed again.
            DialogAlertCustom(activity).alertMessage(mDataManager.getDict("prerequisite"), MaterialUtils.getPrerequisiteList(mSlot, "course.course") ?: "", false)
        }
    }

    override fun onHeaderItemClicked(isExpand: Boolean) {

    }

    private fun startNewActivity(mCourse: Course?, mMaterial: Material?, mSlot: Slot?) {
        // The block runs only when both material and slot are non-null. Inside it, a null course
        // throws at mCourse!!.
        NullUtils.ifAllNotNull(mMaterial, mSlot) { material, slot ->
            MaterialUtils.startCourseMaterial(
                activity,
                mCourse!!,
                material,
                slot,
                onboardId,
                onboardSectionId,
                learningPathId,
                learningPathSectionId,
                learningPathType,
                "course.course",
                listener
            )
        }
    }

    fun setAdapter() {
        adapter = MaterialAdapter().apply {
            // Null is passed in the fourth slot, where the learning-path holder passes its section
            // list.
            setAdapter(itemView.context, mDataManager, mCourse, null, isFromSchedule = isFromSchedule, learningPathType = learningPathType)
            setSize(3)
            // Registering this holder routes slot taps from the adapter to onChildItemClicked.
            setClickListener(this@MaterialViewHolder)
        }
    }

    fun setListener() {
        // "See all" opens the full material list, carrying the same onboard and learning-path ids
        // and the schedule flag.
        binding.btnSeeMore.setOnClickListener {
            MaterialActivity.startActivity(
                activity, mCourse,
                onboardId, onboardSectionId,
                learningPathId,
                learningPathSectionId,
                learningPathType, isFromSchedule
            )
        }
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
        // Turning off nested scrolling lets the outer list scroll this inner list along with it.
        binding.rvItem.isNestedScrollingEnabled = false
    }

    fun setView() {
        binding.tvTitle.text = mDataManager.getDict("curriculum")
        binding.btnSeeMore.text = mDataManager.getDict("see_all")
        binding.btnSeeMore.visibility = View.VISIBLE
        binding.btnSeeMore.setTextColorExt(mDataManager.primaryColor)

        // setView only runs for a non-empty section list, so in practice this hides "see all" when
        // there is exactly one section.
        if (mCourse.section_list!!.size <= 1) {
            binding.btnSeeMore.visibility = View.GONE
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mCourse: Course,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            isFromSchedule: Boolean,
            listener: MeterialFileClicked
        ): MaterialViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view itself. The parent is
            // still used to create the layout params that checkViewVisible resizes.
            val binding = VhInformationRecyclerviewBinding.inflate(layoutInflater, parent, false)
            return MaterialViewHolder(binding, mDataManager, mCourse, onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType, isFromSchedule, listener)
        }
    }
}
