/*
 * Binds one Activity into a full-width list card inside a RecyclerView. The companion from()
 * inflates the card binding from the parent and builds the holder with the playlist mode and
 * listeners. bind() fills the card from the Activity each time the holder is reused. The playlist
 * mode decides whether the add-to-playlist button shows and what counts as already added. Clicks
 * on the whole card go to the multi-content listener with the item's id and content type.
 */
package com.talsazo.hrd.ui.main.content.main.activity.viewholder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.databinding.ViewCardNewListFullBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MaterialUtils

import org.koin.core.component.KoinComponent

/**
 * A playlistRequestType of 0 hides every playlist control. Any other value shows the add button.
 */
class ActivityListViewHolder(
    val context: Context,
    val binding: ViewCardNewListFullBinding,
    val mDataManager: DataManager,
    val playlistRequestType: Int = 0,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
    val multiContentListener: ListenerUtils.MultiContentListener? = null
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * mAddedList holds adapter positions already marked as added in this list, and it is checked
     * against layoutPosition.
     */
    fun bind(mActivity: Activity, mAddedList: ArrayList<Int>? = null) {
        with(binding) {
            // An item counts as added if the server flag is set or its position is in mAddedList.
            // A null list adds nothing.
            val isAddToPlaylist =
                mActivity.is_added_playlist || mAddedList?.contains(layoutPosition) == true

            MaterialUtils.setTextViewStatus(context, mDataManager, tvStatus, mActivity.label)
            imgItem.setImageCenterCrop(mActivity.image)
            imgItemBackground.setBackgroundDominantColor(mActivity.image)

            layoutType.icTypeLayoutType.apply {
                setImageDrawableExt(R.drawable.ic_v2_activity)
                // contentActivityColor must be a string Color.parseColor accepts, such as
                // "#RRGGBB", or this call throws.
                setColorFilter(Color.parseColor(mDataManager.contentActivityColor))
            }
            layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentActivityColor)
            // A missing content_type or code looks up an empty key.
            layoutType.tvTypeLayoutType.text = mDataManager.getDict(mActivity.content_type?.code ?: "")
            // A null or blank category name leaves the category text empty, so a recycled holder
            // does not show another item's category.
            layoutType.tvCategoryLayoutType.text = ""
            mActivity.category?.name?.let {
                if (it.isNotBlank()) {
                    // Formats the category name read again from the model, not the checked local
                    // value.
                    layoutType.tvCategoryLayoutType.text =
                        LabelUtils().formatCategoryName(mActivity.category?.name)
                }
            }

            tvName.text = mActivity.name
            tvProviderName.text =
                LabelUtils().formatByProvider(mActivity.provider?.name, mDataManager)

            // The info-type row is never shown for activities.
            viewItemInfoType.tvInfoType.visibility = View.GONE

            viewLayoutInfo.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
            // duration_expire must not be null, because !! throws there. A positive value is
            // formatted as hours and minutes. Zero or a negative value shows the "no_expiry"
            // dictionary text.
            if (mActivity.duration_expire!! > 0) {
                viewLayoutInfo.tvInfoLayoutInfo.text =
                    LabelUtils().formatTimeHM(mActivity.duration_expire!!, mDataManager)
            } else {
                viewLayoutInfo.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
            }

            layoutInfo2.root.visibility = View.GONE

            // Mode 1 also treats requested items as added, and mode 2 also treats recommended
            // items as added. Any other non-zero mode uses only isAddToPlaylist.
            if (playlistRequestType != 0) {
                layoutAddition.visibility = View.VISIBLE
                layoutPrice.root.visibility = View.GONE
                var mAdded = isAddToPlaylist
                when (playlistRequestType) {
                    1 -> mAdded = isAddToPlaylist || mActivity.is_requested
                    2 -> mAdded = isAddToPlaylist || mActivity.is_recommended
                }
                // The position is passed so the listener can tell which row's button was pressed.
                LearningPlaylistUtils.setAddToPlaylistButtonList(
                    mDataManager,
                    BtnAddNewPlaylist,
                    mAdded,
                    mActivity.id,
                    mActivity.content_type?.id,
                    layoutPosition,
                    addToPlaylistListener
                )
            } else {
                layoutAddition.visibility = View.GONE
                layoutPrice.root.visibility = View.GONE
                BtnAddNewPlaylist.visibility = View.GONE
            }

            // The listener is set again on each bind so it captures the current mActivity. A
            // missing content type is sent as id 0 with an empty code.
            itemView.setOnClickListener {
                multiContentListener?.onMultiTypeItemClicked(
                    mActivity.id,
                    ContentTypeLite(
                        mActivity.content_type?.id ?: 0,
                        mActivity.content_type?.code ?: ""
                    )
                )
            }

        }
    }

    companion object {
        /**
         * Unlike the constructor, this factory requires a multiContentListener. The binding is
         * inflated with attachToRoot false because the RecyclerView attaches the view itself.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            playlistRequestType: Int = 0,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
            multiContentListener: ListenerUtils.MultiContentListener
        ): ActivityListViewHolder {
            val binding =
                ViewCardNewListFullBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ActivityListViewHolder(
                parent.context,
                binding,
                mDataManager,
                playlistRequestType,
                addToPlaylistListener,
                multiContentListener
            )
        }
    }
}
