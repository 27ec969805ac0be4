/*
 * Binds a survey to a full-width card of a shared list layout. The image and its dominant
 * background color come from the survey image, with a survey-colored type badge, the name, the
 * provider and a period line. Status, info type, the second info row and price are hidden. When
 * playlistRequestType is not 0, an add-to-playlist button is set up through LearningPlaylistUtils
 * with the holder's layoutPosition, and its selected state comes from the survey flags and the
 * caller's mAddedList. Taps go to the optional multiContentListener as an id plus a
 * ContentTypeLite. from() inflates the layout and passes these options to the constructor.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.databinding.ViewCardNewListFullBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import org.koin.core.component.KoinComponent

/**
 * playlistRequestType defaults to 0, which turns the playlist controls off. Both listeners are
 * nullable, and with no multiContentListener a tap does nothing.
 */
class SurveyListViewHolder(
    val binding : ViewCardNewListFullBinding,
    val mDataManager: DataManager,
    val playlistRequestType : Int = 0,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
    val multiContentListener: ListenerUtils.MultiContentListener? = null
) : RecyclerView.ViewHolder(binding.root), KoinComponent {


    /**
     * mAddedList holds positions compared against layoutPosition. A null list counts as no
     * positions.
     */
    fun bind(
        mSurveyContent: Survey,
        mAddedList: ArrayList<Int>? = null
    ) {
        // The status label is hidden on every bind, whatever the survey holds.
        binding.tvStatus.visibility = View.GONE

        binding.imgItem.setImageCenterCrop(mSurveyContent.image)
        binding.imgItemBackground.setBackgroundDominantColor(mSurveyContent.image)

        binding.layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_survey)
        // Color.parseColor throws if contentSurveyColor is not a parsable color string.
        binding.layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentSurveyColor))
        binding.layoutType.tvTypeLayoutType.setTextColorExt((mDataManager.contentSurveyColor))
        // A missing content_type or code looks up an empty key; the click handler likewise
        // falls back to 0 and an empty code.
        binding.layoutType.tvTypeLayoutType.text =  mDataManager.getDict(mSurveyContent.content_type?.code ?: "")
        // The category label is written when the name has text and cleared otherwise, so a
        // recycled holder does not keep the category it showed before.
        if(!mSurveyContent.category?.name.isNullOrBlank()){
            binding.layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mSurveyContent.category?.name)
        } else {
            binding.layoutType.tvCategoryLayoutType.text = ""
        }

        binding.tvName.text = mSurveyContent.name

        // The provider name may be null, and formatByProvider decides the text using the
        // DataManager.
        binding.tvProviderName.text = LabelUtils().formatByProvider(mSurveyContent.provider?.name, mDataManager)


        binding.viewItemInfoType.tvInfoType.visibility = View.GONE

        binding.viewLayoutInfo.icInfoLayoutInfo.setImageResource(R.drawable.ic_v2_event)
        // The end is passed before the start. With no period both arguments are null.
        binding.viewLayoutInfo.tvInfoLayoutInfo.text = LabelUtils().formatTimeiOS(mSurveyContent.content_period_doing?.datetime_end,mSurveyContent.content_period_doing?.datetime_start,mDataManager)

        binding.layoutInfo2.root.visibility = View.GONE

        // 0 = no playlist request, 1 = requested, 2 = recommended
        if(playlistRequestType!= 0) {
            binding.layoutAddition.visibility = View.VISIBLE
            binding.layoutPrice.root.visibility = View.GONE
            // Selected if the survey is already flagged as added or its position is in mAddedList.
            // For example, with is_added_playlist false, mAddedList [2, 5] and position 5, the
            // card is selected.
            val isSelected = if(mSurveyContent.is_added_playlist ||(mAddedList?.contains(layoutPosition)?:false)){
                true
            }else{
                false
            }

            // With type 1, isSelected false and is_requested true, the button is selected. Type 2
            // uses is_recommended instead, and any other non-zero type uses isSelected alone.
            val btnSelected = when(playlistRequestType){
                1->{
                    (isSelected || mSurveyContent.is_requested)
                }
                2->{
                    (isSelected || mSurveyContent.is_recommended)
                }
                else->isSelected
            }

            // The content type id may be null here, and the click handler below passes 0 instead.
            LearningPlaylistUtils.setAddToPlaylistButtonList(
                mDataManager,
                binding.BtnAddNewPlaylist,
                btnSelected,
                mSurveyContent.id,
                mSurveyContent.content_type?.id,
                layoutPosition,
                addToPlaylistListener
            )
        }
        else{
            // All three playlist and price views are hidden so a recycled card does not keep them.
            binding.layoutAddition.visibility = View.GONE
            binding.BtnAddNewPlaylist.visibility = View.GONE
            binding.layoutPrice.root.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            multiContentListener?.let {
                // With no content type, the listener receives ContentTypeLite(0, "").
                it.onMultiTypeItemClicked(mSurveyContent.id,ContentTypeLite(mSurveyContent.content_type?.id?:0,mSurveyContent.content_type?.code?:""))
            }
        }



    }






    companion object {
        /**
         * The defaults match the constructor, so from(parent, dataManager) builds a plain card
         * with no playlist button and no tap handling.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            playlistRequestType : Int = 0,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
            multiContentListener: ListenerUtils.MultiContentListener? = null
        ): SurveyListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewCardNewListFullBinding.inflate(layoutInflater, parent, false)
            return SurveyListViewHolder(
                binding,
                mDataManager,
                playlistRequestType,
                addToPlaylistListener,
                multiContentListener
            )
        }
    }


}
