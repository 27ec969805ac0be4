/*
 * Fills one half-width home card with a class-program item. The card hides its optional rows, then
 * shows the image, an optional status label, the type and category row, name, provider and one
 * info row picked by the item's upcoming and ongoing counts. An adapter gets holders from from(),
 * which inflates the card, and calls bind() for each position with a ClickListener that receives
 * the bound Classes when the card is tapped. All dictionary text and colours come from the
 * DataManager given to the constructor.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.ViewCardNewHomeNoDescriptionBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import org.koin.core.component.KoinComponent

class NewClassesProgramHalfViewHolder(
    val binding: ViewCardNewHomeNoDescriptionBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Holders are recycled, so bind starts by hiding every optional row. A row shown for an
     * earlier item would otherwise stay visible, and tvStatus comes back only when the new item
     * has a label.
     */
    fun bind(mClasses: Classes, clickListener: ClickListener) {
        with(binding) {
            layoutPrice.root.visibility = View.GONE
            viewLine2.visibility = View.GONE
            layoutInfo2.visibility = View.GONE
            tvStatus.visibility = View.GONE
            layoutDate.visibility = View.GONE
            tvBatch.visibility = View.GONE

            imgItem.setImageCenterCrop(mClasses.image)

            if (!mClasses.label.isNullOrEmpty()) {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = mDataManager.getDict(mClasses.label)

                // LabelUtils supplies both the text, which replaces the dictionary text set just
                // above, and the colour for the status label.
                val label = LabelUtils().getLabel(itemView.context, mDataManager, mClasses.label)
                tvStatus.text = label.label
                tvStatus.setTextColorExt(label.color)
            }

            //type
            layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_class_program)
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
            // stored event colour must be a valid colour string.
            layoutType.icTypeLayoutType.setColorFilter(
                Color.parseColor(
                    mDataManager.getContentEventColor()
                )
            )
            layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.getContentEventColor())

            // Both branches look up an empty key when content_type or its code is missing; only
            // the category row depends on the category name.
            if (!mClasses.category?.name.isNullOrBlank()) {
                layoutType.tvTypeLayoutType.text = mDataManager.getDict(mClasses.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
                layoutType.tvCategoryLayoutType.text =
                    LabelUtils().formatCategoryName(mClasses.category?.name)

            } else {
                layoutType.tvTypeLayoutType.text = mDataManager.getDict(mClasses.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = View.GONE

            }

            // A null name becomes an empty string, and a null provider name sets null text, which
            // a TextView shows as empty, so neither keeps a recycled value.
            tvName.text = mClasses.name ?: ""
            tvProviderName.text = mClasses.provider?.name
            imgProvider.setImageFitCenter(mClasses.provider?.image)

            // The !! throws if count_upcoming is null. Upcoming wins over ongoing: with
            // count_upcoming 2 and count_ongoing 5, the card shows the upcoming badge and the
            // start date, not the ongoing count.
            if (mClasses.count_upcoming!! > 0) {
                layoutItemInfoType.tvInfoType.visibility = View.VISIBLE
                layoutItemInfoType.tvInfoType.text = mDataManager.getDict("upcoming")
                layoutItemInfoType.tvInfoType.setTextColorExt(mDataManager.labelUpcomingColor)
                layoutItemInfoType.tvInfoType.setBackgroundTintListExt(mDataManager.labelUpcomingColor)
                // Alpha 25 of 255 leaves the tinted badge background faint, about ten percent
                // opaque, while the text keeps the full colour.
                layoutItemInfoType.tvInfoType.background.alpha = 25

                layoutInsideInfo1.icInfoLayoutInfo.setImageResource(R.drawable.ic_content_event)

                // If there is no start date, the info text is cleared so it does not keep
                // whatever it held before.
                if (!mClasses.datetime_start.isNullOrBlank()) {
                    // The ISO start time is parsed first and then formatted as a display date.
                    val date = DateTimeUtils.isoDateTimeFormat(mClasses.datetime_start)
                    layoutInsideInfo1.tvInfoLayoutInfo.text =
                        DateTimeUtils.convertDateFormatToDate(date)
                } else {
                    layoutInsideInfo1.tvInfoLayoutInfo.text = ""
                }
            } else if (mClasses.count_ongoing!! > 0) {
                layoutItemInfoType.tvInfoType.visibility = View.VISIBLE
                layoutItemInfoType.tvInfoType.text = mDataManager.getDict("ongoing")
                layoutItemInfoType.tvInfoType.setTextColorExt(mDataManager.labelOngoingColor)
                layoutItemInfoType.tvInfoType.setBackgroundTintListExt(mDataManager.labelOngoingColor)
                layoutItemInfoType.tvInfoType.background.alpha = 25

                layoutInsideInfo1.icInfoLayoutInfo.setImageResource(R.drawable.ic_v2_material)
                // The count is printed, then the word form picked for that count from the
                // "classes" dictionary entry. With count_ongoing 3, the text is "3" plus that word
                // form.
                layoutInsideInfo1.tvInfoLayoutInfo.text = String.format(
                    "%s %s",
                    mClasses.count_ongoing.toString(),
                    MessageFormatHelper.messageChoiceNoShowNumber(
                        mDataManager.getDict("classes"),
                        mClasses.count_ongoing
                    )
                )
            } else {
                // This runs when both counts are 0 or less. It still prints count_ongoing, so an
                // item with no classes reads "0" plus the word form for zero.
                layoutItemInfoType.tvInfoType.visibility = View.GONE
                layoutInsideInfo1.icInfoLayoutInfo.setImageResource(R.drawable.ic_v2_material)
                layoutInsideInfo1.tvInfoLayoutInfo.text = String.format(
                    "%s %s",
                    mClasses.count_ongoing.toString(),
                    MessageFormatHelper.messageChoiceNoShowNumber(
                        mDataManager.getDict("classes"),
                        mClasses.count_ongoing
                    )
                )
            }

            // The listener is set again on each bind, so a tap reports the item bound last, not
            // one this holder showed before.
            itemView.setOnClickListener {
                clickListener.onClassesItemClicked(mClasses)
            }

        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): NewClassesProgramHalfViewHolder {

            // attachToRoot is false because RecyclerView adds item views to the parent itself.
            return NewClassesProgramHalfViewHolder(
                ViewCardNewHomeNoDescriptionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), mDataManager
            )
        }
    }

    /**
     * The host implements this to react to a tapped card, receiving the full Classes object.
     */
    interface ClickListener {
        fun onClassesItemClicked(mClasses: Classes)
    }

}
