/*
 * Shows a "test summary" section row that is visible only when there are submits. bind stores the
 * list and then calls checkViewVisible, which sets the row height to zero for an empty list.
 * Otherwise it restores the height the row had after inflation and calls setView, which sets the
 * title and the top padding and hides the nested list. from inflates the row against its parent.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.post.viewholder.summary

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.databinding.VhInformationRecyclerviewBinding
import com.talsazo.hrd.util.DisplayUtils

class SummaryViewHolder(
    val binding: VhInformationRecyclerviewBinding, val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var mExamProgressSubmitList: List<Exam.Progress.Submit>
    /**
     * This is read once at construction from the params set by inflating with a parent, so a
     * collapsed row can get its height back.
     */
    private val mDefaultHeight = itemView.layoutParams.height
    val activity = itemView.context as Activity

    fun bind(mExamProgressSubmitList: List<Exam.Progress.Submit>) {
        // The list is assigned before checkViewVisible runs; reading the lateinit field earlier
        // throws UninitializedPropertyAccessException.
        this.mExamProgressSubmitList = mExamProgressSubmitList
        checkViewVisible()
    }

    fun checkViewVisible() {
        if (mExamProgressSubmitList.isEmpty()){
            // An empty list collapses the row to zero height; a later bind with items restores
            // the inflated height.
            itemView.rootView.layoutParams.height = 0
        }else{
            itemView.rootView.layoutParams.height = mDefaultHeight
            setView()
        }
    }

    fun setView(){
        binding.apply {
            tvTitle.text = mDataManager.getDict("test_summary")
            layoutParent.setPadding(0,DisplayUtils(itemView.context).dpToPx(16),0,0)
            // The nested RecyclerView is hidden, so this row shows only the title.
            rvItem.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Inflating with attachToRoot false lets RecyclerView attach the view itself, while parent
         * still provides the layout params.
         */
        fun from(parent: ViewGroup, dataManager: DataManager): SummaryViewHolder {
            return SummaryViewHolder(
                VhInformationRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), dataManager
            )

        }
    }
}
