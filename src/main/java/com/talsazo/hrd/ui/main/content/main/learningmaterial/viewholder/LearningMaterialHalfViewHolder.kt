/*
 * Binds one learning-material record to a home card inside a RecyclerView list. The companion
 * factory inflates the card binding, and bind then fills every part of it from the record and the
 * DataManager: label, duration, age, creator or provider, a type marker and a tag row. Because
 * holders are reused, each branch of bind sets visibility on both its shown and hidden cases, so
 * no value from a previous item stays on the card. Card taps are passed to the adapter's
 * ClickListener with the bound item.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder

import android.app.Activity
import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.ViewCardLearningMaterialHomeBinding
import com.talsazo.hrd.databinding.ViewCardLearningMaterialListBinding
import com.talsazo.hrd.databinding.ViewTagNewBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.ui.main.menu.home.viewholder.learingmaterial.HomeLearningMaterialAdapter
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils

class LearningMaterialHalfViewHolder constructor(
    val binding: ViewCardLearningMaterialHomeBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The list is inflated from an Activity, so the item view's context is that Activity.
     */
    var activity: Activity = itemView.context as Activity


    fun bind(mLearningMaterial: LearningMaterial, clickListener: HomeLearningMaterialAdapter.ClickListener) {
        // datetime_create is parsed here and only used later, where getTimeAgo turns it into the
        // relative age text.
        val timeAgo = DateTimeUtils.isoDateTimeFormat(mLearningMaterial.datetime_create)
        binding.imgItem.setImageCenterCrop(mLearningMaterial.image)

        if (mLearningMaterial.label.isNullOrEmpty()) {
            binding.tvStatus.visibility = View.GONE
        } else {
            // A non-empty label code is resolved through LabelUtils, and only the resolved
            // object's label text is shown.
            val mLabel = LabelUtils().getLabel(itemView.context, mDataManager, mLearningMaterial.label)
            binding.tvStatus.text = mLabel.label
            binding.tvStatus.visibility = View.VISIBLE

        }

        // The null case hides the duration; any other value shows it again on a recycled holder.
        if (mLearningMaterial.duration == null) {
            binding.tvDuration.visibility = View.GONE
        } else {
            binding.tvDuration.visibility = View.VISIBLE
            // A non-null duration that is not a Number shows as setTimeDuration(0) rather than
            // hiding the view.
            val duration = if (mLearningMaterial.duration is Number) {
                (mLearningMaterial.duration as Number).toInt()
            } else {
                0
            }
            binding.tvDuration.text = DateTimeUtils.setTimeDuration(duration)
        }

        // The clock icon and its tint are set again on every bind rather than once, matching how
        // the other card views are reset.
        binding.icTimeLayoutTime.setImageDrawableExt(ResourceIds.drawable.ic_time)
        binding.icTimeLayoutTime.setImageTintListExt(ResourceIds.color.gray68)
        binding.tvTimeLayoutTime.text = DateTimeUtils.getTimeAgo(mDataManager, timeAgo)
        binding.tvName.text = mLearningMaterial.name
        // Each branch sets the visibility of the provider and creator views, so a reused holder
        // shows the right ones.
        when (mLearningMaterial.created_from) {
            0 -> {
                binding.cardViewImgProvider.visibility = View.VISIBLE
                binding.layoutCreator.visibility = View.GONE
                // This formatted text is replaced by the raw provider name a few lines down when
                // that name is not blank; otherwise the view is hidden.
                binding.tvProviderName.text =
                    LabelUtils().formatByProvider(mLearningMaterial.provider?.name, mDataManager)

                if (!mLearningMaterial.provider?.name.isNullOrBlank()) {
                    binding.tvProviderName.visibility = View.VISIBLE
                    binding.imgProvider.visibility = View.VISIBLE
                    binding.imgProvider.setImageFitCenter(mLearningMaterial.provider?.image)
                    binding.tvProviderName.text = mLearningMaterial.provider?.name
                } else {
                    binding.tvProviderName.visibility = View.GONE
                    binding.imgProvider.visibility = View.GONE
                }

            }
            1 -> {
                binding.cardViewImgProvider.visibility = View.GONE
                binding.tvProviderName.visibility = View.GONE
                binding.layoutCreator.visibility = View.VISIBLE
                // A missing creator image is passed as an empty string instead of null.
                binding.imgCreator.setImageCircle(
                    mLearningMaterial.created_by?.image ?: ""
                )
                // created_from values other than 0 and 1 leave the provider and creator views as
                // the previous bind left them.
                binding.tvCreatorName.text = mLearningMaterial.created_by?.name
            }
        }
        val contentType = mLearningMaterial.content_type?.code
        val type = mLearningMaterial.type

        // Branches are tried in order, so "video.video" with a type other than 1 or 2 matches none
        // of the video cases and gets the audio color and icon from else, as does a null
        // content_type.
        when {
            contentType == "video.video" && type == 1 -> {
                binding.layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialVideoColor())
                binding.imgLayoutCircle.setImageDrawableExt(ResourceIds.drawable.ic_play_line)
            }
            contentType == "video.video" && type == 2 -> {
                binding.layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialYoutubeColor())
                binding.imgLayoutCircle.setImageDrawableExt(ResourceIds.drawable.ic_v2_youtube)
            }
            contentType == "material.pdf" -> {
                binding.layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialDocumentColor())
                binding.imgLayoutCircle.setImageDrawableExt(ResourceIds.drawable.ic_v2_document)
            }
            contentType == "material.article" -> {
                binding.layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialArticleColor())
                binding.imgLayoutCircle.setImageDrawableExt(ResourceIds.drawable.ic_v2_article)
            }
            (mLearningMaterial.content_type?.code ?: "") == "flashcard.flashcard" -> {
                binding.layoutCircle.setBackgroundTintListExt("#4782DA")
                binding.imgLayoutCircle.setImageDrawableExt(ResourceIds.drawable.ic_v2_flashcard)
            }
            else -> {
                binding.layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialAudioColor())
                binding.imgLayoutCircle.setImageDrawableExt(ResourceIds.drawable.ic_v2_audio)
            }
        }
        // The icon is tinted white after every branch, so only the circle's background color
        // differs by content type.
        binding.imgLayoutCircle.setImageTintListExt(ResourceIds.color.white)



        if (mLearningMaterial.tag_list.isNullOrEmpty()) {
            binding.layoutTag.visibility = View.GONE
        } else {
            binding.layoutTag.visibility = View.VISIBLE
            // See-more starts hidden on each bind and is only turned back on by the loop below.
            binding.layoutItemTagSeeMore.visibility = View.GONE
            // Tag views from a previously bound item are cleared before this item's tags are
            // added.
            binding.layoutItemTag.removeAllViews()
            // The display size found here is passed as the measure arguments for the detached row.
            val display: Display = activity.windowManager.getDefaultDisplay()
            val tempPoint = Point()
            display.getSize(tempPoint)

            // Tag widths are compared against this dimension converted to whole pixels.
            val maxTagWidth = itemView.resources.getDimension(ResourceIds.dimen.tag_max_dimen_250dp).toInt()
            itemView.resources.getDimension(ResourceIds.dimen.margin_24)

            // tag_list is non-empty at this point because of the check above.
            val tagCount = mLearningMaterial.tag_list?.size!!
            var currentTagCount = 0

            for (listItem in mLearningMaterial.tag_list!!) {

                // Each tag view is inflated against the card root for layout parameters but not
                // attached.
                val viewTagBinding = ViewTagNewBinding.inflate(LayoutInflater.from(itemView.context),binding.root,false)

                viewTagBinding.tvTagName.text = listItem.name
                viewTagBinding.root.setBackgroundTintListExt(ResourceIds.color.gray_light_medium)



                // This local binding shadows the holder's binding, so the measured row is a
                // detached list card; the tag is then moved to the visible layoutItemTag, which,
                // like the visible marker, is reached through this.binding.
                val binding = ViewCardLearningMaterialListBinding.inflate(LayoutInflater.from(itemView.context))

                // Measure the tag in a detached row to check whether it exceeds the maximum width
                binding.layoutItemTag.addView(viewTagBinding.root)
                binding.layoutItemTag.measure(tempPoint.x, tempPoint.y)
                // A view that still has a parent cannot be added to another ViewGroup, so the tag
                // is removed from the detached row before going into the visible one.
                binding.layoutItemTag.removeView(viewTagBinding.root)
                this.binding.layoutItemTag.addView(viewTagBinding.root)


                // A fresh row is inflated per tag, so the width tested belongs to this tag alone.
                // With 3 tags, tagCount - 1 is 2, so only the first two can turn on see-more. The
                // last tag never does, even when it is too wide.
                if (binding.layoutItemTag.measuredWidth > maxTagWidth && currentTagCount < tagCount - 1) {
                    this.binding.layoutItemTagSeeMore.visibility = View.VISIBLE
                }
                currentTagCount += 1
            }
        }



        // The listener is replaced on every bind so it captures the currently bound item instead
        // of one from an earlier use of the holder.
        binding.root.setOnClickListener {
            clickListener.onLearningMaterialItemClicked(mLearningMaterial)
        }
    }

    companion object {
        /**
         * The card is inflated with the parent for layout parameters but not attached, since
         * RecyclerView adds holder views itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): LearningMaterialHalfViewHolder {
            val binding = ViewCardLearningMaterialHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LearningMaterialHalfViewHolder(binding, mDataManager)
        }
    }
}
