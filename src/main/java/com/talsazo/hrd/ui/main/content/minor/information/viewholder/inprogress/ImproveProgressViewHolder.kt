/*
 * Renders a learning progress card for a RecyclerView row from a Transaction and its progress
 * data, using DataManager for dictionary text and status colours. Rows are built through the
 * companion factory, which inflates the layout, and the constructor fills the card at once from
 * the Transaction it was given. A later call to bind only redraws the progress bar and background
 * tint from a separate BaseProgress, leaving labels, counts and status notes as setView left them.
 * A live progress and an optional progress_snap are compared throughout: the snapshot, when
 * present, drives the bar, the override marker and the status note.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.inprogress

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.VhNewProgressBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailActivity
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.ProgressUtils
import org.koin.core.component.KoinComponent
import kotlin.math.roundToInt

class ImproveProgressViewHolder(
    private val binding: VhNewProgressBinding,
    val mDataManager: DataManager,
    val transaction: Transaction?,
    val contentTypeCode: String
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * The card is filled here, at construction, from the transaction held by this holder rather
     * than from any adapter position.
     */
    init {
        setView()
    }

    @SuppressLint("SetTextI18n")
    fun setView(): Unit = binding.run {

        transaction?.let {
            val progress = it.progress
            // A missing progress counts as 0 percent, and rounding is half-up, so 66.6f shows as
            // 67.
            val progressPercent = progress?.percent ?: 0f
            val percentRound = progressPercent.roundToInt()
            // Status -2 takes its colour from the transaction's own status; any other status uses
            // the progress status, falling back to 0 when progress is absent.
            val progressStatus = if (it.status != -2) {
                ColorsUtils.getProgressColor(mDataManager, progress?.status ?: 0)
            } else {
                ColorsUtils.getProgressColor(mDataManager, it.status!!)
            }

            tvProgressTitle.text = "%s: ".format(mDataManager.getDict("status"))
            tvProgressLayoutProgress.text = mDataManager.getDict("learning_progress")
            layoutProgressBackground.setBackgroundTintListExt(progressStatus)

            // Event, course and onboard content show completed materials against total, e.g. "(3
            // <out_of text> 5)"; activity content shows checklist counts instead, and every other
            // type hides the line.
            if (contentTypeCode == "event.event" || contentTypeCode == "course.course" || contentTypeCode == "onboard.onboard") {
                tvProgressLayoutMaterial.apply {
                    visibility = View.VISIBLE
                    text = "(%s %s %s)".format(
                        progress?.count_material_complete.toString(),
                        mDataManager.getDict("out_of"),
                        progress?.count_material.toString()
                    )
                    setTextColorExt("#AFB1B4")
                }
            } else if (contentTypeCode == "activity.activity") {
                tvProgressLayoutMaterial.apply {
                    visibility = View.VISIBLE
                    text = "(%s %s %s)".format(
                        progress?.count_checklist_complete.toString(),
                        mDataManager.getDict("out_of"),
                        progress?.count_checklist.toString()
                    )
                    setTextColorExt("#AFB1B4")
                }
            } else
                tvProgressLayoutMaterial.visibility = View.GONE

            // A snapshot takes precedence for the bar: its percent is rounded (null gives 0) and
            // its status label falls back to the live progress label, then to an empty key.
            if (it.progress_snap != null) {
                ProgressUtils.setImproveProgressBar(
                    progressBarLayoutProgress,
                    mDataManager,
                    tvProgresTitleStatus,
                    tvPercentLayoutProgress,
                    progressStatus,
                    it.progress_snap!!.percent?.roundToInt() ?: 0,
                    mDataManager.getDict(
                        it.progress_snap?.status_label ?: progress?.status_label ?: ""
                    )
                )
            } else {
                ProgressUtils.setImproveProgressBar(
                    progressBarLayoutProgress,
                    mDataManager,
                    tvProgresTitleStatus,
                    tvPercentLayoutProgress,
                    progressStatus,
                    percentRound,
                    mDataManager.getDict(progress?.status_label ?: "")
                )
            }

            if (progress?.has_action_log == true) {
                icProgressDetail.visibility = View.VISIBLE
                // The tap handler is set only when an action log exists. It casts the item view's
                // context to Activity, so the holder must sit in an Activity-hosted view, and it
                // passes a progress id of 0 when the id is null.
                layoutProgress.setOnClickListener { _ ->
                    (itemView.context as Activity).run {
                        ProgressLogDetailActivity.startActivity(
                            this,
                            contentTypeCode.orEmpty(),
                            progress.id ?: 0
                        )
                    }
                }
            }

            if (progress?.is_override == true) {
                tvOverride.visibility = View.VISIBLE
            }

            // The second override marker appears when the snapshot percent is set and differs from
            // the live one, e.g. a snapshot of 80 against a live 95.
            if (it.progress_snap?.percent != null && it.progress_snap?.percent != progress?.percent) {
                tvOverride2.visibility = View.VISIBLE
            }

            if (progress?.is_expired == true && it.progress_snap == null) {
                tvExpireStatus.visibility = View.VISIBLE
                tvExpireStatus.text = "(%s)".format(
                    mDataManager.getDict("new_content_added_after_expiration")
                )
            }

            // With a snapshot status, the note reads e.g. "(<label> 79% <on_when text> <date>)".
            // The percent is truncated with toInt, so 79.9 gives 79, and the end time prefers the
            // snapshot's datetime_end over the transaction's.
            if (it.progress_snap?.status != null) {
                val txtTime = DateTimeUtils.isoDateTimeFormat(
                    it.progress_snap?.datetime_end ?: it.datetime_end
                )
                tvExpireStatus.visibility = View.VISIBLE
                tvExpireStatus.text = "(%s %s%s %s)".format(
                    mDataManager.getDict(it.progress_snap?.status_label ?: ""),
                    it.progress_snap?.percent?.toInt(),
                    "% ${mDataManager.getDict("on_when")}",
                    DateTimeUtils.convertDateTimeFormatToDateFormat(txtTime)
                )
            } else {
                if (it.status == -2) {
                    val txtTime = DateTimeUtils.isoDateTimeFormat(it.datetime_end ?: it.datetime_end)
                    tvExpireStatus.visibility = View.VISIBLE
                    tvExpireStatus.text = "(%s %s %s)".format(
                        mDataManager.getDict(it.status_label ?: ""),
                        mDataManager.getDict("on_when"),
                        DateTimeUtils.convertDateTimeFormatToDateFormat(txtTime)
                    )
                }
            }

            // This runs last, so the status note stays visible only when a snapshot exists,
            // whatever the branches above set.
            if (it.progress_snap == null) tvExpireStatus.visibility = View.GONE

        }

    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            transaction: Transaction?,
            contentTypeCode: String
        ): ImproveProgressViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The view is inflated without attaching to the parent, because RecyclerView attaches
            // item views itself.
            val binding = VhNewProgressBinding.inflate(inflater, parent, false)
            return ImproveProgressViewHolder(binding, mDataManager, transaction, contentTypeCode)
        }
    }

    /**
     * A null progress draws 0 percent with the status-0 colour and a dictionary lookup of an empty
     * key. Only the bar, percent text, status text and background tint change here.
     */
    fun bind(mLearningProgress: BaseProgress?) {
        binding.run {
            val percent = (mLearningProgress?.percent ?: 0f).roundToInt()
            val colorItem = ColorsUtils.getProgressColor(mDataManager, mLearningProgress?.status ?: 0)

            ProgressUtils.setImproveProgressBar(
                progressBarLayoutProgress,
                mDataManager,
                tvProgresTitleStatus,
                tvPercentLayoutProgress,
                colorItem,
                percent,
                mDataManager
                    .getDict(mLearningProgress?.status_label ?: "")
            )
            layoutProgressBackground.setBackgroundTintListExt(colorItem)
        }
    }

}
