/*
 * Shows a list of courses, choosing for every position one of two half-card view holders based on
 * the data manager's dynamic card flag. Each bind passes the course at that position and the
 * stored click listener to the holder, then applies position-based margins to the item view.
 * setAdapter and setClickListener must both be called before the RecyclerView lays out items,
 * because getItemViewType, onCreateViewHolder and onBindViewHolder read lateinit fields that only
 * those calls fill.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.course

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseHalfViewHolder
import com.talsazo.hrd.ui.main.content.main.course.viewholder.NewCourseHalfViewHolder
import com.talsazo.hrd.util.MarginUtils

class HomeCourseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mCourseList: List<Course>
    private lateinit var clickListener: ClickListener
    /**
     * Item count reported to the RecyclerView; setAdapter sets it to the list size, and any value
     * given to setSIZE must not exceed that size because onBindViewHolder indexes mCourseList by
     * position.
     */
    private var SIZE = 0

    companion object {
        const val VH_OLD = 0
        const val VH_NEW = 1
    }

    interface ClickListener {
        fun onCourseItemClicked(mCourse: Course)
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * Every position gets the same type, and the flag is read on each call, so the type follows
     * the data manager's current value.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mDataManager.dynamicCardIsEnable -> {
                VH_NEW
            }
            else -> {
                VH_OLD
            }
        }
    }

    fun getSIZE(): Int {
        return SIZE
    }

    fun setSIZE(size: Int) {
        SIZE = size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CourseHalfViewHolder -> {
                val course = mCourseList[position]
                holder.bind(course, clickListener)
            }
            is NewCourseHalfViewHolder -> {
                val course = mCourseList[position]
                holder.bind(course, clickListener)
            }
            else -> {

            }
        }
        // Margins are set on every bind because holders are reused across positions, so margins
        // from an earlier position must be overwritten.
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        MarginUtils.setViewMarginsRecyclerView(context, params, holder.itemView, position)
    }

    /**
     * Any view type other than VH_OLD, such as VH_NEW, creates the new half-card holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_OLD -> {
                CourseHalfViewHolder.from(parent,mDataManager)
            }
            else -> {
                NewCourseHalfViewHolder.from(parent,mDataManager)
            }
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mClassesList: List<Course>) {
        this.context = context
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mCourseList = mClassesList
        SIZE = mClassesList.size
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
