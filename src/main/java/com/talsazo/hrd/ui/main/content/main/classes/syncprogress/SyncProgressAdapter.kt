/*
 * Shows one of two lists in a RecyclerView: sync progress entries or class events, chosen by
 * whichever setAdapter overload ran last. That call stores the list, records a mode in type and
 * fixes the item count in SIZE. getItemViewType maps the mode to a view type, onCreateViewHolder
 * builds the matching holder with the data manager and a click listener, and onBindViewHolder
 * binds the item at that position and sets its margins. setClickListener has to run before holders
 * are created, because each holder receives its listener only when it is constructed.
 */
package com.talsazo.hrd.ui.main.content.main.classes.syncprogress

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress
import com.talsazo.hrd.databinding.VhSyncProgressItemBinding
import com.talsazo.hrd.databinding.VhSyncProgressSelectClassItemBinding
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.viewholder.SyncProgressClassesProgramViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.viewholder.SyncProgressViewHolder
import com.talsazo.hrd.util.MarginUtils

class SyncProgressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Item count taken when setAdapter runs; items added to the list later are not counted until
     * setAdapter is called again.
     */
    private var SIZE = 0

    /**
     * Mode flag: 0 for the progress list, 1 for the event list.
     */
    private var type = 0

    lateinit var context: Context
    lateinit var activity: Activity

    private lateinit var mDataManager: DataManager
    private lateinit var mProgressList: ArrayList<SyncProgress.Progress>
    private lateinit var mEventList: ArrayList<Content.Event>
    private var mSyncProgress: SyncProgress? = null




    /**
     * Progress mode. The context must be an Activity, or the cast below throws ClassCastException;
     * mSyncProgress is passed to every progress holder created afterwards.
     */
    fun setAdapter(context: Context, mDataManager: DataManager,  mProgressList: ArrayList<SyncProgress.Progress>, mSyncProgress: SyncProgress?) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mProgressList = mProgressList
        this.mSyncProgress = mSyncProgress
        type = 0
        SIZE = mProgressList.size
    }

    /**
     * Event mode. mProgressList and mSyncProgress are left as they were, and holders created in
     * this mode read only mEventList.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mEventList: ArrayList<Content.Event>) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mEventList = mEventList
        type = 1
        SIZE = mEventList.size
    }


    override fun getItemCount(): Int {
        return SIZE}

    /**
     * Every row in a mode shares one view type, so position is ignored; a type outside 0 and 1
     * would keep the VH_SYNC_PROGRESS default.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType: Int = VH_SYNC_PROGRESS
        when (type) {
            0 -> {
                viewType = VH_SYNC_PROGRESS
            }
            1 -> {
                viewType = VH_CLASSES_PROGRAM_SELECT_CLASS
            }
        }
        return viewType
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder's class picks the list: progress holders read mProgressList and class-program
        // holders read mEventList, both at the adapter position.
        if(holder is SyncProgressViewHolder) {
            holder.bind(mProgressList[position])

        } else if (holder is SyncProgressClassesProgramViewHolder) {
            holder.bind(mEventList[position])

        }

        val layoutParams : RecyclerView.LayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the first row gets a top margin of 8, so the bottom margins of 8 space the rows
        // evenly; the sides are 16 on every row.
        if(position==0) {
            MarginUtils.setViewMargins(context, layoutParams, 16, 8, 16, 8,  holder.itemView)
        } else {
            MarginUtils.setViewMargins(context, layoutParams, 16, 0, 16, 8,  holder.itemView)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_SYNC_PROGRESS) {
            val binding: VhSyncProgressItemBinding =
                    VhSyncProgressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SyncProgressViewHolder(binding, mDataManager, mSyncProgress, syncProgressClickListener)
        } else {
            val binding: VhSyncProgressSelectClassItemBinding =
                    VhSyncProgressSelectClassItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SyncProgressClassesProgramViewHolder(binding, mDataManager, syncProgressClassesClickListener)
        }
    }


    /**
     * Null until setClickListener is called; holders created before then receive null.
     */
    private var syncProgressClickListener: SyncProgressViewHolder.ClickListener? = null
    private var syncProgressClassesClickListener: SyncProgressClassesProgramViewHolder.ClickListener? = null

    fun setClickListener(syncProgressClickListener: SyncProgressViewHolder.ClickListener, syncProgressClassesClickListener: SyncProgressClassesProgramViewHolder.ClickListener) {
        this.syncProgressClickListener = syncProgressClickListener
        this.syncProgressClassesClickListener = syncProgressClassesClickListener
    }


    companion object {
        const val VH_SYNC_PROGRESS = 0
        const val VH_CLASSES_PROGRAM_SELECT_CLASS = 1
    }


}
