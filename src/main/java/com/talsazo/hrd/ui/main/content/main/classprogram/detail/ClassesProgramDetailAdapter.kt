/*
 * Lays out a class detail screen as a fixed two-row list, a header row followed by a class-type
 * row, both built from the one Classes object given to setAdapter. Content is handed to holders
 * when they are created, and binding only adds a margin. So setAdapter and setClickListener must
 * both run before the list is first laid out, or reading a lateinit field throws.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.viewholder.ClassesTypeViewHolder
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.viewholder.HeaderViewHolder
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils

class ClassesProgramDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VH_HEADER = 0
        const val VH_CLASSES = 1
        val SIZE = 2
    }

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mClasses: Classes
    private lateinit var tagClickListener: TagUtils.TagContentClick

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past 1 fall back to the header type, but SIZE limits positions to 0 and 1.
        return when (position) {
            0 -> VH_HEADER
            1 -> VH_CLASSES
            else -> VH_HEADER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Sets a 16 bottom margin through MarginUtils on each row. The cast fails if the item
        // view's layout params are not RecyclerView.LayoutParams.
        val param = holder.itemView.layoutParams as (RecyclerView.LayoutParams)
        MarginUtils.setViewMargins(context, param, 0, 0, 0, 16, holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_HEADER -> HeaderViewHolder.from(parent, mDataManager, mClasses, tagClickListener)
            else -> ClassesTypeViewHolder.from(parent, mDataManager, mClasses)
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mClasses: Classes) {
        this.context = context
        // Throws ClassCastException unless the context is an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mClasses = mClasses
    }

    fun setClickListener(tagClickListener: TagUtils.TagContentClick) {
        this.tagClickListener = tagClickListener
    }
}
