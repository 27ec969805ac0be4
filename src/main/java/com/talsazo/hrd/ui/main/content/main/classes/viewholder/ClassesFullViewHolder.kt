/*
 * Fills a full class card from a Classes item: image, an optional status badge, an event line, an
 * instructor image stack, the start date, a title and enrolment capacity. Location, divider, date
 * row and views sections are hidden on each bind. Holders are made through from(), and the click
 * listener is passed in at each bind rather than stored.
 */
package com.talsazo.hrd.ui.main.content.main.classes.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.ViewCardClassFullBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.invisible
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.helper.ImageStack
import com.talsazo.hrd.util.DateTimeUtils.isoDateTimeFormat
import com.talsazo.hrd.util.DateTimeUtils.setDateStartEnd
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LabelUtils
import org.koin.core.component.KoinComponent

class ClassesFullViewHolder constructor(
    val context: Context,
    val binding: ViewCardClassFullBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root) , KoinComponent {

    interface ClickListener{
        fun onClassesItemClicked(mClasses: Classes)
    }

    fun bind(mClasses: Classes, clickListener: ClickListener) {
        // The start time is formatted once, and setDateStartEnd receives both the raw and the
        // formatted value.
        val mDate = isoDateTimeFormat(mClasses.datetime_start)
        binding.apply {
            imgItem.setImageCenterCrop(mClasses.image)

            Timber.d("mccascascascasc${mClasses.name}")
            // The badge is shown and coloured only for a non-null label. The next check hides it
            // again for "no_label", so that value is computed but never seen.
            mClasses.label?.also {
                val mTypeColor = LabelUtils().getLabel(context,mDataManager,it)
                layoutStatus.visible()
                tvType.text = mTypeColor.label
                layoutStatus.setBackgroundColorGradientDrawableExt(mTypeColor.color)
            }
            // Hiding on null as well keeps a recycled card from showing the previous item's badge.
            if (mClasses.label == null || mClasses.label == "no_label") layoutStatus.gone()

            tvBatch.text = String.format("%s : %s",mDataManager.getDict("event"),mClasses.name.orEmpty())

            mClasses.instructor_list?.also {
                ImageStack.setImageStack(
                    context,
                    viewImageStack.layoutImageStack,
                    viewImageStack.imgStack1,
                    viewImageStack.imgStack2,
                    viewImageStack.imgStack3,
                    viewImageStack.imgStack4,
                    viewImageStack.layoutImageStack4,
                    viewImageStack.tvAmount,
                    it
                )
            }
            // The instructor count is hidden on every bind, whatever the list holds.
            viewImageStack.tvInstructorAmount.gone()
            if (mClasses.instructor_list == null || !mDataManager.instructorIsEnabled) viewImageStack.layoutImageStack.gone()

            tvDateStart.visible()
            setDateStartEnd(mClasses.datetime_start, mDate , tvDateStart)

            // The title prefers the event program's name, then the class name, then an empty
            // string.
            tvName.text = mClasses.event_program?.name ?: mClasses.name ?: ""

            layoutLocation.gone()

            viewLine.gone()
            layoutDate.gone()
            iconDate.invisible()
            layoutViews.gone()

            EnrollUtils.setCapacity(capacity = mClasses.capacity, count_transaction = mClasses.count_transaction, mDataManager = mDataManager,tvEnrolled = tvEnrolled, layoutUnlimited = layoutUnlimited, tvUnlimited = tvUnlimited)

        }

        // The listener is attached again on each bind, so a recycled card reports only its current
        // item.
        itemView.setOnClickListener {
            clickListener.onClassesItemClicked(mClasses)
        }

    }

    companion object {
        /**
         * Inflating with attachToRoot false lets the RecyclerView add the view itself, while the
         * parent still supplies layout params.
         */
        fun from(parent: ViewGroup, dataManager: DataManager): ClassesFullViewHolder {
            return ClassesFullViewHolder(
                parent.context,
                ViewCardClassFullBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                dataManager
            )
        }
    }

}
