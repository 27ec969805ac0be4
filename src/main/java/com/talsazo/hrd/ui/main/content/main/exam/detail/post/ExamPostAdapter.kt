/*
 * Feeds a RecyclerView a fixed five-row exam list of header, description, instruction, condition
 * and summary, with each position mapped to the view type of the same number. setAdapter and
 * setClickListener must both run before the list creates holders, since onCreateViewHolder reads
 * their lateinit fields and would throw otherwise. Header and condition holders get the exam,
 * criteria and listeners through from() at creation. onBindViewHolder only fills the two text rows
 * and the summary.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.post

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.viewholder.condition.ConditionViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.viewholder.summary.SummaryAdapter
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.viewholder.summary.SummaryViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.detail.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.GeneralViewHolder
import com.talsazo.hrd.util.LearningPlaylistUtils

class ExamPostAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    /**
     * The row count stays 5 here, so positions only run 0 to 4 and the else branches in both
     * mappings are fallbacks.
     */
    private var SIZE = 5

    private var classesId = 0
    private lateinit var mExam: Exam
    private var mExamCriteria: Criteria? = null
    private var isStandAlone: Boolean = false

    private lateinit var startTestClickListener: HeaderViewHolder.ClickListener
    private lateinit var summaryClickListener: SummaryAdapter.ClickListener
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VH_HEADER
            1 -> VH_DESCRIPTION
            2 -> VH_INSTRUCTION
            3 -> VH_CONDITION
            4 -> VH_SUMMARY
            else -> VH_HEADER
        }
    }

    /**
     * Description and instruction share GeneralViewHolder, so the position decides which exam text
     * it gets: desc at 1, instruction at 2. The summary row receives submit_list from the exam's
     * progress, and other holders are left untouched here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GeneralViewHolder) {
            when(position) {
                1 -> holder.bind(mExam.desc)
                2 -> holder.bind(mExam.instruction)
            }
        } else if (holder is SummaryViewHolder) {
            holder.bind(mExam.progress.submit_list)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_HEADER -> {
                // The header gets everything it needs at creation, including class id, criteria,
                // the stand-alone flag and the start-test and playlist listeners.
                HeaderViewHolder.from(parent, mDataManager, mExam, classesId, startTestClickListener, mExamCriteria, isStandAlone, addToPlaylistListener)
            }
            VH_DESCRIPTION -> {
                GeneralViewHolder.from(parent, mDataManager, "DESCRIPTION")
            }
            VH_INSTRUCTION -> {
                GeneralViewHolder.from(parent, mDataManager, "INSTRUCTION")
            }
            VH_CONDITION -> {
                ConditionViewHolder.from(parent, mDataManager, mExam, summaryClickListener)
            }
            VH_SUMMARY -> {
                SummaryViewHolder.from(parent, mDataManager)
            }
            else -> SummaryViewHolder.from(parent, mDataManager)
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mExam: Exam, classesId: Int, mExamCriteria: Criteria?, isStandAlone: Boolean) {
        this.context = context
        // The cast throws ClassCastException unless the given context is an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mExam = mExam
        this.classesId = classesId
        this.mExamCriteria = mExamCriteria
        this.isStandAlone = isStandAlone
    }

    /**
     * The summary listener goes to the condition row, not the summary row, which is built with
     * only the DataManager.
     */
    fun setClickListener(startTestClickListener: HeaderViewHolder.ClickListener, summaryClickListener: SummaryAdapter.ClickListener, addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist) {
        this.startTestClickListener = startTestClickListener
        this.summaryClickListener = summaryClickListener
        this.addToPlaylistListener = addToPlaylistListener
    }

    companion object {
        const val VH_HEADER = 0
        const val VH_DESCRIPTION = 1
        const val VH_INSTRUCTION = 2
        const val VH_CONDITION = 3
        const val VH_SUMMARY = 4
    }

}
