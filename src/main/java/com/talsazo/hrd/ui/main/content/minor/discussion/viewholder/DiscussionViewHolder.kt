/*
 * Builds the footer row that leads to a course's discussion. For a course with discussions on, it
 * shows the discussion label and count, and a tap opens DiscussionActivity. When discussions are
 * off, the row collapses to zero height.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion.viewholder

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.databinding.VhEnrollFooterBinding
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionActivity

class DiscussionViewHolder(private val binding: VhEnrollFooterBinding, val mDataManager: DataManager, val mCourse: Course?):RecyclerView.ViewHolder(binding.root) {

    /**
     * Cast at construction, so the holder must be inflated in a context that is an Activity, or
     * this throws.
     */
    val activity = itemView.context as Activity

    init {
        if (mCourse != null) {
            // Only an explicit false hides the row. A null is_discussion shows it, and a null
            // course leaves the row unbound with no click handler.
            if (mCourse.is_discussion == false) {
                // hide
                itemView.rootView.layoutParams.height = 0
            } else {
                // show
                setView()
                setListener()
            }
        }
    }

    fun setListener() {
        itemView.setOnClickListener {
            DiscussionActivity.startActivity(activity, mCourse?.id ?:0)

        }
    }

    fun setView() {
        binding.apply {
            tvName.text = mDataManager.getDict("discussion")
            imgFooter.setImageResource(R.drawable.ic_info)
            imgFooter.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            // Joins the "total" entry with the pluralised unit text, and a null count is treated
            // as 0.
            tvDesc.text = String.format("%s %s",
                mDataManager.getDict("total"),
                MessageFormatHelper.messageChoice(mDataManager.getDict("discussion_unit"), mCourse?.count_discussions ?: 0))
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, mCourse: Course?): DiscussionViewHolder {
            val binding = VhEnrollFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DiscussionViewHolder(binding, mDataManager, mCourse)
        }
    }
}
