/*
 * Fills one row for a program with its name, its code tag and a nested vertical list of the items
 * in its content_list, each drawn by DependencyAdapter. Every bind builds a new adapter and layout
 * manager for the inner list. The row sets no click action.
 */
package com.talsazo.hrd.custom.dialog.custom.dependency.viewholder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.custom.dialog.custom.dependency.DependencyAdapter
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.databinding.VhDependencyProgramItemBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt

class ProgramItemViewHolder(
    val binding: VhDependencyProgramItemBinding,
    itemView: View,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast throws when the row's context is not an Activity.
     */
    var activity = binding.root.context as Activity
    private val context = binding.root.context

    fun bind(mDependency: Dependency) {
        binding.apply {
            this.tvName.text = mDependency.content!!.name
            this.tvId.text = java.lang.String.format(
                "%s : %s",
                mDataManager.getDict("id"), mDependency.content.code
            )
            this.tvId.setTextColorExt(mDataManager.informationColor)
            this.tvId.setColorStrokeGradientDrawableExt(2,mDataManager.informationColor )

            // tag
            tvId.visibility = if (mDependency.content.code.isNullOrEmpty()) View.GONE else View.VISIBLE

            // A fresh adapter on each bind keeps a recycled row from showing the previous
            // program's items. content_list must be non-null, or the call throws.
            val mDependencyAdapter = DependencyAdapter()
            mDependencyAdapter.setAdapter(context, mDataManager, mDependency.content_list!!)
            this.rvItem.layoutManager = LinearLayoutManager(context)
            this.rvItem.adapter = mDependencyAdapter

            // The arrow is hidden because this row does not open any screen.
            this.iconArrowRight.visibility = View.GONE
        }
    }
}
