package com.talsazo.hrd.ui.main.content.minor.prerequisite.viewholder.program

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.databinding.VhDependencyProgramItemBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import org.koin.core.component.KoinComponent

/**
 * Row for a program dependency that nests its child contents in an inner list.
 */
class ProgramViewHolder(
    private val binding: VhDependencyProgramItemBinding,
    val mDataManager: DataManager,
    val mSchedulePathList: ArrayList<SchedulePath>
) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    var activity: Activity = itemView.context as Activity

    /**
     * @param mDependency the program to show
     *
     * print the program name and code
     * populate program item containing
     * program's classes recycler view
     */
    fun bind(mDependency: Dependency) {

        binding.apply {

            // content is required here; a dependency with null content throws, which is why the
            // nested list filters those out first.
            tvName.text = mDependency.content!!.name
            tvId.text = String.format(
                "%s : %s", mDataManager.getDict("id"),
                mDependency.content!!.code
            )
            tvId.setTextColorExt(R.color.colorProgramId)
            tvId.setColorStrokeGradientDrawableExt(2, R.color.colorProgramId)

            // The id label is hidden when the code is null or empty, and shown otherwise.
            if (mDependency.content!!.code.isNullOrEmpty())
                tvId.visibility = View.GONE
            else
                tvId.visibility = View.VISIBLE

            // Only null-content children are dropped; with no content_list the inner list is
            // cleared.
            if (mDependency.content_list != null) {
                val mProgramAdapter = ProgramAdapter()
                mProgramAdapter.setAdapter(
                    itemView.context,
                    mDataManager,
                    mDependency.content_list!!.filter { it.content != null },
                    mSchedulePathList
                )
                rvItem.layoutManager = LinearLayoutManager(itemView.context)
                rvItem.adapter = mProgramAdapter
            } else {
                rvItem.adapter = null
            }

            // Program rows never show the arrow, as they are not opened directly.
            iconArrowRight.visibility = View.GONE

        }

    }

    companion object {

        /**
         * @param parent is the view group
         * the item layout is inflated into
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mSchedulePathList: ArrayList<SchedulePath>
        ): ProgramViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhDependencyProgramItemBinding.inflate(layoutInflater, parent, false)
            return ProgramViewHolder(binding, mDataManager, mSchedulePathList)
        }
    }

}
