/*
 * Fills one full-width RecyclerView card from a LearningPath, with labels and colours taken from
 * DataManager. The companion from() inflates the binding and wires in DataManager, a playlist mode
 * and optional listeners; bind() must then run each time the adapter reuses the row. bind() sets
 * every optional part of the card, showing or hiding it, so a recycled view does not keep state
 * from an earlier item. playlistRequestType decides between a price badge (mode 0) and an
 * add-to-playlist button (any other mode), and row clicks are forwarded to multiContentListener.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.databinding.ViewCardNewListFullBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import org.koin.core.component.KoinComponent

/**
 * playlistRequestType 0 means the card shows a free badge where it applies; any other value shows
 * the playlist button. Both listeners may be null, in which case clicks and playlist actions reach
 * no handler from this class.
 */
class LearningPathListViewHolder(
    private val binding: ViewCardNewListFullBinding,
    val mDataManager: DataManager,
    val playlistRequestType: Int = 0,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
    val multiContentListener: ListenerUtils.MultiContentListener? = null,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * mAddedList holds adapter positions, compared with layoutPosition, that count as already
     * added to a playlist even when the model's is_added_playlist is false.
     */
    fun bind(mLearningPath: LearningPath, mAddedList: ArrayList<Int>? = null) {
        with(binding) {
            if (mLearningPath.label.isNullOrEmpty()) {
                tvStatus.visibility = View.GONE
            } else {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = mDataManager.getDict(mLearningPath.label)

                // LabelUtils supplies both the text and the colour shown on the status chip.
                val labelUtils = LabelUtils()
                val label = labelUtils.getLabel(binding.root.context, mDataManager, mLearningPath.label)
                tvStatus.text = label.label
                // Only the "content_label_full" label uses white text on a background tinted with
                // the label colour; every other label uses coloured text on a white background.
                if (mLearningPath.label == "content_label_full") {
                    tvStatus.setTextColor(Color.WHITE)
                    tvStatus.setBackgroundTintListExt(label.color)
                } else {
                    tvStatus.setTextColorExt(label.color)
                    tvStatus.setBackgroundTintListExt(R.color.white)
                }
            }

            imgItem.setImageCenterCrop(mLearningPath.image)
            imgItemBackground.setBackgroundDominantColor(mLearningPath.image)

            layoutType.run {
                // A type_learning_path of 1 gets the schedule icon here and a date range further
                // down; any other value gets the plain icon, a total time and an item count.
                if (mLearningPath.type_learning_path == 1){
                    icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_schedule_learning_path)
                } else {
                    icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_learning_path)
                }
                // Color.parseColor throws IllegalArgumentException if contentLearningPathColor is
                // not a colour string it can parse.
                icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentLearningPathColor))
                tvTypeLayoutType.setTextColorExt(mDataManager.contentLearningPathColor)
                // With no category name, a missing content type code falls back to an empty key
                // and tvCategoryLayoutType is hidden, so a recycled row does not keep an earlier
                // category.
                if (mLearningPath.category?.name.isNullOrBlank()) {
                    tvTypeLayoutType.text = mDataManager.getDict(mLearningPath.content_type?.code ?: "")
                    tvCategoryLayoutType.isVisible = false
                } else {
                    tvTypeLayoutType.text = mDataManager.getDict(mLearningPath.content_type?.code ?: "")
                    tvCategoryLayoutType.isVisible = true
                    tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mLearningPath.category?.name)
                }
            }

            tvName.text = mLearningPath.name
            tvProviderName.text = String.format(
                "%s %s",
                mDataManager.getDict("by"),
                mLearningPath.provider?.name
            )

            // These parts start hidden on every bind; layoutInfo2 is shown again only for
            // non-type-1 paths, and layoutPrice only in mode 0 for free items.
            viewItemInfoType.tvInfoType.visibility = View.GONE
            layoutPrice.root.isVisible = false
            layoutInfo2.root.isVisible = false


            // When datetime_start is null the date badge is hidden, so a recycled row does not
            // show an earlier item's date.
            if (mLearningPath.datetime_start != null) {
                layoutDate.run {
                    // The parsed start date fills the badge as a separate day and month.
                    val dateScreeningStart = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start)
                    this.root.isVisible = true
                    tvDateLayoutDate.text = DateTimeUtils.convertDateFormatToDay(dateScreeningStart)
                    tvMonthLayoutDate.text = DateTimeUtils.convertDateFormatToMonth(dateScreeningStart)
                    root.setBackgroundTintListExt(mDataManager.primaryColor)
                }
            } else {
                layoutDate.root.isVisible = false
            }

            if (mLearningPath.type_learning_path == 1){
                viewLayoutInfo.run {
                    icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
                    // A range is shown only when both start and end exist; if either is null the
                    // row shows the "no_expiry" text instead.
                    if (mLearningPath.datetime_end != null && mLearningPath.datetime_start != null){
                        val mScreeningDateStart = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start)
                        val mScreeningDateEnd = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_end)
                        tvInfoLayoutInfo.text = DateTimeUtils.setDateCard(mScreeningDateStart,mScreeningDateEnd)
                    }else {
                        tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                    }
                }

            } else {
                layoutInfo2.root.isVisible = true
                viewLayoutInfo.run {
                    icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_total_time)
                    // A null duration becomes 0, so a null, zero or negative duration falls
                    // through to the "no_expiry" text rather than a formatted time.
                    if ((mLearningPath.duration?.toInt()?:0) > 0){
                        tvInfoLayoutInfo.text = LabelUtils().formatTimeHM(mLearningPath.duration?.toInt()?:0, mDataManager)
                    } else {
                        tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                    }
                }

                layoutInfo2.run {
                    icReviewLayoutReview.setImageResource(R.drawable.ic_v2_material)
                    icReviewLayoutReview.setImageTintListExt(R.color.gray)
                    // The count is printed as a number followed by the word that
                    // messageChoiceNoShowNumber picks from the "items" pattern; for a count_item
                    // of 3 the text is "3 " plus the word chosen for 3.
                    tvReviewLayoutReview.text = String.format(
                        "%s %s", mLearningPath.count_item.toString(),
                        MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("items"), mLearningPath.count_item)
                    )
                    tvReviewLayoutReview.setTextColorExt(R.color.gray)
                }
            }

            when(playlistRequestType){
                0 -> {
                    binding.BtnAddNewPlaylist.visibility = View.GONE
                    // The free badge needs both the explore config flag and a discount_price of
                    // exactly 0F; otherwise the whole addition area is hidden.
                    if (mDataManager.configExploreisEnable && mLearningPath.discount_price == 0F){
                        layoutAddition.visibility = View.VISIBLE

                        layoutPrice.run {
                            root.isVisible = true
                            tvPriceLayoutPrice.isVisible = false
                            tvDiscountPriceLayoutPrice.isVisible = true
                            tvDiscountPriceLayoutPrice.text = mDataManager.getDict("free")
                        }
                    } else {
                        layoutAddition.visibility = View.GONE
                        layoutPrice.root.isVisible = false
                    }
                }
                else -> {
                    layoutAddition.visibility = View.VISIBLE
                    layoutPrice.root.isVisible = false

                    // Because mAddedList is keyed by position, a mark follows the row's place in
                    // the list rather than the item's id.
                    val isAddedToPlaylist = if (mLearningPath.is_added_playlist
                        || (mAddedList?.contains(layoutPosition) == true)
                    )true else false

                    // The button gets the item id, its content type id (which may be null), the
                    // row position and the listener, so a later tap can report which row changed.
                    LearningPlaylistUtils.setAddToPlaylistButtonList(
                        mDataManager,
                        binding.BtnAddNewPlaylist,
                        when(playlistRequestType){
                            // In mode 1 a requested item also counts as done, and in mode 2 a
                            // recommended one does; for example, in mode 2 an item that is not
                            // added but is recommended passes true.
                            1 -> isAddedToPlaylist || mLearningPath.is_requested
                            2 -> isAddedToPlaylist || mLearningPath.is_recommended
                            else -> isAddedToPlaylist
                        },
                        mLearningPath.id,
                        mLearningPath.content_type?.id,
                        layoutPosition,
                        addToPlaylistListener
                    )
                }
            }


            binding.root.setOnClickListener {
                // A missing content type is sent as id 0 with code "", and the last argument is
                // true only for type_learning_path 1.
                multiContentListener?.onMultiTypeItemClicked(mLearningPath.id, ContentTypeLite(mLearningPath.content_type?.id ?: 0, mLearningPath.content_type?.code ?: ""), mLearningPath.type_learning_path == 1)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            playlistRequestType: Int = 0,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
            multiContentListener: ListenerUtils.MultiContentListener? = null
        ): LearningPathListViewHolder {
            // The binding is inflated with attachToRoot false because RecyclerView attaches the
            // item view itself.
            val layoutInflater = LayoutInflater.from(parent.context)
            return LearningPathListViewHolder(
                ViewCardNewListFullBinding.inflate(layoutInflater, parent, false),
                mDataManager,
                playlistRequestType,
                addToPlaylistListener,
                multiContentListener
            )
        }
    }
}
