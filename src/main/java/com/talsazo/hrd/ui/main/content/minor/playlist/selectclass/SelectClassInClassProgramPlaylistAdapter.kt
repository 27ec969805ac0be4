/*
 * Shows classes to pick from in a playlist flow, and renders null entries as progress rows.
 * setAdapter must run before any binding because it sets the lateinit context, activity and
 * dataManager. setListener must run before a row is tapped, since listener is also lateinit.
 * selectedClassId is shared state: each bound row compares its class id with it to choose black or
 * gray styling. A row tap overwrites it, while selectClass and addAll change it or the list and
 * then rebind every row.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.selectclass

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.VhSelectClassChangeBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils

class SelectClassInClassProgramPlaylistAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    private lateinit var activity: Activity
    private lateinit var dataManager: DataManager
    private lateinit var context: Context
    private lateinit var listener: SelectClassListener
    /**
     * A null entry stands for a loading row, not a class.
     */
    private var classesList = arrayListOf<Classes?>()
    private var selectedClassId = 0

    /**
     * setup adapter
     */
    fun setAdapter(
        context: Context,
        dataManager: DataManager,
        classesList: ArrayList<Classes?>,
        selectedClassId: Int
    ) {
        this.context = context
        this.activity = context as Activity
        this.dataManager = dataManager
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // up here on the next rebind.
        this.classesList = classesList
        this.selectedClassId = selectedClassId
    }

    /**
     * Replaces the whole list and redraws every row; there is no item-level diffing.
     */
    fun addAll(classesList: ArrayList<Classes?>) {
        this.classesList = classesList
        notifyDataSetChanged()
    }

    fun selectClass(selectedClassId: Int) {
        this.selectedClassId = selectedClassId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return classesList.size
    }

    /**
     * getOrNull makes both a null entry and an out-of-range position report VH_PROG.
     */
    override fun getItemViewType(position: Int): Int {
        return if (classesList.getOrNull(position) != null) {
            VH_ITEM
        } else {
            VH_PROG
        }
    }

    /**
     * Listener Class
     */

    interface SelectClassListener {
        fun setSelectedClass(classDetail: Classes)
    }

    fun setListener(listener: SelectClassListener) {
        this.listener = listener
    }

    /**
     * VH_ITEM gets the class row layout, and every other view type falls through to the progress
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VH_ITEM) {
            val binding =
                VhSelectClassChangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SelectClassViewHolder(binding)
        } else {
            return BaseProgressViewHolder.from(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress holders get no binding. The let also skips null entries, whatever holder type
        // they reach.
        if (holder is SelectClassViewHolder) {
            (classesList[position])?.let { holder.bind(classDetail = it, it.id == selectedClassId) }
        }
    }

    /**
     * Holder Class
     */

    open inner class SelectClassViewHolder(val binding: VhSelectClassChangeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Background and arrow tint are set in both branches, so a recycled holder never keeps the
         * selection styling from an earlier class.
         */
        fun bind(classDetail: Classes, isSelected: Boolean) {
            if (isSelected) {
                binding.itemClasses.setBackgroundResource(R.drawable.bg_selection_black)
                binding.icArrow.setImageTintListExt(R.color.black)
            } else {
                binding.itemClasses.setBackgroundResource(R.drawable.bg_selection_gray)
                binding.icArrow.setImageTintListExt(R.color.text_25)
            }
            // The date card appears only when both start and end exist; if either is missing, the
            // row shows the "no_expiry" dictionary text.
            if (classDetail.datetime_end != null && classDetail.datetime_start != null) {
                binding.tvEventSchedule.text = DateTimeUtils.setDateCard(
                    dateStart = DateTimeUtils.isoDateTimeFormat(classDetail.datetime_start),
                    dateEnd = DateTimeUtils.isoDateTimeFormat(classDetail.datetime_end)
                )
            } else {
                binding.tvEventSchedule.text = dataManager.getDict("no_expiry")
            }
            binding.tvClassName.text = classDetail.name
            binding.tvIdClassChild.text =
                String.format("ID: %s", classDetail.code)
            binding.tvIdClassChild.setColorStrokeGradientDrawableExt(
                2,
                R.color.black,
                R.color.white
            )
            // The arrow opens the standalone "event.event" screen for this class id, which is
            // separate from the row tap that selects the class.
            binding.icArrow.setOnClickListener {
                ContentUtils.startStandAloneActivity(
                    activity,
                    false,
                    "event.event",
                    classDetail.id
                )
            }

            // A capacity of 0 marks an unlimited class. With 5 transactions it reads "5 /" plus
            // the unlimited icon, while capacity 20 reads "5 / 20".
            if (classDetail.capacity == 0) {
                binding.tvEnrolled.text = String.format("%d /", classDetail.count_transaction ?: 0)
                binding.iconUnlimited.visibility = View.VISIBLE
            } else {
                binding.tvEnrolled.text = String.format(
                    "%d / %d",
                    classDetail.count_transaction ?: 0,
                    classDetail.capacity
                )
                binding.iconUnlimited.visibility = View.GONE
            }
            binding.tvUnitEnroll.text = dataManager.getDict("enrolled")

            // Stores the tapped id and tells the listener. Row styling changes only when rows are
            // rebound, for example after selectClass.
            binding.root.setOnClickListener {
                selectedClassId = classDetail.id

                listener.setSelectedClass(classDetail = classDetail)
            }
        }
    }
}
