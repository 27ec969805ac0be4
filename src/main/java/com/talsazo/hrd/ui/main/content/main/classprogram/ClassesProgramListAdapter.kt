/*
 * Shows a list of classes as a RecyclerView with one total header row at position 0 and one row
 * per class after it. setAdapter must run before the list is first laid out, because the context,
 * data manager and list are lateinit and read as soon as rows are counted or created.
 * setClickListener must also run before the first class row is created. addAll swaps in a new list
 * and redraws every row. The data manager's dynamicCardIsEnable flag decides which holder draws a
 * class row.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.ui.main.content.main.classprogram.viewholder.ClassesProgramFullViewHolder
import com.talsazo.hrd.ui.main.content.main.classprogram.viewholder.ClassesProgramListViewHolder
import com.talsazo.hrd.util.ListenerUtils

import java.util.ArrayList

class ClassesProgramListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mClassesList: ArrayList<Classes>
    private lateinit var classesProgramClickListener: ClassesProgramFullViewHolder.ClickListener
    private var total: Int = 0
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private var classType: String = ""

    fun addAll(mClassesList: ArrayList<Classes>) {
        this.mClassesList = mClassesList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The extra row is the header, so 3 classes give 4 rows and an empty list still shows the
        // header.
        return mClassesList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> VH_TOTAL
            // Positions are shifted by one to skip the header, so position 1 reads list index 0.
            mClassesList[position - 1] != null -> VH_ITEM
            else -> VH_PROG
        }
    }

    /**
     * The header binds the total count with a fixed key, and class rows bind the entry one
     * position back. A BaseProgressViewHolder matches no branch and is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseTotalViewHolder -> holder.bind(total, "event_program.eventprogram")
            is ClassesProgramFullViewHolder -> holder.bind(mClassesList[position - 1])
            is ClassesProgramListViewHolder -> holder.bind(mClassesList[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_TOTAL -> BaseTotalViewHolder.from(parent, mDataManager)
            VH_ITEM -> {
                // Both holder kinds share the VH_ITEM view type, so the flag is read only when a
                // holder is created.
                if (mDataManager.dynamicCardIsEnable) {
                    ClassesProgramListViewHolder.from(
                        parent,
                        mDataManager,
                        multiContentListener = multiContentListener
                    )
                } else {
                    ClassesProgramFullViewHolder.from(parent, mDataManager, classesProgramClickListener)
                }
            }
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mClassesList:
        ArrayList<Classes>,
        total: Int
    ) {
        this.context = context
        // Throws ClassCastException unless the context is an Activity. This method does not call
        // notifyDataSetChanged, unlike addAll.
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mClassesList = mClassesList
        this.total = total
    }

    fun setClickListener(
        classesProgramClickListener: ClassesProgramFullViewHolder.ClickListener,
        multiContentListener: ListenerUtils.MultiContentListener
    ) {
        this.classesProgramClickListener = classesProgramClickListener
        this.multiContentListener = multiContentListener
    }
}
