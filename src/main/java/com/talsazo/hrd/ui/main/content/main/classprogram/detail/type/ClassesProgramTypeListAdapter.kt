/*
 * Shows a RecyclerView list of class programs. Position 0 is a total header, and each later
 * position maps to list index position-1. A non-null entry there becomes a class card and a null
 * entry becomes a progress row. setAdapter must run before the list is laid out, because it sets
 * the context, data manager, list and total that creating and binding rows read. setClickListener
 * must run before cards are created. addAll swaps in a new list and refreshes, and tapping a card
 * reports the class id to the listener.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail.type

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.ClassesProgram
import com.talsazo.hrd.databinding.VhClassProgramUpcomingBinding
import com.talsazo.hrd.extension.setBackgroundColorWithAlphaGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.MarginUtils

class ClassesProgramTypeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always the list size plus one for the header, so an empty list still shows the header row.
     */
    private var SIZE: Int = 0

    private var classType: String = ""
    private var total: Int = 0
    private lateinit var mClassesList: ArrayList<ClassesProgram?>
    private lateinit var mDataManager: DataManager
    lateinit var context: Context
    lateinit var activity: Activity

    private lateinit var classesProgramClickListener: ClickListener

    companion object {
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    /**
     * Keeps the current total and refreshes every row. setAdapter sets the same fields without
     * notifying.
     */
    fun addAll(mClassesList: ArrayList<ClassesProgram?>) {
        this.mClassesList = mClassesList
        SIZE = mClassesList.size + 1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * Example: for the list [a, null], positions 0, 1 and 2 give VH_TOTAL, VH_ITEM and VH_PROG.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VH_TOTAL
        else {
            if (mClassesList[position - 1] != null) VH_ITEM
            else VH_PROG
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseTotalViewHolder) {
            holder.bind(total, "event_type_event")
        } else if (holder is ClassesProgramTypeListItemViewHolder) {
            // The list index is shifted by one for the header. The !! holds because
            // getItemViewType only picks this holder for non-null entries.
            holder.bind(mClassesList[position - 1]!!)
        }

        //set margin
        val param = (holder.itemView.layoutParams as RecyclerView.LayoutParams)
        // Position 1 gets 8 in all four margin values. Later non-header rows, progress rows
        // included, get 0 in the second value. The header row keeps its own margins.
        if (position == 1 && SIZE > 1) {
            MarginUtils.setViewMargins(context, param, 8, 8, 8, 8, holder.itemView)
        } else if (position != 0 && SIZE > 1) {
            MarginUtils.setViewMargins(context, param, 8, 0, 8, 8, holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VH_TOTAL -> {
                BaseTotalViewHolder.from(parent, mDataManager)
            }
            VH_ITEM -> {
                val binding = VhClassProgramUpcomingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ClassesProgramTypeListItemViewHolder(binding, classesProgramClickListener)
            }
            else -> {
                BaseProgressViewHolder.from(parent)
            }
        }
    }

    /**
     * It is an inner class so that binding can read the adapter's mDataManager and listener.
     */
    inner class ClassesProgramTypeListItemViewHolder(val binding: VhClassProgramUpcomingBinding, classesProgramClickListener: ClickListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mClasses: ClassesProgram) {
            binding.tvName.text = mClasses.name ?: ""
            // A null code shows as "- ".
            binding.tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mClasses.code ?: "- ")
            binding.tvLabel.text = mDataManager.getDict(mClasses.label ?: "")

            // A null label becomes "", and that value feeds both the dictionary text and the
            // colour, so the two stay consistent.
            val color = ColorsUtils.getLabelColor(mDataManager, mClasses.label ?: "")
            binding.tvLabel.setTextColorExt(color)
            binding.layoutDate.setBackgroundColorWithAlphaGradientDrawableExt(color, 0.3f)

            val date = DateTimeUtils.isoDateTimeFormat(mClasses.datetime_start)
            binding.tvDate.text = DateTimeUtils.convertDateFormatToMonthYear(date)
            binding.tvDay.text = DateTimeUtils.convertDateFormatToDay(date)

            // Null capacity and count default to 0 before EnrollUtils fills the enrolled and
            // unlimited views.
            val capacity = mClasses.capacity ?: 0
            val count = mClasses.count_transaction ?: 0
            EnrollUtils.setCapacity(capacity, count, mDataManager, binding.tvEnrolled, binding.layoutUnlimited, binding.tvUnlimited)

            // The adapter's listener field is read at click time, so a later setClickListener call
            // also applies to cards that are already bound.
            binding.root.setOnClickListener {
                this@ClassesProgramTypeListAdapter.classesProgramClickListener.onClassesItemClicked(mClasses.id)
            }
        }

    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mClassesList: ArrayList<ClassesProgram?>,
        total: Int
    ) {
        this.context = context
        // The cast throws a ClassCastException if the given context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mClassesList = mClassesList
        this.total = total
        // Unlike addAll, this does not notify the RecyclerView, so calling it after the list is
        // shown leaves the rows stale until the next refresh.
        SIZE = this.mClassesList.size + 1
    }

    fun setClickListener(classesProgramClickListener: ClickListener) {
        this.classesProgramClickListener = classesProgramClickListener
    }

    /**
     * The callback receives only the id of the tapped class.
     */
    interface ClickListener {
        fun onClassesItemClicked(classesId: Int)
    }
}
