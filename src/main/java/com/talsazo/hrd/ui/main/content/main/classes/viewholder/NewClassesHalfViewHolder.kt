/*
 * Shows a compact class or event card with image, names, type and category, provider, location and
 * a day/month date badge. The filter query string given at construction is parsed into key/value
 * pairs, and it also selects the type icon, so one holder instance always shows the same icon. The
 * bind method first hides every optional section, then turns each section back on only when its
 * data exists. Colours and dictionary text come from the DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.classes.viewholder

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
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.menu.home.viewholder.classes.HomeClassesAdapter
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.MaterialUtils

class NewClassesHalfViewHolder(
    val binding: ViewCardNewHomeNoDescriptionBinding,
    val mDataManager: DataManager,
    val filter: String
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mClasses: Classes, clickListener: HomeClassesAdapter.ClickListener) {

        // This is computed even when there is no start date, but it is used only when the start
        // date is non-empty.
        val startDateFormat = DateTimeUtils.isoDateTimeFormat(mClasses.datetime_start)

        binding.apply {
            // These sections are reset to hidden on each bind so that a recycled holder keeps none
            // of the previous item's content. The date badge is shown again below when a start
            // date exists.
            layoutPrice.root.visibility = View.GONE
            viewLine2.visibility = View.GONE
            layoutInfo2.visibility = View.GONE
            tvStatus.visibility = View.GONE
            layoutDate.visibility = View.GONE
            layoutItemInfoType.tvInfoType.visibility = View.GONE

            imgItem.setImageCenterCrop(mClasses.image)
            // orEmpty turns a missing program name into an empty string.
            tvName.text = "${mClasses.event_program?.name.orEmpty()}"

            tvBatch.text = "${mClasses.name.orEmpty()}"

            MaterialUtils.setTextViewStatus(
                itemView.context,
                mDataManager,
                tvStatus,
                mClasses.label
            )

            val filterList = hashMapOf<String, String>()
            val arFilter = arrayListOf<String>()
            // Splits a query such as "tag_type=event&page=1" into the pairs tag_type→event and
            // page→1. A piece with no "=" maps to itself, and a repeated key keeps its last value.
            if (filter.isNotEmpty()) {
                if (filter.split("&").isNotEmpty()) {
                    arFilter.addAll(filter.split("&"))
                } else {
                    arFilter.add(filter)
                }
                for (i in arFilter.indices) {
                    filterList[arFilter[i].split("=").first()] = arFilter[i].split("=").last()
                }
            }

            // This is a substring test on the raw filter string, not a lookup in the parsed pairs.
            if (filter.contains("tag_type=event")) {
                layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_event)
            } else {
                layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_class)
            }

            layoutType.apply {
                // The same content colour tints the icon and colours the type text.
                // Color.parseColor throws if the string is not a valid colour.
                icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.getContentEventColor()))
                tvTypeLayoutType.setTextColorExt(mDataManager.getContentEventColor())
                // When the category is blank, only the content type shows. Otherwise the formatted
                // category is shown beside it.
                if (mClasses.category?.name.isNullOrBlank()) {
                    tvCategoryLayoutType.visibility = View.GONE
                    // A missing content_type or code looks up an empty key, in both branches.
                    tvTypeLayoutType.text = "${mDataManager.getDict(mClasses.content_type?.code ?: "")}"

                } else {
                    tvTypeLayoutType.text = "${
                        String.format(
                            "%s",
                            mDataManager.getDict(mClasses.content_type?.code ?: "")
                        )
                    }"
                    // The category is set visible again because a recycled holder may have hidden
                    // it.
                    tvCategoryLayoutType.visibility = View.VISIBLE
                    tvCategoryLayoutType.text =
                        LabelUtils().formatCategoryName(mClasses.category?.name)
                }
            }

            imgProvider.setImageCenterCrop(mClasses.provider?.image)
            // A missing provider leaves the provider name empty.
            tvProviderName.text = mClasses.provider?.name

            //Location Information
            layoutInsideInfo1.apply {
                icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_map)
                // Room and location are combined into one line by LabelUtils.
                tvInfoLayoutInfo.text =
                    LabelUtils().formatLocation(mClasses.room, mClasses.location)
            }

            // The badge shows the day and month of the formatted start date, tinted with the
            // primary colour.
            if (!mClasses.datetime_start.isNullOrEmpty()) {
                layoutDate.visibility = View.VISIBLE
                tvDate.text = DateTimeUtils.convertDateFormatToDay(startDateFormat)
                tvMonth.text = DateTimeUtils.convertDateFormatToMonth(startDateFormat)
                layoutDate.setBackgroundTintListExt(mDataManager.primaryColor)
            }

            itemView.setOnClickListener {
                // The listener receives the bound Classes object.
                clickListener.onClassesItemClicked(mClasses)
            }
        }
    }

    companion object {
        /**
         * The filter string passed here is fixed for the holder's lifetime and applies to every
         * item it binds.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            filter: String
        ): NewClassesHalfViewHolder {
            val mLayoutInflater = LayoutInflater.from(parent.context)
            return NewClassesHalfViewHolder(
                ViewCardNewHomeNoDescriptionBinding.inflate(
                    mLayoutInflater,
                    parent,
                    false
                ), mDataManager, filter
            )
        }
    }
}
