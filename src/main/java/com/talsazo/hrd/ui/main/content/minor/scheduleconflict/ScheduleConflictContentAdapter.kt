/*
 * Shows a list of conflicting contents in a RecyclerView, binding each position's item to a
 * ConflictContentViewHolder. Every holder is built with the same data manager, alert flag and
 * listener, all stored by setAdapter.
 */
package com.talsazo.hrd.ui.main.content.minor.scheduleconflict

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflict
import com.talsazo.hrd.util.ListenerUtils

class ScheduleConflictContentAdapter : RecyclerView.Adapter<ConflictContentViewHolder>() {

    private lateinit var context: Context
    private lateinit var activity: Activity
    private var contentConflictList: ArrayList<ContentConflict> = arrayListOf()
    private var isAlertContent: Boolean = true
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private lateinit var mDataManager: DataManager

    override fun onBindViewHolder(holder: ConflictContentViewHolder, position: Int) {
        holder.bind(contentConflictList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConflictContentViewHolder {
        return ConflictContentViewHolder.from(parent, mDataManager, isAlertContent, multiContentListener)
    }

    override fun getItemCount(): Int {
        return contentConflictList.size
    }

    /**
     * Must run before the RecyclerView creates its first holder, because onCreateViewHolder reads
     * lateinit fields that stay uninitialized until this call. The list reference is stored as
     * given, not copied, and nothing here calls notifyDataSetChanged. The cast throws
     * ClassCastException if context is not an Activity.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, contentConflictList: ArrayList<ContentConflict>, isAlertContent: Boolean, multiContentListener: ListenerUtils.MultiContentListener) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.contentConflictList = contentConflictList
        this.isAlertContent = isAlertContent
        this.multiContentListener = multiContentListener
    }
}
