/*
 * Binds one Live item into a list card: a date badge, the type and category, a time range or an
 * end/rerun tag, a status label, the provider, and then either an add-to-playlist button or a
 * free-price tag, plus a click handler or a no-permission overlay. The adapter creates holders
 * through the companion's from() and calls bind for each position. DataManager supplies the
 * colours and the dictionary text. playlistRequestType decides between playlist mode and price
 * mode. Most branches set visibility on both paths, so a recycled card keeps nothing from the item
 * it showed before.
 */
package com.talsazo.hrd.ui.main.content.main.live.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.databinding.ViewCardLiveListBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import org.koin.core.component.KoinComponent

/**
 * A playlistRequestType of 0 hides the playlist button and may show a price tag instead. A value
 * of 1 or 2 also counts is_requested or is_recommended as already added. Both listeners are
 * optional, and when one is null the matching click does nothing.
 */
class LiveListViewHolder(
    private val binding: ViewCardLiveListBinding,
    val mDataManager: DataManager,
    val playlistRequestType: Int = 0,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
    val multiContentListener: ListenerUtils.MultiContentListener? = null
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    fun bind(
        mLive: Live,
        mAddedList: ArrayList<Int>? = null,
        textNoPermission: String? = null
    ) = with(binding) {
        // Both timestamps are parsed once here and reused by the date badge and the time range
        // below.
        val startDate = DateTimeUtils.isoDateTimeFormat(mLive.datetime_start)
        val endDate = DateTimeUtils.isoDateTimeFormat(mLive.datetime_end)

        imgItem.setImageCenterCrop(mLive.image)

        // With no start date the date badge is hidden.
        if (!mLive.datetime_start.isNullOrEmpty()) {
            layoutDate.root.visibility = View.VISIBLE
            layoutDate.tvDateLayoutDate.text = DateTimeUtils.convertDateFormatToDay(startDate)
            layoutDate.tvMonthLayoutDate.text = DateTimeUtils.convertDateFormatToMonth(startDate)
            // Statuses 0 and 1 tint the badge with the primary colour and white text. Every other
            // status gets a gray badge.
            if (mLive.status == 0 || mLive.status == 1) {
                layoutDate.root.setBackgroundTintListExt(mDataManager.primaryColor)
                layoutDate.tvDateLayoutDate.setTextColorExt(ResourceIds.color.white)
                layoutDate.tvMonthLayoutDate.setTextColorExt(ResourceIds.color.white)
            } else {
                layoutDate.root.setBackgroundTintListExt(ResourceIds.color.gray_background)
                layoutDate.tvDateLayoutDate.setTextColorExt(ResourceIds.color.gray)
                layoutDate.tvMonthLayoutDate.setTextColorExt(ResourceIds.color.gray)
            }
        } else {
            layoutDate.root.visibility = View.GONE
        }

        layoutType.icTypeLayoutType.setImageDrawableExt(ResourceIds.drawable.ic_new_live)
        // Color.parseColor throws IllegalArgumentException if contentLiveColor is not a colour
        // string it can parse.
        layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentLiveColor))

        layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentLiveColor)
        // A missing content_type or code looks up an empty key.
        layoutType.tvTypeLayoutType.text = mDataManager.getDict(mLive.content_type?.code ?: "")

        // A blank category hides the category view, so a recycled holder shows no earlier one.
        layoutType.tvCategoryLayoutType.isVisible = !mLive.category?.name.isNullOrBlank()
        if (!mLive.category?.name.isNullOrBlank()) {
            layoutType.tvCategoryLayoutType.text =
                LabelUtils().formatCategoryName(mLive.category?.name)
        }

        tvName.text = mLive.name

        // Statuses 0 and 1 show the start–end time range and hide the tag. Status 5 shows a red
        // "rerun" tag. Every other value, including 2 and 3, shows a translucent gray "end" tag.
        when (mLive.status) {
            0, 1 -> {
                layoutTime.visibility = View.VISIBLE
                icTimeLayoutTime.setImageDrawableExt(ResourceIds.drawable.ic_time)
                // Joins the two converted times with " - ", so it reads as start time, dash, end
                // time.
                tvTimeLayoutTime.text =
                    "%s - %s".format(
                        DateTimeUtils.convertDateFormatToTime(startDate),
                        DateTimeUtils.convertDateFormatToTime(endDate)
                    )
                tvInfoType.visibility = View.GONE
            }
            5 -> {
                layoutTime.visibility = View.GONE
                tvInfoType.visibility = View.VISIBLE
                tvInfoType.text = mDataManager.getDict("rerun")
                tvInfoType.setBackgroundTintListExt(ResourceIds.color.red)
            }
            else -> {
                layoutTime.visibility = View.GONE
                tvInfoType.visibility = View.VISIBLE
                tvInfoType.text = mDataManager.getDict("end")
                tvInfoType.setBackgroundTintListExt(ResourceIds.color.gray_opacity_30)
            }
        }
        // Status 3 and 5 never show the status label. For other statuses a null or empty label
        // hides layoutStatus.
        if (mLive.status != 3 && mLive.status != 5) {
            if (!mLive.label.isNullOrEmpty()) {
                // LabelUtils maps the label key to display text and a colour, looked up through
                // DataManager.
                val labelUtils = LabelUtils().getLabel(itemView.context, mDataManager, mLive.label)
                tvStatusLayoutStatus.text = labelUtils.label
                layoutStatus.visibility = View.VISIBLE
                // Only "content_label_full" gets white text on a tinted background. Other labels
                // clear any tint left from a recycled card and colour the text instead.
                if (mLive.label == "content_label_full") {
                    tvStatusLayoutStatus.setTextColor(Color.WHITE)
                    tvStatusLayoutStatus.setBackgroundTintListExt(labelUtils.color)
                } else {
                    tvStatusLayoutStatus.backgroundTintList = null
                    tvStatusLayoutStatus.setTextColorExt(labelUtils.color)
                }
                // This runs after the text colour is set above, so for status 1 the black text
                // replaces the label colour, whatever the label.
                if (mLive.status == 1) {
                    icLayoutStatus.visibility = View.VISIBLE
                    icLayoutStatus.setImageDrawableExt(ResourceIds.drawable.ic_live)
                    icLayoutStatus.setColorFilter(Color.parseColor(mDataManager.contentLiveColor))
                    tvStatusLayoutStatus.setTextColorExt(ResourceIds.color.black)
                } else {
                    icLayoutStatus.visibility = View.GONE
                }
            } else {
                layoutStatus.visibility = View.GONE
            }
        } else {
            layoutStatus.visibility = View.GONE
        }

        tvProviderName.text =
            LabelUtils().formatByProvider(mLive.provider?.name, mDataManager)
        // The progress layout is always hidden on this card.
        layoutProgress.root.visibility = View.GONE

        if (playlistRequestType != 0) {
            layoutAddition.visibility = View.VISIBLE
            layoutPrice.root.visibility = View.GONE

            // mAddedList holds adapter positions, not content ids, so it matches whatever item
            // sits at that position. For example, a list of [3] marks the item bound at position 3
            // as added. A null list adds nothing.
            var addedStatus = mLive.is_added_playlist || mAddedList?.contains(layoutPosition) == true
            // Nonzero types other than 1 and 2 use only the base added state.
            when (playlistRequestType) {
                1 -> addedStatus =
                    addedStatus || mLive.is_requested
                2 -> addedStatus =
                    addedStatus || mLive.is_recommended
            }

            // layoutPosition is read at bind time and passed along, so the listener gets the
            // position the card had when it was bound.
            LearningPlaylistUtils.setAddToPlaylistButtonList(
                mDataManager = mDataManager,
                btnAddNewPlaylist = BtnAddNewPlaylist,
                isAdded = addedStatus,
                contentId = mLive.id,
                contentTypeId = mLive.content_type?.id ?: 0,
                position = layoutPosition,
                listener = addToPlaylistListener
            )
        } else {
            BtnAddNewPlaylist.visibility = View.GONE
            // The free tag shows only when explore is enabled and discount_price is exactly 0f.
            // Otherwise the whole addition area is hidden, price included.
            if (mDataManager.configExploreisEnable && mLive.discount_price == 0f) {
                layoutAddition.isVisible = true
                layoutPrice.root.isVisible = true
                layoutPrice.tvPriceLayoutPrice.isVisible = false
                layoutPrice.tvDiscountPriceLayoutPrice.isVisible = true
                layoutPrice.tvDiscountPriceLayoutPrice.text = mDataManager.getDict("free")

            } else {
                layoutAddition.isVisible = false
                layoutPrice.root.isVisible = false
            }
        }

        // A null textNoPermission means the item is clickable. Otherwise the overlay shows the
        // dictionary text and the click listener is cleared.
        if (textNoPermission == null) {
            layoutNoPermission.visibility = View.GONE
            // The lambda captures this mLive, so each bind replaces the handler with one for the
            // current item. A missing content_type is sent as id 0 and an empty code.
            binding.root.setOnClickListener {
                multiContentListener?.onMultiTypeItemClicked(
                    mLive.id,
                    ContentTypeLite(
                        mLive.content_type?.id ?: 0,
                        mLive.content_type?.code ?: ""
                    )
                )
            }
        } else {
            // textNoPermission is a dictionary key, not display text.
            tvNoPermission.text = mDataManager.getDict(textNoPermission)
            layoutNoPermission.visibility = View.VISIBLE
            // Removes the handler from an earlier bind, so a recycled card cannot open the
            // previous item.
            binding.root.setOnClickListener(null)
        }

    }

    companion object {
        /**
         * The defaults match the constructor's, so callers that omit them get price mode with no
         * listeners.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            playlistRequestType: Int = 0,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
            multiContentListener: ListenerUtils.MultiContentListener? = null,
        ): LiveListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflates with attachToRoot false because the RecyclerView attaches the item view
            // itself, while the parent still supplies layout params.
            val binding = ViewCardLiveListBinding.inflate(layoutInflater, parent, false)
            return LiveListViewHolder(
                binding,
                mDataManager,
                playlistRequestType,
                addToPlaylistListener,
                multiContentListener
            )
        }
    }
}
