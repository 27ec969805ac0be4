/*
 * Builds one row of a learning-material list from a LearningMaterial and binds it. A RecyclerView
 * adapter creates the holder through from() and calls bind() for each position. That one call
 * fills the status label, image, duration, update time, name and provider. It also sets the
 * content-type icon, the tag strip, the playlist button and the no-permission overlay. Each part
 * sets both its visible and hidden state, or clears its views first, so the recycled holder
 * carries nothing over from its previous item.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.ViewCardLearningMaterialListBinding
import com.talsazo.hrd.databinding.ViewTagNewBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MaterialUtils

import java.util.ArrayList

import org.koin.core.component.KoinComponent

@SuppressLint("ServiceCast")
class LearningMaterialListViewHolder(
    val context: Context,
    private val binding: ViewCardLearningMaterialListBinding,
    val mDataManager: DataManager,
    val playlistRequestType: Int = 0,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
    val multiContentListener: ListenerUtils.MultiContentListener? = null
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * The constructor context must be an Activity, or this cast throws ClassCastException when the
     * holder is built; the tag code below reads its windowManager.
     */
    var activity : Activity = context as Activity

    companion object {
        /**
         * Inflates the card without attaching it, since RecyclerView attaches item views itself,
         * and passes the parent's context, which the cast above then requires to be an Activity.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            playlistRequestType : Int = 0,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
            multiContentListener: ListenerUtils.MultiContentListener? = null
        ): LearningMaterialListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewCardLearningMaterialListBinding.inflate(layoutInflater, parent, false)
            return LearningMaterialListViewHolder(parent.context, binding, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
        }
    }

    /**
     * mAddedList holds adapter positions, not material ids, and is matched against this holder's
     * layoutPosition. A non-null textNoPermission is a dictionary key that locks the card.
     */
    fun bind(mLearningMaterial: LearningMaterial, mAddedList : ArrayList<Int>? = null, textNoPermission : String? = null) {
        // Parsed once up front and used only for the "time ago" text set further down.
        val datetimeUpdate = DateTimeUtils.isoDateTimeFormat(mLearningMaterial.datetime_update)

//        set status
        MaterialUtils.setTextViewStatus(context, mDataManager, binding.tvStatus, mLearningMaterial.label)

//        set image item
        binding.imgItem.setImageCenterCrop(mLearningMaterial.image)
        // The backdrop behind the centre-cropped image takes a colour computed from the same
        // image, so areas the image leaves uncovered match it.
        binding.imgItemBackground.setBackgroundDominantColor(mLearningMaterial.image)

//        set duration
        if (mLearningMaterial.duration != null &&
            mLearningMaterial.duration != 0 &&
            mLearningMaterial.duration != "00:00:00"
        ) {
            binding.tvDuration.visibility = View.VISIBLE
            // duration can arrive as a number of seconds or as a formatted time string, so each
            // type gets its own formatter; "00:00:00" and 0 were already filtered out above.
            when (mLearningMaterial.duration) {
                is Number -> {
                    binding.tvDuration.text =
                        DateTimeUtils.setTimeDuration((mLearningMaterial.duration as Number).toInt())
                }
                is String -> {
                    binding.tvDuration.text =
                        DateTimeUtils.setTimeStringFormat(mLearningMaterial.duration!! as String)
                }
            }
        } else {
            // The view is hidden here and made visible again in the other branch, so a recycled
            // holder shows it after binding an item that has a duration.
            binding.tvDuration.visibility = View.GONE
        }

//        set time
        binding.icTimeLayoutTime.setImageDrawableExt(R.drawable.ic_time)
        binding.icTimeLayoutTime.setImageTintListExt(R.color.gray68)
        // Relative age, such as minutes or days ago, measured from the parsed datetime_update.
        binding.tvTimeLayoutTime.text = DateTimeUtils.getTimeAgo(mDataManager, datetimeUpdate)

//        set name card
        binding.tvName.text =
            mLearningMaterial.name_content ?: mLearningMaterial.name

//        set card provider
        // Only a learner's own material (created_from 1) names its maker. A playlist's card reaches
        // here through BaseContentCardDetail, which has no created_from, so a missing one is the
        // platform's and shows the provider.
        if (mLearningMaterial.created_from != null && mLearningMaterial.created_from != 0) {
            // The maker's name comes from created_by, not provider, and passes through the same
            // LabelUtils formatting as a provider name.
            binding.tvProviderName.text = LabelUtils().formatByProvider(mLearningMaterial.created_by?.name, mDataManager)
            binding.tvProviderName.visibility = View.VISIBLE
        }  else {
            if (mLearningMaterial.provider?.name.isNullOrEmpty()) {
                // As with duration, this view is set back to visible in the other branches, so a
                // recycled holder shows it again.
                binding.tvProviderName.visibility = View.GONE
            }  else {
                binding.tvProviderName.text = LabelUtils().formatByProvider(mLearningMaterial.provider?.name, mDataManager)
                binding.tvProviderName.visibility = View.VISIBLE
            }
        }

//        set card circle icon
        if (mLearningMaterial.content_type?.code == "video.video" && mLearningMaterial.type == 1
        ) {
            // Among "video.video" items, type 1 gets the video colour and play icon and type 2 the
            // YouTube ones; a video with any other type falls through to the audio style at the
            // end.
            binding.layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialVideoColor())
            binding.imgLayoutCircle.setImageDrawableExt(R.drawable.ic_play_line)
        } else if (mLearningMaterial.content_type?.code == "video.video" && mLearningMaterial.type == 2
        ) {
            binding.layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialYoutubeColor())
            binding.imgLayoutCircle.setImageDrawableExt(R.drawable.ic_v2_youtube)
        } else if (mLearningMaterial.content_type?.code == "material.pdf"
        ) {
            binding.layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialDocumentColor())
            binding.imgLayoutCircle.setImageDrawableExt(R.drawable.ic_v2_document)
        } else if (mLearningMaterial.content_type?.code == "material.article"
        ) {
            binding.layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialArticleColor())
            binding.imgLayoutCircle.setImageDrawableExt(R.drawable.ic_v2_article)
            binding.imgLayoutCircle.setImageTintListExt(R.color.white)
        }  else if (mLearningMaterial.content_type?.code == "flashcard.flashcard"
        ) {
            binding.layoutCircle.setBackgroundTintListExt("#4782DA")
            binding.imgLayoutCircle.setImageDrawableExt(R.drawable.ic_v2_flashcard)
            binding.imgLayoutCircle.setImageTintListExt(R.color.white)
        } else {
            // The fallback covers every code not matched above, including a null content_type, so
            // a missing type is styled as audio.
            binding.layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialAudioColor())
            binding.imgLayoutCircle.setImageDrawableExt(R.drawable.ic_v2_audio)
        }
        // Runs after the whole chain, so every branch ends with a white icon, whatever tint a
        // recycled holder had before.
        binding.imgLayoutCircle.setImageTintListExt(R.color.white)

        mLearningMaterial.tag_list.let { tagList ->
            if (tagList.isNullOrEmpty()) {
                binding.layoutTag.visibility = View.GONE
            } else {
                binding.layoutTag.visibility = View.VISIBLE
                // The "see more" marker starts hidden on each bind and is switched on only by the
                // overflow check in the loop.
                binding.layoutItemTagSeeMore.visibility = View.GONE
                // Clearing first keeps a recycled holder from appending this item's tags after the
                // previous item's tags.
                binding.layoutItemTag.removeAllViews()

                val display: Display =  activity.windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)

                // getDimension returns pixels, so this limit compares directly with measuredWidth
                // below.
                val dpMaxTagWidth: Int = itemView.context.resources.getDimension(R.dimen.tag_max_dimen_200dp).toInt()

                val iterator = tagList.iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next()

                    // Inflating against binding.root without attaching gives the tag view layout
                    // params from that parent, and addView below does the attaching.
                    val itemContainer = ViewTagNewBinding.inflate(
                        LayoutInflater.from(itemView.context),
                        binding.root,
                        false
                    )
                    itemContainer.tvTagName.text = value.name
                    // COMPLEX_UNIT_PX is needed because getDimension already converted the
                    // dimension to pixels.
                    itemContainer.tvTagName.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_8))
                    itemContainer.root.setBackgroundTintListExt(R.color.gray_light_medium)

                    // measure the tag alone in a detached card layout to detect overflow
                    val sampleBinding = ViewCardLearningMaterialListBinding.inflate(LayoutInflater.from(itemView.context));
                    sampleBinding.layoutItemTag.addView(itemContainer.root)

                    sampleBinding.layoutItemTag.measure(size.x, size.y)
                    // The marker shows only when a tag is wider than the limit and more tags
                    // follow. With three tags where the second is too wide, it shows. If only the
                    // last tag is too wide, it stays hidden.
                    if (sampleBinding.layoutItemTag.measuredWidth > dpMaxTagWidth) {
                        if (iterator.hasNext()) binding.layoutItemTagSeeMore.visibility = View.VISIBLE
                    }
                    // A view can have only one parent, so it must leave the sample layout before
                    // addView on the real strip, which would otherwise throw
                    // IllegalStateException.
                    sampleBinding.layoutItemTag.removeView(itemContainer.root)
                    binding.layoutItemTag.addView(itemContainer.root)
                }
            }
        }

        //add to playlist
        if (playlistRequestType != 0) {
            // Flashcards never get the add-to-playlist button, whatever the request type.
            if (mLearningMaterial.content_type?.code == "flashcard.flashcard") {
                binding.BtnAddNewPlaylist.visibility = View.GONE
            } else {
                // An item counts as added if the server marked it or if this row's position was
                // added locally during the session.
                var isAdded =
                    mLearningMaterial.is_added_playlist || (mAddedList != null && mAddedList.contains(layoutPosition))
                when (playlistRequestType) {
                    // Request type 1 also treats an already requested item as added, and type 2 an
                    // already recommended one; other non-zero types use only the flags above.
                    1 -> {
                        isAdded =
                            isAdded || mLearningMaterial.is_requested
                    }
                    2 -> {
                        isAdded =
                            isAdded || mLearningMaterial.is_recommended
                    }
                }
                // The row position is passed so the listener can report which row changed, the
                // same positions kept in mAddedList.
                LearningPlaylistUtils.setAddToPlaylistButtonList(mDataManager, binding.BtnAddNewPlaylist, isAdded, mLearningMaterial.id, mLearningMaterial.content_type?.id, layoutPosition, addToPlaylistListener)
            }
        } else {
            binding.BtnAddNewPlaylist.visibility = View.GONE
        }

//        set no permission
        if (textNoPermission == null) {
            // With no permission text the overlay is hidden and the whole card opens the item.
            binding.layoutNoPermission.visibility = View.GONE
            binding.root.setOnClickListener{
                // A missing content type is sent as id 0 and an empty code, and a missing type as
                // 1.
                multiContentListener?.onMultiTypeItemClicked(mLearningMaterial.id, ContentTypeLite(mLearningMaterial.content_type?.id ?: 0, mLearningMaterial.content_type?.code ?: ""),false, mLearningMaterial.type ?: 1)
            }
        } else {
            binding.tvNoPermission.text = mDataManager.getDict(textNoPermission)
            binding.layoutNoPermission.visibility = View.VISIBLE
            // Removing the listener stops a locked card from keeping the click handler set on this
            // holder for an earlier, unlocked item.
            binding.root.setOnClickListener(null)
        }
    }
}
