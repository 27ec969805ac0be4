/*
 * Renders one public-learning item into a full-width list card and wires its click and
 * add-to-playlist actions. Callers create the holder through from, which inflates the card
 * binding, and then call bind for each item the RecyclerView shows. Each call to bind resets the
 * type label, category, provider block, margins and playlist button, so a recycled card keeps no
 * state from an earlier item. Colors and dictionary labels come from the DataManager, while
 * playlistRequestType and both listeners are fixed per holder at construction.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.databinding.ViewCardNewListFullBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import org.koin.core.component.KoinComponent

/**
 * A playlistRequestType of 0 hides the playlist controls. Either listener may be null, in which
 * case its action does nothing.
 */
class PublicLearningListViewHolder(
    private val binding: ViewCardNewListFullBinding,
    val mDataManager: DataManager,
    val playlistRequestType: Int = 0,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
    val multiContentListener: ListenerUtils.MultiContentListener? = null
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * mAddedList holds adapter positions, not content ids, that the caller marks as already added.
     * It is compared with layoutPosition at bind time.
     */
    fun bind(
        mPublicLearning: PublicLearning,
        mAddedList: ArrayList<Int>? = null
    ) {

        binding.run {

            tvStatus.visibility = View.GONE

            imgItem.setImageCenterCrop(mPublicLearning.image)
            // Both calls take the same image: the foreground is center-cropped, and the background
            // is tinted with that image's dominant color.
            imgItemBackground.setBackgroundDominantColor(mPublicLearning.image)

            layoutType.icTypeLayoutType.setImageDrawableExt(ResourceIds.drawable.ic_v2_public_learning)
            // parseColor throws IllegalArgumentException if the configured color string is not a
            // valid color.
            layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentPublicLearningColor))
            layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentPublicLearningColor)
            // The category label is shown only for a non-blank category name and is hidden
            // otherwise.
            if (!mPublicLearning.category?.name.isNullOrBlank()) {
                // A missing content_type.code looks up an empty key, here and below.
                layoutType.tvTypeLayoutType.text = mDataManager.getDict(mPublicLearning.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
                layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mPublicLearning.category?.name)
            } else {
                layoutType.tvTypeLayoutType.text = mDataManager.getDict(mPublicLearning.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = View.GONE
            }

            tvName.text = mPublicLearning.name

            viewItemInfoType.tvInfoType.visibility = View.GONE
            layoutPrice.root.visibility = View.GONE

            viewLayoutInfo.icInfoLayoutInfo.visibility = View.GONE
            // A null provider sets the text to null, which leaves the label empty.
            viewLayoutInfo.tvInfoLayoutInfo.text = mPublicLearning.provider?.name


            layoutInfo2.root.visibility = View.GONE

            binding.viewLayoutInfo.run {
                imgProvidercard.visibility = View.VISIBLE
                imgProviderLayoutInfo.visibility = View.VISIBLE
                imgProviderLayoutInfo.setImageFitCenter(mPublicLearning.provider?.image)
            }

            // extra bottom margin
            val linearLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes raw pixels, so this is 8px whatever the screen density. These new
            // WRAP_CONTENT params replace the layoutInfo1 params inflated from the layout.
            linearLayoutParams.setMargins(0, 0, 0, 8)
            layoutInfo1.layoutParams = linearLayoutParams

            if (playlistRequestType != 0) {
                layoutAddition.visibility = View.VISIBLE
                layoutPrice.root.visibility = View.GONE
                // The button is shown when the item is already in a playlist or its position is in
                // mAddedList. For example, with layoutPosition 3 and mAddedList [3], it is shown
                // even if is_added_playlist is false.
                var mIsShowButton = mPublicLearning.is_added_playlist || mAddedList?.contains(layoutPosition) == true

                // Type 1 also counts is_requested, and type 2 also counts is_recommended. Any
                // other nonzero type uses only the added check above.
                when (playlistRequestType) {

                    1 -> {
                        mIsShowButton = mIsShowButton || mPublicLearning.is_requested
                    }

                    2 -> {
                        mIsShowButton = mIsShowButton || mPublicLearning.is_recommended
                    }
                }

                // The content-type id is passed as nullable, and layoutPosition is passed so the
                // listener can report which row was added.
                LearningPlaylistUtils.setAddToPlaylistButtonList(
                    mDataManager,
                    BtnAddNewPlaylist,
                    mIsShowButton,
                    mPublicLearning.id, mPublicLearning.content_type?.id, layoutPosition,
                    addToPlaylistListener
                )

            } else {
                // Both the container and the button are hidden, so a recycled holder cannot show a
                // button left over from an earlier bind.
                layoutAddition.visibility = View.GONE
                BtnAddNewPlaylist.visibility = View.GONE
                layoutPrice.root.visibility = View.GONE
            }
        }


        // The listener is replaced on every bind, so it always captures the current item. A
        // missing content_type falls back to id 0.
        itemView.setOnClickListener {
            multiContentListener?.onMultiTypeItemClicked(
                mPublicLearning.id,
                ContentTypeLite(mPublicLearning.content_type?.id ?: 0, mPublicLearning.content_type?.code ?: "")
            )
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            playlistRequestType: Int = 0,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
            multiContentListener: ListenerUtils.MultiContentListener? = null
        ): PublicLearningListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because the RecyclerView attaches the item view itself,
            // while parent still supplies the layout params.
            val binding = ViewCardNewListFullBinding.inflate(layoutInflater, parent, false)
            return PublicLearningListViewHolder(binding, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
        }
    }
}
