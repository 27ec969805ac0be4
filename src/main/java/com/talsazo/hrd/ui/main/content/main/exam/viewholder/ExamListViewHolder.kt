/*
 * Binds one exam to a full-width list card in a RecyclerView. The companion's from() inflates the
 * card and passes in the data manager, the playlist mode and the optional listeners. bind() fills
 * the image, a type badge in the exam colour, the category, name, provider and a validity line,
 * then an optional add-to-playlist button and a row click handler. The validity line uses the
 * transaction's end date when a transaction exists, and the exam's period duration otherwise. A
 * playlistRequestType of 0 hides every playlist control.
 */
package com.talsazo.hrd.ui.main.content.main.exam.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.databinding.ViewCardNewListFullBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.LearningPlaylistUtils.AddContentToPlaylist
import com.talsazo.hrd.util.ListenerUtils.MultiContentListener
import com.talsazo.hrd.util.MaterialUtils
import java.util.ArrayList
import org.koin.core.component.KoinComponent

/**
 * playlistRequestType selects the playlist mode: 0 hides the controls, any other value shows them,
 * and 1 or 2 also count requested or recommended exams as added. A null listener means that button
 * or row clicks report nothing.
 */
class ExamListViewHolder(
    private val binding: ViewCardNewListFullBinding,
    val mDataManager: DataManager,
    val playlistRequestType: Int = 0,
    val addToPlaylistListener: AddContentToPlaylist? = null,
    val multiContentListener: MultiContentListener? = null
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, playlistRequestType: Int = 0, addToPlaylistListener: AddContentToPlaylist? = null, multiContentListener: MultiContentListener? = null): ExamListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val itemBinding = ViewCardNewListFullBinding.inflate(layoutInflater, parent, false)

            return ExamListViewHolder(itemBinding, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
        }
    }

    /**
     * mAddedList holds adapter positions, not exam ids, and is checked against layoutPosition. A
     * null list adds no extra added rows.
     */
    fun bind(mExam: Exam, mAddedList: ArrayList<Int>? = null) {
        with(binding) {
            MaterialUtils.setTextViewStatus(itemView.context, mDataManager, tvStatus, mExam.label)

            imgItem.setImageCenterCrop(mExam.image)

            imgItemBackground.setBackgroundDominantColor(mExam.image)


            layoutType.apply {
                icTypeLayoutType.apply {
                    setImageDrawableExt(ResourceIds.drawable.ic_v2_test)
                    // Color.parseColor throws IllegalArgumentException if contentExamColor is not
                    // a colour string it can parse.
                    setColorFilter(Color.parseColor(mDataManager.contentExamColor))
                }

                tvTypeLayoutType.apply {
                    setTextColorExt(mDataManager.contentExamColor)
                    // When content_type is null, the empty code is looked up instead.
                    text = mDataManager.getDict(
                        mExam.content_type?.code ?: ""
                    )
                }

                // The category line is written when the category name is not blank, and cleared otherwise.
                if(!mExam.category?.name.isNullOrBlank()) {
                    tvCategoryLayoutType.text = LabelUtils().formatCategoryName(mExam.category?.name)
                } else {
                    tvCategoryLayoutType.text = ""
                }
            }

            tvName.text = mExam.name
            tvProviderName.text = LabelUtils().formatByProvider(mExam.provider?.name, mDataManager)

            viewItemInfoType.apply {
                tvInfoType.visibility = View.GONE
            }

            viewLayoutInfo.apply {
                icInfoLayoutInfo.setImageResource(ResourceIds.drawable.ic_v2_event)

                // Once a transaction exists, its end date takes priority over the exam's period
                // duration.
                if (mExam.transaction == null) {
                    // Elvis binds tighter than ==, so a null duration counts as zero and shows
                    // no_expiry.
                    if (mExam.content_period_doing?.duration ?: 0 == 0) {
                        tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                    } else {
                        // The duration is converted to a day count and formatted with the
                        // dictionary's days pattern, then followed by the of_testing_period text
                        // and separated by one space.
                        tvInfoLayoutInfo.text = String.format(
                            "%s %s",
                            MessageFormatHelper.messageChoice(
                                mDataManager.getDict("days"),
                                DateTimeUtils.convertDurationToDay(mExam.content_period_doing?.duration?.toInt() ?: 0)
                            ),
                            mDataManager.getDict("of_testing_period")
                        )
                    }
                } else {
                    mExam.transaction.let {
                        if (it?.datetime_end == null) {
                            tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                        } else {
                            // The ISO end date is parsed first and then rendered in the display
                            // date format.
                            val toDate = DateTimeUtils.isoDateTimeFormat(it.datetime_end)
                            tvInfoLayoutInfo.text = String.format(
                                "%s %s",
                                mDataManager.getDict("expired_on"),
                                DateTimeUtils.convertDateFormateToDateTimeFormat(toDate)
                            )
                        }
                    }
                }
            }

            // The second info row is never shown on this card.
            layoutInfo2.root.visibility = View.GONE

            if (playlistRequestType != 0) {
                layoutAddition.visibility = View.VISIBLE

                layoutPrice.root.visibility = View.GONE

                // `== true` makes a null mAddedList count as not added rather than failing.
                var isAddedToPlaylist = mExam.is_added_playlist || mAddedList?.contains(layoutPosition) == true

                // Example: in mode 1, an exam with is_added_playlist false, no match in mAddedList
                // and is_requested true shows as added. Modes other than 1 and 2 use only the base
                // check.
                when (playlistRequestType) {
                    1 -> {
                        isAddedToPlaylist = isAddedToPlaylist || mExam.is_requested
                    }
                    2 -> {
                        isAddedToPlaylist = isAddedToPlaylist || mExam.is_recommended
                    }
                }

                // layoutPosition is passed along so the listener can tell which row's button was
                // pressed.
                LearningPlaylistUtils.setAddToPlaylistButtonList(
                    mDataManager,
                    BtnAddNewPlaylist,
                    isAddedToPlaylist,
                    mExam.id,
                    mExam.content_type?.id,
                    layoutPosition,
                    addToPlaylistListener
                )
            } else {
                // The button is hidden explicitly as well as its container, and the price row is
                // hidden in both branches.
                layoutAddition.visibility = View.GONE
                BtnAddNewPlaylist.visibility = View.GONE
                layoutPrice.root.visibility = View.GONE
            }

            // The listener is set again on every bind, so a recycled view reports the exam it now
            // shows. A null content_type is sent as id 0 with an empty code.
            itemView.setOnClickListener {
                multiContentListener?.onMultiTypeItemClicked(mExam.id, ContentTypeLite(mExam.content_type?.id ?: 0, mExam.content_type?.code ?: ""))
            }
        }
    }
}
