/*
 * Supplies the fixed four-row list for an exam the user has not enrolled in: header, description,
 * instruction and conditions. The caller must call setAdapter and setClickListener before the
 * RecyclerView creates any holders, because onCreateViewHolder reads those lateinit fields. Each
 * position is its own view type. Only the description and instruction rows are bound in
 * onBindViewHolder, while the header and condition holders take their data when they are created.
 * The last row also gets extra bottom margin.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.viewholder.ConditionViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.GeneralViewHolder
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.MarginUtils

class ExamUnEnrollAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var mDataManager: DataManager
    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * Nullable, and passed unchanged to HeaderViewHolder.
     */
    private var mExamCriteria: Criteria? = null
    private var isStandAlone: Boolean = false
    private lateinit var mExam: Exam
    private lateinit var startTestClickListener: HeaderViewHolder.ClickListener
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    companion object {
        /**
         * These constants serve both as row positions and as view types.
         */
        const val VH_HEADER = 0
        const val VH_DESCRIPTION = 1
        const val VH_INSTRUCTION = 2
        const val VH_CONDITION = 3
    }

    /**
     * With 4 rows the last index, SIZE - 1, is 3, which is the condition row that receives the
     * bottom margin.
     */
    private var SIZE = 4
    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * Positions 0 to 3 map to the same number as their type. Any other position falls back to 0,
     * the header type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            VH_HEADER -> VH_HEADER
            VH_DESCRIPTION -> VH_DESCRIPTION
            VH_INSTRUCTION -> VH_INSTRUCTION
            VH_CONDITION -> VH_CONDITION
            else -> 0
        }
    }

    /**
     * Header and condition rows are absent here because their holders bound the exam in their
     * constructors.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GeneralViewHolder -> {
                when (position) {
                    VH_DESCRIPTION -> (holder as GeneralViewHolder).bind(mExam.desc)
                    VH_INSTRUCTION -> (holder as GeneralViewHolder).bind(mExam.instruction)
                }
            }
        }

        when (position) {
            SIZE - 1 -> {//Position สุดท้าย มีการใส่ Margin เพิ่มเพื่อให้รายการไม่ถูกบัง แถบ ActionBar
                // With SIZE at 4 this runs only for position 3. The bottom margin equals
                // MarginUtils.getActionBarSize(context).
                val params: RecyclerView.LayoutParams =
                    holder.itemView.layoutParams as RecyclerView.LayoutParams
                MarginUtils.setViewMargins(
                    context,
                    params,
                    0,
                    0,//top margin
                    0,
                    MarginUtils.getActionBarSize(context),//bottom margin
                    holder.itemView
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_HEADER -> {
                // The header needs both listeners and the criteria, so setClickListener must
                // already have run, or reading the lateinit listeners throws
                // UninitializedPropertyAccessException.
                HeaderViewHolder.from(
                    parent,
                    mDataManager,
                    mExam,
                    startTestClickListener,
                    mExamCriteria,
                    isStandAlone,
                    addToPlaylistListener
                )
            }
            // The description and instruction rows use the same GeneralViewHolder class and differ
            // only in the string given to from and the exam text bound later.
            VH_DESCRIPTION -> GeneralViewHolder.from(
                parent,
                mDataManager,
                "DESCRIPTION"
            )
            VH_INSTRUCTION -> GeneralViewHolder.from(
                parent,
                mDataManager,
                "INSTRUCTION"
            )
            else -> {
                ConditionViewHolder.from(parent, mDataManager, mExam)
            }
        }
    }

    fun setAdapter(
        context: Context, mDataManager: DataManager, mExam: Exam,
        mExamCriteria: Criteria?, isStandAlone: Boolean
    ) {
        this.context = context
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mExam = mExam
        this.mExamCriteria = mExamCriteria
        this.isStandAlone = isStandAlone
    }

    /**
     * Must be called before the header row is created, since both listeners are lateinit and are
     * read in onCreateViewHolder.
     */
    fun setClickListener(
        startTestClickListener: HeaderViewHolder.ClickListener,
        addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    ) {
        this.startTestClickListener = startTestClickListener
        this.addToPlaylistListener = addToPlaylistListener
    }
}
