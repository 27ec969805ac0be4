/*
 * Feeds a RecyclerView whose rows are a duration panel, a material count panel, a start-learning
 * header and a slot list, built from one of four sources: classes, a course, an onboard or a
 * learning path. The caller first calls one setAdapter overload to store the source and its
 * material list, then setSize and setClickListener, and only then lets rows be created.
 * getItemViewType maps each position to a row kind from whichever source fields are non-null.
 * onCreateViewHolder hands the stored data to that row's holder, and onBindViewHolder only adjusts
 * margins. The row count comes from setSize alone, not from the stored lists.
 */
package com.talsazo.hrd.ui.main.content.minor.material.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.MaterialCount
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.ui.main.content.main.onboard.viewholder.startlearning.StartLearningHolder
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.count.MaterialCountViewHolder
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.duration.MaterialDurationViewHolder
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.SlotListViewHolder
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter
import com.talsazo.hrd.util.MarginUtils

/**
 * Each setAdapter overload sets only its own source field and leaves the others as they were.
 * Reusing one instance with a different source therefore keeps the earlier source non-null, and it
 * still takes part in getItemViewType.
 */
class MaterialAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the row kind codes that getItemViewType returns and onCreateViewHolder switches
     * on. Any code other than the first three falls to the start-learning holder.
     */
    companion object {
        const val VH_DURATION = 0
        const val VH_MATERIAL_COUNT = 1
        const val VH_SLOT_LIST = 2
        const val VH_HEADER_START_LEARNING = 3
    }

    private lateinit var mDataManager: DataManager

    lateinit var context: Context
    lateinit var activity: Activity

    /**
     * Row count reported by getItemCount. It starts at 0, so no rows appear until setSize is
     * called.
     */
    private var SIZE = 0

    private var mClasses: Classes? = null
    private var mOnboard: Onboard? = null
    private var mLearningPath: LearningPath? = null

    private var learningPathType = 0

    private var mCourse: Course? = null
    private var mMaterialCountList: List<MaterialCount>? = null

    /**
     * Shared list that is passed to the slot list holder; every overload clears and refills it.
     */
    private val mMaterialList: ArrayList<Material> = ArrayList()
    private var isFromSchedule = false

    //region SETTER
    private var isSetMarginBottom = false

    fun setSize(size: Int) { SIZE = size }
    //endregion

    fun setAdapter(context: Context,
                   dataManager: DataManager,
                   classes: Classes,
                   materialCountList: List<MaterialCount>,
                   sessionAll: Material?,
                   sessionList: List<Material>,
                   isSetMarginBottom: Boolean = false,
                   isFromSchedule: Boolean,
                   learningPathType: Int
    ) {
        this.context = context
        // The cast throws ClassCastException unless the context is an Activity.
        this.activity = context as Activity
        this.mDataManager = dataManager
        this.mClasses = classes
        this.isSetMarginBottom = isSetMarginBottom

        this.mMaterialCountList = materialCountList
        this.isFromSchedule = isFromSchedule
        this.learningPathType = learningPathType

        mMaterialList.clear()
        // The optional all-sessions entry goes first, so sessionAll with sessions s1 and s2 gives
        // the list [sessionAll, s1, s2].
        if (sessionAll != null) mMaterialList.add(sessionAll)
        mMaterialList.addAll(sessionList)

    }

    fun setAdapter(context: Context,
                   dataManager: DataManager,
                   course: Course,
                   sectionList: ArrayList<Material>?,
                   isSetMarginBottom: Boolean = false,
                   isFromSchedule: Boolean,
                   learningPathType: Int
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = dataManager
        this.mCourse = course
        this.mMaterialCountList = course.material_count_list
        this.isSetMarginBottom = isSetMarginBottom
        this.isFromSchedule = isFromSchedule
        this.learningPathType = learningPathType

        mMaterialList.clear()
        // With no section list, only the course's first section is used. This throws if
        // section_list is null or empty.
        if (sectionList == null) {
            mMaterialList.add(course.section_list!![0])
        }
        else {
            mMaterialList.addAll(sectionList)
        }
    }

    /**
     * The onboard and learning path overloads leave isSetMarginBottom, isFromSchedule and
     * learningPathType at their previous values, which are false, false and 0 on a new adapter.
     */
    fun setAdapter(context: Context,
                   dataManager: DataManager,
                   onboard: Onboard,
                   sectionList: ArrayList<Material>
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = dataManager
        this.mOnboard = onboard
        // Like the classes and course overloads, this clears first, so calling it again does not
        // add the sections a second time.
        mMaterialList.clear()
        mMaterialList.addAll(sectionList)
    }

    fun setAdapter(context: Context,
                   dataManager: DataManager,
                   learningPath: LearningPath,
                   sectionList: ArrayList<Material>
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = dataManager
        this.mLearningPath = learningPath
        mMaterialList.clear()
        mMaterialList.addAll(sectionList)
    }

    //region LISTENER
    private lateinit var clickListener: SlotItemAdapter.ClickListener
    /**
     * Call this before any slot list row is created, because onCreateViewHolder reads this
     * lateinit field and throws if it is unset.
     */
    fun setClickListener(clickListener: SlotItemAdapter.ClickListener) {
        this.clickListener = clickListener
    }
    //endregion

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * The source checks run in order, and each later check overwrites the result for the positions
     * it maps. Learning path therefore wins over onboard, onboard over course, and course over
     * classes. For a course alone, positions 0, 1 and 2 give duration, count and slot list, and
     * any later position stays duration.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = VH_DURATION
        if (mClasses != null) {
            // With classes, the rows are count then slot list, and every further position becomes
            // a duration row.
            viewType = when (position) {
                0 -> VH_MATERIAL_COUNT
                1 -> VH_SLOT_LIST
                else -> VH_DURATION
            }
        }
        if (mCourse != null) {
            viewType = when (position) {
                0 -> VH_DURATION
                1 -> VH_MATERIAL_COUNT
                2 -> VH_SLOT_LIST
                else -> viewType
            }
        }
        if (mOnboard != null) {
            viewType = when (position) {
                0 -> VH_DURATION
                1 -> VH_HEADER_START_LEARNING
                2 -> VH_SLOT_LIST
                else -> viewType
            }
        }
        if (mLearningPath != null) {
            // A learning path with exactly three rows gets a leading duration row. With any other
            // size the header comes first, so SIZE 2 gives header then slot list.
            if (SIZE == 3) {
                viewType = when (position) {
                    0 -> VH_DURATION
                    1 -> VH_HEADER_START_LEARNING
                    2 -> VH_SLOT_LIST
                    else -> viewType
                }
            }
            else {
                viewType = when (position) {
                    0 -> VH_HEADER_START_LEARNING
                    1 -> VH_SLOT_LIST
                    else -> viewType
                }
            }
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding only sets margins, because each holder received its data when onCreateViewHolder
        // created it.
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        when (holder) {
            is MaterialDurationViewHolder -> {
                MarginUtils.setViewMargins(context, params,
                    8, 8, 8, 8,
                    holder.itemView)
            }
            is MaterialCountViewHolder -> {
                MarginUtils.setViewMargins(context, params,
                    0, 8, 0, 8,
                    holder.itemView)
            }
            is SlotListViewHolder -> {
                // The bottom margin is the action bar height when requested and 8 otherwise.
                if (isSetMarginBottom) {
                    MarginUtils.setViewMargins(context, params,
                        0, 8, 0, MarginUtils.getActionBarSize(context),
                        holder.itemView)
                }
                else {
                    MarginUtils.setViewMargins(context, params,
                        0, 8, 0, 8,
                        holder.itemView)
                }

                // This runs after the branch above, so for onboard or learning path the bottom
                // margin ends as 0 whatever isSetMarginBottom says.
                if (mOnboard != null || mLearningPath != null) {
                    MarginUtils.setViewMargins(context, params,
                        0, 8, 0,0,
                        holder.itemView)
                }

            }
            is StartLearningHolder -> {
                MarginUtils.setViewMargins(context, params,
                    0, 0, 0, 0,
                    holder.itemView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Holders are built from the adapter's current fields, so setAdapter must run before rows
        // are created. Every branch reads the lateinit mDataManager.
        return when (viewType) {
            VH_MATERIAL_COUNT -> { MaterialCountViewHolder.from(parent, mDataManager, mMaterialCountList) }
            VH_SLOT_LIST -> {
                SlotListViewHolder.from(parent, mDataManager,
                    mClasses,
                    mCourse,
                    mOnboard,
                    mLearningPath,
                    mMaterialList, isFromSchedule,
                    learningPathType, clickListener)
            }
            // The duration holder gets the course, onboard and learning path fields, any of which
            // may be null. With classes alone, all three are null.
            VH_DURATION -> { MaterialDurationViewHolder.from(parent, mDataManager,
                mCourse,
                mOnboard,
                mLearningPath) }
            else -> { StartLearningHolder.from(parent, mDataManager) }
        }
    }
}
