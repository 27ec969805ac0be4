/*
 * Fills a RecyclerView with one row per ProgressSectionList entry, using state that setAdapter
 * stores all at once. setAdapter must run before any row binds: context and dataManager are
 * lateinit, and bind reads both to build the status label. Each bind turns the shared isActive and
 * isRegrade flags into "earned/full" strings for the score and regrade columns. It then asks
 * ExamUtils for the status text and its colour.
 */
package com.talsazo.hrd.custom.dialog.custom.passscore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.ProgressSectionList
import com.talsazo.hrd.databinding.ItemPassScoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ExamUtils

/**
 * One row per exam section in the pass-score dialog: section name, score, regraded score and
 * status. An inactive exam shows "-" for the earned part of each score.
 */
class PassScoreAdapter : RecyclerView.Adapter<PassScoreAdapter.PassScoreViewHolder>() {

    /**
     * lateinit, so binding a row before setAdapter throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var dataManager: DataManager
    /**
     * Empty until setAdapter runs, so getItemCount is 0 and no rows are bound.
     */
    private var progressSectionList: List<ProgressSectionList> = listOf()
    private var isActive = false
    private var isRegrade = false
    /**
     * Exam-level status, used for any section whose own status is null.
     */
    private var status = 0

    inner class PassScoreViewHolder(val binding: ItemPassScoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(section: ProgressSectionList) {
            binding.apply {
                sectionTextView.text = section.name
                // When regraded the score column holds the old score and the regrade column the
                // current one, like the total row of the dialog.
                val score = if (isRegrade) section.old_score else section.userScore
                // Inactive with fullScore 10 gives "-/10"; active with a score of 7 gives "7/10".
                scoreTextView.text = if (!isActive) {
                    String.format("-/%s", section.fullScore)
                } else {
                    String.format("%s/%s", score, section.fullScore)
                }
                // Both branches set the visibility because RecyclerView reuses holders: a holder
                // last shown regraded would otherwise keep its column. GONE also frees the
                // column's space.
                if (isRegrade) {
                    regradeTextView.visibility = View.VISIBLE
                    regradeTextView.text = if (!isActive) {
                        String.format("-/%s", section.fullScore)
                    } else {
                        String.format("%s/%s", section.userScore, section.fullScore)
                    }
                } else {
                    regradeTextView.visibility = View.GONE
                }
                // A section without its own status takes the exam's status.
                val label = ExamUtils(context, dataManager).getLabel(0, section.status ?: status, true)
                statusTextView.text = label.label
                // The label brings its own colour, so the text and its colour always come from the
                // same status.
                statusTextView.setTextColorExt(label.color)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassScoreViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemPassScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PassScoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PassScoreViewHolder, position: Int) {
        // position is within 0 until getItemCount, so it indexes the current list directly.
        holder.bind(progressSectionList[position])
    }

    override fun getItemCount(): Int = progressSectionList.size

    /**
     * Replaces every piece of row state in one call; the list given here is stored as is.
     */
    fun setAdapter(
        context: Context,
        dataManager: DataManager,
        progressSectionList: List<ProgressSectionList>,
        isActive: Boolean,
        isRegrade: Boolean,
        status: Int
    ) {
        this.context = context
        this.dataManager = dataManager
        this.progressSectionList = progressSectionList
        this.isActive = isActive
        this.isRegrade = isRegrade
        this.status = status
        // A full refresh, because the flags and the fallback status change how every row is drawn,
        // not only changed items.
        notifyDataSetChanged()
    }
}
