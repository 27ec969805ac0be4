/*
 * A view holder that fills a detail card for a live item once, from init, using a DataManager for
 * labels and the Live model for values. It writes the content type label, then either a category
 * row or hides it, then the provider row, then one inflated row per instructor, and finally the
 * tags. Category, provider and instructor clicks open their detail screens by id, and tag clicks
 * go to the supplied listener. A null category name, instructor list or tag list hides that
 * section.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.databinding.VhDetailContentProviderDetailBinding
import com.talsazo.hrd.databinding.VhItemInstructorsBinding
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity
import com.talsazo.hrd.util.TagUtils

class ContentProviderUnEnrollViewHolder(
    private val binding: VhDetailContentProviderDetailBinding,
    val mDataManager: DataManager,
    val mLive: Live,
    val tagContentClickListener: TagUtils.TagContentClick
): RecyclerView.ViewHolder(binding.root) {

    init {
        setView()
    }

    fun setView() {
        binding.apply {
            // A missing content_type or code shows an empty value; the code is also used as a
            // dictionary key.
            tvContentType.text = String.format("%s: %s", mDataManager.getDict("content_type"), mLive.content_type?.code?.let { mDataManager.getDict(it) } ?: "")

            // The row shows only for a non-empty category name; otherwise the whole category
            // layout is gone.
            if (mLive.category != null && mLive.category?.name?.isNotEmpty() == true) {

                tvCategory.text = String.format("%s:", mDataManager.getDict("category"))
                tvCategoryName.text = mLive.category?.name

                tvCategoryName.setOnClickListener {
                    // A missing category id is sent as 0.
                    NewCategoryDetailActivity.startActivity(itemView.context as Activity, mLive.category?.id ?: 0)
                }
            } else {
                layoutCategory.visibility = View.GONE

            }

            tvContentProvider.text = mDataManager.getDict("content_provider")

            imgProvider.setImageFitCenter(mLive.provider?.image)
            tvContentProviderName.text = mLive.provider?.name
            layoutContentProvider.setOnClickListener {
               // The provider id is converted with toInt and falls back to 0 when the provider or
               // its id is missing.
               ContentProviderDetailActivity.startActivity(itemView.context as Activity, mLive.provider?.id?.toInt() ?: 0)
            }

            val instructorCount = mLive.instructor_list?.size
            // Header label plus count, e.g. two instructors gives "<instructor label> (2)".
            tvInstructors.text = String.format("%s (%d)", mDataManager.getDict("instructor"), instructorCount)

            // The run branch below fires only when instructor_list is null. An empty list makes
            // forEach run zero times and return Unit, so the header stays visible with a count of
            // 0. Rows are appended to layoutInstructors without clearing it, and setView runs once
            // from init, so each holder adds them once.
            mLive.instructor_list?.forEach { instructor ->
                val instructorBinding = VhItemInstructorsBinding.inflate(LayoutInflater.from(itemView.context))

                instructorBinding.imgInstructor.setImageCircle(instructor.image)
                instructorBinding.tvInstructor.text = instructor.name

                instructorBinding.root.setOnClickListener {
                    // Clicking a row opens that instructor's detail screen; the context is taken
                    // from the root binding, so it must be an Activity.
                    InstructorDetailActivity.startActivity(binding.root.context as Activity, instructor.id)
                }

                layoutInstructors.addView(instructorBinding.root)
            } ?: run {
                binding.apply {
                    viewLine2.visibility = View.GONE
                    tvInstructors.visibility = View.GONE
                    layoutInstructors.visibility = View.GONE

                }
            }

            if (!mLive.tag_list.isNullOrEmpty()) {
                tvTag.text = String.format("%s%s", mDataManager.getDict("tag"), ":")
                binding.layoutTag.visibility = View.VISIBLE
                // Existing tag views are cleared before createContentTag fills the layout from
                // tag_list, so tags are not duplicated.
                binding.layoutItemTag.removeAllViews()
                TagUtils(itemView.context).createContentTag(binding.layoutItemTag, mLive.tag_list, mDataManager, tagContentClickListener)

            } else {
                // A null or empty tag list hides the tag section.
                binding.layoutTag.visibility = View.GONE
            }

        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, mLive: Live, tagContentClickListener: TagUtils.TagContentClick)
        : ContentProviderUnEnrollViewHolder {
            val binding = VhDetailContentProviderDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ContentProviderUnEnrollViewHolder(binding, mDataManager, mLive, tagContentClickListener)
        }
    }
}
