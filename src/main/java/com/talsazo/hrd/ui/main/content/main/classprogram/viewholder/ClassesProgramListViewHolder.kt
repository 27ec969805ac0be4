/*
 * Binds one Classes item into a full-width list card and routes its playlist and click events to
 * listeners supplied by the caller. The companion factory inflates the card binding and builds the
 * holder. The adapter then calls bind for each position. bind fills the status label, image, type
 * and category row, name and provider, and an upcoming or ongoing info row. It then shows or hides
 * the add-to-playlist area according to playlistRequestType and sets a click listener. Because
 * holders are recycled, most views bind toggles are set explicitly in every branch rather than
 * left from a previous item.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.viewholder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.ViewCardNewListFullBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import java.util.ArrayList
import org.koin.core.component.KoinComponent

/**
 * playlistRequestType defaults to 0, which hides the playlist area in bind; null or any other
 * value shows it. Both listeners may be null, and a null listener makes the matching action do
 * nothing.
 */
class ClassesProgramListViewHolder(
    val context: Context,
    val binding: ViewCardNewListFullBinding,
    val mDataManager: DataManager,
    val playlistRequestType: Int? = 0,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
    val multiContentListener: ListenerUtils.MultiContentListener? = null,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    companion object {
        /**
         * Unlike the constructor, this factory requires a non-null multiContentListener. The
         * binding is inflated with attachToRoot false because RecyclerView attaches item views
         * itself.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            playlistRequestType: Int? = 0,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
            multiContentListener: ListenerUtils.MultiContentListener
        ): ClassesProgramListViewHolder {
            val context = parent.context
            val binding = ViewCardNewListFullBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ClassesProgramListViewHolder(
                context,
                binding,
                mDataManager,
                playlistRequestType,
                addToPlaylistListener,
                multiContentListener
            )
        }
    }

    /**
     * mAddedList holds adapter positions added to a playlist outside the item data, and it is
     * matched against layoutPosition. A null list means only the item's own flags decide the
     * playlist state.
     */
    fun bind(
        mClasses: Classes,
        mAddedList: ArrayList<Int>? = null
    ) {
        if (mClasses.label != null && mClasses.label.isNotEmpty()) {
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvStatus.text = mDataManager.getDict(mClasses.label)
            // The status text and colour finally shown come from LabelUtils for the item's label
            // key. This replaces the text assigned just above.
            val label = LabelUtils().getLabel(context, mDataManager, mClasses.label)
            binding.tvStatus.text = label.label
            // The full label gets white text on a tinted background. Every other label clears the
            // tint and colours the text instead, so a recycled card never keeps an earlier tint.
            if (mClasses.label == "content_label_full") {
                binding.tvStatus.setTextColor(Color.WHITE)
                binding.tvStatus.setBackgroundTintListExt(label.color)
            } else {
                binding.tvStatus.backgroundTintList = null
                binding.tvStatus.setTextColorExt(label.color)
            }
        } else {
            binding.tvStatus.visibility = View.GONE
        }

        binding.imgItem.setImageCenterCrop(mClasses.image)
        binding.imgItemBackground.setBackgroundDominantColor(mClasses.image)

        binding.layoutType.icTypeLayoutType.setImageDrawableExt(ResourceIds.drawable.ic_v2_class_program)
        // Color.parseColor throws IllegalArgumentException if the event colour string cannot be
        // parsed. The same colour string tints both the icon and the type text.
        binding.layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.getContentEventColor()))
        binding.layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.getContentEventColor())

        // A null or blank category name hides tvCategoryLayoutType, so a recycled holder does not
        // keep a previous item's category. A missing content_type.code is looked up as an empty key.
        if (mClasses.category?.name == null || mClasses.category.name.isBlank()) {
            binding.layoutType.tvTypeLayoutType.text = mDataManager.getDict(mClasses.content_type?.code.orEmpty())
            binding.layoutType.tvCategoryLayoutType.visibility = View.GONE
        } else {
            binding.layoutType.tvTypeLayoutType.text = mDataManager.getDict(mClasses.content_type?.code.orEmpty())
            binding.layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
            binding.layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mClasses.category?.name)
        }

        binding.tvName.text = mClasses.name
        // The provider line is the dictionary word for "by" followed by the provider name,
        // separated by one space.
        binding.tvProviderName.text = String.format("%s %s", mDataManager.getDict("by"), mClasses.provider?.name)

        // A null count_upcoming is treated as zero; a null count_ongoing throws only when there
        // are no upcoming classes. Upcoming wins over ongoing when both are positive.
        if ((mClasses.count_upcoming ?: 0) > 0) {
            binding.viewItemInfoType.tvInfoType.visibility = View.VISIBLE
            binding.viewItemInfoType.tvInfoType.text = mDataManager.getDict("upcoming")
            binding.viewItemInfoType.tvInfoType.setTextColorExt(mDataManager.labelUpcomingColor)
            binding.viewItemInfoType.tvInfoType.setBackgroundTintListExt(mDataManager.labelUpcomingColor)
            // An alpha of 25 out of 255 leaves a faint tinted badge behind text drawn in the full
            // colour.
            binding.viewItemInfoType.tvInfoType.background.alpha = 25
            binding.viewLayoutInfo.icInfoLayoutInfo.setImageResource(ResourceIds.drawable.ic_content_event)
            // A non-blank start time is parsed as an ISO date-time and reformatted for display. A
            // missing or blank start clears the text so an old date is not left behind.
            if (mClasses.datetime_start != null && !mClasses.datetime_start.isBlank()) {
                val formatDate = DateTimeUtils.isoDateTimeFormat(mClasses.datetime_start)
                binding.viewLayoutInfo.tvInfoLayoutInfo.text = DateTimeUtils.convertDateFormatToDate(formatDate)
            } else {
                binding.viewLayoutInfo.tvInfoLayoutInfo.text = ""
            }
        } else if (mClasses.count_ongoing!! > 0) {
            binding.viewItemInfoType.tvInfoType.visibility = View.VISIBLE
            binding.viewItemInfoType.tvInfoType.text = mDataManager.getDict("ongoing")
            binding.viewItemInfoType.tvInfoType.setTextColorExt(mDataManager.labelOngoingColor)
            binding.viewItemInfoType.tvInfoType.setBackgroundTintListExt(mDataManager.labelOngoingColor)
            binding.viewItemInfoType.tvInfoType.background.alpha = 25
            binding.viewLayoutInfo.icInfoLayoutInfo.setImageResource(ResourceIds.drawable.ic_v2_material)
            // For example, a count_ongoing of 3 produces "3 " followed by the form of the
            // "classes" dictionary entry that messageChoiceNoShowNumber picks for 3, without the
            // number repeated.
            binding.viewLayoutInfo.tvInfoLayoutInfo.text = String.format(
                "%s %s",
                mClasses.count_ongoing.toString(),
                MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("classes"), mClasses.count_ongoing)
            )
        } else {
            // This branch is reached when count_ongoing is zero or negative. The badge is hidden,
            // but the count line is still written, for example "0 " plus the form chosen for zero.
            binding.viewItemInfoType.tvInfoType.visibility = View.GONE
            binding.viewLayoutInfo.icInfoLayoutInfo.setImageResource(ResourceIds.drawable.ic_v2_material)
            binding.viewLayoutInfo.tvInfoLayoutInfo.text = String.format(
                "%s %s",
                mClasses.count_ongoing.toString(),
                MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("classes"), mClasses.count_ongoing)
            )
        }

        // The second info row is hidden for every class card.
        binding.layoutInfo2.root.visibility = View.GONE

        if (playlistRequestType == null || playlistRequestType != 0) {
            binding.layoutAddition.visibility = View.VISIBLE
            binding.layoutPrice.root.visibility = View.GONE

            // Request type 1 also counts requested content as added, type 2 recommended content
            val addToPlaylist: Boolean = when (playlistRequestType) {
                // The item counts as added if its own flag is set, if its current layoutPosition
                // is in mAddedList, or if it is requested. For example, with type 1,
                // is_added_playlist false and position 4 present in mAddedList, the button shows
                // the added state.
                1 -> mClasses.is_added_playlist || (mAddedList != null && mAddedList.contains(layoutPosition)) || mClasses.is_requested
                2 -> mClasses.is_added_playlist || (mAddedList != null && mAddedList.contains(layoutPosition)) || mClasses.is_recommended
                else -> mClasses.is_added_playlist || (mAddedList != null && mAddedList.contains(layoutPosition))
            }

            LearningPlaylistUtils.setAddToPlaylistButtonList(
                mDataManager,
                binding.BtnAddNewPlaylist,
                addToPlaylist,
                mClasses.id,
                mClasses.content_type?.id,
                layoutPosition,
                addToPlaylistListener,
            )
        } else {
            // The button is hidden here as well as its container, so a holder that earlier showed
            // the playlist area does not keep it visible.
            binding.layoutAddition.visibility = View.GONE
            binding.BtnAddNewPlaylist.visibility = View.GONE
            binding.layoutPrice.root.visibility = View.GONE
        }

        // The listener is reattached on every bind so that it captures the current item. A missing
        // content_type is sent as id 0 with an empty code.
        binding.root.setOnClickListener {
            multiContentListener?.onMultiTypeItemClicked(
                mClasses.id,
                ContentTypeLite(
                    mClasses.content_type?.id ?: 0,
                    mClasses.content_type?.code.orEmpty()
                )
            )
        }
    }

}
