/*
 * Supplies a RecyclerView with rows built from a course list, optionally preceded by a single
 * total header row. A null entry in the list becomes a progress row, and a non-null entry becomes
 * a course row. When isShowTotal is true, the header occupies position 0 and every course index is
 * shifted by one. This shift is applied consistently in getItemCount, getItemViewType and
 * onBindViewHolder. setAdapter and setClickListener must both run before the adapter is attached,
 * because the list, data manager and listeners are lateinit.
 */
package com.talsazo.hrd.ui.main.content.main.course.list

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseFullViewHolder
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseListViewHolder
import com.talsazo.hrd.util.ListenerUtils
import java.util.ArrayList

class CourseListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var mDataManager: DataManager
    /**
     * Null entries mark progress rows; addAll replaces this reference with the caller's list
     * rather than copying it.
     */
    private lateinit var mCourseList: ArrayList<Course?>

    private var total: Int = 0
    private var isShowTotal = false
    private var isTalsazoX = false

    lateinit var activity: Activity
    lateinit var context: Context

    private lateinit var clickListener: CourseFullViewHolder.ClickListener
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener

    /**
     * getItemViewType returns these codes and onCreateViewHolder switches on them; any code other
     * than the total or item code yields a progress holder.
     */
    companion object {
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    fun addAll(mCourseList: ArrayList<Course?>) {
        this.mCourseList = mCourseList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The header adds one row, so ten courses with the total shown give eleven rows.
        return if (isShowTotal) {
            mCourseList.size + 1
        } else {
            mCourseList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowTotal) {
            when {
                position == 0 -> {
                    VH_TOTAL
                }
                // The header shifts positions, so position 1 reads list element 0.
                mCourseList[position - 1] != null -> {
                    VH_ITEM
                }
                else -> {
                    VH_PROG
                }
            }
        } else {
            when {
                mCourseList[position] != null -> {
                    VH_ITEM
                }
                else -> {
                    VH_PROG
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseTotalViewHolder -> {
                // Only the label passed to the total holder changes with isTalsazoX; the count is
                // the same total given to setAdapter.
                if (isTalsazoX) {
                    holder.bind(total, "course_coniclex")
                } else {
                    holder.bind(total, "course")
                }

            }
            is CourseFullViewHolder -> {
                if (isShowTotal) {
                    // The non-null assertion holds because getItemViewType routes null entries to
                    // progress holders, which fall through this when without binding.
                    holder.bind(mCourseList[position - 1]!!, clickListener)
                } else {
                    holder.bind(mCourseList[position]!!, clickListener)
                }
            }
            is CourseListViewHolder -> {
                if (isShowTotal) {
                    holder.bind(mCourseList[position - 1]!!)
                } else {
                    holder.bind(mCourseList[position]!!)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mDataManager.dynamicCardIsEnable
        parent.inflate(R.layout.view_total)
        parent.inflate(R.layout.view_total_new)

        return when (viewType) {
            VH_TOTAL -> {
                BaseTotalViewHolder.from(parent, mDataManager)
            }
            VH_ITEM -> {
                when {
                    // The data manager's flag decides which holder class item rows use, and
                    // onBindViewHolder then dispatches on that class.
                    mDataManager.dynamicCardIsEnable -> {
                        CourseListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                    }
                    else -> {
                        CourseFullViewHolder.from(parent, mDataManager)
                    }
                }
            }
            else -> {
                BaseProgressViewHolder.from(parent)
            }
        }
    }

    fun setAdapter(
        context: Context, mDataManager: DataManager, mCourseList: ArrayList<Course?>,
        total: Int, isShowTotal: Boolean, isTalsazoX: Boolean
    ) {
        this.context = context
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mCourseList = mCourseList
        this.total = total
        this.isShowTotal = isShowTotal
        this.isTalsazoX = isTalsazoX
    }

    /**
     * Both listeners are lateinit: clickListener is read when binding full course rows and
     * multiContentListener when creating dynamic-card rows.
     */
    fun setClickListener(
        clickListener: CourseFullViewHolder.ClickListener,
        multiContentListener: ListenerUtils.MultiContentListener
    ) {
        this.clickListener = clickListener
        this.multiContentListener = multiContentListener
    }
}
