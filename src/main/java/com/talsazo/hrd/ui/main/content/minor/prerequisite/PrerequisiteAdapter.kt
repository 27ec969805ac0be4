/*
 * Lists prerequisite dependencies in a RecyclerView, using one of two view holder types chosen
 * from each item's content_type code. Every field is given by setAdapter, so that method must be
 * called before the RecyclerView asks for items. The item count is the list size as read in
 * setAdapter. Each bound row gets its dependency, and the last row also gets a bottom margin equal
 * to the action bar height.
 */
package com.talsazo.hrd.ui.main.content.minor.prerequisite

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.ui.main.content.minor.prerequisite.viewholder.classes.ClassesViewHolder
import com.talsazo.hrd.ui.main.content.minor.prerequisite.viewholder.program.ProgramViewHolder
import com.talsazo.hrd.util.MarginUtils

class PrerequisiteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var mDataManager: DataManager
    /**
     * Snapshot of the list size taken in setAdapter. Later changes to the list are not counted
     * until setAdapter runs again.
     */
    private var SIZE = 0
    lateinit var mDependencyList: List<Dependency>
    lateinit var mSchedulePathList: ArrayList<SchedulePath>
    lateinit var context: Context

    companion object {
        const val VH_PROGRAM = 0
        const val VH_CLASSES = 1
    }

    /**
     * Content programs get ProgramViewHolder; every other code, including unknown ones, gets
     * ClassesViewHolder. A null content_type throws a NullPointerException here.
     */
    override fun getItemViewType(position: Int): Int {
        val dependency = mDependencyList[position]
        return if (dependency.content_type!!.code == "content_program.contentprogram") {
            VH_PROGRAM // ProgramViewHolder
        } else {
            VH_CLASSES // ClassesViewHolder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_PROGRAM -> {
                // Both holder types receive the same dataManager and schedule path list that
                // setAdapter stored.
                ProgramViewHolder.from(parent, mDataManager, mSchedulePathList)
            }
            else -> {
                ClassesViewHolder.from(parent, mDataManager, mSchedulePathList)
            }
        }
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is marked not recyclable, so RecyclerView does not reuse it for another
        // position.
        holder.setIsRecyclable(false)
        if (holder is ProgramViewHolder) {
            holder.bind(mDependencyList[position])
        } else if (holder is ClassesViewHolder) {
            holder.bind(mDependencyList[position])
        }

        // Only the last position gets the extra margin. With SIZE 3, that is position 2, whose
        // bottom margin becomes the action bar height and left, top and right margins become 0.
        if (position == SIZE - 1) {
            // last item: bottom margin of the action bar height
            val actionBarSize = MarginUtils.getActionBarSize(context)

            MarginUtils.setViewMargins(
                context,
                holder.itemView.layoutParams as RecyclerView.LayoutParams,
                0,
                0,
                0,
                actionBarSize,
                holder.itemView
            )
        }
    }


    /**
     * Replaces all adapter state at once. It does not notify observers, so callers refresh the
     * view themselves, as the activity does by reassigning the adapter.
     */
    fun setAdapter(
        context: Context,
        dataManager: DataManager,
        dependencyList: List<Dependency>,
        mSchedulePathList: ArrayList<SchedulePath>
    ) {
        this.context = context
        this.mDataManager = dataManager
        this.mDependencyList = dependencyList
        this.mSchedulePathList = mSchedulePathList

        this.SIZE = this.mDependencyList.size
    }


}
