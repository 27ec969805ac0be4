/*
 * Binds one class record into a fixed-width card for a RecyclerView. The companion from inflates
 * the card binding and builds the holder, init sizes the card once, and bind fills the image,
 * label chip, start date, name, location, capacity and batch line, then routes taps to the given
 * listener. DataManager supplies the colours and dictionary strings that bind reads on each call.
 */
package com.talsazo.hrd.ui.main.content.main.classes.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.ViewCardClassHalfBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.helper.Ratio
import com.talsazo.hrd.ui.main.menu.home.viewholder.classes.HomeClassesAdapter
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LabelUtils

/**
 * Keeps the binding and DataManager for the holder's lifetime, so every later bind reuses the same
 * views and data source.
 */
class ClassesHalfViewHolder(val binding: ViewCardClassHalfBinding, val mDataManager: DataManager) : RecyclerView.ViewHolder(binding.root){

    companion object {

        fun from(parent: ViewGroup, mDataManager: DataManager): ClassesHalfViewHolder {

            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing parent with attachToRoot false lets the root get layout params from the
            // parent without being attached; RecyclerView attaches it later, and init needs those
            // params to be non-null.
            val binding = ViewCardClassHalfBinding.inflate(layoutInflater,parent,false)

            return ClassesHalfViewHolder(binding,mDataManager)
        }

    }

    init {
        // Set once per holder rather than per bind, so every card built here gets the width that
        // Ratio.getViewHeight(0.7) returns.
        itemView.rootView.layoutParams.width = Ratio.getViewHeight(0.7)
    }

    fun bind(mClasses: Classes, clickListener: HomeClassesAdapter.ClickListener){

        // Converted once before the views are filled and passed to setDateStartEnd together with
        // the raw start value.
        val physicalStartDate = DateTimeUtils.isoDateTimeFormat(mClasses.datetime_start)

        binding.apply {

            imgItem.setImageCenterCrop(mClasses.image)

            mClasses.label?.let {
                // LabelUtils resolves the label code into display text and a colour through
                // DataManager; both go onto tvType.
                val mLabel = LabelUtils().getLabel(itemView.context, mDataManager, it)
                binding.tvType.text = mLabel.label
                binding.tvType.visibility = View.VISIBLE
                binding.tvType.setBackgroundColorGradientDrawableExt(mLabel.color)
            }

            // A class without a label hides tvType; the block above shows it again for a class
            // with a label.
            if (mClasses.label == null){
                tvType.visibility = View.GONE
            }

            tvDateStart.visibility = View.VISIBLE
            DateTimeUtils.setDateStartEnd(mClasses.datetime_start, physicalStartDate, tvDateStart)
            // The event program's name wins when present, then the class name, and otherwise an
            // empty string, so the view is always overwritten on reuse.
            tvName.text = (mClasses.event_program?.name ?: mClasses.name) ?: ""

            // primaryColor must be a string Color.parseColor accepts, or this call throws
            // IllegalArgumentException.
            iconLocation.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            tvLocation.text = String.format("%s, %s",mClasses.room,mClasses.location)

            if (mClasses.room == null && mClasses.location == null){
                layoutLocation.visibility = View.INVISIBLE
            }

            layoutLocation.visibility = View.GONE
            layoutDate.visibility = View.GONE

            // EnrollUtils decides from capacity and count_transaction what tvEnrolled and the
            // unlimited views show.
            EnrollUtils.setCapacity(mClasses.capacity, mClasses.count_transaction, mDataManager,
                tvEnrolled, layoutUnlimited, tvUnlimited)

            // With a null name the line ends after the colon, as in "<event word> : ".
            tvBatch.text = (String.format("%s : %s",mDataManager.getDict("event"),(mClasses.name ?: "")))

            // Re-registered on each bind, so a tap reports the class currently bound rather than
            // one from an earlier use of this holder.
            itemView.setOnClickListener {
                clickListener.onClassesItemClicked(mClasses)
            }
        }
    }
}
