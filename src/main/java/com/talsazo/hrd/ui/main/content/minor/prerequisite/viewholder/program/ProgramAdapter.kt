/*
 * Feeds a list of Dependency items into a RecyclerView as ClassesViewHolder rows. setAdapter must
 * run before the adapter is attached, because it fills the lateinit fields that getItemCount,
 * onCreateViewHolder and onBindViewHolder read, and reading them earlier throws. Each created
 * holder gets the shared DataManager and SchedulePath list.
 */
package com.talsazo.hrd.ui.main.content.minor.prerequisite.viewholder.program

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.ui.main.content.minor.prerequisite.viewholder.classes.ClassesViewHolder

class ProgramAdapter: RecyclerView.Adapter<ClassesViewHolder>() {
    private lateinit var mDataManager: DataManager
    lateinit var activity: Activity
    private lateinit var mDependencyList: List<Dependency>
    lateinit var context: Context

    private lateinit var mSchedulePathList: ArrayList<SchedulePath>

    override fun onBindViewHolder(holder: ClassesViewHolder, position: Int) {
        holder.bindClassesFromProgram(mDependencyList[position])
        mDependencyList.let {
            // Only the last row hides its underline. With 3 items, position 2 gets GONE while 0
            // and 1 get VISIBLE. Both branches set visibility because recycled holders keep the
            // previous value.
            if (position == mDependencyList.size - 1) {
                holder.binding.underLine.visibility = View.GONE
            } else {
                holder.binding.underLine.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassesViewHolder {
        return ClassesViewHolder.from(parent, mDataManager, mSchedulePathList)
    }

    override fun getItemCount(): Int {
        return mDependencyList.size
    }

    fun setAdapter(context: Context, dataManager: DataManager, dependencyList: List<Dependency>, mSchedulePathList: ArrayList<SchedulePath>) {
        this.context = context
        // The context must be an Activity, or this cast throws.
        activity = context as Activity
        mDataManager = dataManager
        mDependencyList = dependencyList
        this.mSchedulePathList = mSchedulePathList
    }

}
