/*
 * Binds one prerequisite row and opens its detail screen on tap. bind fills in the name, id code,
 * progress badge and lock state and then attaches the click handler. openContent chooses the
 * destination screen from the content type code. from inflates the row layout and builds the
 * holder around it.
 */
package com.talsazo.hrd.ui.main.content.minor.prerequisite.viewholder.classes

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.databinding.VhDependencyClassesItemBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.util.ColorsUtils
import org.koin.core.component.KoinComponent

/**
 * Row for a single prerequisite content (a class, course, exam...): name, id code, progress and a
 * lock when the learner has no permission to open it.
 */
class ClassesViewHolder(
    val binding: VhDependencyClassesItemBinding,
    val mDataManager: DataManager,
    val mSchedulePathList: ArrayList<SchedulePath>
) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * The cast runs when the holder is built, so a parent whose context is not an Activity throws
     * right away.
     */
    var activity: Activity = itemView.context as Activity

    fun bind(mDependency: Dependency) {
        binding.apply {
            // bind requires a non-null content and throws otherwise.
            val content = mDependency.content!!
            tvName.text = content.name
            tvId.text = String.format("%s : %s", mDataManager.getDict("id"), content.code)
            // The id text is set either way, but it is hidden when the code is null or empty.
            tvId.visibility = if (content.code.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Progress label in the colour of its status; no progress means not started.
            val statusLabel = mDependency.progress?.status_label
            if (statusLabel != null) {
                tvProgress.visibility = View.VISIBLE
                tvProgress.text = mDataManager.getDict(statusLabel)
                // A null status falls back to 0 when choosing the badge colour.
                val color = ColorsUtils.getProgressColor(mDataManager, mDependency.progress?.status ?: 0)
                tvProgress.setTextColorExt(color)
                tvProgress.setColorStrokeGradientDrawableExt(1, color)
            } else {
                tvProgress.visibility = View.GONE
            }

            // Only an explicit false locks the row; a null permission leaves it open.
            val isLocked = content.has_permission == false
            layoutLocked.visibility = if (isLocked) View.VISIBLE else View.GONE
            iconArrowRight.visibility = if (isLocked) View.GONE else View.VISIBLE

            root.setOnClickListener {
                // The listener uses the lock state captured at bind time, so a locked row ignores
                // taps.
                if (isLocked) return@setOnClickListener
                openContent(mDependency)
            }
        }
    }

    /**
     * A class row nested inside a program row; it shows the same as a top-level class row.
     */
    fun bindClassesFromProgram(mDependency: Dependency) {
        bind(mDependency)
    }

    private fun openContent(mDependency: Dependency) {
        val id = mDependency.content!!.id
        // The dependency's own content_type takes precedence, and the content's is used as a
        // fallback. A null code or one that matches no case does nothing on tap.
        when (mDependency.content_type?.code ?: mDependency.content!!.content_type?.code) {
            "course.course" -> CourseDetailActivity.startActivity(activity, id)
            "event.event" -> ClassesDetailActivity.startActivity(activity, id)
            "activity.activity" -> ActivityDetailActivity.startActivity(activity, id)
            "survey.survey" -> SurveyDetailActivity.startActivity(activity, id, "survey.survey")
            "exam.exam" -> ExamDetailActivity.startActivity(activity, id, "exam.exam")
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mSchedulePathList: ArrayList<SchedulePath>
        ): ClassesViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated with attachToParent false because RecyclerView attaches the row view
            // itself.
            val binding = VhDependencyClassesItemBinding.inflate(layoutInflater, parent, false)
            return ClassesViewHolder(binding, mDataManager, mSchedulePathList)
        }
    }
}
