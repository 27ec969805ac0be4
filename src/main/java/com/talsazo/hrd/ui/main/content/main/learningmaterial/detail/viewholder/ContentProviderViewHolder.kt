/*
 * Fills the content-provider card on a learning material's detail screen: content type, category,
 * tags, provider, instructors and, for some materials, the creator. Every label text comes from
 * mDataManager.getDict. from() inflates the binding against the parent without attaching it, and
 * the init block calls setView once, so the card shows only the LearningMaterial passed at
 * construction. Click listeners open the category, provider and instructor detail screens, and
 * each one casts itemView.context to Activity, so the holder must be inflated from an Activity
 * context.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhDetailContentProviderDetailBinding
import com.talsazo.hrd.databinding.VhItemInstructorsBinding
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity
import com.talsazo.hrd.util.TagUtils
import org.koin.core.component.KoinComponent

class ContentProviderViewHolder(private val binding: VhDetailContentProviderDetailBinding, val mDataManager: DataManager, val mLearningMaterial: LearningMaterial, val tagClickListener: TagUtils.TagClickListener) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    init {
        setView()
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningMaterial: LearningMaterial,
            tagClickListener: TagUtils.TagClickListener
        ): ContentProviderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                VhDetailContentProviderDetailBinding.inflate(layoutInflater, parent, false)
            return ContentProviderViewHolder(binding, mDataManager, mLearningMaterial, tagClickListener)
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    fun setView() {
        binding?.apply {
            // Only the pair of code "video.video" and type 2 gets the fixed external-video label;
            // for example, the same code with type 1 falls to the else branch and shows
            // getDict("video.video") instead.
            if (mLearningMaterial.content_type?.code == "video.video" && mLearningMaterial.type == 2) {
                tvContentType.text =
                    "%s: %s".format(mDataManager.getDict("material_type"), mDataManager.getDict("external_video"))
            } else {
                // Shows a dash if content_type or its code is null; otherwise the code goes
                // through the dictionary lookup.
                tvContentType.text =
                    "%s: %s".format(mDataManager.getDict("material_type"), mLearningMaterial.content_type?.code?.let { mDataManager.getDict(it) } ?: "-")
            }



            // The category name is clickable only when a category exists; without one, the label
            // still shows, the name becomes a dash and no click listener is set.
            if (mLearningMaterial.category != null) {
                tvCategory.text = "%s:".format(mDataManager.getDict("category"))
                tvCategoryName.text = mLearningMaterial.category!!.name
                binding.tvCategoryName.setOnClickListener {
                    NewCategoryDetailActivity.startActivity(
                        itemView.context as Activity,
                        mLearningMaterial.category!!.id
                    )
                }
            } else {
                tvCategory.text = "%s:".format(mDataManager.getDict("category"))
                tvCategoryName.text = "-"
            }


//            tags
            tvTag.text = "%s:".format(mDataManager.getDict("tag"))

            if (!mLearningMaterial.tag_list.isNullOrEmpty()) {
                layoutTag.visibility = View.VISIBLE
                // Clears earlier tag views so that a repeated call does not add a second set of
                // tags.
                layoutItemTag.removeAllViews()
                TagUtils(itemView.context).createLearningMaterialTag(
                    layoutItemTag,
                    mLearningMaterial.tag_list,
                    mDataManager,
                    tagClickListener
                )
            } else {
                // With no tags, the dash is appended to the label text itself, giving "<tag
                // label>: -", rather than being placed in the tag layout.
                tvTag.text = "%s: -".format(mDataManager.getDict("tag"))
            }

            tvContentProvider.text = mDataManager.getDict("content_provider")
            // The provider block is hidden only when both image and name are null or blank. If
            // only the name is present, the image loader still receives an empty string; if only
            // the image is present, the name text is set to that null or blank name.
            if (mLearningMaterial.provider?.image.isNullOrBlank() && mLearningMaterial.provider?.name.isNullOrBlank()) {
                imgProvider.visibility = View.GONE
                tvContentProviderName.text = "-"
            } else {
                imgProvider.setImageFitCenter(mLearningMaterial.provider?.image ?: "")
                tvContentProviderName.text = mLearningMaterial.provider?.name
            }

            // The listener is attached in every case; a null provider or provider id passes "0",
            // which opens the provider detail screen with id 0.
            layoutContentProvider.setOnClickListener {
                ContentProviderDetailActivity.startActivity(
                    itemView.context as Activity,
                    (mLearningMaterial.provider?.id ?: "0").toInt()
                )
            }

            if (!mLearningMaterial.instructor_list.isNullOrEmpty()) {
                // The header shows the instructor label followed by the list size; for example,
                // three instructors give "<label> (3)".
                tvInstructors.text = "%s (%d)".format(mDataManager.getDict("instructor"), mLearningMaterial.instructor_list!!.size)
                // Each instructor gets its own inflated row, created without a parent and appended
                // to layoutInstructors in list order; tapping a row opens that instructor's detail
                // screen.
                mLearningMaterial.instructor_list!!.forEach { instructor ->
                    val instructorBinding = VhItemInstructorsBinding.inflate(
                        LayoutInflater.from(
                            itemView.context
                        )
                    )

                    instructorBinding.imgInstructor.setImageCircle(instructor.image)
                    instructorBinding.tvInstructor.text = instructor.name
                    instructorBinding.root.setOnClickListener {
                        InstructorDetailActivity.startActivity(
                            itemView.context as Activity,
                            instructor.id
                        )
                    }
                    layoutInstructors.addView(instructorBinding.root)
                }
            } else {
                tvInstructors.text = "%s".format(mDataManager.getDict("instructor"))
                tvNoInstructor.visibility = View.VISIBLE
            }

            // The creator row and its divider appear only when created_from is exactly 1; null or
            // any other value hides all three views.
            if (mLearningMaterial.created_from != null && mLearningMaterial.created_from == 1) {
                viewLine4.visibility = View.VISIBLE
                tvCreator.visibility = View.VISIBLE
                layoutCreator.visibility = View.VISIBLE
                tvCreator.text = mDataManager.getDict("creator")
                imgCreator.setImageCircle(mLearningMaterial.created_by?.image ?: "")
                tvCreatorName.text = mLearningMaterial.created_by?.name
            } else {
                viewLine4.visibility = View.GONE
                tvCreator.visibility = View.GONE
                layoutCreator.visibility = View.GONE
            }
        }
    }

}
