/*
 * Shows a list of Classes in a RecyclerView, with an optional total row on top and a progress row
 * for each null entry. setAdapter must run before the adapter is attached, because item count,
 * view types and holder creation read its lateinit fields. setClickListener must also run before
 * any item row is created or bound. Each item row uses one of two holder kinds, chosen by the data
 * manager's dynamicCardIsEnable flag. When the total row is shown, binding subtracts one from the
 * position to find the entry.
 */
package com.talsazo.hrd.ui.main.content.main.classes.list.classes

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesFullViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesListViewHolder
import com.talsazo.hrd.util.ListenerUtils

class ClassesListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null; each null entry gets VH_PROG and is drawn as a progress row rather than
     * bound to data.
     */
    private lateinit var mClassesList: ArrayList<Classes?>
    private lateinit var mDataManager: DataManager
    private lateinit var clickListener: ClassesFullViewHolder.ClickListener
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    /**
     * Only setAdapter sets total and isShowTotal, so addAll keeps the total row while it replaces
     * the list.
     */
    private var total: Int = 0
    private var isShowTotal: Boolean = false
    private var classTypeFilter: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(mClassesList: ArrayList<Classes?>) {
        // The caller's list is kept by reference, not copied, so the adapter sees later changes to
        // it.
        this.mClassesList = mClassesList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (isShowTotal) {
            // For example, 3 entries with the total shown give 4 rows, and row 0 is the total.
            mClassesList.size + 1
        } else {
            mClassesList.size
        }
    }

    // With the total header shown, list items are shifted by one position;
    // a null entry marks the loading row.
    override fun getItemViewType(position: Int): Int {
        if (isShowTotal) {
            if (position == 0) {
                return VH_TOTAL
            } else {
                if (mClassesList[position - 1] == null) {
                    return VH_PROG
                }
            }
        } else {
            if (mClassesList[position] == null) {
                return VH_PROG
            }
        }
        return VH_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseTotalViewHolder) {
            // Binds the count that setAdapter stored.
            holder.bind(total, "event_type_event")
        } else if (holder is ClassesFullViewHolder) {
            if (isShowTotal) {
                // Row 1 maps to entry 0 here; the !! holds because null entries get VH_PROG and
                // never reach an item holder.
                holder.bind(mClassesList[position - 1]!!, clickListener)
            } else {
                holder.bind(mClassesList[position]!!, clickListener)
            }
        }
        else if (holder is ClassesListViewHolder) {
            if (isShowTotal) {
                holder.bind(mClassesList[position - 1]!!)
            } else {
                holder.bind(mClassesList[position]!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_TOTAL -> BaseTotalViewHolder.from(parent, mDataManager)
            VH_ITEM -> {
                // This flag is checked each time a holder is created. The list holder gets its
                // filter and multi-content listener now; the full holder gets its click listener
                // only in onBindViewHolder.
                if (mDataManager.dynamicCardIsEnable) {
                    ClassesListViewHolder.from(parent, mDataManager, classTypeFilter, multiContentListener = multiContentListener)
                } else {
                    ClassesFullViewHolder.from(parent, mDataManager)
                }
            }
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mClassesList: ArrayList<Classes?>,
        total: Int,
        isShowTotal: Boolean,
        classTypeFilter: String?
    ) {
        this.context = context
        // The cast throws ClassCastException if the context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mClassesList = mClassesList
        this.total = total
        this.isShowTotal = isShowTotal
        this.classTypeFilter = classTypeFilter
    }

    lateinit var context: Context
    lateinit var activity: Activity

    fun setClickListener(
        clickListener: ClassesFullViewHolder.ClickListener,
        multiContentListener: ListenerUtils.MultiContentListener
    ) {
        this.clickListener = clickListener
        this.multiContentListener = multiContentListener
    }

    companion object {
        /**
         * These ids are returned by getItemViewType and read by onCreateViewHolder.
         */
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }
}
