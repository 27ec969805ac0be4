/*
 * Fills one full-width RecyclerView list card from a Course: image and its dominant-colour
 * backdrop, a type label tinted with the course colour, category, name, provider, duration, an
 * optional review score and a bottom area for price or playlist. `from` inflates the binding and
 * passes along the settings fixed at construction, and `bind` runs for each position. `bind` sets
 * every view in both its shown and hidden state, so a recycled card never keeps values from an
 * earlier course. `playlistRequestType` picks the bottom area's mode: 0 can show only a "free"
 * price label, and every other value shows the add-to-playlist button through
 * LearningPlaylistUtils, with a different rule for whether the course counts as already added.
 */
package com.talsazo.hrd.ui.main.content.main.course.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.databinding.ViewCardNewListFullBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MaterialUtils
import org.koin.core.component.KoinComponent
import androidx.recyclerview.widget.RecyclerView

/**
 * `mDataManager` supplies the dictionary strings, colour strings and config flags read in `bind`.
 * The two listeners are optional, and a null listener makes the matching action do nothing here.
 */
class CourseListViewHolder (
        private val binding: ViewCardNewListFullBinding,
        val mDataManager: DataManager,
        val playlistRequestType: Int = 0,
        val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
        val multiContentListener : ListenerUtils.MultiContentListener? = null,
        ) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    companion object {


        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            playlistRequestType: Int = 0,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
            multiContentListener: ListenerUtils.MultiContentListener? = null
        ): CourseListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view: ViewCardNewListFullBinding = ViewCardNewListFullBinding.inflate(layoutInflater, parent, false)

            return CourseListViewHolder(view, mDataManager = mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
        }
    }

    /**
     * `mAddedList` is compared with `layoutPosition`, so it holds item positions, not course ids.
     * A null list never matches.
     */
    fun bind(mCourse: Course, mAddedList: ArrayList<Int>? = null) {
        binding.run {

            MaterialUtils.setTextViewStatus(itemView.context, mDataManager, tvStatus, mCourse.label)

            imgItem.setImageCenterCrop(mCourse.image)
            imgItemBackground.setBackgroundDominantColor(mCourse.image)

            layoutType.run {
                icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_course)
                // `contentCourseColor` must be a string that Color.parseColor accepts, such as
                // "#RRGGBB", or the call throws IllegalArgumentException.
                icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentCourseColor))
                tvTypeLayoutType.setTextColorExt(
                    mDataManager.contentCourseColor
                )
                // A missing content_type or code looks up an empty key.
                tvTypeLayoutType.text = mDataManager.getDict(mCourse.content_type?.code ?: "")

                // A null or blank category name clears the text instead of leaving it unset, so a
                // reused card does not show the previous course's category.
                if (!mCourse.category?.name.isNullOrBlank()) {
                    tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mCourse.category?.name)

                } else {
                    tvCategoryLayoutType.text = ""
                }
            }

            tvName.text = mCourse.name
            tvProviderName.text =  LabelUtils().formatByProvider(mCourse.provider?.name, mDataManager)


            viewItemInfoType.run {
                // This card type always hides the info-type text.
                tvInfoType.visibility = View.GONE
            }


            // region item info
            viewLayoutInfo.run {
                icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_total_time)
                // A null duration is shown as 0. toInt() drops any fractional part, so 90.7
                // becomes 90 before formatting.
                tvInfoLayoutInfo.text = LabelUtils().formatTimeHM((mCourse.duration ?: 0).toInt(), mDataManager)


            }

            // endregion item info

            if (mCourse.is_review!!) {
                layoutInfo2.run {
                    binding.layoutInfo2.root.visibility = View.VISIBLE
                    icReviewLayoutReview.setImageDrawableExt(R.drawable.ic_v2_rating)
                    icReviewLayoutReview.setColorFilter(itemView.context.resources.getColor(R.color.colorStar))
                    // A missing review or score is shown as "0".
                    tvReviewLayoutReview.text = (mCourse.review?.score ?: "0").toString()
                    tvReviewLayoutReview.setTextColor(tvReviewLayoutReview.resources.getColor(R.color.colorStar))
                    tvReview2LayoutReview.text = LabelUtils().formatReview((mCourse.review?.count.toString()))
                }
            } else {
                binding.layoutInfo2.root.visibility = View.GONE
            }

            // The price block is hidden first, and only mode 0 can show it again.
            binding.layoutPrice.root.visibility = View.GONE
            root.setOnClickListener {
                // The content type is rebuilt with 0 and "" as fallbacks, so the listener always
                // gets non-null values.
                multiContentListener?.onMultiTypeItemClicked(mCourse.id, ContentTypeLite(id = mCourse.content_type?.id ?: 0, code = mCourse.content_type?.code ?: ""))
            }
            when (playlistRequestType){
                0 ->{
                    BtnAddNewPlaylist.visibility = View.GONE
                    // The label appears only when explore is enabled and the discount price is
                    // exactly 0f. For example, 0f shows the "free" text and 0.5f hides the whole
                    // addition area.
                    if (mDataManager.configExploreisEnable && mCourse.discount_price == 0f){
                        layoutAddition.visibility = View.VISIBLE
                        layoutPrice.root.visibility = View.VISIBLE
                        layoutPrice.tvPriceLayoutPrice.visibility = View.GONE
                        layoutPrice.tvDiscountPriceLayoutPrice.visibility = View.VISIBLE
                        layoutPrice.tvDiscountPriceLayoutPrice.text = mDataManager.getDict("free")
                    }else{
                        layoutAddition.visibility = View.GONE
                        layoutPrice.root.visibility = View.GONE
                    }

                }
                1 ->{  // scheduled learning
                    layoutAddition.visibility = View.VISIBLE
                    layoutPrice.root.visibility = View.GONE
                    // The course counts as added when its position is in `mAddedList` or the
                    // course itself is flagged as added to a playlist.
                    val foundInGroup =
                        if (mAddedList?.contains(layoutPosition) == true || mCourse.is_added_playlist)  true else  false

                    LearningPlaylistUtils.setAddToPlaylistButtonList(
                        mDataManager,
                        BtnAddNewPlaylist,
                        mCourse.is_requested || foundInGroup,
                        mCourse.id,
                        mCourse.content_type?.id,
                        layoutPosition,
                        addToPlaylistListener
                    )
                }
                2 ->{ // recommendation
                    layoutAddition.visibility = View.VISIBLE
                    layoutPrice.root.visibility = View.GONE
                    val foundInGroup =
                        if (mAddedList?.contains(layoutPosition) == true || mCourse.is_added_playlist)  true else  false

                    LearningPlaylistUtils.setAddToPlaylistButtonList(
                        mDataManager,
                        BtnAddNewPlaylist,
                        foundInGroup || mCourse.is_recommended,
                        mCourse.id,
                        mCourse.content_type?.id,
                        layoutPosition,
                        addToPlaylistListener
                    )
                }
                else ->{
                    layoutAddition.visibility = View.VISIBLE
                    layoutPrice.root.visibility = View.GONE
                    val foundInGroup =
                        if (mAddedList?.contains(layoutPosition) == true || mCourse.is_added_playlist)  true else  false

                    LearningPlaylistUtils.setAddToPlaylistButtonList(
                        mDataManager,
                        BtnAddNewPlaylist,
                        foundInGroup,
                        mCourse.id,
                        mCourse.content_type?.id,
                        layoutPosition,
                        addToPlaylistListener
                    )
                }
            }

        }

    }
}
