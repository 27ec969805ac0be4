/*
 * Binds one class record into a full-width list card that can carry an add-to-playlist button. The
 * from factory passes its options straight to the constructor. In bind, classTypeFilter decides
 * whether the type row reads as an event or as the class's content type. playlistRequestType
 * decides whether the playlist section shows and which record flags count as already added. The
 * two optional listeners receive playlist actions and item taps. bind fills status, image, type
 * and category, date badge, names, provider, location and the playlist section, then sets the tap
 * handler.
 */
package com.talsazo.hrd.ui.main.content.main.classes.viewholder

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
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MaterialUtils
import org.koin.core.component.KoinComponent

/**
 * The listeners may be null; a null multiContentListener makes taps on the card do nothing.
 */
class ClassesListViewHolder(val binding: ViewCardNewListFullBinding,
                                                 val mDataManager: DataManager,
                                                 val classTypeFilter: String? = null,
                                                 val playlistRequestType: Int = 0,
                                                 val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
                                                 val multiContentListener: ListenerUtils.MultiContentListener? = null) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    companion object {
        fun from(parent: ViewGroup,
                 mDataManager: DataManager,
                 classTypeFilter: String? = null,
                 playlistRequestType: Int = 0,
                 addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
                 multiContentListener: ListenerUtils.MultiContentListener? = null): ClassesListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated against parent without attaching, so the root gets the parent's layout
            // params while RecyclerView handles attachment.
            val binding = ViewCardNewListFullBinding.inflate(layoutInflater, parent, false)
            return ClassesListViewHolder(binding,
                mDataManager,
                classTypeFilter,
                playlistRequestType,
                addToPlaylistListener,
                multiContentListener)
        }
    }

    fun bind(mClasses: Classes, mAddedList: ArrayList<Int>? = null){
        binding.apply {

            // MaterialUtils derives tvStatus from the label code.
            MaterialUtils.setTextViewStatus(itemView.context,mDataManager,tvStatus,mClasses.label)

            imgItem.setImageCenterCrop(mClasses.image)
            // The same image URL drives both the picture and the dominant colour behind it.
            imgItemBackground.setBackgroundDominantColor(mClasses.image)

            layoutType.apply {
                // A plain substring test, so a filter such as "type=x&tag_type=event" selects the
                // event icon and the "event" dictionary text.
                if (!classTypeFilter.isNullOrEmpty() && classTypeFilter.contains("tag_type=event")){
                    icTypeLayoutType.setImageDrawableExt(ResourceIds.drawable.ic_v2_event)
                    tvTypeLayoutType!!.setTextColorExt(mDataManager.getContentEventColor())
                    tvTypeLayoutType.text = mDataManager.getDict("event")
                }
                else{
                    icTypeLayoutType.setImageDrawableExt(ResourceIds.drawable.ic_v2_class)
                    tvTypeLayoutType!!.setTextColorExt(mDataManager.getContentEventColor())
                    // Falls back to an empty code when content_type or its code is null.
                    tvTypeLayoutType.text = mDataManager.getDict(mClasses.content_type?.code ?: "")
                }
                // Both branches tint the icon with the event content colour, and Color.parseColor
                // throws if that string is not a valid colour.
                icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.getContentEventColor()))

                // Null or blank category names clear the text, so a reused holder never keeps the
                // previous category.
                if (mClasses.category?.name.isNullOrBlank()){
                    tvCategoryLayoutType.text = ""
                }else{
                    tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mClasses.category?.name)
                }

            }

            // The date block shows only when there is a start date.
            layoutDate.root.visibility = View.GONE
            mClasses.datetime_start?.let { datetime ->
                layoutDate.root.visibility = View.VISIBLE
                // The ISO value is converted once and then split into the day and month labels of
                // the badge.
                val physicalStartDate = DateTimeUtils.isoDateTimeFormat(datetime)
                layoutDate.tvDateLayoutDate.text = DateTimeUtils.convertDateFormatToDay(physicalStartDate)
                layoutDate.tvMonthLayoutDate.text = DateTimeUtils.convertDateFormatToMonth(physicalStartDate)
                layoutDate.root.setBackgroundTintListExt(mDataManager.primaryColor)
            }

            // The event program's name takes precedence, and otherwise the class's own name is
            // shown here.
            tvName.text = (mClasses.event_program?.name ?: mClasses.name)
            tvName2.visibility = View.VISIBLE
            tvName2.text = mClasses.name ?: ""

            // This branch has the final say on tvName2, hiding it when the class name is null or
            // empty.
            if (!mClasses.name.isNullOrEmpty()){
                tvName2.visibility = View.VISIBLE
                tvName2.text = mClasses.name
            }else{
                tvName2.visibility = View.GONE
            }
            // The provider name may be null and is passed unchanged to formatByProvider, which
            // builds the line from it and DataManager.
            tvProviderName.text = LabelUtils().formatByProvider(mClasses.provider?.name, mDataManager)

            viewItemInfoType.tvInfoType.visibility = View.GONE

            viewLayoutInfo.apply {
                icInfoLayoutInfo.setImageDrawableExt(ResourceIds.drawable.ic_map)
                // formatLocation builds one line from the room and location, either of which may
                // be null.
                tvInfoLayoutInfo.text =  LabelUtils().formatLocation(mClasses.room, mClasses.location)
            }

            layoutInfo2.root.visibility = View.GONE

            // Any non-zero type turns on the playlist area and always hides the price block.
            if (playlistRequestType != 0){

                layoutAddition.visibility = View.VISIBLE
                layoutPrice.root.visibility = View.GONE

                // 1: requested list, 2: recommended list, other: already added only
                val isContentAdded = if (playlistRequestType == 1){
                    // mAddedList holds adapter positions. For example, with mAddedList [2, 5], a
                    // holder at position 5 counts as added even when is_added_playlist is false.
                    mClasses.is_added_playlist || (mAddedList != null && mAddedList!!.contains(layoutPosition)) || mClasses.is_requested
                } else if (playlistRequestType == 2){
                    mClasses.is_added_playlist || (mAddedList != null && mAddedList!!.contains(layoutPosition)) || mClasses.is_recommended
                }
                else{
                    mClasses.is_added_playlist || (mAddedList != null && mAddedList!!.contains(layoutPosition))
                }

                // The helper sets the button's state from isContentAdded and passes the id, the
                // content type id (possibly null) and the position to addToPlaylistListener.
                LearningPlaylistUtils.setAddToPlaylistButtonList(mDataManager,
                    BtnAddNewPlaylist,
                    isContentAdded,
                    mClasses.id,
                    mClasses.content_type?.id,
                    layoutPosition,
                    addToPlaylistListener)

            }
            else{
                // Both the area and the button are hidden explicitly, so a reused holder never
                // keeps a button from a playlist-mode bind.
                layoutAddition.visibility = View.GONE
                BtnAddNewPlaylist.visibility = View.GONE
                layoutPrice.root.visibility = View.GONE
            }

            root.setOnClickListener {
                // A missing content_type is sent as ContentTypeLite(0, "").
                multiContentListener?.onMultiTypeItemClicked(mClasses.id, ContentTypeLite(mClasses.content_type?.id ?: 0, mClasses.content_type?.code ?: ""))
            }

        }
    }
}
