/*
 * Binds one enrolment-progress row of a RecyclerView from whichever learning model the holder was
 * built with: a class, course, onboard, learning path, activity, public learning or learning
 * result. `from` inflates the row layout and passes the models to the constructor, whose init
 * block runs `setView` once. `setView` checks each nullable model in a fixed order. For every
 * model that is set, it works out a colour, a percent and completed/total counts. It then writes
 * them to the shared progress bar, status label, percent text, completed text and flag icon.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.inprogress

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.databinding.VhEnrollProgressBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.ProgressUtils
import kotlin.math.roundToInt
import org.koin.core.component.KoinComponent

/**
 * The models are read-only vals and are bound only from init, so a holder keeps showing the item
 * it was created with. The models are not mutually exclusive. If several are non-null, each block
 * runs in turn, and later blocks overwrite whatever earlier ones wrote to the same views.
 */
class InProgressViewHolder(
    private val binding: VhEnrollProgressBinding,
    val mDataManager: DataManager,
    val mClasses: Classes? = null,
    val mCourse: Course? = null,
    val mOnboard: Onboard? = null,
    val mLearningPath: LearningPath? = null,
    val mActivity: Activity? = null,
    val mPublicLearning: PublicLearning? = null,
    val mLearningResult: LearningResult? = null,
) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Binding happens during construction, so the binding and all models must be ready before the
     * holder exists.
     */
    init {
        setView()
    }

    /**
     * Every branch except the last dereferences `transaction` with `!!`, so a set model with a
     * null transaction throws NullPointerException here. A null `progress` inside it is tolerated:
     * every field falls back to 0 or an empty key.
     */
    fun setView() {
        binding.apply {
            // For classes, the completed count adds check-ins, submitted required surveys and
            // passed required exams. For example, 2 check-ins, 1 survey and 1 passed exam give 4.
            mClasses?.let { item ->
                item.transaction!!.progress.also { progress ->
                    val progressCompleted = (progress?.user_check_in ?: 0) +
                            (progress?.count_submit_survey_required ?: 0) +
                            (progress?.count_pass_exam_required ?: 0)

                    // The total sums both the submitted and unsubmitted required surveys and exams
                    // plus the check-in count. For example, 3 check-ins, 1 submitted survey, 1
                    // submitted exam and 1 unsubmitted survey give 6, so the row can show 4 of 6.
                    val progressTotal = (progress?.count_check_in ?: 0) +
                            (progress?.count_submit_survey_required ?: 0) +
                            (progress?.count_submit_exam_required ?: 0) +
                            (progress?.count_unsubmit_survey_required ?: 0) +
                            (progress?.count_unsubmit_exam_required ?: 0)
                    // The percent comes from the server's own percent, rounded, not from the two
                    // counts above. For example, 66.5 rounds to 67, and a null percent gives 0.
                    val percent =
                        item.transaction?.progress?.percent?.roundToInt() ?: 0

                    // A null status is passed as 0. The same colour string then drives the bar,
                    // the status text and the flag.
                    val color =
                        ColorsUtils.getProgressColor(mDataManager, progress?.status ?: 0)
                    // The status label is looked up through the data manager by key before it is
                    // shown.
                    ProgressUtils.setProgressBar(
                        this.progressBar,
                        mDataManager,
                        this.tvProgress,
                        this.tvPercent,
                        color,
                        percent,
                        mDataManager.getDict(progress?.status_label ?: "")
                    )

                    // The counts computed above are handed over as they are. Null handling of the
                    // counts is left to ProgressUtils.
                    ProgressUtils.setCompletedItem(
                        mDataManager,
                        progressCompleted,
                        progressTotal,
                        this.tvCompleted
                    )

                    // The flag is tinted with the same colour as the bar, so the two always match
                    // within a branch.
                    ProgressUtils.setFlagColor(this.imgFlag, color)
                }
            }

            // Courses, onboards and learning paths share one pattern: completed and total are
            // material counts, and both may stay null.
            mCourse?.let { item ->
                item.transaction!!.progress.also { progress ->
                    val completed =
                        item.transaction?.progress?.count_material_complete
                    // Unlike the classes branch, these counts keep their nulls and are passed on
                    // without a 0 fallback.
                    val total = item.transaction?.progress?.count_material
                    val percent =
                        item.transaction?.progress?.percent?.roundToInt() ?: 0

                    val color =
                        ColorsUtils.getProgressColor(mDataManager, progress?.status ?: 0)
                    ProgressUtils.setProgressBar(
                        this.progressBar,
                        mDataManager,
                        this.tvProgress,
                        this.tvPercent,
                        color,
                        percent,
                        mDataManager.getDict(progress?.status_label ?: "")
                    )

                    ProgressUtils.setCompletedItem(
                        mDataManager,
                        completed,
                        total,
                        this.tvCompleted
                    )

                    ProgressUtils.setFlagColor(this.imgFlag, color)
                }
            }

            // This branch is identical to the course branch, reading the onboard transaction's
            // material counts.
            mOnboard?.let { item ->
                item.transaction!!.progress.also { progress ->
                    val completed =
                        item.transaction?.progress?.count_material_complete
                    val total = item.transaction?.progress?.count_material
                    val percent =
                        item.transaction?.progress?.percent?.roundToInt() ?: 0

                    val color =
                        ColorsUtils.getProgressColor(mDataManager, progress?.status ?: 0)
                    ProgressUtils.setProgressBar(
                        this.progressBar,
                        mDataManager,
                        this.tvProgress,
                        this.tvPercent,
                        color,
                        percent,
                        mDataManager.getDict(progress?.status_label ?: "")
                    )

                    ProgressUtils.setCompletedItem(
                        mDataManager,
                        completed,
                        total,
                        this.tvCompleted
                    )

                    ProgressUtils.setFlagColor(this.imgFlag, color)
                }
            }

            // This branch mirrors the course branch, using the learning path's material counts.
            mLearningPath?.let { item ->
                item.transaction!!.progress.also { progress ->
                    val completed =
                        item.transaction?.progress?.count_material_complete
                    val total = item.transaction?.progress?.count_material
                    val percent =
                        item.transaction?.progress?.percent?.roundToInt() ?: 0

                    val color =
                        ColorsUtils.getProgressColor(mDataManager, progress?.status ?: 0)
                    ProgressUtils.setProgressBar(
                        this.progressBar,
                        mDataManager,
                        this.tvProgress,
                        this.tvPercent,
                        color,
                        percent,
                        mDataManager.getDict(progress?.status_label ?: "")
                    )

                    ProgressUtils.setCompletedItem(
                        mDataManager,
                        completed,
                        total,
                        this.tvCompleted
                    )

                    ProgressUtils.setFlagColor(this.imgFlag, color)
                }
            }

            // Activities measure checklist items rather than materials.
            mActivity?.let { item ->
                item.transaction!!.progress.also { progress ->
                    val completed =
                        item.transaction?.progress?.count_checklist_complete
                    val total = item.transaction?.progress?.count_checklist
                    val percent =
                        item.transaction?.progress?.percent?.roundToInt() ?: 0

                    val color =
                        ColorsUtils.getProgressColor(mDataManager, progress?.status ?: 0)
                    ProgressUtils.setProgressBar(
                        this.progressBar,
                        mDataManager,
                        this.tvProgress,
                        this.tvPercent,
                        color,
                        percent,
                        mDataManager.getDict(progress?.status_label ?: "")
                    )

                    ProgressUtils.setCompletedItem(
                        mDataManager,
                        completed,
                        total,
                        this.tvCompleted
                    )

                    ProgressUtils.setFlagColor(this.imgFlag, color)
                }
            }

            // The transaction is unwrapped once into a local, so the `!!` check happens a single
            // time.
            mPublicLearning?.let { item ->
                val transaction = item.transaction!!
                transaction.progress.also { progress ->
                    val total = transaction.progress?.count_material
                    val completed = transaction.progress?.count_material_complete
                    // The rounded percent is only one input here. The value shown on the bar is
                    // recomputed by `getProgressPercent` from total, completed, this percent and
                    // the "course.course" key.
                    val percent = transaction.progress?.percent?.roundToInt() ?: 0

                    val color = ColorsUtils.getProgressColor(mDataManager, progress?.status ?: 0)

                    // This branch makes no `setCompletedItem` call, so `tvCompleted` is left as
                    // the layout or an earlier branch set it.
                    ProgressUtils.setProgressBar(
                        this.progressBar,
                        mDataManager,
                        this.tvProgress,
                        this.tvPercent,
                        color,
                        ProgressUtils.getProgressPercent(
                            total,
                            completed,
                            percent,
                            "course.course"
                        ),
                        mDataManager.getDict(progress?.status_label ?: "")
                    )

                    ProgressUtils.setFlagColor(this.imgFlag, color)
                }

                // The percent text is hidden after `setProgressBar` runs, so public learning rows
                // show only the bar and the status label.
                this.tvPercent.visibility = View.GONE
            }

            // Learning results carry their fields directly, without a transaction. The views are
            // therefore styled inline here instead of through ProgressUtils.
            mLearningResult?.let { item ->
                val percent = item.percent?.roundToInt() ?: 0
                val color = ColorsUtils.getProgressColor(mDataManager, item.status ?: 0)

                // TvProgress
                this.tvProgress.text = mDataManager.getDict(item.status_label ?: "")
                // `Color.parseColor` below throws IllegalArgumentException if the colour string
                // cannot be parsed.
                this.tvProgress.setTextColorExt(color)

                // ImgFlag
                this.imgFlag.setColorFilter(Color.parseColor(color))

                // TvPercent
                this.tvPercent.apply {
                    // This produces text such as "67%", where the doubled percent sign stands for
                    // a literal one.
                    this.text = String.format("%d%%", percent)
                    this.setTextColorExt(color)
                }

                // Progress
                val progressDrawable = this.progressBar.progressDrawable as LayerDrawable
                // The bar's drawable must be a LayerDrawable with a layer at index 1; otherwise
                // the cast or the lookup fails. Only that layer is tinted, and the other layers
                // keep their own colours.
                val progress = progressDrawable.getDrawable(1)

                // SRC_IN recolours only the layer's opaque pixels, so its shape is kept.
                progress.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
                progressBar.progress = percent

                // TvCompleted
                this.tvCompleted.text = String.format(
                    "%s %d %s %s",
                    mDataManager.getDict("you_completed"),
                    item.count_completed ?: 0,
                    mDataManager.getDict("out_of"),
                    MessageFormatHelper.messageChoice(mDataManager.getDict("items"), (item.count_total ?: 0))
                )
            }
        }
    }

    companion object {
        /**
         * All model parameters default to null, so callers name only the one model the row should
         * display.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mClasses: Classes? = null,
            mCourse: Course? = null,
            mOnboard: Onboard? = null,
            mLearningPath: LearningPath? = null,
            mActivity: Activity? = null,
            mPublicLearning: PublicLearning? = null,
            mLearningResult: LearningResult? = null
        ): InProgressViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The parent is passed so the root gets its layout params, while attachToRoot stays
            // false because RecyclerView attaches item views itself.
            val binding = VhEnrollProgressBinding.inflate(layoutInflater, parent, false)
            return InProgressViewHolder(
                binding,
                mDataManager,
                mClasses,
                mCourse,
                mOnboard,
                mLearningPath,
                mActivity,
                mPublicLearning,
                mLearningResult
            )
        }
    }
}
