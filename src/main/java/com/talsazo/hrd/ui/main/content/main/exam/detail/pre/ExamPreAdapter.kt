/*
 * Shows the pre-exam detail screen as a fixed list of four rows: a header, the exam description,
 * the instructions and a condition row. setAdapter and setClickListener must both run before the
 * RecyclerView creates holders, because onCreateViewHolder reads the lateinit exam, data manager
 * and listeners they store. Each position maps one-to-one to a view type. onCreateViewHolder hands
 * the header and condition holders their exam data at creation, while onBindViewHolder fills only
 * the two general rows with text. The last row gets a bottom margin equal to the action bar
 * height.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.pre

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.viewholder.ConditionViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.detail.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.GeneralViewHolder
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.MarginUtils

class ExamPreAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var myExam : Exam
    private var myExamCriteria : Criteria? = null
    private lateinit var dataManager: DataManager
    lateinit var activity: Activity
    lateinit var context: Context
    private var classesId : Int = 0
    private var isStandAlone: Boolean = false
    private lateinit var startTestClickListener: HeaderViewHolder.ClickListener
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    /**
     * Row count. Positions 0 to SIZE-1 match the VH_ constants below, and position SIZE-1 is the
     * row that receives the bottom margin in onBindViewHolder.
     */
    private var SIZE = 4
    companion object{
        const val VH_HEADER = 0
        const val VH_DESCRIPTION = 1
        const val VH_INSTRUCTION = 2
        const val VH_CONDITION = 3
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * Position equals view type for the four rows. Any other position falls back to the header
     * type, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position){
            VH_HEADER -> VH_HEADER
            VH_DESCRIPTION -> VH_DESCRIPTION
            VH_INSTRUCTION -> VH_INSTRUCTION
            VH_CONDITION -> VH_CONDITION
            else -> 0
        }
    }

    /**
     * Only GeneralViewHolder rows are bound here, with the description at position 1 and the
     * instruction at position 2. Header and condition holders get their data through from() in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder){
            is GeneralViewHolder -> {
                when(position) {
                    VH_DESCRIPTION -> {
                        holder.bind(myExam.desc)
                    }
                    VH_INSTRUCTION -> {
                        holder.bind(myExam.instruction)
                    }
                }
            }
        }

        // With SIZE 4 this is position 3, the condition row. It gets zero left, top and right
        // margins and a bottom margin of the action bar height.
        if(position == SIZE-1){
            val oldObj = holder.itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(context, oldObj, 0,0,0, MarginUtils.getActionBarSize(context), holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_HEADER -> HeaderViewHolder.from(
                    parent,
                    dataManager,
                    myExam,
                    classesId,
                    startTestClickListener,
                    myExamCriteria,
                    isStandAlone,
                addToPlaylistListener
            )
            VH_DESCRIPTION -> GeneralViewHolder.from(parent, dataManager, "DESCRIPTION")
            VH_INSTRUCTION -> GeneralViewHolder.from(parent, dataManager, "INSTRUCTION")
            else -> ConditionViewHolder.from(parent, dataManager, myExam)
        }
    }

    /**
     * Stores the state that onCreateViewHolder and onBindViewHolder read. context must be an
     * Activity, or the cast throws ClassCastException.
     */
    fun setAdapter(context: Context, dataManager: DataManager, myExam: Exam, classesId: Int, examCriteria: Criteria?, isStandAlone: Boolean) {
        this.context = context
        this.dataManager = dataManager
        this.activity = context as Activity
        this.myExam = myExam
        this.classesId = classesId
        this.myExamCriteria = examCriteria
        this.isStandAlone = isStandAlone
    }

    /**
     * Must run before the header row is created, or reading the lateinit listeners throws
     * UninitializedPropertyAccessException.
     */
    fun setClickListener(startTestClickListener: HeaderViewHolder.ClickListener, addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist) {
        this.startTestClickListener = startTestClickListener
        this.addToPlaylistListener = addToPlaylistListener
    }

}
