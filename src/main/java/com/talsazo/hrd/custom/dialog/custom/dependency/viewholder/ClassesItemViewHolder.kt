/*
 * Fills one row of a dependency list with a class's name, its code tag and its enrollment
 * progress, and opens that class's detail screen when the row is tapped. Each call to bind reads
 * the dependency's content and progress. Text and colours come from the shared DataManager.
 * Progress drawing is handed to ProgressStatus.
 */
package com.talsazo.hrd.custom.dialog.custom.dependency.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.databinding.VhDependencyClassesItemBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.ProgressStatus
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import kotlin.math.roundToInt

class ClassesItemViewHolder(
    val binding: VhDependencyClassesItemBinding,
    itemView: View,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast throws when the row's context is not an Activity; that activity is later used to
     * start the detail screen.
     */
    var activity = binding.root.context as Activity
    private val context = binding.root.context

    @SuppressLint("SetTextI18n")
    fun bind(mDependency: Dependency) {
        binding.apply {
            // content is asserted non-null here, so a dependency without content throws, and the
            // later lines use content without further checks.
            this.tvName.text = mDependency.content!!.name
            // If the dictionary returns "ID" for key "id" and the code is "C01", the tag reads "ID
            // : C01".
            this.tvId.text = java.lang.String.format(
                "%s : %s",
                mDataManager.getDict("id"), mDependency.content.code
            )
            this.tvId.setTextColorExt(mDataManager.informationColor)
            this.tvId.setColorStrokeGradientDrawableExt(2,mDataManager.informationColor )

            // tag
            tvId.visibility = if (mDependency.content.code.isNullOrEmpty()) View.GONE else View.VISIBLE

            // progress
            if (mDependency.progress == null) {
                // No progress object means the user is not enrolled, so a dictionary label
                // replaces the progress display.
                tvProgress.text = mDataManager.getDict("unenroll")
            } else {
                val progressStatus = ProgressStatus(context, mDataManager, mDependency.progress, null, null)
                // The percent is rounded to the nearest whole number, so 66.5 shows as 67, and a
                // null percent shows as 0.
                progressStatus.setProgressDependency(
                    tvProgress,
                    mDependency.progress.percent?.roundToInt() ?: 0
                )
            }

            this.iconArrowRight.setColorFilter(ContextCompat.getColor(context, R.color.gray))

            // The listener is set again on every bind, so a recycled row opens the id of the item
            // it now shows.
            binding.root.setOnClickListener {
                ClassesDetailActivity.startActivity(activity, mDependency.content.id)
            }
        }
    }
}
