/*
 * Shows one list of materials in a RecyclerView, creating a SlotItemViewHolder for each row and
 * giving it its material plus the selected material and slot. All setup comes through setAdapter,
 * setClickListener, setSelectedMaterial and setSelectedSlot, not the constructor. setAdapter and
 * setClickListener must both run before the RecyclerView asks for its first view holder, because
 * onCreateViewHolder reads lateinit fields they fill. The row count is read from the list once,
 * and bottom margins are adjusted per row on every bind.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemViewHolder
import com.talsazo.hrd.util.MarginUtils

import java.util.ArrayList

class SlotListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var SIZE = 0
    lateinit var context : Context
    lateinit var activity : Activity
    private lateinit var mDataManager : DataManager
    private var mClasses: Classes? = null
    private var mCourse: Course? = null
    private var mOnboard: Onboard? = null
    private var mLearningPath: LearningPath? = null
    private var isFromSchedule = false
    private var learningPathType = 0
    /**
     * mSlot and mSelectedMaterial go to every row's bind, so each row sees the current selection.
     * The setters below store them without notifying the adapter, so rows already bound keep the
     * old values until they are bound again.
     */
    private var mSlot: Slot?=null
    private var mMaterialList:ArrayList<Material> = arrayListOf()
    private var mSelectedMaterial: Material?=null
    private lateinit var clickListener: SlotItemAdapter.ClickListener
    override fun getItemCount(): Int {
        return SIZE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SlotItemViewHolder) {
            val holderSlot = holder
            val slot = mMaterialList[position]
            holderSlot.bind(slot,mSelectedMaterial,mSlot,SIZE)
        }
        // The margin is reset on every bind because views are recycled, so a row that was last
        // before may show up elsewhere. With SIZE 3, positions 0 and 1 get a bottom margin of 8
        // and position 2 gets 0. If an onboard or a learning path is set, every row ends with 0,
        // because the later call overrides the earlier ones.
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        MarginUtils.setViewMargins(context, params, 0, 0, 0, 8, holder.itemView)
        if (position == SIZE - 1) MarginUtils.setViewMargins(context, params, 0, 0, 0, 0, holder.itemView)
        if(mOnboard!=null || mLearningPath!=null) MarginUtils.setViewMargins(context, params, 0, 0, 0, 0, holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses this one holder type whatever viewType is. It reads mDataManager and
        // clickListener, which throw if setAdapter or setClickListener has not run yet.
        return SlotItemViewHolder.from(
            parent,
            mDataManager,
            mClasses,
            mCourse,
            mOnboard,
            mLearningPath,
            isFromSchedule,
            learningPathType,
            clickListener
        )
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mClasses: Classes?,
        mCourse: Course?,
        mOnboard: Onboard?,
        mLearningPath: LearningPath?,
        mMaterialList: ArrayList<Material>,
        isFromSchedule: Boolean = false,
        learningPathType: Int = 0,
    ){
        this.context = context
        // Throws ClassCastException for a context that is not an Activity, such as the application
        // context.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mClasses = mClasses
        this.mCourse = mCourse
        this.mOnboard = mOnboard
        this.mLearningPath = mLearningPath
        this.mMaterialList = mMaterialList
        this.isFromSchedule = isFromSchedule
        this.learningPathType = learningPathType
        // The count is fixed here. A later change to the list's size is not reflected unless
        // setAdapter runs again.
        this.SIZE = mMaterialList.size
    }

    fun setClickListener(clickListener:SlotItemAdapter.ClickListener){
        this.clickListener = clickListener
    }

    fun setSelectedMaterial(mSelectedMaterial: Material){
        this.mSelectedMaterial = mSelectedMaterial
    }

    fun setSelectedSlot(mSlot: Slot){
        this.mSlot = mSlot
    }



}
