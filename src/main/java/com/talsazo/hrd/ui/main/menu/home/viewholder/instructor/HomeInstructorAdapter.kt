/*
 * Adapter for a horizontal strip of instructor cards. setAdapter must run before the RecyclerView
 * asks for items, because the list, context and DataManager are lateinit. setClickListener must
 * run before the first bind. Every holder it creates is an InstructorHalfViewHolder, so the type
 * check in onBindViewHolder passes for its own holders.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.instructor

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.util.MarginUtils

class HomeInstructorAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Item count, copied from the list size in setAdapter and 0 until then; onBindViewHolder
     * indexes the list by position, so this must not exceed the list size.
     */
    var SIZE = 0
    private lateinit var mInstructorList: List<Instructor>
    lateinit var context: Context
    private lateinit var clickListener: InstructorHalfViewHolder.ClickListener
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InstructorHalfViewHolder) {
            val mData = mInstructorList[position]

            holder.bind(mData, clickListener)

            // Margins are reapplied on every bind because a recycled holder can move to a
            // different position.
            val cardLayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMarginsRecyclerView(
                context, cardLayoutParams, holder.itemView, position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InstructorHalfViewHolder.from(parent, mDataManager)
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mInstructorList: List<Instructor>
    ) {
        this.context = context
        // The context must be an Activity; any other Context throws ClassCastException here.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mInstructorList = mInstructorList
        SIZE = mInstructorList.size
    }

    fun setClickListener(clickListener: InstructorHalfViewHolder.ClickListener) {
        this.clickListener = clickListener
    }
}
