/*
 * Adapter for the check-in history, where each row is one group of check-in details bound by
 * `CheckInDateViewHolder`, the only view type. `setAdapter` stores the context, the `DataManager`
 * and the grouped list, and fixes `SIZE`. It must run before the RecyclerView creates rows, since
 * `onCreateViewHolder` reads the lateinit `mDataManager`.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.viewholder.progress

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.viewholder.progress.date.CheckInDateViewHolder

class CheckInProgressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var SIZE = 0
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var checkInDateList: ArrayList<ArrayList<CheckInPath.Progress.Detail>>


    override fun getItemCount(): Int {
        return SIZE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because `onCreateViewHolder` only ever creates `CheckInDateViewHolder`.
        val holder = (holder as CheckInDateViewHolder)
        holder.bind(checkInDateList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CheckInDateViewHolder.from(parent, mDataManager)
    }

    fun setAdapter(context: Context, mDataManager: DataManager, checkInDateList: ArrayList<ArrayList<CheckInPath.Progress.Detail>>) {
        this.context = context
        activity = context as Activity
        this.mDataManager = mDataManager
        this.checkInDateList = checkInDateList
        // `SIZE` is a snapshot of the list's size, so the list must already be complete when it is
        // passed in.
        SIZE = this.checkInDateList.size
    }
}
