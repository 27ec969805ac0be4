/*
 * Lays out a learning path's schedule as a vertical RecyclerView: a duration row first, a centered
 * top row second, then one row per schedule path alternating right and left. setAdapter stores the
 * data and works out the user icon position, the not-started flag and the row count.
 * getItemViewType picks a row kind from the position, and onCreateViewHolder builds the matching
 * holder. onBindViewHolder turns the position back into a path index and tells each path holder
 * whether it is first, last or in between and how it sits relative to the user icon. The duration
 * holders get their data through their constructors and have no bind branch here.
 */
package com.talsazo.hrd.ui.main.content.minor.materialschedule

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.databinding.VhMaterialSchedulePathDurationBinding
import com.talsazo.hrd.ui.main.content.minor.materialschedule.viewholder.SchedulePathCenterTopViewHolder
import com.talsazo.hrd.ui.main.content.minor.materialschedule.viewholder.SchedulePathDetailViewHolder
import com.talsazo.hrd.ui.main.content.minor.materialschedule.viewholder.SchedulePathDurationViewHolder
import com.talsazo.hrd.ui.main.content.minor.materialschedule.viewholder.SchedulePathLeftViewHolder
import com.talsazo.hrd.ui.main.content.minor.materialschedule.viewholder.SchedulePathRightViewHolder
import com.talsazo.hrd.util.EnrollUtils

class MaterialScheduleHeaderPathAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var context: Context
    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mLearningPath: LearningPath
    private var mSchedulePathList = ArrayList<SchedulePath>()
    private var mMaterialList = arrayListOf<Material>()
    private var mSlotList = arrayListOf<SchedulePath>()
    private var mCriteriaPoint = 0

    /**
     * Index in mSchedulePathList of the last path the user has reached. It is -1 when not enrolled
     * or when the first required path is still open, and each path row compares its own index
     * against it.
     */
    private var userIconPosition = -1
    private var isNotStart = true

    /**
     * Row count. It stays 0 until setAdapter runs, so the RecyclerView never asks for a row before
     * the lateinit fields are set.
     */
    private var SIZE = 0

    companion object {
        const val VH_PATH_CENTER_TOP = 0
        const val VH_PATH_LEFT = 1
        const val VH_PATH_RIGHT = 2
        const val VH_PATH_DURATION_UN_ENROLL = 3
        const val VH_PATH_DURATION_ENROLL = 4

        private const val FIRST_ITEM_VIEW_POSITION = 0
        private const val OFFSET_POSITION_VH_DURATION = 1
        /**
         * A path's index is its adapter position minus this, because the duration and center top
         * rows come first.
         */
        private const val OFFSET_POSITION_VH_DURATION_VH_CENTER_TOP = 2

        /**
         * Matches what indexOfFirst returns when no element matches.
         */
        private const val NOT_CONTAIN_ELEMENT = -1
        /**
         * Progress status value that marks a required slot as finished.
         */
        private const val STATUS_SUCCESS = 30

    }
    fun setAdapter(context: Context, mDataManager: DataManager,
                   mLearningPath: LearningPath, mSchedulePathList: ArrayList<SchedulePath>,
                   mMaterialList: ArrayList<Material>, mSlotList: ArrayList<SchedulePath>,
                   mCriteriaPoint: Int) {
        this.context = context
        // Throws ClassCastException if the given context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager

        this.mLearningPath = mLearningPath
        this.mSchedulePathList = mSchedulePathList
        this.mMaterialList = mMaterialList
        this.mSlotList = mSlotList
        this.mCriteriaPoint = mCriteriaPoint

        // Must run before getIsNotStart, which reads userIconPosition.
        userIconPosition = findUserIconPosition()
        isNotStart = getIsNotStart()

        // Path items come after two extra rows (duration + center top)
        SIZE = if(mSchedulePathList.isEmpty())
            1
        else
            this.mSchedulePathList.size + OFFSET_POSITION_VH_DURATION_VH_CENTER_TOP
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            FIRST_ITEM_VIEW_POSITION -> {
                if(EnrollUtils.isEnrolled(mLearningPath.transaction))
                    VH_PATH_DURATION_ENROLL
                else
                    VH_PATH_DURATION_UN_ENROLL
            }
            OFFSET_POSITION_VH_DURATION -> {
                VH_PATH_CENTER_TOP
            }
            else -> {
                // Check if number is even
                when (position % 2) {
                    0 -> {
                        VH_PATH_RIGHT
                    }
                    else -> {
                        VH_PATH_LEFT
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_PATH_CENTER_TOP -> {
                SchedulePathCenterTopViewHolder.from(parent, mDataManager, mLearningPath)
            }
            VH_PATH_LEFT -> {
                SchedulePathLeftViewHolder.from(parent, mDataManager, mLearningPath, mSlotList)
            }
            VH_PATH_DURATION_UN_ENROLL -> {
                SchedulePathDetailViewHolder.from(parent, mDataManager, mLearningPath, mCriteriaPoint)
            }
            VH_PATH_DURATION_ENROLL -> {
                val binding = VhMaterialSchedulePathDurationBinding.inflate(LayoutInflater
                    .from(parent.context), parent, false)
                SchedulePathDurationViewHolder(binding, mDataManager, mLearningPath, mSchedulePathList, mMaterialList, mCriteriaPoint)
            }
            else -> {
                SchedulePathRightViewHolder.from(parent, mDataManager, mLearningPath, mSlotList)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SchedulePathCenterTopViewHolder -> {
                // The first argument is true only when the user icon has moved past path 0.
                holder.bind((userIconPosition > FIRST_ITEM_VIEW_POSITION), isNotStart)
            }
            is SchedulePathRightViewHolder -> {
                // Check condition where we have inserted two another items (e.g duration + centerTop)
                // to prevent IndexOutOfBound

                val schedulePathId = position - OFFSET_POSITION_VH_DURATION_VH_CENTER_TOP
                // Inclusive check, so the path holding the user icon counts too. With
                // userIconPosition 1 this is true for paths 0 and 1 and false for path 2.
                val isCompletedUserIconPosition = userIconPosition >= schedulePathId

                // Strict check, so only paths before the icon count. With userIconPosition 1 only
                // path 0 is true.
                val isNotCompletedUserIconPosition = userIconPosition > schedulePathId

                // A single path is both first and last, so it gets its own type instead of the
                // position checks below.
                if(mSchedulePathList.size == 1) {
                    setMarginItem(holder)
                    holder.bind(SchedulePathRightViewHolder.TYPE_FIRST_AND_LAST_ITEM, mSchedulePathList[schedulePathId], isCompletedUserIconPosition, isNotCompletedUserIconPosition)
                } else {
                    setMarginItem(holder)

                    // Check RV item position condition
                    when(position) {
                        OFFSET_POSITION_VH_DURATION_VH_CENTER_TOP -> {
                            // For the first path the completed flag also needs the icon beyond
                            // path 0. An icon sitting on path 0 turns 0 >= 0 into false here.
                            holder.bind(SchedulePathRightViewHolder.TYPE_FIRST_ITEM, mSchedulePathList[schedulePathId], isCompletedUserIconPosition &&
                                    (userIconPosition > FIRST_ITEM_VIEW_POSITION), isNotCompletedUserIconPosition)
                        }
                        // SIZE - 1 is the last row. With 3 paths SIZE is 5, so position 4 (path 2)
                        // gets the last-item type.
                        SIZE - 1 -> {
                            holder.bind(SchedulePathRightViewHolder.TYPE_LAST_ITEM, mSchedulePathList[schedulePathId], isCompletedUserIconPosition, isNotCompletedUserIconPosition)
                        }
                        else -> {
                            holder.bind(SchedulePathRightViewHolder.TYPE_JUST_ITEM, mSchedulePathList[schedulePathId], isCompletedUserIconPosition, isNotCompletedUserIconPosition)
                        }
                    }

                }


            }
            is SchedulePathLeftViewHolder -> {
                // Check condition where we have inserted two another items (e.g duration + centerTop)
                // to prevent IndexOutOfBound
                val schedulePathId = position - OFFSET_POSITION_VH_DURATION_VH_CENTER_TOP
                val isCompletedUserIconPosition = userIconPosition >= schedulePathId

                val isNotCompletedUserIconPosition = userIconPosition > schedulePathId

                setMarginItem(holder)

                // Check RV item position condition
                if(position == (SIZE - 1)) {
                    holder.bind(SchedulePathLeftViewHolder.TYPE_LAST_ITEM, mSchedulePathList[schedulePathId], isCompletedUserIconPosition, isNotCompletedUserIconPosition)
                } else {
                    holder.bind(SchedulePathLeftViewHolder.TYPE_JUST_ITEM, mSchedulePathList[schedulePathId], isCompletedUserIconPosition, isNotCompletedUserIconPosition)
                }

            }
        }
    }

    /**
     * Finds the first required path that is not finished and returns the index just before it.
     * Statuses finished, open, open give 0. An open first required path gives -1. If no path is
     * open, the result is the last index, which is -1 for an empty list. Without enrollment the
     * result is -1.
     */
    private fun findUserIconPosition(): Int {
        return if (EnrollUtils.isEnrolled(mLearningPath.transaction)) {
            val schedulePathIndexStatusSuccess = mSchedulePathList.indexOfFirst {
                isNotCompletedPath(it)
            }
            if (schedulePathIndexStatusSuccess == NOT_CONTAIN_ELEMENT) {
                mSchedulePathList.lastIndex
            } else schedulePathIndexStatusSuccess - 1
        } else NOT_CONTAIN_ELEMENT

    }

    /**
     * True only for an enrolled user with no path marked completed and an icon at 0 or -1. Any
     * completed path, or no enrollment, gives false.
     */
    private fun getIsNotStart(): Boolean {
        if(EnrollUtils.isEnrolled(mLearningPath.transaction)) {
            if (mSchedulePathList.isNotEmpty()) {
                val isCompleted = mSchedulePathList.any {
                    it.isCompleted
                }
                if(isCompleted) {
                    return false
                }
            }
            if(userIconPosition <= FIRST_ITEM_VIEW_POSITION) {
                return true
            }
        }

        return false
    }

    private fun isRequired(it: SchedulePath): Boolean {
        return it.slot?.is_required == true
    }

    /**
     * Optional paths and paths without a slot never count as unfinished, so they never stop the
     * icon. A required slot with no progress does count as unfinished, since null is not equal to
     * STATUS_SUCCESS.
     */
    private fun isNotCompletedPath(it: SchedulePath): Boolean {
        return (if (isRequired(it)) {
            it.slot?.progress?.status != STATUS_SUCCESS
        } else false)
    }

    fun setMarginItem(holder: RecyclerView.ViewHolder) {
        // Converts -130dp to pixels for the current screen density.
        val heightPathItem = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -130f,
            context.resources.displayMetrics).toInt()
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The negative top margin pulls each path row up over the row above it. It is applied on
        // every bind of a left or right row.
        params.setMargins(0, heightPathItem, 0, 0)
        holder.itemView.layoutParams = params
    }

}
