/*
 * Renders one explore row made of a calendar tile and a learning-request tile. The calendar tile
 * shows the item's month and year, and the request tile carries a count badge. bind stores the
 * item, then either collapses the row to zero height or restores its height. After restoring, it
 * runs the visibility, color and listener setup in turn. Taps on either tile go to ClickListener.
 */
package com.talsazo.hrd.ui.main.menu.explore.viewholder.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.databinding.VhExploreCalendarBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent

class CalendarViewHolder(val binding: VhExploreCalendarBinding,
                         val mDataManager: DataManager,
                         val countStatus: Int,
                         val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    private var mExplore: Explore? = null
    /**
     * This is the height from the inflated layout params. It is captured before bind can set the
     * height to 0, so a reused holder can get its size back.
     */
    private val mDefaultHeight: Int = binding.root.layoutParams.height

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, countStatus: Int, clickListener: ClickListener): CalendarViewHolder {
            // The view is inflated without attaching to parent, since RecyclerView adds the view
            // itself.
            val binding = VhExploreCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CalendarViewHolder(binding, mDataManager, countStatus, clickListener)
        }
    }

    interface ClickListener {
        fun onCalendarClicked()
        fun onPublicRequestClicked()
    }

    fun bind(mExplore: Explore?) {
        this.mExplore = mExplore
        // The row collapses only when there is no item and requests are disabled. In every other
        // case at least one tile is made visible.
        if (mExplore == null && !mDataManager.contentRequestIsEnabled) {
            itemView.rootView.layoutParams.height = 0
        } else {
            itemView.rootView.layoutParams.height = mDefaultHeight
            setViewPublicRequest()
            setViewCalendar()
            setViewColor()
            setListener()
        }
    }

    fun setViewPublicRequest() {
        if (mDataManager.contentRequestIsEnabled) {
            binding.layoutPublicRequest.visibility = View.VISIBLE
            // The badge shows the count as text, so 3 becomes "3". Zero or a negative count hides
            // it.
            if (countStatus > 0) {
                binding.ivTabRed.visibility = View.VISIBLE
                binding.ivTabRed.text = "" + countStatus
            } else {
                binding.ivTabRed.visibility = View.GONE
            }
        } else {
            binding.layoutPublicRequest.visibility = View.GONE
        }
    }

    fun setViewCalendar() {
        if (mExplore != null) {
            binding.layoutCalendar.visibility = View.VISIBLE
            // The year is the first '-'-separated part of date, used as text. The month is the
            // second part, parsed to an Int for getFullMonth. A null date throws, and so does a
            // month part that is not a number.
            val year = mExplore!!.date!!.split("-")[0]
            val month = mExplore!!.date!!.split("-")[1].toInt()
            binding.tvDate.text = String.format("%s %s", DateTimeUtils.getFullMonth(mDataManager, month), year)
        } else binding.layoutCalendar.visibility = View.GONE
    }

    fun setViewColor() {
        binding.iconCalendar.setImageTintListExt(mDataManager.primaryColor)
        binding.tvDate.setTextColorExt(mDataManager.primaryColor)

        binding.iconPublicRequest.setImageTintListExt(mDataManager.primaryColor)
        binding.tvPublicRequest.setTextColorExt(mDataManager.primaryColor)
        binding.tvPublicRequest.text = mDataManager.getDict("learning_request")

        // Both tiles are outlined in the primary color, with 2 as the width argument.
        binding.layoutPublicRequest.setColorStrokeGradientDrawableExt(2, mDataManager.primaryColor)
        binding.layoutCalendar.setColorStrokeGradientDrawableExt(2, mDataManager.primaryColor)
    }

    fun setListener() {
        // Listeners are set again on each bind, replacing any earlier ones, so each tile holds one
        // listener.
        binding.layoutCalendar.setOnClickListener {
            clickListener.onCalendarClicked()
        }

        binding.layoutPublicRequest.setOnClickListener {
            clickListener.onPublicRequestClicked()
        }
    }
}
